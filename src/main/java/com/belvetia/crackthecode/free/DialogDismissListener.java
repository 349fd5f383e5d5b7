/*
 * Dialog button handler that just dismisses the dialog it was clicked in, whichever button was
 * pressed.
 */
package com.belvetia.crackthecode.free;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {

	final Game game;
	
	DialogDismissListener(Game game) {
		this.game = game;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
