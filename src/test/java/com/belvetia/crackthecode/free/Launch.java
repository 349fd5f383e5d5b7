package com.belvetia.crackthecode.free;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Starts the app in Robolectric, its host here: `mvn test -Dtest=Launch`. Draws the launcher's
 * window into target/launch.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

	@Test
	public void start() throws Exception {
		// The host's media player plays the app's raw sounds once it knows their length
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(150, 0));
		View window = Robolectric.setupActivity(CrackTheCode.class).getWindow().getDecorView();
		// The decor view has its laid-out size once setupActivity returns; createBitmap rejects a
		// width or height of 0.
		Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		// Drawing gives real pixels only because of the native graphics mode set on the class.
		window.draw(new Canvas(picture));
		// Relative to the working folder, which must already hold target.
		try (FileOutputStream out = new FileOutputStream("target/launch.png")) {
			// PNG is lossless, so the quality of 100 is ignored.
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
