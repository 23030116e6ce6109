/*
 * Shows one saved image from a file path passed in the intent, wires five share buttons, and runs
 * banner and interstitial ads. onCreate builds a file URI and creates the shared loader under
 * double-checked locking. It then either draws a cached bitmap at once or queues a load for the
 * image view. The activity is its own interstitial listener: a failed load is retried after a
 * growing delay, a successful load resets the retry count, and the ad is reloaded after it is
 * hidden or fails to show. onDestroy releases the interstitial.
 */
package quatanor.afghanphotoframe.app.layout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import app.download.ShareClickListener;
import app.ui.MainThreadRunnable;

import java.io.File;
import java.util.concurrent.TimeUnit;

import m3.a0_2;
import m3.b0_2;
import m3.c0_2;
import m3.e0_2;
import m3.i0_2;
import m3.m_2;
import m3.t_2;
import m3.u_2;
import m3.w_2;
import m3.x_2;

import quatanor.afghanphotoframe.R;

public class SharingActivity extends AppCompatActivity implements MaxAdListener {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Path read from the imagePath intent extra; stays null when the intent carries no extras.
     */
    public String imagePath;
    
    public ImageView imageView;
    
    public MaxInterstitialAd interstitialAd;
    
    /**
     * Consecutive interstitial load failures since the last success; sets the back-off delay in
     * onAdLoadFailed.
     */
    public int retryCount;
    
