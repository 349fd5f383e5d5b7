/*
 * SDK initialization callback that tells the promo screen to load its interstitial once
 * initialization has finished.
 */
package com.belvetia.crackthecode.free;

import com.mopub.common.SdkInitializationListener;

class PromoInitListener implements SdkInitializationListener {

	final PromoScreen screen;
	
	PromoInitListener(PromoScreen screen) {
		this.screen = screen;
	}
	
	public void onInitializationFinished() {
		screen.loadInterstitial();
	}
}
