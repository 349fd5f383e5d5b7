package com.belvetia.crackthecode.free;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

/**
 * Every settings toggle updates the UI, then writes the matching key to the private "ctc"
 * preferences.
 */
class SettingsClickListener implements View.OnClickListener {

	final Settings settings;
	
	SettingsClickListener(Settings settings) {
		this.settings = settings;
	}
	
	public void onClick(View v) {
		// Each click gets a fresh editor, so only that click's change is committed.
		SharedPreferences prefSettings = settings.getSharedPreferences("ctc", Context.MODE_PRIVATE);
		SharedPreferences.Editor prefEdit = prefSettings.edit();
		
		if (v.getId() == R.id.soundOn)
		{
			// Turn on sound
			settings.applySound(true);
			// Update the preferences settings
			prefEdit.putBoolean("sound", true);
		}
		else if (v.getId() == R.id.soundOff)
		{
			// Turn off sound
			settings.applySound(false);
			// Update the preferences settings
			prefEdit.putBoolean("sound", false);
		}
		else if (v.getId() == R.id.lettersOn)
		{
			// Turn on letters
			settings.applyLetters(true);
			// Update the preferences settings
			prefEdit.putBoolean("useLetters", true);
		}
		else if (v.getId() == R.id.lettersOff)
		{
			// Turn off letters
			settings.applyLetters(false);
			// Update the preferences settings
			prefEdit.putBoolean("useLetters", false);
		}
		else if (v.getId() == R.id.back_settings)
		{
			// The back button changes no preference, so the commit below writes nothing for it.
			settings.finish();
		}
		else if (v.getId() == R.id.RepeatsOn)
		{
			// Turn on Repeats
			settings.applyRepeats(true);
			// Update the preferences settings
			prefEdit.putBoolean("useRepeats", true);
		}
		else if (v.getId() == R.id.RepeatsOff)
		{
			// Turn off Repeats
			settings.applyRepeats(false);
			// Update the preferences settings
			prefEdit.putBoolean("useRepeats", false);
		}
		else if (v.getId() == R.id.EmptyOn)
		{
			// Turn on Empty
			settings.applyEmpty(true);
			// Update the preferences settings
			prefEdit.putBoolean("useEmpty", true);
		}
		else if (v.getId() == R.id.EmptyOff)
		{
			// Turn off Empty
			settings.applyEmpty(false);
			// Update the preferences settings
			prefEdit.putBoolean("useEmpty", false);
		}
		
		// commit() writes synchronously on the UI thread.
		prefEdit.commit();
	}
}
