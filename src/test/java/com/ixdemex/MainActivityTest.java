/*
 * Robolectric test that checks the manifest's launcher is MainActivity, that the list shows every
 * VideoListProvider entry by title in the same order, and that tapping a row starts
 * VideoPlayerActivity with that row's position in the "index" extra.
 */
package com.ixdemex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.Objects.Video;
import com.Utilities.VideoListProvider;
import com.brispadev.tvjapan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void launcherShowsEveryChannelInOrderAndTapOpensPlayerOnThatRow() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

		MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		ListView listView = activity.findViewById(R.id.listView);
		ListAdapter adapter = listView.getAdapter();
		ArrayList<Video> videos = VideoListProvider.getVideoList();
		// The count is fixed at 16, so changing the number of channels in VideoListProvider needs
		// this value changed too.
		assertEquals(16, adapter.getCount());
		for (int i = 0; i < videos.size(); i++) {
			// Each row is built with no view to recycle and read through its txtTitle view.
			TextView row = adapter.getView(i, null, listView).findViewById(R.id.txtTitle);
			assertEquals(videos.get(i).getTitle(), row.getText().toString());
		}

		adapter.getView(13, null, listView).performClick();
		// Robolectric records the intent passed to startActivity without launching it, so the test
		// can read its target and extras.
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(VideoPlayerActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(13, started.getIntExtra("index", -1));
	}
}
