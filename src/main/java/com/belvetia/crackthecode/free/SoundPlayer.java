package com.belvetia.crackthecode.free;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;

/**
 * Wraps one MediaPlayer for one of four game sounds; the static playbackEnabled flag silences
 * every instance at once.
 */
public class SoundPlayer implements Runnable {

	
	MediaPlayer player = null;
	private Context context = null;
	public static boolean playbackEnabled = true;
	
	/**
	 * Type 0 is color selected, 1 guess space pressed, 2 reveal answer and 3 submit guess. A null
	 * context leaves the player null, and any failure during setup is logged rather than thrown.
	 */
	public SoundPlayer(Context context, int type) {
		
		this.context = context;
		
		try
		{
			if (this.context != null)
			{
				// Determine which playback to prep and do it here
				
				switch (type)
				{
					case 0:
						player = MediaPlayer.create(this.context, R.raw.color_selected);
						break;
					case 1:
						player = MediaPlayer.create(this.context, R.raw.guess_space_pressed);
						break;
					case 2:
						// Prepare the reveal answer sound
						player = MediaPlayer.create(this.context, R.raw.reveal_answer);
						break;
					case 3:
						// Prepare the submit guess sound
						player = MediaPlayer.create(this.context, R.raw.submit_guess);
						break;
				}
		
				// Set the volume to max
				player.setVolume(1.0f, 1.0f);
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			Log.e("Exception", SoundPlayer.class.getSimpleName() + ": Caught Exception in constructor: " + ex.toString());
		}
	}
	
	/**
	 * Stops the player first if it is still playing, then releases it; errors are logged, not
	 * rethrown.
	 */
	public void release()
	{
		try
		{
			if (player != null)
			{
				if (player.isPlaying())
					player.stop();
				player.release();
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			Log.e("Exception", SoundPlayer.class.getSimpleName() + ": Caught exception in releasePlayer: " + ex.toString());
		}
	}
	
	/**
	 * Call only after a player was created, since this dereferences it directly.
	 */
	public void attachCompletionListener()
	{
		// This will attach the on completion listener that releases the player resources when playback is complete
		this.player.setOnCompletionListener(new ReleaseOnCompletionListener(this));
	}

	public void run() {
		// Nothing to do here
	}
	
	/**
	 * A sound that is already playing restarts from the beginning instead of starting a second
	 * playback.
	 */
	public void play()
	{
		// Skip playback entirely while sound is disabled
		if (!playbackEnabled)
			return;
		
		try
		{
			if (player.isPlaying())
			{
				player.seekTo(0);
			}
			else
			{
				player.start();
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			Log.e("Exception", SoundPlayer.class.getSimpleName() + ": Caught Exception in startPlayer: " + ex.toString());
		}
	}
}
