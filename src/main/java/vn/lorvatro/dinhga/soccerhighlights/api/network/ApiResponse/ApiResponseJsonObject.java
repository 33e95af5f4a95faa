/*
 * Response variant for object bodies: on success it casts the object to JSONObject, stores it,
 * clears every error flag and sets _success.
 */
package vn.lorvatro.dinhga.soccerhighlights.api.network.ApiResponse;

import org.json.JSONObject;

public class ApiResponseJsonObject extends ApiResponse {

    @Override
    public void handleResponseSuccessed(Object object) {
        _jsonObject = (JSONObject) object;
        _clientError = false;
        _error = false;
        _serverError = false;
        _success = true;
    }
}
