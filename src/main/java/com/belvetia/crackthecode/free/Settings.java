/*
 * Shows four on/off pairs and marks the stored choice of each as selected, with one
 * SettingsClickListener taking every pair's clicks and the back button. The values live in the
 * "ctc" preferences, the same file Game reads in onCreate, so a change shows up when a Game is
 * next created.
 */
package com.belvetia.crackthecode.free;

import android.content.SharedPreferences;
import android.os.Bundle;

/**
 * Sound, letters, repeats and empty as a color, each on or off; the selected button of a pair
 * shows which is in force.
 */
public class Settings extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings);
		SettingsClickListener listener = new SettingsClickListener(this);
		for (int id : new int[] { R.id.soundOn, R.id.soundOff, R.id.lettersOn, R.id.lettersOff, R.id.RepeatsOn,
				R.id.RepeatsOff, R.id.EmptyOn, R.id.EmptyOff, R.id.back_settings })
			findViewById(id).setOnClickListener(listener);

		SharedPreferences prefSettings = getSharedPreferences("ctc", MODE_PRIVATE);
		applySound(prefSettings.getBoolean("sound", true));
		applyLetters(prefSettings.getBoolean("useLetters", false));
		applyRepeats(prefSettings.getBoolean("useRepeats", false));
		applyEmpty(prefSettings.getBoolean("useEmpty", false));
	}

	void applySound(boolean on) {
		// Sound takes effect at once for every SoundPlayer because the switch is static, while
		// letters, repeats and empty are only read by Game when it is created.
		SoundPlayer.playbackEnabled = on;
		showChoice(R.id.soundOn, R.id.soundOff, on);
	}

	void applyLetters(boolean on) {
		showChoice(R.id.lettersOn, R.id.lettersOff, on);
	}

	void applyRepeats(boolean on) {
		showChoice(R.id.RepeatsOn, R.id.RepeatsOff, on);
	}

	void applyEmpty(boolean on) {
		showChoice(R.id.EmptyOn, R.id.EmptyOff, on);
	}

	private void showChoice(int onId, int offId, boolean on) {
		findViewById(onId).setSelected(on);
		findViewById(offId).setSelected(!on);
	}
}
