/*
 * Prepares the process at startup: crash reporting and multidex are set up when the base context
 * is attached, before onCreate, which then enables vector resources and publishes the application
 * context.
 */
package quatanor.afghanphotoframe.app.app;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import androidx.appcompat.app.AppCompatDelegate;

import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import config.BuildConfig;

import org.acra.ACRA;
import org.acra.config.CoreConfigurationBuilder;
import org.acra.config.MailSenderConfigurationBuilder;
import org.acra.data.StringFormat;

public class MyApplication extends Application {

    /**
     * Stays null until onCreate assigns it; holds the application context, not an activity.
     */
    public static Context appContext;

    @Override
    public final void onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lzsnapps/afghanphotoframe/app/app/MyApplication;->onCreate()V");
        DexBridge.appClassOnCreateBefore(this);
        super.onCreate();
        // Lets AppCompat inflate vector drawables from resources on older platform versions.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        appContext = getApplicationContext();
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Crash reports are built as JSON with fields from BuildConfig, then handed to the mail
        // sender as an attached Crash.txt with a fixed body.
        ACRA.init(this, new CoreConfigurationBuilder()
                .withBuildConfigClass(BuildConfig.class)
                .withReportFormat(StringFormat.JSON)
                .withPluginConfigurations(new MailSenderConfigurationBuilder()
                        .withMailTo("crash-reports@mail.example")
                        .withReportAsFile(true)
                        .withReportFileName("Crash.txt")
                        .withBody("This app crashed, please send the crash report to us to investigate further!")
                        .build()));
        MultiDex.install(this);
    }

}
