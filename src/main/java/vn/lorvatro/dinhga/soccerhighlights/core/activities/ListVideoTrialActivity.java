/*
 * Trial version of the video list. It binds a ListView from the trial layout, attaches a
 * ListVideoTrialAdapter to an empty list, and fills that list from ListVideoApi. Successful
 * results are appended and the adapter is notified. Failures are ignored, leaving the list blank.
 */
package vn.lorvatro.dinhga.soccerhighlights.core.activities;

import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import vn.lorvatro.dinhga.soccerhighlights.R;
import vn.lorvatro.dinhga.soccerhighlights.api.model.ListVideoApi;
import vn.lorvatro.dinhga.soccerhighlights.core.apdapter.ListVideoTrialAdapter;
import vn.lorvatro.dinhga.soccerhighlights.core.models.ListVideo;

public class ListVideoTrialActivity extends BaseActivity {

    private ListView list_view;
    private TextView txtRegId;
    private ImageView image_view;
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    private ArrayList<ListVideo> listVideo;
    private ListVideoTrialAdapter listVideoAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // set full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_list_video_trial);
        // initOutlet has to come first because initShowList calls setAdapter on list_view.
        initOutlet();
        initShowList();

    }

    public void initShowList() {
        listVideo = new ArrayList<>();
        // The adapter wraps listVideo, the same list that loadData fills later.
        listVideoAdapter = new ListVideoTrialAdapter(this, listVideo);
        list_view.setAdapter(listVideoAdapter);
        loadData();
    }

    private void loadData() {
        ListVideoApi.listItem(this, new ListVideoApi.ListvideoCallback() {
            @Override
            public void isSuccess(List<ListVideo> videos) {
                // Appends to the existing contents rather than replacing them, so repeating the
                // load would show every item twice.
                listVideo.addAll(videos);
                listVideoAdapter.notifyDataSetChanged();
            }

            @Override
            public void isFailure(String status, String message) {

            }
        });
    }

    private void initOutlet(){
        list_view = findViewById(R.id.list_view);
        image_view = findViewById(R.id.image_view);
    }
}
