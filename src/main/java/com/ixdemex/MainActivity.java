/*
 * Launcher screen that inflates activity_main and hands its ListView a VideoAdapter built on this
 * activity, which supplies every row.
 */
package com.ixdemex;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.adapter.VideoAdapter;
import com.brispadev.tvjapan.R;

public class MainActivity extends Activity{
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_main);
		
		// Only works after setContentView, since before it the view is not there.
		ListView listView=findViewById(R.id.listView);
		
		listView.setAdapter(new VideoAdapter(this));
	}
}
