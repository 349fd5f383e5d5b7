/*
 * Checks when the promo screen opens and how it closes. It must open only on a resume following
 * another resume with no screen started between, never within a minute of the last promo, and it
 * must close on its own once its timeout passes.
 */
package com.belvetia.crackthecode.free;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import android.content.Intent;

@RunWith(RobolectricTestRunner.class)
public class PromoScreenTest {

	@Before
	public void noPromoShownYet() {
		// lastShown is static, so it would carry over from an earlier test in the same run; -1
		// means no promo has shown yet.
		PromoScreen.lastShown = -1;
	}

	private static String started(BaseActivity screen) {
		Intent intent = shadowOf(screen).getNextStartedActivity();
		return intent == null ? null : intent.getComponent().getClassName();
	}

	@Test
	public void onlyASecondResumeWithNothingStartedBetweenOpensThePromo() {
		ActivityController<CrackTheCode> menu = Robolectric.buildActivity(CrackTheCode.class).setup();
		assertNull(started(menu.get()));
		menu.get().findViewById(R.id.settings).performClick();
		assertEquals(Settings.class.getName(), started(menu.get()));
		menu.pause().resume();
		assertNull(started(menu.get()));
		// The previous pause and resume came after Settings was started, so only this second one
		// counts as a return with nothing started between.
		menu.pause().resume();
		assertEquals(PromoScreen.class.getName(), started(menu.get()));
	}

	@Test
	public void noPromoOpensWithinAMinuteOfTheLast() {
		Robolectric.setupActivity(PromoScreen.class);
		ActivityController<HowToPlay> screen = Robolectric.buildActivity(HowToPlay.class).setup();
		screen.pause().resume();
		assertNull(started(screen.get()));
		// Moves the clock on by MIN_INTERVAL; elapsedRealtime follows it, so isPromoAvailable
		// becomes true.
		shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(1));
		screen.pause().resume();
		assertEquals(PromoScreen.class.getName(), started(screen.get()));
	}

	@Test
	public void promoLoadsItsAdAndClosesItselfWhenItsTimeoutFires() {
		PromoScreen promo = Robolectric.setupActivity(PromoScreen.class);
		assertNotNull(promo.interstitial);
		assertFalse(promo.isFinishing());
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(PromoScreen.TIMEOUT));
		assertTrue(promo.isFinishing());
	}
}
