/*
 * Fetches one video's detail by id with a GET to the DETAIL endpoint and hands the parsed Video to
 * a callback. The request sends clipId and a fixed clientIp as parameters, and the reply's
 * result.data object is mapped to Video with Gson. Missing keys lead to isFailure with the
 * response status. Request errors lead to isFailure with an empty status when none is set.
 */
package vn.lorvatro.dinhga.soccerhighlights.api.model;

import android.content.Context;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import vn.lorvatro.dinhga.soccerhighlights.api.listeners.ResponseListener;
import vn.lorvatro.dinhga.soccerhighlights.api.network.ApiResponse.ApiResponse;
import vn.lorvatro.dinhga.soccerhighlights.api.network.JsonRequest.JsonObjectReq;
import vn.lorvatro.dinhga.soccerhighlights.core.common.S2UURI;
import vn.lorvatro.dinhga.soccerhighlights.core.models.Video;

public class VideoApi {
    public interface VideoCallback{
        void isSuccess(Video video);
        void isFailure(String status, String message);
    }

    public static void getItem(Context context, String item_id, final VideoCallback cb) {
        final HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("clipId", item_id);
        params.put("clientIp", "172.16.30.34");
        JsonObjectReq.makeGetRequest(context, S2UURI.DETAIL.toString(), params, null, new ResponseListener() {
            @Override
            public void onRequestCompleted(ApiResponse result) {
                System.out.println("result status =>> " + result.get_status());
                System.out.println("result get_jsonObject: " + result.get_jsonObject());
                // If the response holds no JSON object, neither callback method is invoked.
                if (result.get_jsonObject() != null) {
                    try {
                        JSONObject jsonObject = result.get_jsonObject().getJSONObject("result");
                        System.out.println("jsonObject =>> " + jsonObject);
                        JSONObject data = jsonObject.getJSONObject("data");
                        Gson gson = new Gson();
                        // data is turned back into JSON text so Gson can parse it into a Video.
                        Video video = gson.fromJson(data.toString(), Video.class);
                        cb.isSuccess(video);
                    } catch (JSONException e) {
                        System.out.println("JSONException =>> " + e.toString());
                        cb.isFailure(result.get_status(), e.toString());
                    }
                }
            }

            @Override
            public void onRequestError(ApiResponse error) {
                // A null status becomes an empty string, so isFailure never receives a null status
                // from this path.
                cb.isFailure(error.get_status()!=null?error.get_status():"", error.toString());
            }
        });
    }
}
