package com.mopub.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the MoPub ad SDK, an ad service that is not rebuilt here: initialising does nothing
 * but report finished to its listener on the main thread.
 */
public class MoPub {

	public static void initializeSdk(Context context, final SdkInitializationListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.onInitializationFinished();
			}
		});
	}
}
