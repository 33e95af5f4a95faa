package vn.lorvatro.dinhga.soccerhighlights.core.apdapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import vn.lorvatro.dinhga.soccerhighlights.R;
import vn.lorvatro.dinhga.soccerhighlights.api.model.VideoApi;
import vn.lorvatro.dinhga.soccerhighlights.core.models.ListVideo;
import vn.lorvatro.dinhga.soccerhighlights.core.models.Video;

/**
 * The members' list: a tap plays the whole clip in the device's video player.
 */
public class ListVideoAdapter extends ArrayAdapter<ListVideo> {

    public ListVideoAdapter(Context context, List<ListVideo> list) {
        super(context, R.layout.item_video, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ListVideo item = getItem(position);
        // Reuses the recycled row when ListView offers one; inflating against parent without
        // attaching gives a new row the right layout params.
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.item_video, parent, false);
        ((TextView) row.findViewById(R.id.tvTitle)).setText(item.getTitle());
        // Set again on every bind, because a recycled row would otherwise keep the listener of the
        // item it showed before.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                play(item);
            }
        });
        return row;
    }

    protected void play(ListVideo item) {
        VideoApi.getItem(getContext(), item.get_id(), new VideoApi.VideoCallback() {
            @Override
            public void isSuccess(Video video) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(video.getUrl()), "video/*");
                getContext().startActivity(intent);
            }

            @Override
            public void isFailure(String status, String message) {

            }
        });
    }
}
