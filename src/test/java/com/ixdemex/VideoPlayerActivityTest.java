/*
 * Robolectric tests for the player screen. They serve a tiny HLS playlist from a local HTTP server
 * and send all plain HTTP traffic to it through the http.proxyHost and http.proxyPort properties,
 * so the stream probe reaches it whatever host a channel URL names. Each test opens the player on
 * one row through open, which also waits for the probe. It then checks the played URI, the refusal
 * dialog, or the chooser and back buttons.
 */
package com.ixdemex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;

import com.Utilities.VideoListProvider;
import com.brispadev.tvjapan.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.InetSocketAddress;
import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {

	static HttpServer server;

	@BeforeClass
	public static void servePlaylist() throws Exception {
		// Port 0 lets the system pick a free port, which is read back through getAddress.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			byte[] playlist = "#EXTM3U\nlow.m3u8\n".getBytes();
			exchange.getResponseHeaders().set("Content-Type", "application/x-mpegURL");
			// The length is sent ahead of the body, so the response is fixed-size rather than
			// chunked.
			exchange.sendResponseHeaders(200, playlist.length);
			exchange.getResponseBody().write(playlist);
			exchange.close();
		});
		server.start();
	}

	/**
	 * Runs before every test because showsDialogWhenTheServerRefuses points the port elsewhere.
	 */
	@Before
	public void pointStreamHostsAtServer() {
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
	}

	@AfterClass
	public static void stopServer() {
		server.stop(0);
		System.clearProperty("http.proxyHost");
	}

	static VideoPlayerActivity open(int row) throws Exception {
		Intent intent = new Intent().putExtra("index", row);
		VideoPlayerActivity activity = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
		StartApp.awaitProbe();
		return activity;
	}

	static void assertNotPlayableDialog() {
		ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		// The same title and message are expected both with no network and with a refused
		// connection.
		assertEquals("Video can't be played", dialog.getTitle().toString());
		assertEquals("Internet is not available!", dialog.getMessage().toString());
	}

	@Test
	public void playsTheRowsStreamAfterTheProbe() throws Exception {
		VideoPlayerActivity activity = open(2);
		assertEquals(VideoListProvider.getVideoList().get(2).getTitle(), activity.txtTitle.getText().toString());
		assertEquals(VideoListProvider.getVideoList().get(2).getUrl(),
				shadowOf(activity.videoView).getVideoURIString());
		assertTrue(activity.videoView.isPlaying());
	}

	@Test
	public void showsDialogWithoutActiveNetwork() throws Exception {
		ConnectivityManager connectivityManager = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network is what isInternetOn reads as offline.
		shadowOf(connectivityManager).setActiveNetworkInfo(null);
		open(2);
		assertNotPlayableDialog();
	}

	@Test
	public void showsDialogWhenTheServerRefuses() throws Exception {
		// Binding and then closing a socket gives a port nothing listens on, so the proxied
		// connection is refused.
		ServerSocket closed = new ServerSocket(0);
		closed.close();
		System.setProperty("http.proxyPort", "" + closed.getLocalPort());
		open(2);
		assertNotPlayableDialog();
	}

	@Test
	public void playersStopsPlaybackAndOffersTheStreamAndBackFinishes() throws Exception {
		VideoPlayerActivity activity = open(3);
		activity.findViewById(R.id.btnPlayers).performClick();
		assertFalse(activity.videoView.isPlaying());
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Select Player", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
		// The chooser carries the real ACTION_VIEW intent in its EXTRA_INTENT extra.
		Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(Uri.parse(VideoListProvider.getVideoList().get(3).getUrl()), view.getData());
		assertEquals("video/*", view.getType());

		activity.findViewById(R.id.btnBack).performClick();
		assertTrue(activity.isFinishing());
	}
}
