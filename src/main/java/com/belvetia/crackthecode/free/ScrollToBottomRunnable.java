/*
 * Smoothly scrolls the game's scroll view down to a y offset of 1000 pixels.
 */
package com.belvetia.crackthecode.free;

import android.widget.ScrollView;

class ScrollToBottomRunnable implements Runnable {

	final Game game;
	
	ScrollToBottomRunnable(Game game) {
		this.game = game;
	}
	
	public void run() {
        ScrollView scroll = (ScrollView)game.findViewById(R.id.game_scroll);
    	scroll.smoothScrollTo(0, 1000);
	}
}
