/*
 * Keeps the parent's row binding and replaces only play: a tap makes no API call and passes the
 * clip id straight to VideoTrialActivity.
 */
package vn.lorvatro.dinhga.soccerhighlights.core.apdapter;

import android.content.Context;
import android.content.Intent;

import java.util.List;

import vn.lorvatro.dinhga.soccerhighlights.core.activities.VideoTrialActivity;
import vn.lorvatro.dinhga.soccerhighlights.core.models.ListVideo;

/**
 * The trial list: a tap opens the clip in the trial player.
 */
public class ListVideoTrialAdapter extends ListVideoAdapter {

    public ListVideoTrialAdapter(Context context, List<ListVideo> list) {
        super(context, list);
    }

    @Override
    protected void play(ListVideo item) {
        Intent intent = new Intent(getContext(), VideoTrialActivity.class);
        // This key must match the one VideoTrialActivity reads.
        intent.putExtra("_id", item.get_id());
        getContext().startActivity(intent);
    }
}
