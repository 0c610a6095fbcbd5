/*
 * Shows one channel: it reads the "index" extra, looks up that entry's title and stream URL in the
 * catalogue, and hands the URL to a background task that checks the stream can be opened before
 * playback starts in the on-screen video view. One button stops playback and offers the same URL
 * to any app that can view video, and the back button closes the screen. videoView is public
 * because the background task writes to it directly.
 */
package com.ixdemex;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.VideoView;

import com.Objects.Video;
import com.Utilities.VideoListProvider;
import com.brispadev.tvjapan.R;
import com.google.android.gms.ads.MobileAds;

public class VideoPlayerActivity extends Activity{
	
	int index=0;
	
	TextView txtTitle;
	
	String url;
	
	Button btnBack;
	
	Button btnPlayers;
	
	public VideoView videoView;
	
	boolean isErrorOccured;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_video_player);

		MobileAds.initialize(this,
				"ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
		 
		 
		// The intent must carry extras holding "index", or this line throws; an index outside the
		// list's range makes the get calls below throw.
		index=this.getIntent().getExtras().getInt("index");
		
		url=VideoListProvider.getVideoList().get(index).getUrl();
		
		String title = VideoListProvider.getVideoList().get(index).getTitle();
		
		txtTitle=findViewById(R.id.txtTitle);
		
		txtTitle.setText(title);
		
		btnBack=findViewById(R.id.btnBack);
		
		btnPlayers=findViewById(R.id.btnPlayers);
		
		btnPlayers.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Playback in this view is stopped before the URL is handed to another app.
				videoView.stopPlayback();
				
				openPlayers("Select Player");
			}
		});
		
		btnBack.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				finish();
				
			}
		});
		
		// videoView has to be assigned before the task starts, because onPostExecute uses it on
		// the main thread.
		videoView =findViewById(R.id.videoView1);
		
		VideoStreamerAsyncTask videoStreamerAsyncTask=new VideoStreamerAsyncTask(this,url);
		videoStreamerAsyncTask.execute();
		
		
		
	}
	
	void openPlayers(String chooserTitle)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// The URL is looked up again by index rather than taken from url; both give the same
		// string because the list is rebuilt identically.
		intent.setDataAndType(Uri.parse(VideoListProvider.getVideoList().get(index).getUrl()), "video/*");
        startActivity(Intent.createChooser(intent, chooserTitle));
	}
	

	
}
