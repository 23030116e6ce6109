/*
 * Checks the crash report path end to end. A caught exception handed to ACRA must lead to a
 * started mail activity whose attached file is served by the app's ACRA content provider and
 * contains the exception's text.
 */
package quatanor.afghanphotoframe.app.app;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import org.acra.ACRA;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.util.ArrayList;

import app.io.StreamUtil;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void crashIsMailedWithAReadableCrashTxt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A fake mail app is registered for both a mailto SENDTO and a SEND_MULTIPLE of any type,
        // so the report's mail intents have an activity to resolve to.
        ComponentName mailApp = new ComponentName("mail.example", "mail.example.Compose");
        IntentFilter sendTo = new IntentFilter(Intent.ACTION_SENDTO);
        sendTo.addDataScheme("mailto");
        sendTo.addCategory(Intent.CATEGORY_DEFAULT);
        IntentFilter sendMultiple = new IntentFilter(Intent.ACTION_SEND_MULTIPLE);
        sendMultiple.addDataType("*/*");
        sendMultiple.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(mailApp);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(mailApp, sendTo);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(mailApp, sendMultiple);

        ACRA.getErrorReporter().handleSilentException(new IllegalStateException("frame crash"));

        // Idling the main looper runs the work the report posted there before the started activity
        // is looked up.
        shadowOf(getMainLooper()).idle();
        Intent mail = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.getAction());
        assertEquals("crash-reports@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        ArrayList<Uri> files = mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals("quatanor.afghanphotoframe.acra", files.get(0).getAuthority());
        assertTrue(files.get(0).getPath().endsWith("/Crash.txt"));
        // Reading the file through the content resolver shows that the URI really serves the crash
        // file, not just that its path ends in the right name.
        try (InputStream in = app.getContentResolver().openInputStream(files.get(0))) {
            assertTrue(StreamUtil.readStream(in).contains("java.lang.IllegalStateException: frame crash"));
        }
    }
}
