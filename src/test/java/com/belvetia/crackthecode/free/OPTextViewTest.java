package com.belvetia.crackthecode.free;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.view.View.MeasureSpec;

@RunWith(RobolectricTestRunner.class)
public class OPTextViewTest {

	@Test
	public void textThatCannotFitAnOddHeightStillStopsShrinking() throws Exception {
		OPTextView title = new OPTextView(Robolectric.setupActivity(CrackTheCode.class), null);
		// Measured below at exactly 3 by 11 px, too small for this text.
		title.setText("Too wide to fit");
		// On its own thread, so a shrink loop that never stops fails the test instead of hanging it
		Thread measure = new Thread(() -> title.measure(MeasureSpec.makeMeasureSpec(3, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(11, MeasureSpec.EXACTLY)));
		// A daemon thread still stuck after the test does not keep the JVM running.
		measure.setDaemon(true);
		measure.start();
		// Ten seconds is the bound a finished measure must beat.
		measure.join(10000);
		assertFalse(measure.isAlive());
	}
}
