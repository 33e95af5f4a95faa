/*
 * Fetches the video list with a GET to the LIST endpoint and turns the reply into ListVideo
 * objects for the caller's callback. Parsing reads result.data as an array and maps each element
 * through Gson. A missing or malformed body yields an empty or partial list rather than a failure.
 * Errors whose status is null are also reported through isSuccess with an empty list, so only
 * errors that carry a status reach isFailure.
 */
package vn.lorvatro.dinhga.soccerhighlights.api.model;

import android.content.Context;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import vn.lorvatro.dinhga.soccerhighlights.api.listeners.ResponseListener;
import vn.lorvatro.dinhga.soccerhighlights.api.network.ApiResponse.ApiResponse;
import vn.lorvatro.dinhga.soccerhighlights.api.network.JsonRequest.JsonObjectReq;
import vn.lorvatro.dinhga.soccerhighlights.core.common.S2UURI;
import vn.lorvatro.dinhga.soccerhighlights.core.models.ListVideo;

public class ListVideoApi {
    public interface ListvideoCallback{
        void isSuccess(List<ListVideo> listItem);
        void isFailure(String status, String message);
    }

    public static void listItem(Context context, final ListvideoCallback cb) {
        JsonObjectReq.makeGetRequest(context, S2UURI.LIST.toString(), null, null, new ResponseListener() {

            @Override
            public void onRequestCompleted(ApiResponse result) {
                List<ListVideo> videos = new ArrayList<ListVideo>();
                System.out.println("result status =>> " + result.get_status());
                System.out.println("result get_jsonObject: " + result.get_jsonObject());
                if (result.get_jsonObject() != null) {
                    try {
                        JSONObject jsonObject = result.get_jsonObject().getJSONObject("result");
                        System.out.println("jsonObject =>> " + jsonObject);
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        // An empty data array leaves videos empty, and isSuccess still fires with
                        // it.
                        if (jsonArray != null && jsonArray.length() > 0) {
                            Gson gson = new Gson();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                // Each element is read back as text and parsed by Gson, so an
                                // object element is turned into JSON text first. A JSONException
                                // partway through keeps the videos added before it.
                                videos.add(gson.fromJson(jsonArray.getString(i), ListVideo.class));
                            }
                        }
                    } catch (JSONException e) {
                        System.out.println("JSONException =>> " + e.toString());
                    }
                }
                // Reached after every completed request, including one that hit a JSONException,
                // so the caller gets whatever was parsed, possibly nothing.
                cb.isSuccess(videos);
            }

            @Override
            public void onRequestError(ApiResponse error) {
                System.out.println("error status =>> " + error.get_status());
                // A null status is treated as an empty result, not a failure.
                if(error.get_status() == null){
                    cb.isSuccess(new ArrayList<ListVideo>());
                }else {
                    cb.isFailure(error.get_status(), error.toString());
                }
            }
        });
    }
}
