package com.belvetia.crackthecode.free;

import android.view.View;

/**
 * Handles a guess submission: it saves state, plays a sound, checks the guess, then advances the
 * row.
 */
class SubmitGuessListener implements View.OnClickListener {
	
	final Game game;
	
	SubmitGuessListener(Game game) {
		this.game = game;
	}
	
	public void onClick(View v) {

        // If it was only the first guess, update the preferences to save the game
        if (!game.gameActive)
        {
        	// The first submission marks the game active and stores the secret code as
        	// code0..codeN-1, plus level and slots, so the game can be restored.
        	game.gameActive = true;
        	game.ctcEditor.putBoolean("game_active", game.gameActive);
            game.handler.post(game.ctcSaver);
            
        	// commit the game prefs
        	for (int i = 0; i < game.slots; ++i)
        	{
        		game.gamePrefsEditor.putInt("code" + Integer.toString(i), game.secretCode[i]);
        	}
        	
        	// Put the main settings
        	game.gamePrefsEditor.putInt("level", game.level);
        	game.gamePrefsEditor.putInt("slots", game.slots);
        }

        // A still-selected slot gets its pending color applied before the guess is checked.
        if (game.selectedSlot != -1)
        {
        	((ColorButton)game.findViewById(game.selectedSlot)).setColor(game.selectedColor);
            // If the popup picker is showing, remove it
            if (game.colorPopup.isShowing())
            	game.colorPopup.dismiss();
        }
        
    	// Saves the next row index before checkGuess runs, so the row number is incremented only
    	// afterwards.
    	game.gamePrefsEditor.putInt("current_row", game.currentRow + 1);
        game.handler.post(game.gamePrefsSaver);
        
        // Fire off the guess submit sound
        game.submitGuessSound.play();

        game.checkGuess();
        game.currentRow++;
	}
}
