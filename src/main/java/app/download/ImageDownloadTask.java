/*
 * Downloads a numbered series of PNG images from the frames server off the main thread and saves
 * each one into the home activity's blends or frames directory. When the task ends, it dismisses
 * the activity's progress dialog on the main thread.
 */
package app.download;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import config.BuildConfig;

import quatanor.afghanphotoframe.app.layout.HomeActivity;

public final class ImageDownloadTask extends AsyncTask<String, String, String> {

	public final int count;
	public final String folder;
	public final HomeActivity activity;

	public ImageDownloadTask(HomeActivity activity, int count, String folder) {
		this.activity = activity;
		this.count = count;
		this.folder = folder;
	}

	@Override
	public final String doInBackground(String... params) {
		try {
			InputStream inputStream;
			for (int i = 0; i < count; i++) {
				// Files are numbered from 1, so a count of 3 fetches 1.png, 2.png and 3.png from
				// the server under the folder.
				String fileName = (i + 1) + ".png";
				URL url = new URL(BuildConfig.FRAMES_SERVER + folder + "/" + fileName);
				HttpURLConnection connection = (HttpURLConnection) url.openConnection();
				connection.setDoInput(true);
				connection.connect();
				inputStream = connection.getInputStream();
				Bitmap frameBitmap = BitmapFactory.decodeStream(inputStream);
				inputStream.close();
				connection.disconnect();
				// Only the folder BLENDS goes to blendsDir; any other folder name is saved under
				// framesDir.
				String path = "BLENDS".equals(folder) ? activity.blendsDir : activity.framesDir;
				HomeActivity.saveBitmap(frameBitmap, fileName, path);
			}
		} catch (Exception e) {
			// The first failure stops the loop and returns failed; images saved before it stay on
			// disk.
			Log.d(activity.logTag, e.getMessage());
			return "failed";
		}
		return "success";
	}

	@Override
	public final void onPostExecute(String fileDownloadStatus) {
		super.onPostExecute(fileDownloadStatus);
		// The activity may have been destroyed during the download, so the dialog is dismissed
		// only while it still exists and is showing.
		if (!activity.isDestroyed() && activity.progressDialog != null && activity.progressDialog.isShowing()) {
			activity.progressDialog.dismiss();
		}
	}
}
