/*
 * Runs when the player confirms leaving a game in progress. It closes the color popup if it is
 * showing, then starts a new game on the Game reached through the ExitClickListener.
 */
package com.belvetia.crackthecode.free;

import android.content.DialogInterface;

class ExitConfirmListener implements DialogInterface.OnClickListener {

	final ExitClickListener exitClick;
	
	ExitConfirmListener (ExitClickListener exitClick) {
		this.exitClick = exitClick;
	}
	
	public void onClick(DialogInterface dialog, int which) {
    	// Check if the color popup needs to be removed
    	if (exitClick.game.colorPopup.isShowing())
    		exitClick.game.colorPopup.dismiss();
    	
    	exitClick.game.newGame();
	}
}
