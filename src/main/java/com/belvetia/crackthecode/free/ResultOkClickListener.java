/*
 * Relays an OK button click to the builder's listener as a positive-button press on the built
 * dialog.
 */
package com.belvetia.crackthecode.free;

import android.content.DialogInterface;
import android.view.View;

class ResultOkClickListener implements View.OnClickListener {

	final ResultDialog.Builder builder;
	
	ResultOkClickListener(ResultDialog.Builder builder) {
		this.builder = builder;
	}
	
	public void onClick(View v) { 
		builder.listener.onClick(builder.dialog, DialogInterface.BUTTON_POSITIVE); 
	}
}
