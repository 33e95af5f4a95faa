/*
 * Response variant for array bodies: on success it casts the object to JSONArray, stores it,
 * clears every error flag and marks success.
 */
package vn.lorvatro.dinhga.soccerhighlights.api.network.ApiResponse;

import org.json.JSONArray;

public class ApiResponseJsonArray extends ApiResponse {
    @Override
    public void handleResponseSuccessed(Object object) {
        _jsonArray = (JSONArray) object;
        _clientError = false;
        _error = false;
        _serverError = false;
        _success = true;
    }
}
