/*
 * Callback pair through which a request reports back: one method on completion and one on error,
 * each receiving the ApiResponse.
 */
package vn.lorvatro.dinhga.soccerhighlights.api.listeners;

import vn.lorvatro.dinhga.soccerhighlights.api.network.ApiResponse.ApiResponse;

public interface ResponseListener<T> {
    void onRequestCompleted(ApiResponse result);
    void onRequestError(ApiResponse error);
}
