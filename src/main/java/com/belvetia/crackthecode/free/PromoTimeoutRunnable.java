/*
 * Timer task that closes the promo screen by calling finish when the promo timeout fires, logging
 * the event first.
 */
package com.belvetia.crackthecode.free;

import android.util.Log;

class PromoTimeoutRunnable implements Runnable {

	final PromoScreen screen;
	
	PromoTimeoutRunnable(PromoScreen screen) {
		this.screen = screen;
	}
	
	public void run() {
		Log.d("PROMO", "goToGame.run() - Promo timeout timer fired, calling finish");
		screen.finish();
	}
}
