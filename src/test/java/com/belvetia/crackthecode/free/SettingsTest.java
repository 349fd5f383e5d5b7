/*
 * Drives the Settings screen through clicks. It checks that each pair writes its key in "ctc" and
 * marks the chosen button, that the choices survive reopening, that the sound switch reaches a
 * SoundPlayer built before it, and that the back and close buttons finish their screens.
 */
package com.belvetia.crackthecode.free;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import android.content.SharedPreferences;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	static final int[][] PAIRS = { { R.id.soundOn, R.id.soundOff }, { R.id.lettersOn, R.id.lettersOff },
			{ R.id.RepeatsOn, R.id.RepeatsOff }, { R.id.EmptyOn, R.id.EmptyOff } };
	/**
	 * KEYS[n] is the preference written by the pair PAIRS[n], in the same order.
	 */
	static final String[] KEYS = { "sound", "useLetters", "useRepeats", "useEmpty" };

	private static void assertShows(Settings settings, int pair, boolean on) {
		assertEquals(on, settings.findViewById(PAIRS[pair][0]).isSelected());
		assertEquals(!on, settings.findViewById(PAIRS[pair][1]).isSelected());
	}

	@Test
	public void eachPairWritesItsKeyAndShowsItsChoice() {
		Settings settings = Robolectric.setupActivity(Settings.class);
		SharedPreferences prefs = settings.getSharedPreferences("ctc", Settings.MODE_PRIVATE);
		for (int pair = 0; pair < 4; pair++) {
			// Sound is on by default, the others off; each click turns its setting over
			boolean was = pair == 0;
			assertShows(settings, pair, was);
			settings.findViewById(PAIRS[pair][was ? 1 : 0]).performClick();
			// The old value is passed as the default, so this fails if the click wrote nothing.
			assertEquals(!was, prefs.getBoolean(KEYS[pair], was));
			assertShows(settings, pair, !was);
		}

		// A fresh screen reads back the flipped values: sound off, the other three on.
		Settings again = Robolectric.setupActivity(Settings.class);
		for (int pair = 0; pair < 4; pair++)
			assertShows(again, pair, pair != 0);
	}

	@Test
	public void soundOffSilencesEverySoundPlayer() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(150, 0));
		Settings settings = Robolectric.setupActivity(Settings.class);
		SoundPlayer sound = new SoundPlayer(settings, 0);
		// The player was built before the click, and it still obeys the switch because
		// SoundPlayer.playbackEnabled is static.
		settings.findViewById(R.id.soundOff).performClick();
		sound.play();
		assertFalse(sound.player.isPlaying());
		settings.findViewById(R.id.soundOn).performClick();
		sound.play();
		assertTrue(sound.player.isPlaying());
	}

	@Test
	public void backAndCloseEndTheirScreens() {
		Settings settings = Robolectric.setupActivity(Settings.class);
		settings.findViewById(R.id.back_settings).performClick();
		assertTrue(settings.isFinishing());
		HowToPlay howToPlay = Robolectric.setupActivity(HowToPlay.class);
		howToPlay.findViewById(R.id.close_how_to_play).performClick();
		assertTrue(howToPlay.isFinishing());
	}
}
