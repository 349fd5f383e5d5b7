/*
 * When the popup is dismissed, this sets the selected slot back to -1 and the selected color to
 * the empty drawable.
 */
package com.belvetia.crackthecode.free;

import android.widget.PopupWindow;

class ResetSelectionOnDismiss implements PopupWindow.OnDismissListener {

	final Game game;
	
	ResetSelectionOnDismiss(Game game) {
		this.game = game;
	}
	
	public void onDismiss() {
    	game.selectedSlot = -1;
    	game.selectedColor = R.drawable.empty_uncrushed;
	}
}
