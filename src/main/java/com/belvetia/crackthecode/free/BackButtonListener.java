/*
 * Click handler that forwards any click on its view to the game's exitGame call.
 */
package com.belvetia.crackthecode.free;

import android.view.View;

class BackButtonListener implements View.OnClickListener {

	final Game game;
	
	BackButtonListener(Game game) {
		this.game = game;
	}
	
	public void onClick(View v) {
		game.exitGame();
	}
}
