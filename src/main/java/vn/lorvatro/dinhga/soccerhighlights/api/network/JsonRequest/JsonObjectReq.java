/*
 * Sends GET requests that expect a JSON object through Volley and wraps each outcome in an
 * ApiResponseJsonObject for a ResponseListener. Success goes to onRequestCompleted and failure to
 * onRequestError. Parameters are folded into the query string before the request is built. One
 * RequestQueue is created on the first call and reused by every later call.
 */
package vn.lorvatro.dinhga.soccerhighlights.api.network.JsonRequest;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONObject;

import java.util.Map;

import vn.lorvatro.dinhga.soccerhighlights.api.listeners.ResponseListener;
import vn.lorvatro.dinhga.soccerhighlights.api.network.ApiResponse.ApiResponseJsonObject;
import vn.lorvatro.dinhga.soccerhighlights.core.common.Constant;

public class JsonObjectReq {
    private static RequestQueue requestQueue;

    /**
     * GETs url with params (may be null) in its query string, tagged with tag (may be null)
     * for cancelling; the answer reaches the listener on the main thread.
     */
    public static void makeGetRequest(Context context, String url, Map<String, Object> params,
                                      Object tag, final ResponseListener listener) {
        if (params != null) {
            StringBuilder query = new StringBuilder(url);
            for (Map.Entry<String, Object> param : params.entrySet()) {
                // Uses '?' unless the url already has one, otherwise '&': ".../clip/list" with
                // limit=10 becomes ".../clip/list?limit=10", and a further pair adds "&...". Keys
                // and values are percent-encoded, so "catalogs[]" is sent as "catalogs%5B%5D", and
                // the pairs follow the map's iteration order.
                query.append(query.indexOf("?") < 0 ? '?' : '&')
                        .append(Uri.encode(param.getKey())).append('=')
                        .append(Uri.encode(String.valueOf(param.getValue())));
            }
            url = query.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        ApiResponseJsonObject result = new ApiResponseJsonObject();
                        // Volley's success listener receives only the parsed body, so the status
                        // is this constant rather than the real response code.
                        result.handleResponseSuccessed(Constant.HTTP_200, response);
                        listener.onRequestCompleted(result);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        ApiResponseJsonObject result = new ApiResponseJsonObject();
                        result.handleResponseError(error);
                        listener.onRequestError(result);
                    }
                });
        request.setTag(tag);
        if (requestQueue == null) {
            // The application context keeps this long-lived queue from holding on to the calling
            // activity.
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        requestQueue.add(request);
    }
}
