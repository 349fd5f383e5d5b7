/*
 * Click handler that closes the HowToPlay screen by calling its finish method.
 */
package com.belvetia.crackthecode.free;

import android.view.View;

class CloseHowToPlayListener implements View.OnClickListener {

	final HowToPlay howToPlay;
	
	CloseHowToPlayListener(HowToPlay howToPlay) {
		this.howToPlay = howToPlay;
	}
	
	public void onClick(View v) {
		howToPlay.finish();
	}
}
