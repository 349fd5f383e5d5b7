package com.belvetia.crackthecode.free;

import android.widget.ScrollView;

/**
 * Scrolls so the current row is in view; row 0 scrolls to the top.
 */
class ScrollToRowRunnable implements Runnable {

	final Game game;
	
	ScrollToRowRunnable(Game game) {
		this.game = game;
	}
	
	public void run() {
		
		int scrollHeight = 0;
		
		if (game.currentRow == 0)
		{
			scrollHeight = 0;
		}
		else
		{
			// Scroll by the height of the remaining rows, using the current row's layout height
			int layoutHeight = game.findViewById(game.currentRow * 100).getHeight();
			// Each row's layout has the id currentRow * 100. For example, with level 10, row 3 and
			// a height of 50, the offset is 50 * 7 - 70 = 280.
			scrollHeight = layoutHeight * (game.level - game.currentRow) - 70;
		}
		ScrollView scroll = (ScrollView)game.findViewById(R.id.game_scroll);
		scroll.smoothScrollTo(0, scrollHeight);
	}
}
