package com.belvetia.crackthecode.free;

import android.content.Intent;
import android.os.Bundle;

/**
 * The main menu: three levels, Settings and How to Play.
 */
public class CrackTheCode extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		BoardClickListener listener = new BoardClickListener(this);
		for (int id : new int[] { R.id.easy, R.id.medium, R.id.hard, R.id.settings, R.id.how_to_play })
			findViewById(id).setOnClickListener(listener);
	}

	/**
	 * A level is its number of guess rows and of slots in a row.
	 */
	void handleMenuClick(int id) {
		// An id that matches none of the five buttons does nothing.
		if (id == R.id.easy)
			startGame(10, 4);
		else if (id == R.id.medium)
			startGame(8, 4);
		else if (id == R.id.hard)
			startGame(8, 5);
		else if (id == R.id.settings)
			startActivity(new Intent(this, Settings.class));
		else if (id == R.id.how_to_play)
			startActivity(new Intent(this, HowToPlay.class));
	}

	private void startGame(int level, int slots) {
		// Game uses these extras only when no saved game is active; a saved game keeps its own
		// level and slots.
		startActivity(new Intent(this, Game.class).putExtra("level", level).putExtra("slots", slots));
	}
}
