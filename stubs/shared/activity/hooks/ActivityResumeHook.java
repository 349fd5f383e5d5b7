package shared.activity.hooks;

import android.app.Activity;

/**
 * Stand-in for the maker's shared hook library, which can't be had. Nothing in the app says what
 * the hook does, so it does nothing.
 */
public class ActivityResumeHook {

	public static void onResume(Activity activity) {
	}
}
