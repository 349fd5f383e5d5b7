/*
 * Runnable that commits a SharedPreferences editor, so a handler can run the synchronous write
 * later instead of inline.
 */
package com.belvetia.crackthecode.free;

import android.content.SharedPreferences;

public class PrefsSaver implements Runnable {

	private SharedPreferences.Editor editor;
	
	public PrefsSaver(SharedPreferences.Editor editor) {
		this.editor = editor;
	}
	
	public void run() {
		this.editor.commit();
	}
}
