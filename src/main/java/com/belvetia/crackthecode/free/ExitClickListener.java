package com.belvetia.crackthecode.free;

import android.app.AlertDialog;
import android.view.View;

/**
 * During an active game the player must confirm first, because exiting loses progress; otherwise a
 * new game starts at once.
 */
class ExitClickListener implements View.OnClickListener {

	final Game game;
	
	ExitClickListener(Game game) {
		this.game = game;
	}
	
	public void onClick(View v) {

        if (game.gameActive)
        {
        	// Give the player a chance for second thoughts...
        	new AlertDialog.Builder(game)
        	.setMessage("Current game will be Lost. Do you wish to exit?")
        	.setPositiveButton("Yes", new ExitConfirmListener(this))
        	.setNegativeButton("No", null)
        	.show();
        }
        else
        {
        	// Check if the colors popup dialog needs to be removed
        	if (game.colorPopup.isShowing())
        		game.colorPopup.dismiss();

        	game.newGame();
        }
	}
}
