/*
 * Base activity that runs a Flurry session from start to stop, with the key chosen by edition, and
 * opens PromoScreen from onResume when canShowPromo allows it.
 */
package com.belvetia.crackthecode.free;

import android.app.Activity;
import android.content.Intent;

import com.flurry.android.FlurryAgent;

/**
 * Implements the default activity behaviour,
 * e.g. promo screen popup
 * 
 */
public class OptimeActivity extends Activity {
	protected boolean canShowPromo;
	
	@Override
	protected void onPause() {
		super.onPause();
	}
	
	/**
	 * A plain resume only arms the flag, so the promo shows on a later resume, e.g. resume arms,
	 * pause, resume shows.
	 */
	protected void showPromoIfNeeded() {
		if (canShowPromo && PromoScreen.isPromoAvailable()) {
			canShowPromo = false;
			startActivity(new Intent(this, PromoScreen.class));
		} else {
			canShowPromo = true;
		}
	}
	
	@Override
	protected void onResume() {
		showPromoIfNeeded();
		super.onResume();
	}

	@Override
	public void onStart() {
		super.onStart();
		if (Splash.edition.contains("free")) {
			FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY_FREE");
		} else {
			FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");			
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);
	}
	
	@Override
	public void startActivity(Intent intent) {
		// Clearing it here means returning from any launched activity, the promo included, re-arms
		// rather than shows.
		canShowPromo = false;
		super.startActivity(intent);
	}
	
	@Override
	public void finish() {
		canShowPromo = false;
		super.finish();
	}
}