    public Uri imageUri;
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sharing);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        
        imageView = findViewById(R.id.iv_photo);
        
        MaxAdView adView = findViewById(R.id.advert);
        adView.loadAd();
        interstitialAd = new MaxInterstitialAd("YOUR_AD_UNIT_ID", this);
        interstitialAd.setListener(this);
        interstitialAd.loadAd();
        
        Bundle bundle = this.getIntent().getExtras();
        
        if (bundle != null) {
            imagePath = bundle.getString("imagePath");
        }
        // Relies on imagePath having been set, since the URI is built from a File of that path.
        imageUri = Uri.fromFile(new File(imagePath));
        
        // Lazily create the shared image loader instance
        if (w_2.m == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance.
            synchronized (w_2.class) {
                if (w_2.m == null) {
                    w_2.m = new t_2(this).a();
                }
            }
        }
        w_2 with = w_2.m;
        c0_2 requestCreator = new c0_2(with, imageUri);
        // Taken before the request is built so that its creation time can be stored on it.
        long startTime = System.nanoTime();
        // Loading into a view must start on the main thread; any other caller gets an
        // IllegalStateException.
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Method call should happen from the main thread.");
        }
        if (imageView == null) {
            throw new IllegalArgumentException("Target must not be null.");
        }
        a0_2 requestData = requestCreator.a;
        if (requestData.a == null && requestData.b == 0) {
            // Nothing to load: cancel any pending request and clear the view
            with.a(imageView);
            imageView.setImageDrawable(null);
            if (imageView.getDrawable() instanceof AnimationDrawable) {
                ((AnimationDrawable) imageView.getDrawable()).start();
            }
        } else {
            // Each request gets a distinct id from a shared counter before the request object
            // exists.
            int requestId = c0_2.b.getAndIncrement();
            if (requestData.d == 0) {
                requestData.d = 2;
            }
            Uri uri = requestData.a;
            int resourceId = requestData.b;
            b0_2 request = new b0_2(uri, resourceId, 0, 0, requestData.c, requestData.d);
            request.a = requestId;
            request.b = startTime;
            if (with.k) {
                i0_2.f("Main", "created", request.d(), request.toString());
            }
            // Build the memory cache key for the request
            StringBuilder keyBuilder = i0_2.a;
            if (uri != null) {
                String uriString = uri.toString();
                keyBuilder.ensureCapacity(uriString.length() + 50);
                keyBuilder.append(uriString);
            } else {
                keyBuilder.ensureCapacity(50);
                keyBuilder.append(resourceId);
            }
            keyBuilder.append('\n');
            // A resize line is added only when request.a() is true; with both sizes 0 it reads
            // "resize:0x0".
            if (request.a()) {
                keyBuilder.append("resize:");
                keyBuilder.append(0);
                keyBuilder.append('x');
                keyBuilder.append(0);
                keyBuilder.append('\n');
            }
            String key = keyBuilder.toString();
            // The builder is a shared static buffer, so it is emptied right after use or the next
            // key would start with this one.
            keyBuilder.setLength(0);
            Bitmap bitmap = with.e.a(key);
            e0_2 stats = with.f;
            // Hit and miss are reported as messages 0 and 1 on the stats handler before the view
            // is updated.
            if (bitmap != null) {
                stats.b.sendEmptyMessage(0);
            } else {
                stats.b.sendEmptyMessage(1);
            }
            if (bitmap != null) {
                // Cache hit: show the bitmap right away
                with.a(imageView);
                Context context = with.c;
                u_2 loadedFrom = u_2.MEMORY;
                x_2.b(imageView, context, bitmap, loadedFrom, false, with.j);
                if (with.k) {
                    i0_2.f("Main", "completed", request.d(), "from " + loadedFrom);
                }
            } else {
                // Cache miss: clear the view and queue the load
                imageView.setImageDrawable(null);
                if (imageView.getDrawable() instanceof AnimationDrawable) {
                    ((AnimationDrawable) imageView.getDrawable()).start();
                }
                // The work is handed to the loader with the same key used for the cache lookup.
                with.c(new m_2(with, imageView, request, key));
            }
        }
        
        ImageButton btnDelete = findViewById(R.id.ibDelete);
        // Each button gets the same listener class with its own index, from 0 for delete to 4 for
        // other share, so one listener type serves all five.
        btnDelete.setOnClickListener(new ShareClickListener(this, 0));
        
        ImageButton btnWallpaper = findViewById(R.id.ibWallpaper);
        btnWallpaper.setOnClickListener(new ShareClickListener(this, 1));
        
        ImageButton btnInstagram = findViewById(R.id.ibInstagram);
        btnInstagram.setOnClickListener(new ShareClickListener(this, 2));
        
        ImageButton btnWhatsapp = findViewById(R.id.ibWhatsapp);
        btnWhatsapp.setOnClickListener(new ShareClickListener(this, 3));
        
        ImageButton btnOtherShare = findViewById(R.id.ibOtherShare);
        btnOtherShare.setOnClickListener(new ShareClickListener(this, 4));
    }
    
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar up arrow acts like the back button; other items get the default handling.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        else
            return super.onOptionsItemSelected(item);
    }
    
    @Override
    public final void onAdLoaded(final MaxAd maxAd) {
        // Reset retry attempt
        retryCount = 0;
    }
    
    @Override
    public final void onAdLoadFailed(final String adUnitId, final MaxError error) {
        // Retry with exponentially longer delays, up to 64 seconds
        
        retryCount++;
        // The delay is 2^min(6, retryCount) seconds: 1 failure waits 2 s, 3 failures wait 8 s, and
        // 6 or more wait 64 s.
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryCount)));
        
        // Posted through a handler on the main looper, so the runnable runs on the UI thread once
        // the delay has passed.
        new Handler(Looper.getMainLooper()).postDelayed(new MainThreadRunnable(this, 11), delayMillis);
    }
    
    @Override
    public final void onDestroy() {
        // The interstitial is destroyed before the superclass teardown runs.
        interstitialAd.destroy();
        super.onDestroy();
    }

    @Override
    public final void onAdDisplayed(final MaxAd maxAd) {}
    
    @Override
    public final void onAdClicked(final MaxAd maxAd) {}
    
    @Override
    public final void onAdHidden(final MaxAd maxAd) {
        // Pre-load the next ad
        interstitialAd.loadAd();
    }
    
    @Override
    public final void onAdDisplayFailed(final MaxAd maxAd, final MaxError error) {
        // Load the next ad
        interstitialAd.loadAd();
    }
}
