/*
 * Covers the trial screens and the API callbacks against ApiServer, plus a bare HttpServer on the
 * same port in the last test. The trial list shows the catalog's clips, and a tap opens
 * VideoTrialActivity. The trial player loads the clip's url and pauses it on a timer with a
 * sign-up toast. VideoApi and ListVideoApi report error answers and answers without data through
 * their callbacks.
 */
package vn.lorvatro.dinhga.soccerhighlights.core.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import vn.lorvatro.dinhga.soccerhighlights.R;
import vn.lorvatro.dinhga.soccerhighlights.WithApiServer;
import vn.lorvatro.dinhga.soccerhighlights.api.model.ListVideoApi;
import vn.lorvatro.dinhga.soccerhighlights.api.model.VideoApi;
import vn.lorvatro.dinhga.soccerhighlights.core.common.Constant;
import vn.lorvatro.dinhga.soccerhighlights.core.models.ListVideo;
import vn.lorvatro.dinhga.soccerhighlights.core.models.Video;

@RunWith(RobolectricTestRunner.class)
public class TrialTest extends WithApiServer {

    @Test
    public void trialListShowsTheCatalogsClipsAndATapOpensThePlayer() throws Exception {
        ListVideoTrialActivity activity = Robolectric.buildActivity(ListVideoTrialActivity.class).setup().get();
        final ListView list = activity.findViewById(R.id.list_view);
        waitFor(() -> list.getCount() == 3);
        TextView row = (TextView) list.getChildAt(2);
        assertEquals("Hà Nội FC 1-0 Hoàng Anh Gia Lai", row.getText().toString());

        row.performClick();
        // No wait is needed here, unlike the members' list, because the trial adapter starts the
        // activity on the tap itself with no API call.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoTrialActivity.class.getName(), started.getComponent().getClassName());
        // c3 is the third listed clip's id, passed on in the "_id" extra.
        assertEquals("c3", started.getStringExtra("_id"));
    }

    @Test
    public void trialPlayerPlaysTheClipUntilTheTimerPausesIt() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoTrialActivity.class).putExtra("_id", "c2");
        VideoTrialActivity activity = Robolectric.buildActivity(VideoTrialActivity.class, intent).setup().get();
        final ShadowVideoView video = shadowOf((VideoView) activity.findViewById(R.id.videoView));
        // The url comes back from ApiServer asynchronously, so the test waits before reading it.
        waitFor(() -> video.getVideoURIString() != null);
        assertEquals("http://127.0.0.1:9696/media/c2.mp4", video.getVideoURIString());

        // Looper time moves only when the test advances it. After 24 seconds there is no toast
        // yet; after 25 the video is paused and the toast is shown. So the trial timer fires after
        // more than 24 and at most 25 seconds.
        ShadowLooper.idleMainLooper(24, TimeUnit.SECONDS);
        assertNull(ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
        assertEquals("Vui lòng đăng ký để xem miễn phí các video!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void apiErrorsReachTheCallbacks() throws Exception {
        final List<String> failures = new ArrayList<>();
        VideoApi.VideoCallback callback = new VideoApi.VideoCallback() {
            public void isSuccess(Video item) {
                failures.add("success");
            }

            public void isFailure(String status, String message) {
                failures.add(status);
            }
        };
        // An unknown id makes ApiServer answer 404, and the failure's status is that code as a
        // string.
        VideoApi.getItem(RuntimeEnvironment.getApplication(), "no-such-clip", callback);
        waitFor(() -> !failures.isEmpty());
        assertEquals("[404]", failures.toString());

        // ApiServer is stopped to free its port for a server that answers every path with 200 and
        // a result that has no data.
        server.stop();
        HttpServer noData = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(),
                URI.create(Constant.SERVER_URL).getPort()), 0);
        noData.createContext("/", exchange -> {
            // A length of 0 makes HttpServer send the body chunked, so a body of any length may
            // follow.
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write("{\"result\":{}}".getBytes());
            exchange.close();
        });
        noData.start();
        VideoApi.getItem(RuntimeEnvironment.getApplication(), "c1", callback);
        waitFor(() -> failures.size() == 2);
        noData.stop(0);
        // A 200 answer without data still reaches isFailure, with the status "200".
        assertEquals("[404, 200]", failures.toString());

        // Both servers are stopped by now. The test expects isSuccess with an empty list; an
        // isFailure call here would only add to failures.
        final List<List<ListVideo>> lists = new ArrayList<>();
        ListVideoApi.listItem(RuntimeEnvironment.getApplication(), new ListVideoApi.ListvideoCallback() {
            public void isSuccess(List<ListVideo> listItem) {
                lists.add(listItem);
            }

            public void isFailure(String status, String message) {
                failures.add(status);
            }
        });
        waitFor(() -> !lists.isEmpty());
        assertEquals(0, lists.get(0).size());
    }
}
