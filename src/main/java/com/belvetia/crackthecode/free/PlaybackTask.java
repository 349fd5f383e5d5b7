/*
 * Runnable base for sound tasks; the SoundPlayer and slot index must be set before run, because
 * subclasses read both there.
 */
package com.belvetia.crackthecode.free;

public abstract class PlaybackTask implements Runnable {
		
	private SoundPlayer player;
	private int slot;
	
	public int getSlot() {
		return this.slot;
	}
	
	public void setSlot(int slot) {
		this.slot = slot;
	}
	
	public void setPlayer(SoundPlayer player) 
	{
		this.player = player;
	}

	public SoundPlayer getPlayer() 
	{
		return this.player;
	}
}
