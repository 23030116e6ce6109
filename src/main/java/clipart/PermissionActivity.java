/*
 * A base activity that requests a set of runtime permissions. It calls the subclass's
 * onPermissionsGranted once all of them are granted, either at once when they are already held or
 * from the result callback. onCreate must run before requestPermissionsIfNeeded, because it
 * creates requestCodes.
 */
package clipart;

import android.os.Bundle;
import android.util.SparseIntArray;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import quatanor.afghanphotoframe.R;

public abstract class PermissionActivity extends AppCompatActivity {
    public SparseIntArray requestCodes;

    public final void requestPermissionsIfNeeded(String[] permissions) {
        this.requestCodes.put(1, R.string.permission);
        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so any nonzero sum means at least
        // one permission is missing.
        int deniedSum = 0;
        boolean showRationale = false;
        for (String permission : permissions) {
            deniedSum += ContextCompat.checkSelfPermission(this, permission);
            if (showRationale || ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                showRationale = true;
            }
        }
        // The same request with code 1 is issued whether or not a rationale should be shown.
        if (deniedSum != 0) {
            if (showRationale) {
                ActivityCompat.requestPermissions(this, permissions, 1);
            } else {
                ActivityCompat.requestPermissions(this, permissions, 1);
            }
        } else {
            onPermissionsGranted();
        }
    }

    @Override // androidx.fragment.app.FragmentActivity, androidx.activity.ComponentActivity, androidx.core.app.ComponentActivity, android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.requestCodes = new SparseIntArray();
    }

    public abstract void onPermissionsGranted();

    @Override // android.app.Activity, androidx.core.app.ActivityCompat.OnRequestPermissionsResultCallback
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        int resultSum = 0;
        // A zero sum over a non-empty result means every permission was granted. An empty result
        // does nothing, and the request code is not checked.
        for (int result : grantResults) {
            resultSum += result;
        }
        if (grantResults.length > 0 && resultSum == 0) {
            onPermissionsGranted();
        }
    }
}
