/*
 * Applies the clicked color choice to the game, then dismisses the game's color popup.
 */
package com.belvetia.crackthecode.free;

import android.view.View;

class ColorChooserListener implements View.OnClickListener {

	final Game game;
	
	ColorChooserListener(Game game) {
		this.game = game;
	}
	
	public void onClick(View v) {
		game.applyColor(v);
		game.colorPopup.dismiss();
	}
}
