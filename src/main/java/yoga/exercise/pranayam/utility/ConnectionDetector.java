/*
 * Asks ConnectivityManager afresh on each call and caches nothing, so each result reflects the
 * network at that moment.
 */
package yoga.exercise.pranayam.utility;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectionDetector {

    private final Context context;

    public ConnectionDetector(Context context) {
        this.context = context;
    }

    /**
     * True when the device has a network that is connected.
     */
    public boolean isConnectingToInternet() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A null active network, for example with no network at all, gives false.
        return networkInfo != null && networkInfo.isConnected();
    }
}
