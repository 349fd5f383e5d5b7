package com.mopub.mobileads;

import android.app.Activity;

/**
 * Stand-in for the MoPub ad SDK's interstitial, an ad service that is not rebuilt here: no ad
 * network is reachable, so it loads no ad.
 */
public class MoPubInterstitial {

	public MoPubInterstitial(Activity activity, String adUnitId) {
	}

	public void load() {
	}
}
