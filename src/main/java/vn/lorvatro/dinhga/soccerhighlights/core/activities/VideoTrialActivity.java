/*
 * Plays one video in landscape fullscreen as a trial. onCreate reads the _id extra and calls
 * VideoApi.getItem; when the detail arrives, setVideoView loads its URL with a MediaController.
 * Three delayed tasks pause playback and show a toast at 25, 45 and 90 seconds after onCreate, not
 * after playback starts. The position field carries the playback point across state save and
 * restore, and onPrepared uses it to choose between starting and staying paused.
 */
package vn.lorvatro.dinhga.soccerhighlights.core.activities;

import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.MediaController;
import android.widget.VideoView;

import vn.lorvatro.dinhga.soccerhighlights.R;
import vn.lorvatro.dinhga.soccerhighlights.api.model.VideoApi;
import vn.lorvatro.dinhga.soccerhighlights.core.models.Video;

public class VideoTrialActivity extends BaseActivity  {

    private VideoView myVideoView;
    private ImageButton mPlayButton;
    private int position = 0;
    private MediaController mediaControls;
    private Video video;
    private ProgressDialog progressDialog;
    private String url_link;
    private String _id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setContentView(R.layout.activity_video);

        // Create media controller
        if (mediaControls == null) {
            mediaControls = new MediaController(this);
        }
        // Find the VideoView in the layout
        myVideoView = findViewById(R.id.videoView);
        // Requires the launching intent to carry extras with an _id; with no extras, getExtras()
        // returns null and this line throws.
        _id = getIntent().getExtras().getString("_id");
        loadData(_id);

        // Delays are in milliseconds from now, so 25000 fires 25 s after onCreate even while the
        // video is still loading.
        myVideoView.postDelayed(new Runnable() {
            public void run() {
                myVideoView.pause();
                showToast("Vui lòng đăng ký để xem miễn phí các video!");
            }
        }, 25000);

        myVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                // Restarting on completion makes the video loop.
                myVideoView.start();
            }
        });

        myVideoView.postDelayed(new Runnable() {
            public void run() {
                myVideoView.pause();
                showToast("Vui lòng đăng ký để xem miễn phí các video!");
            }
        }, 45000);
        myVideoView.postDelayed(new Runnable() {
            public void run() {
                myVideoView.pause();
                showToast("Vui lòng đăng ký để xem miễn phí các video!");
            }
        }, 90000);
    }

    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Saving the current position lets onRestoreInstanceState seek back to it after
        // recreation.
        savedInstanceState.putInt("Position", myVideoView.getCurrentPosition());
        myVideoView.pause();
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Also kept in the position field because onPrepared runs later, after the new URI loads,
        // and seeks there again.
        position = savedInstanceState.getInt("Position");
        myVideoView.seekTo(position);
    }

    private void loadData(String item_id) {
        VideoApi.getItem(this, item_id, new VideoApi.VideoCallback() {

            @Override
            public void isSuccess(Video item) {
                video = item;
                url_link = item.getUrl();
                System.out.print("url_link" + url_link);
                setVideoView();
            }

            @Override
            public void isFailure(String status, String message) {

            }
        });
    }

    public void setVideoView() {
        try {
            myVideoView.setMediaController(mediaControls);
            myVideoView.setVideoURI(Uri.parse(url_link));
        } catch (Exception e) {
            Log.e("Error", e.getMessage());
            e.printStackTrace();
        }

        myVideoView.requestFocus();
        myVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            // Seek to the saved position; play only when starting from the beginning
            public void onPrepared(MediaPlayer mediaPlayer) {
                // Example: after a restore with position 12000, the player seeks to 12 s and stays
                // paused; on a fresh start position is 0, so it seeks to 0 and plays.
                myVideoView.seekTo(position);
                if (position == 0) {
                    myVideoView.start();
                } else {
                    myVideoView.pause();
                }

            }
        });
    }
}
