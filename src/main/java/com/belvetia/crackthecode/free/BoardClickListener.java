/*
 * Forwards a click on a board or menu view to CrackTheCode.handleMenuClick, passing only the
 * clicked view's id.
 */
package com.belvetia.crackthecode.free;

import android.view.View;

class BoardClickListener implements View.OnClickListener {

	final CrackTheCode menu;
	
	BoardClickListener(CrackTheCode menu) {
		this.menu = menu;
	}
	
	public void onClick(View v) {
        menu.handleMenuClick(v.getId());
	}
}
