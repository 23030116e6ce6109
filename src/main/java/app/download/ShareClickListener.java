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

/**
 * One click listener for the sharing screen. The action selects delete, set wallpaper, share to a
 * fixed app, or a general share chooser.
 */
public final class ShareClickListener implements View.OnClickListener {

	public final SharingActivity activity;
	public final int action;

	public ShareClickListener(SharingActivity sharingActivity, int i) {
		this.action = i;
		this.activity = sharingActivity;
	}

	/**
	 * Logs the call, then starts the activity. A null intent is ignored without any message.
	 */
	public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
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
				SharingActivity activity5 = activity;
				// Deletes the file behind imageUri and closes the screen only if the delete
				// succeeds. If the file is missing, nothing happens and no message is shown.
				File file = new File(activity5.imageUri.getPath());
				if (file.exists()) {
					if (file.delete()) {
						Toast.makeText(activity5, "Image deleted", 1).show();
						activity5.finish();
						return;
					} else {
						Toast.makeText(activity5, "Image could not be deleted", 1).show();
						return;
					}
				} else {
					return;
				}
			case 1:
				SharingActivity activity4 = activity;
				WallpaperManager wallpaperManager = WallpaperManager.getInstance(activity4);
				try {
					wallpaperManager.setBitmap(BitmapFactory.decodeFile(activity4.imagePath));
					Toast.makeText(activity4.getApplicationContext(), "Wallpaper set sucessfully", 1).show();
					return;
				} catch (IOException iOException) {
					// On an IOException the stack trace is printed and the user is told.
					iOException.printStackTrace();
					Toast.makeText(activity4.getApplicationContext(), "Wallpaper could not be set", 1).show();
					return;
				}
			case 2:
				SharingActivity activity3 = activity;
				boolean instagramInstalled = false;
				try {
					// getApplicationInfo throws NameNotFoundException when the package is absent.
					// That exception is the installed check.
					activity3.getPackageManager().getApplicationInfo("com.instagram.android", 0);
					instagramInstalled = true;
				} catch (PackageManager.NameNotFoundException notInstalled) {
				}
				if (instagramInstalled) {
					try {
						Intent intent = new Intent(Intent.ACTION_SEND);
						intent.setType("image/jpeg");
						intent.setPackage("com.instagram.android");
						if (Build.VERSION.SDK_INT >= 24) {
							intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity3, "quatanor.afghanphotoframe.provider", new File(activity3.imagePath)));
						} else {
							// Older versions accept a plain file URI built from imagePath.
							intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file:///" + activity3.imagePath));
						}
						safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity3, intent);
						return;
					} catch (Exception unused) {
						// Any failure while building or starting the share, including no matching
						// activity, ends in this toast.
						Toast.makeText(activity3, "Could not share, please share manually from your Gallery", 1).show();
						return;
					}
				} else {
					Toast.makeText(activity3, "Instagram is not installed", 0).show();
					try {
						// Tries the store app first. If it throws ActivityNotFoundException, the
						// web listing opens instead.
						safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity3, new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.instagram.android")));
						return;
					} catch (ActivityNotFoundException unused2) {
						safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity3, new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.instagram.android")));
						return;
					}
				}
			case 3:
				SharingActivity activity2 = activity;
				// Starts as true and flips to false on NameNotFoundException. This is the same
				// check as above, inverted.
				boolean whatsappInstalled = true;
				try {
					activity2.getPackageManager().getApplicationInfo("com.whatsapp", 0);
				} catch (PackageManager.NameNotFoundException notInstalled) {
					whatsappInstalled = false;
				}
				if (whatsappInstalled) {
					Intent intent2 = new Intent(Intent.ACTION_SEND);
					intent2.setType("image/jpeg");
					intent2.setPackage("com.whatsapp");
					if (Build.VERSION.SDK_INT >= 24) {
						intent2.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity2, "quatanor.afghanphotoframe.provider", new File(activity2.imagePath)));
					} else {
						intent2.putExtra(Intent.EXTRA_STREAM, Uri.parse("file:///" + activity2.imagePath));
					}
					// A chooser is shown even though the target package is fixed.
					Intent createChooser = Intent.createChooser(intent2, "Share with");
					safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity2, createChooser);
					return;
				} else {
					Toast.makeText(activity2, "Whatsapp is not installed", 0).show();
					try {
						// The store app first, as for Instagram; the web listing if it is missing.
						safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity2, new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.whatsapp")));
						return;
					} catch (ActivityNotFoundException unused3) {
						safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity2, new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp&hl=en")));
						return;
					}
				}
			default:
				SharingActivity activity6 = activity;
				Intent intent3 = new Intent(Intent.ACTION_SEND);
				intent3.setType("image/jpeg");
				if (Build.VERSION.SDK_INT >= 24) {
					intent3.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity6, "quatanor.afghanphotoframe.provider", new File(activity6.imagePath)));
				} else {
					intent3.putExtra(Intent.EXTRA_STREAM, Uri.parse("file:///" + activity6.imagePath));
				}
				// Flag 1 is FLAG_GRANT_READ_URI_PERMISSION. It lets the receiving app read the
				// content URI.
				intent3.addFlags(1);
				Intent createChooser2 = Intent.createChooser(intent3, "Share With");
				safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity6, createChooser2);
				return;
		}
	}
}
