/*
 * Runs when a media scan finishes and opens SharingActivity with the scanned path as the imagePath
 * extra. Type 0 treats target as a FinalStepActivity and then calls loadInterstitialAd. Any other
 * type treats it as a FinalStepFrameActivity and then calls showInterstitialAd. Because target is
 * cast according to type, a mismatched pair fails with ClassCastException.
 */
package app.download;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.safedk.android.utils.Logger;

import clipart.PermissionActivity;

import quatanor.afghanphotoframe.app.layout.FinalStepActivity;
import quatanor.afghanphotoframe.app.layout.FinalStepFrameActivity;
import quatanor.afghanphotoframe.app.layout.SharingActivity;

public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final PermissionActivity target;
    public final int type;

    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String path, Uri uri) {
        switch (type) {
            case 0:
                FinalStepActivity finalStepActivity = (FinalStepActivity) target;
                Intent intent = new Intent(finalStepActivity, SharingActivity.class);
                // The path is passed on exactly as the scanner reports it.
                intent.putExtra("imagePath", path);
                safedkStartActivity(finalStepActivity, intent);
                // The ad call comes after startActivity, so the sharing screen is requested first.
                finalStepActivity.loadInterstitialAd();
                return;
            default:
                FinalStepFrameActivity finalStepFrameActivity = (FinalStepFrameActivity) target;
                Intent frameIntent = new Intent(finalStepFrameActivity, SharingActivity.class);
                frameIntent.putExtra("imagePath", path);
                safedkStartActivity(finalStepFrameActivity, frameIntent);
                finalStepFrameActivity.showInterstitialAd();
                return;
        }
    }

    public ScanCompletedListener(PermissionActivity target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Logger.d writes a fixed call marker before anything else. A null intent then returns without
     * starting anything, and otherwise the given context starts the intent.
     */
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
