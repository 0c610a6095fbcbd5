/*
 * Checks off the main thread that the device is online and that the stream URL can be opened. Back
 * on the main thread, it either starts the activity's video view on that URL or shows an error
 * dialog. doInBackground returns one of two status strings and onPostExecute branches on them.
 * Every failure, whether no connection or an I/O error, becomes the no-internet result.
 */
package com.ixdemex;

import android.net.Uri;
import android.os.AsyncTask;
import android.widget.MediaController;

import com.Utilities.Utilities;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;

class VideoStreamerAsyncTask extends AsyncTask<String, String, String> {

		URL url = null;
		final String NO_INTERNET = "noInternet";
		final String SUCCESS = "success";

		VideoPlayerActivity playerActivity;

		String response = "";

		public VideoStreamerAsyncTask(VideoPlayerActivity playerActivity,
				String url) {
			try {
				this.url = new URL(url);
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
			this.playerActivity = playerActivity;
		}

		@Override
		protected String doInBackground(String... params) {

			try {
				if (!Utilities.isInternetOn(playerActivity)) {
					return NO_INTERNET;
				}
				// Opening the content makes the network request, and a failure here throws
				// IOException, which ends in the NO_INTERNET result.
				InputStream is = (InputStream) this.url.getContent();
				
				BufferedReader br = new BufferedReader(new InputStreamReader(is));
				try {
					// Three lines are read in total (two in the loop, one after) and discarded
					// unchecked; readLine returns null at end of stream, so even an empty response
					// counts as success.
					for(int i=0;i<2;i++)
					     br.readLine();
					br.readLine();
				} finally {
					// Closing in finally releases the stream even when readLine throws.
					br.close();
				}
				
				return SUCCESS;
			} catch (MalformedURLException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}

			// Reached only after a caught exception, so a network error shows the same dialog as
			// being offline.
			return NO_INTERNET;
		}

		@Override
		protected void onPostExecute(String result) {

			// result is never null, because every path of doInBackground returns one of the two
			// constants.
			if(result.equals(SUCCESS))
			{
			MediaController mediaController = new MediaController(
					playerActivity);
			playerActivity.videoView.setMediaController(mediaController);
			Uri video = Uri.parse(this.url.toString());
			playerActivity.videoView.setVideoURI(video);

			playerActivity.videoView.setMediaController(new MediaController(
					playerActivity));
			playerActivity.videoView.postInvalidateDelayed(100L);

			// start may come straight after setVideoURI, because VideoView begins playing once
			// preparation of the stream finishes.
			playerActivity.videoView.start();
			}
			else
			{
				Utilities.showDialog(playerActivity, "Video can't be played", "Internet is not available!");
			}
			super.onPostExecute(result);
		}
	}
