/*
 * Plays the reveal sound and shows one slot of the secret code, then opens the result popup after
 * the last slot.
 */
package com.belvetia.crackthecode.free;

class RevealColorTask extends PlaybackTask {

	final Game game;
	
	RevealColorTask(Game game) {
		this.game = game;
	}
	
	public void run() {

		this.getPlayer().play();
		this.getPlayer().attachCompletionListener();
		
		int slot = this.getSlot();
		
		// Views are numbered level*10 + slot + 1; for example, level 3 and slot 0 give id 31.
		int viewId = (game.level * 10) + slot + 1;
		ColorButton v = (ColorButton)game.findViewById(viewId);
		v.setColor(game.secretCode[slot]);
		
		// If this was the last slot, game is over
		if (slot == (game.slots - 1))
			game.showResultPopup(game.solved);
	}
}
