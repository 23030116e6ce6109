package clipart;

import android.os.Bundle;
import android.util.SparseIntArray;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import quatanor.afghanphotoframe.R;

public abstract class PermissionActivity extends AppCompatActivity {
    /**
     * Created in onCreate, so permissions can be requested only after that.
     */
    public SparseIntArray requestCodes;

    public final void requestPermissionsIfNeeded(String[] strArr) {
        this.requestCodes.put(1, R.string.permission);
        int i4 = 0;
        boolean z = false;
        for (String str : strArr) {
            // checkSelfPermission gives 0 when granted and −1 when denied, so a sum of 0 means all
            // are granted. E.g. one of three denied sums to −1.
            i4 += ContextCompat.checkSelfPermission(this, str);
            if (z || ActivityCompat.shouldShowRequestPermissionRationale(this, str)) {
                z = true;
            }
        }
        if (i4 != 0) {
            if (z) {
                ActivityCompat.requestPermissions(this, strArr, 1);
            } else {
                ActivityCompat.requestPermissions(this, strArr, 1);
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
    public final void onRequestPermissionsResult(int i4, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i4, strArr, iArr);
        int i5 = 0;
        // A sum of 0 means every result is granted.
        for (int i6 : iArr) {
            i5 += i6;
        }
        // Empty results, as from a cancelled request, count as not granted. The request code is
        // not checked.
        if (iArr.length > 0 && i5 == 0) {
            onPermissionsGranted();
        }
    }
}
