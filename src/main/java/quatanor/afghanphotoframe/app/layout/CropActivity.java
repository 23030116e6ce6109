package quatanor.afghanphotoframe.app.layout;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.safedk.android.utils.Logger;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.util.concurrent.TimeUnit;

import quatanor.afghanphotoframe.R;

/**
 * Crops the picked image. The result reaches the next screen through the static croppedImage, not
 * through the intent.
 */
public class CropActivity extends AppCompatActivity implements MaxAdListener {

    // code for handling crop view
    public CropImageView cropImageView;
    /**
     * Static so the final-step activities can read it after this one starts them. It keeps the
     * last crop until it is replaced.
     */
    public static Bitmap croppedImage;

    // code for handling the ads
    public MaxInterstitialAd interstitialAd;
    public int failedAdAttempts;

    /**
     * The first call creates and loads interstitialAd. loadAd() completes asynchronously through
     * onAdLoaded, so a later call, such as Done's, shows the ad that has loaded by then.
     */
    public final void loadInterstitialAd() {

        if (interstitialAd == null) {
            interstitialAd = new MaxInterstitialAd( "YOUR_INTERSTITIAL_AD_UNIT_ID" , this );
            interstitialAd.setListener(this);
            interstitialAd.loadAd();
        }
        if (interstitialAd.isReady()) {
            interstitialAd.showAd();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);

        loadInterstitialAd();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Crop Photo");


        cropImageView = (CropImageView) findViewById(R.id.cropImageView);

        //get the intent to check if this view was launched with imageURI
        Bundle extras = getIntent().getExtras();

        //if we receive a URI then load the image from it
        if(extras != null){
            String uriString = extras.getString("imgURI");
            Uri imageUri = Uri.parse(uriString);

            cropImageView.setImageUriAsync(imageUri);

        } else{
            cropImageView.setImageBitmap(HomeActivity.pickedBitmap);
        }

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.btn_done){

            // croppedImage is stored before the next activity starts so that its onCreate can read
            // it.
            croppedImage = cropImageView.getCroppedImage();

            // frameMode picks which final-step screen handles the crop.
            if (HomeActivity.frameMode) {
                safedkStartActivity(CropActivity.this, new Intent(CropActivity.this, FinalStepFrameActivity.class));
                loadInterstitialAd();
            } else {
                safedkStartActivity(CropActivity.this, new Intent(CropActivity.this, FinalStepActivity.class));
                loadInterstitialAd();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * A null intent is ignored rather than passed to startActivity.
     */
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null)
            return;

        context.startActivity(intent);
    }

    @Override
    public final void onAdLoaded(final MaxAd ad) {
        // Interstitial ad is ready to be shown. interstitialAd.isReady() will now return 'true'
        // Reset retry attempts
        failedAdAttempts = 0;
    }

    @Override
    public final void onAdLoadFailed(final String adUnitId, final MaxError error) {
        // Interstitial ad failed to load. Retry with exponentially higher delays
        // up to a maximum delay (in this case 64 seconds)
        failedAdAttempts++;

        // The delay is 2^min(6, attempts) seconds: 2 s, 4 s, 8 s, and from the sixth failure on it
        // stays at 64 s.
        long delayMillis = TimeUnit.SECONDS.toMillis( ( long ) Math.pow( 2, Math.min( 6, failedAdAttempts ) ) );

        // The retry is posted to the main looper, so loadAd() runs on the UI thread.
        new Handler( Looper.getMainLooper() ).postDelayed(() -> {
            if (!isDestroyed()) interstitialAd.loadAd();
        }, delayMillis );
    }

    @Override
    public final void onDestroy() {
        interstitialAd.destroy();
        super.onDestroy();
    }

    @Override
    public final void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
        // Interstitial ad failed to display. Load the next ad
        interstitialAd.loadAd();
    }

    @Override
    public final void onAdDisplayed(final MaxAd ad) {

    }

    @Override
    public final void onAdClicked(final MaxAd ad) {

    }

    @Override
    public final void onAdHidden(final MaxAd ad) {
        // Interstitial ad is hidden. Pre-load the next ad
        interstitialAd.loadAd();
    }

}
