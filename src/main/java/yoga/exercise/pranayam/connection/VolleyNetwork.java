/*
 * Wraps Volley for string GET and POST calls. Each method builds a StringRequest whose listeners
 * forward either the response body or the error message. It then turns off response caching, sets
 * a retry policy, and adds the request to the queue. The methods return at once, and results
 * arrive later through the callbacks.
 */
package yoga.exercise.pranayam.connection;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.Map;

import yoga.exercise.pranayam.interfaces.VolleyInterface;

/**
 * Both calls report through VolleyInterface with the caller's tag, so one listener can tell
 * requests apart. All calls share one RequestQueue.
 */
public class VolleyNetwork {

    /**
     * Static, so every VolleyNetwork instance shares it; it stays null until the first request.
     */
    private static RequestQueue mRequestQueue;

    /**
     * synchronized stops two threads on their first call from each creating a queue. Building it
     * from the application context keeps the queue from holding on to an activity.
     */
    private static synchronized RequestQueue requestQueue(Context context) {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return mRequestQueue;
    }

    /**
     * Returns at once; onSuccess or onError later receives the same tag that was passed in.
     */
    public void getApiResponse(Context context, String url, VolleyInterface volleyInterface, String tag) {
        StringRequest getRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>()
                {
                    @Override
                    public void onResponse(String response) {
                        volleyInterface.onSuccess(tag,response);
                    }
                },
                new Response.ErrorListener()
                {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The listener gets only the error's message text, not the status code or
                        // response body.
                        volleyInterface.onError(tag,error.getMessage());
                    }
                }
        );
        // The one attempt waits up to 50000 ms (50 s) before timing out, and a failure is not retried.
        getRequest.setRetryPolicy(new RetryPolicy() {
            @Override
            public int getCurrentTimeout() {
                return 50000;
            }

            @Override
            public int getCurrentRetryCount() {
                return 50000;
            }

            @Override
            public void retry(VolleyError error) throws VolleyError {
                throw error;
            }
        });
        // With caching off, each call goes to the network even for a URL already fetched.
        getRequest.setShouldCache(false);
        requestQueue(context).add(getRequest);
    }


    /**
     * Sends paramsData as the form body of a POST, with the same tag-based callbacks as the GET
     * call.
     */
    public void postVolleyApi(Context context,String url, final Map<String,String> paramsData, VolleyInterface volleyInterface, String tag) {
        StringRequest postRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>()
                {
                    @Override
                    public void onResponse(String response) {
                        volleyInterface.onSuccess(tag,response);
                    }
                },
                new Response.ErrorListener()
                {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        volleyInterface.onError(tag,error.getMessage());
                    }
                }
        )
        {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError
            {
                // Volley form-encodes this map into the request body.
                return paramsData;
            }
        };
        postRequest.setShouldCache(false);
        // Timeout is 15000 ms with one retry. With the default backoff multiplier of 1, the
        // retry's timeout grows to 15000 + 15000 × 1 = 30000 ms.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000,
                1,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue(context).add(postRequest);
    }

}
