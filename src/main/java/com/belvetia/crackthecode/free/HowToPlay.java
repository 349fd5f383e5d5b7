/*
 * Shows the rules layout, and gives its close button a CloseHowToPlayListener, which SettingsTest
 * shows finishes the screen.
 */
package com.belvetia.crackthecode.free;

import android.os.Bundle;

/**
 * The rules of the game.
 */
public class HowToPlay extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.how_to_play);
		findViewById(R.id.close_how_to_play).setOnClickListener(new CloseHowToPlayListener(this));
	}
}
