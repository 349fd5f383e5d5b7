/*
 * Completion callback that frees the owner's MediaPlayer when playback ends.
 */
package com.belvetia.crackthecode.free;

import android.media.MediaPlayer;
import android.util.Log;

class ReleaseOnCompletionListener implements MediaPlayer.OnCompletionListener {

	final SoundPlayer owner;
	
	ReleaseOnCompletionListener(SoundPlayer owner) {
		this.owner = owner;
	}
	
	public void onCompletion(MediaPlayer mp) {
		try {
			// Uses the owner's current player field, not the mp argument; exceptions are logged
			// and swallowed so they don't escape the callback.
			if (owner.player != null)
			{
				if (owner.player.isPlaying())
					owner.player.stop();
				owner.player.release();
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			Log.e("Exception", ReleaseOnCompletionListener.class.getSimpleName() + ": Caught exception in releasePlayer: " + ex.toString());
		}
	}
}
