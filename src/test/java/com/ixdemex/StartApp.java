/*
 * Drives the app end to end under Robolectric: builds whichever activity the manifest names as
 * launcher, prints its adapter's titles, and, when a row is chosen, builds VideoPlayerActivity
 * from the intent that tap started. awaitProbe has to run between building the player and reading
 * it, so the title, dialog and video view show the finished probe.
 */
package com.ixdemex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.brispadev.tvjapan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/**
 * The host's part: launches the manifest's launcher activity and prints its rows; with -Drow=N
 * it taps row N and prints what the player screen shows once the stream probe has finished.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The class comes from the launch intent, so the run follows whatever the manifest
		// declares.
		Activity main = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();
		ListView listView = main.findViewById(R.id.listView);
		ListAdapter adapter = listView.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			TextView row = adapter.getView(i, null, listView).findViewById(R.id.txtTitle);
			System.out.println(i + ". " + row.getText());
		}
		String row = System.getProperty("row");
		if (row == null) {
			return;
		}
		// A row that is not a number makes parseInt throw NumberFormatException before anything is
		// tapped.
		adapter.getView(Integer.parseInt(row), null, listView).performClick();
		VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class,
				shadowOf(main).getNextStartedActivity()).setup().get();
		awaitProbe();
		System.out.println("Title: " + player.txtTitle.getText());
		// Gives null when no dialog was shown, and that case is printed as playback of the video
		// view's URI.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog == null) {
			System.out.println("Playing: " + shadowOf(player.videoView).getVideoURIString());
		} else {
			System.out.println("Dialog: " + shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage());
		}
	}

	/** Waits for the stream probe's background work, then runs its result on the main looper. */
	static void awaitProbe() throws Exception {
		// SERIAL_EXECUTOR runs its tasks one at a time in submission order, so this empty task
		// finishes only after every AsyncTask already queued on it.
		FutureTask<Void> after = new FutureTask<>(() -> null);
		AsyncTask.SERIAL_EXECUTOR.execute(after);
		// Waits at most 30 seconds; a slower probe makes get throw TimeoutException.
		after.get(30, TimeUnit.SECONDS);
		// Idling the main looper runs the callbacks the finished background tasks posted there.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
