/*
 * Feeds the channel titles into an Android list view and opens the player when a row is tapped.
 * The adapter loads its own copy of the catalogue once, in the constructor, reports its size as
 * the row count and draws each row from it. A tap passes only the row position as the "index"
 * extra, and the player resolves that position against a fresh copy of the same list.
 */
package com.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.Objects.Video;
import com.Utilities.VideoListProvider;
import com.brispadev.tvjapan.R;
import com.ixdemex.VideoPlayerActivity;

import java.util.ArrayList;

public class VideoAdapter extends BaseAdapter {
    ArrayList<Video> videoList;
    Context context;

    public VideoAdapter(Context context) {

        this.context = context;
        videoList = VideoListProvider.getVideoList();
    }

    @Override
    public int getCount() {
        return videoList.size();
    }

    /**
     * getItem and getItemId carry no data; getView reads videoList directly by position instead.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View v, ViewGroup parent) {

        LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Every call inflates a fresh row, so the view passed in as v is replaced rather than
        // reused.
        v = mInflater.inflate(R.layout.list_row, null);
        TextView tv = v.findViewById(R.id.txtTitle);
        tv.setText(videoList.get(position).getTitle());

        v.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, VideoPlayerActivity.class);
                // position is final so the listener can capture it, and it becomes the index the
                // player uses to find the title and URL.
                intent.putExtra("index", position);
                context.startActivity(intent);
            }
        });
        return v;
    }

}
