/*
 * Carries the outcome of one API call to its listener. A subclass keeps the parsed body through
 * handleResponseSuccessed(Object). The two-argument form records the status first and then
 * delegates, so the subclass can already read that status. handleResponseError marks the call as
 * failed and sorts any status code into a client or a server error.
 */
package vn.lorvatro.dinhga.soccerhighlights.api.network.ApiResponse;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class ApiResponse {
    protected JSONObject _jsonObject;
    protected JSONArray _jsonArray;
    protected String _status;
    protected boolean _success;
    protected boolean _error;
    protected boolean _clientError;
    protected boolean _serverError;

    public abstract void handleResponseSuccessed(Object object);

    public void handleResponseSuccessed(String status, Object object) {
        _status = status;
        handleResponseSuccessed(object);
    }

    /**
     * Records the HTTP status of a failed request; it stays null when no answer came.
     */
    public void handleResponseError(VolleyError error) {
        _success = false;
        _error = true;
        NetworkResponse response = error.networkResponse;
        if (response != null) {
            _status = String.valueOf(response.statusCode);
            // A 404 gives _status "404" and sets only _clientError, a 503 sets _serverError, and a
            // 302 sets neither.
            _clientError = response.statusCode >= 400 && response.statusCode < 500;
            _serverError = response.statusCode >= 500;
        }
    }

    public String get_status() {
        return _status;
    }

    public JSONObject get_jsonObject() {
        return _jsonObject;
    }
}
