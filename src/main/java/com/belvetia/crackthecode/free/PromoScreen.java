package com.belvetia.crackthecode.free;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;

import com.mopub.common.MoPub;
import com.mopub.mobileads.MoPubInterstitial;

/**
 * Shows an interstitial ad between screens and closes itself after a timeout.
 */
public class PromoScreen extends Activity {

	static final String AD_UNIT_ID = "YOUR_MOPUB_AD_UNIT_ID";
	// How long the promo stays up, and how long after it another may show
	static final long TIMEOUT = 5000;
	/**
	 * One minute, counted from when the last promo opened, not from when it closed.
	 */
	static final long MIN_INTERVAL = 60000;

	// When the last promo showed in this run, -1 while none has
	static long lastShown = -1;

	MoPubInterstitial interstitial;

	public static boolean isPromoAvailable() {
		// elapsedRealtime keeps counting in deep sleep and ignores wall clock changes.
		return lastShown < 0 || SystemClock.elapsedRealtime() - lastShown >= MIN_INTERVAL;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Stamped before any ad loads, so a promo with no ad still starts the interval.
		lastShown = SystemClock.elapsedRealtime();
		// The timeout starts at creation, whether or not an ad ever loads.
		new Handler().postDelayed(new PromoTimeoutRunnable(this), TIMEOUT);
		MoPub.initializeSdk(this, new PromoInitListener(this));
	}

	void loadInterstitial() {
		interstitial = new MoPubInterstitial(this, AD_UNIT_ID);
		interstitial.load();
	}
}
