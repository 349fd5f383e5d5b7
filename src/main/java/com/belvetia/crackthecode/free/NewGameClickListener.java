package com.belvetia.crackthecode.free;

import android.content.DialogInterface;

/**
 * Ends a finished game by releasing all four cached sounds, clearing the saved game and marking no
 * game active.
 */
class NewGameClickListener implements DialogInterface.OnClickListener {

	final Game game;
	
	NewGameClickListener(Game game) {
		this.game = game;
	}
	
	public void onClick(DialogInterface dialog, int which) {
		
		game.colorSelectedSound.release();
		game.guessSpacePressedSound.release();
		game.revealAnswerSound.release();
		game.submitGuessSound.release();

	    // Go back to the main menu since their game is over
	    game.gamePrefsEditor.clear();
	    // Both commits are posted to the handler rather than done inline, before the activity
	    // finishes.
	    game.handler.post(game.gamePrefsSaver);
	    game.ctcEditor.putBoolean("game_active", false);
	    // Post to the handler to fire off saving the preferences
    	game.handler.post(game.ctcSaver);
		game.finish();
	}
}
