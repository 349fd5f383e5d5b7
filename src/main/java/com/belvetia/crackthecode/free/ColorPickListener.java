/*
 * Hands the clicked view to the game's chooseColor method to start picking a color.
 */
package com.belvetia.crackthecode.free;

import android.view.View;

class ColorPickListener implements View.OnClickListener {

	final Game game;
	
	ColorPickListener(Game game) {
		this.game = game;
	}
	
	public void onClick(View v) {
		game.chooseColor(v);
	}
}
