/*
 * Once the AppLovin SDK reports that it has finished initializing, finds the banner ad view in the
 * home activity's layout and starts loading an ad into it.
 */
package app.download;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import quatanor.afghanphotoframe.R;
import quatanor.afghanphotoframe.app.layout.HomeActivity;

public final class AdInitListener implements AppLovinSdk.SdkInitializationListener {
	public final HomeActivity activity;

	public AdInitListener(HomeActivity homeActivity) {
		this.activity = homeActivity;
	}

	@Override
	public final void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
		MaxAdView adView = activity.findViewById(R.id.advert);
		adView.loadAd();
	}
}
