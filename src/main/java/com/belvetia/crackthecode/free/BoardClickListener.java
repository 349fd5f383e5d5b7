package com.belvetia.crackthecode.free;

import android.view.View;

/**
 * Forwards every board click to CrackTheCode, keyed by the clicked view's id.
 */
class BoardClickListener implements View.OnClickListener {

	final CrackTheCode code;
	
	BoardClickListener(CrackTheCode code) {
		this.code = code;
	}
	
	public void onClick(View v) {
        code.handleMenuClick(v.getId());
	}
}
