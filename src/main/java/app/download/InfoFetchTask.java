/*
 * Shows a non-cancelable progress dialog, fetches info.json from the frames server in the
 * background, and hands its blend and frame totals to HomeActivity.fetchFramesIfNeeded along with
 * the matching directory. AsyncTask runs onPreExecute before doInBackground, which is why the
 * background code can rely on progressDialog being set. If the fetch or the parse fails, the
 * dialog is dismissed and an error runnable is posted to the UI thread.
 */
package app.download;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

import config.BuildConfig;

import quatanor.afghanphotoframe.app.layout.HomeActivity;

import app.io.StreamUtil;
import app.ui.JsonErrorRunnable;
import app.ui.MainThreadRunnable;

public final class InfoFetchTask extends AsyncTask<Void, Void, Void> {

	public final HomeActivity activity;

	public InfoFetchTask(HomeActivity homeActivity) {
		this.activity = homeActivity;
	}

	@Override
	public final Void doInBackground(Void... params) {
		String content;
		try {
			URL url = new URL(BuildConfig.FRAMES_SERVER + "info.json");
			HttpURLConnection connection = (HttpURLConnection) url.openConnection();
			connection.setRequestMethod("GET");
			InputStream inputStream = connection.getInputStream();
			// The whole response body is read into one string before any parsing.
			content = StreamUtil.readStream(new BufferedInputStream(inputStream));
		} catch (MalformedURLException e) {
			Log.e("j", "MalformedURLException: " + e.getMessage());
			content = null;
		} catch (ProtocolException e) {
			Log.e("j", "ProtocolException: " + e.getMessage());
			content = null;
		} catch (IOException e) {
			Log.e("j", "IOException: " + e.getMessage());
			content = null;
		} catch (Exception e) {
			Log.e("j", "Exception: " + e.getMessage());
			content = null;
		}

		HomeActivity activity = this.activity;
		// Null content marks a failure of any kind in connecting or reading; each catch above logs
		// the exception type and leaves content null.
		if (content != null) {
			try {
				JSONObject jsonObject = new JSONObject(content);
				// Blends are handled before frames; if BlendsTotal is missing, getInt throws and
				// FramesTotal is never read.
				HomeActivity.fetchFramesIfNeeded(activity, jsonObject.getInt("BlendsTotal"), "BLENDS", activity.blendsDir);
				HomeActivity.fetchFramesIfNeeded(activity, jsonObject.getInt("FramesTotal"), "FRAMES", activity.framesDir);
			} catch (JSONException jsonException) {
				Log.e(activity.logTag, "Json parsing error: " + jsonException.getMessage());
				// The dialog was created in onPreExecute, so it is not null here.
				if (activity.progressDialog.isShowing()) {
					activity.progressDialog.dismiss();
				}
				// The runnable carries this task and the parse exception so the error can be shown
				// from the main thread.
				activity.runOnUiThread(new JsonErrorRunnable(this, jsonException, 10));
			}
		} else {
			Log.e(activity.logTag, "Couldn't get json from server.");
			if (activity.progressDialog.isShowing()) {
				activity.progressDialog.dismiss();
			}
			// The same error path as a parse failure, but the runnable carries no exception
			// because there was no content to parse.
			activity.runOnUiThread(new MainThreadRunnable(this, 10));
		}
		return null;
	}

	@Override
	public final void onPostExecute(Void result) {
		super.onPostExecute(result);
	}

	@Override
	public final void onPreExecute() {
		super.onPreExecute();
		HomeActivity activity = this.activity;
		// A new dialog replaces any earlier one held by the activity; ImageDownloadTask and the
		// error paths above dismiss it.
		activity.progressDialog = new ProgressDialog(activity);
		activity.progressDialog.setMessage("Please wait...Downloading Frames/Blends!");
		activity.progressDialog.setCancelable(false);
		activity.progressDialog.show();
	}
}
