/*
 * Activity base class that logs its lifecycle events and decides on each resume whether to launch
 * the promo screen. The flag alternates: a resume that doesn't start the promo sets it true, so
 * the next resume launches PromoScreen if isPromoAvailable reports one, and clears the flag. Any
 * startActivity or finish call also clears the flag, so coming back from a screen this activity
 * opened does not bring up the promo right away.
 */
package com.belvetia.crackthecode.free;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import shared.activity.hooks.ActivityResumeHook;

public class BaseActivity extends Activity {

	// Whether the promo screen should be shown upon handleResume
	protected boolean shouldShowPromoOnResume = false;
	
	protected void onBeforeResume() {
		
	}
	
	protected void handleResume() {

		// Subclass hook that runs before the promo decision, so a subclass can still change
		// shouldShowPromoOnResume here.
		this.onBeforeResume();
		
		Log.d("OptimeActivity", "Entering handleOnResume()");
		
		if (shouldShowPromoOnResume && PromoScreen.isPromoAvailable()) {
			Log.d("OptimeActivity", "handleOnResume() - shouldShowPromoUponResume was true, starting PromoScreen activity");
			shouldShowPromoOnResume = false;
			// This goes through the overridden startActivity below, which clears the flag again.
			this.startActivity(new Intent(this, PromoScreen.class));
		} else {
			shouldShowPromoOnResume = true;
		}				
	}
	
	@Override
	public void finish() {
		Log.d("OptimeActivity", this.getClass().getName() + " - " + "finish()");
		shouldShowPromoOnResume = false;
		super.finish();
	}
	
	@Override
	protected void onPause() {
		Log.d("OptimeActivity", this.getClass().getName() + " - " + "onPause()");
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		Log.d("OptimeActivity", this.getClass().getName() + " - " + "onResume()");
        ActivityResumeHook.onResume(this);
		this.handleResume();
		super.onResume();
	}

	@Override
	public void onStart() {
		Log.d("OptimeActivity", this.getClass().getName() + " - " + "onStart()");
		super.onStart();
	}
	
	@Override
	public void onStop() {
		Log.d("OptimeActivity", this.getClass().getName() + " - " + "onStop()");
		super.onStop();
	}
	
	@Override
	public void startActivity(Intent intent) {
		Log.d("OptimeActivity", this.getClass().getName() + " - " + "startActivity()");
		shouldShowPromoOnResume = false;
		super.startActivity(intent);
	}
}
