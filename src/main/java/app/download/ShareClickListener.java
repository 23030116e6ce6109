/*
 * Handles the buttons on the sharing screen according to an action code fixed at construction.
 * Code 0 deletes the saved image and closes the screen, 1 sets it as the wallpaper, 2 sends it to
 * Instagram, 3 sends it to WhatsApp, and any other code opens a general share chooser. Each share
 * path builds an ACTION_SEND intent for a JPEG. Every activity launch goes through
 * safedkStartActivity, which logs the call and skips a null intent.
 */
package app.download;

import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.safedk.android.utils.Logger;

import java.io.File;
import java.io.IOException;

import quatanor.afghanphotoframe.app.layout.SharingActivity;

public final class ShareClickListener implements View.OnClickListener {

	public final SharingActivity activity;
	public final int action;

	public ShareClickListener(SharingActivity sharingActivity, int i) {
		this.action = i;
		this.activity = sharingActivity;
	}

	public static void safedkStartActivity(Context context, Intent intent) {
		// The log line is written before the null check, so a null intent is still logged.
		Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
		if (intent == null) {
			return;
		}
		context.startActivity(intent);
	}

	@Override
	public final void onClick(View v) {
		switch (action) {
			case 0:
				// Deletion works on the path of imageUri, while the other actions read imagePath.
				File file = new File(activity.imageUri.getPath());
				if (file.exists()) {
					if (file.delete()) {
						Toast.makeText(activity, "Image deleted", Toast.LENGTH_LONG).show();
						activity.finish();
						return;
					} else {
						Toast.makeText(activity, "Image could not be deleted", Toast.LENGTH_LONG).show();
						return;
					}
				} else {
					// If the file is already gone, nothing happens and the screen stays open.
					return;
				}
			case 1:
				WallpaperManager wallpaperManager = WallpaperManager.getInstance(activity);
				try {
					// The image is decoded from disk in full before it is handed to the wallpaper
					// manager.
					wallpaperManager.setBitmap(BitmapFactory.decodeFile(activity.imagePath));
					Toast.makeText(activity.getApplicationContext(), "Wallpaper set sucessfully", Toast.LENGTH_LONG).show();
					return;
				} catch (IOException e) {
					// On an IOException the stack trace is printed and the user is told.
					e.printStackTrace();
					Toast.makeText(activity.getApplicationContext(), "Wallpaper could not be set", Toast.LENGTH_LONG).show();
					return;
				}
			case 2:
				boolean instagramInstalled = false;
				try {
					// Looking up the app's info is the install check: it throws
					// NameNotFoundException when the package is absent, which leaves the flag
					// false.
					activity.getPackageManager().getApplicationInfo("com.instagram.android", 0);
					instagramInstalled = true;
				} catch (PackageManager.NameNotFoundException notInstalled) {
				}
				if (instagramInstalled) {
					try {
						Intent intent = new Intent(Intent.ACTION_SEND);
						intent.setType("image/jpeg");
						intent.setPackage("com.instagram.android");
						// From Android N onward, a file URI passed to another app throws
						// FileUriExposedException, so a FileProvider content URI under this app's
						// authority is used; older versions get a plain file URI.
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
							intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, "quatanor.afghanphotoframe.provider", new File(activity.imagePath)));
						} else {
							intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file:///" + activity.imagePath));
						}
						safedkStartActivity(activity, intent);
						return;
					} catch (Exception unused) {
						// Any exception while building or starting the intent ends in this toast
						// instead of a crash.
						Toast.makeText(activity, "Could not share, please share manually from your Gallery", Toast.LENGTH_LONG).show();
						return;
					}
				} else {
					Toast.makeText(activity, "Instagram is not installed", Toast.LENGTH_SHORT).show();
					try {
						// The Play Store app is tried first; an ActivityNotFoundException falls
						// back to the web listing in a browser.
						safedkStartActivity(activity, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.instagram.android")));
						return;
					} catch (ActivityNotFoundException e) {
						safedkStartActivity(activity, new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.instagram.android")));
						return;
					}
				}
			case 3:
				// Here the flag starts true and the catch clears it, the reverse of the Instagram
				// check, but the outcome is the same.
				boolean whatsappInstalled = true;
				try {
					activity.getPackageManager().getApplicationInfo("com.whatsapp", 0);
				} catch (PackageManager.NameNotFoundException notInstalled) {
					whatsappInstalled = false;
				}
				if (whatsappInstalled) {
					Intent intent = new Intent(Intent.ACTION_SEND);
					intent.setType("image/jpeg");
					intent.setPackage("com.whatsapp");
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
						intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, "quatanor.afghanphotoframe.provider", new File(activity.imagePath)));
					} else {
						intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file:///" + activity.imagePath));
					}
					// Although the package is already set, the send is still wrapped in a chooser.
					Intent chooser = Intent.createChooser(intent, "Share with");
					safedkStartActivity(activity, chooser);
					return;
				} else {
					Toast.makeText(activity, "Whatsapp is not installed", Toast.LENGTH_SHORT).show();
					try {
						// The store app first, as for Instagram; the web listing if it is missing.
						safedkStartActivity(activity, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.whatsapp")));
						return;
					} catch (ActivityNotFoundException e) {
						safedkStartActivity(activity, new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp&hl=en")));
						return;
					}
				}
			default:
				// No package is set, so the chooser offers any app that accepts a JPEG send.
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("image/jpeg");
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
					intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, "quatanor.afghanphotoframe.provider", new File(activity.imagePath)));
				} else {
					intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file:///" + activity.imagePath));
				}
				// It lets the receiving app read the content URI.
				intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				Intent chooser = Intent.createChooser(intent, "Share With");
				safedkStartActivity(activity, chooser);
				return;
		}
	}
}
