/*
 * Callback pair that reports a response or error string, tagged with its request type.
 */
package yoga.exercise.pranayam.interfaces;

public interface VolleyInterface {
    void onSuccess(String requestType, String response);
    void onError(String requestType, String response);
}
