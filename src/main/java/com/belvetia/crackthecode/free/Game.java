package com.belvetia.crackthecode.free;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

/**
 * The board: the hidden answer row on top, then the guess rows from level - 1 down to row 0 at the
 * bottom. The game is saved as it goes, so one left with Back is restored when Game opens again.
 */
public class Game extends BaseActivity {

	// The six colors, then the empty slot, which is a color only with "useEmpty"
	static final int[] PLAIN = { R.drawable.red, R.drawable.green, R.drawable.blue, R.drawable.yellow,
			R.drawable.purple, R.drawable.orange, R.drawable.empty_uncrushed };
	/**
	 * Same order as PLAIN, position for position, and also ending in the empty slot, so colorIndex
	 * and the "useEmpty" cut in onCreate treat both sets alike.
	 */
	static final int[] LETTERED = { R.drawable.red_letter, R.drawable.green_letter, R.drawable.blue_letter,
			R.drawable.yellow_letter, R.drawable.purple_letter, R.drawable.orange_letter, R.drawable.empty_uncrushed };
	// Milliseconds between the answer's slots as they are revealed
	static final int REVEAL_DELAY = 600;

	boolean gameActive, solved, useRepeats;
	int level, slots, currentRow;
	int[] secretCode, palette;
	int selectedSlot = -1;
	int selectedColor = R.drawable.empty_uncrushed;
	PopupWindow colorPopup;
	SoundPlayer colorSelectedSound, guessSpacePressedSound, revealAnswerSound, submitGuessSound;
	final Handler handler = new Handler();
	final Random random = new Random();
	SharedPreferences.Editor ctcEditor, gamePrefsEditor;
	PrefsSaver ctcSaver, gamePrefsSaver;
	ColorButton[][] pegs;
	Button submit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game);

		SharedPreferences ctc = getSharedPreferences("ctc", MODE_PRIVATE);
		SharedPreferences gamePrefs = getSharedPreferences("game", MODE_PRIVATE);
		ctcEditor = ctc.edit();
		ctcSaver = new PrefsSaver(ctcEditor);
		gamePrefsEditor = gamePrefs.edit();
		gamePrefsSaver = new PrefsSaver(gamePrefsEditor);
		SoundPlayer.playbackEnabled = ctc.getBoolean("sound", true);
		useRepeats = ctc.getBoolean("useRepeats", false);
		// Copying 6 entries drops the trailing empty slot; copying all 7 offers it as a seventh
		// color.
		palette = Arrays.copyOf(ctc.getBoolean("useLetters", false) ? LETTERED : PLAIN,
				ctc.getBoolean("useEmpty", false) ? PLAIN.length : PLAIN.length - 1);
		gameActive = ctc.getBoolean("game_active", false);
		// A saved game's size wins over the intent's, since its saved rows and code were written
		// for that size.
		level = gameActive ? gamePrefs.getInt("level", 10) : getIntent().getIntExtra("level", 10);
		slots = gameActive ? gamePrefs.getInt("slots", 4) : getIntent().getIntExtra("slots", 4);

		colorSelectedSound = new SoundPlayer(this, 0);
		guessSpacePressedSound = new SoundPlayer(this, 1);
		revealAnswerSound = new SoundPlayer(this, 2);
		submitGuessSound = new SoundPlayer(this, 3);

		// Row r has the id r * 100 and its slots r * 10 + slot + 1; row "level" is the answer
		LinearLayout board = (LinearLayout) findViewById(R.id.board);
		ColorPickListener pick = new ColorPickListener(this);
		secretCode = new int[slots];
		pegs = new ColorButton[level][slots];
		for (int r = level; r >= 0; r--) {
			LinearLayout row = new LinearLayout(this);
			row.setId(r * 100);
			row.setGravity(Gravity.CENTER_VERTICAL);
			for (int i = 0; i < slots; i++) {
				ColorButton slot = new ColorButton(this);
				// Slot 2 of row 3, for example, gets the id 33, and slot 0 of row 0 gets 1.
				slot.setId(r * 10 + i + 1);
				// Answer slots get no listener, so they can never be picked.
				if (r < level)
					slot.setOnClickListener(pick);
				row.addView(slot);
			}
			// Only guess rows get pegs; the answer row has none, which is why pegs has "level"
			// rows, not level + 1.
			for (int i = 0; r < level && i < slots; i++) {
				pegs[r][i] = new ColorButton(this);
				row.addView(pegs[r][i]);
			}
			board.addView(row);
		}

		LinearLayout choices = new LinearLayout(this);
		ColorChooserListener choose = new ColorChooserListener(this);
		// The popup's children follow palette order, so a child's index is its palette index.
		for (int color : palette) {
			ColorSelector selector = new ColorSelector(this);
			selector.setBackgroundResourceId(color);
			selector.setOnClickListener(choose);
			choices.addView(selector);
		}
		colorPopup = new PopupWindow(choices, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		colorPopup.setOnDismissListener(new ResetSelectionOnDismiss(this));

		submit = (Button) findViewById(R.id.submit);
		submit.setOnClickListener(new SubmitGuessListener(this));
		findViewById(R.id.new_game).setOnClickListener(new ExitClickListener(this));
		findViewById(R.id.back).setOnClickListener(new BackButtonListener(this));

		if (gameActive)
			restoreGame(gamePrefs);
		else
			newGame();
	}

	private void restoreGame(SharedPreferences gamePrefs) {
		clearBoard();
		for (int i = 0; i < slots; i++)
			secretCode[i] = gamePrefs.getInt("code" + i, 0);
		currentRow = gamePrefs.getInt("current_row", 0);
		// Replaying scoreRow redraws each saved row's pegs; solved ends as the result of the last
		// submitted row, the only one that can have solved the code.
		for (int r = 0; r < currentRow; r++) {
			for (int i = 0; i < slots; i++)
				slot(r, i).setColor(gamePrefs.getInt("row" + r + "_" + i, R.drawable.empty_uncrushed));
			solved = scoreRow(r);
		}
		// A won or lost game comes back with Submit off.
		submit.setEnabled(!solved && currentRow < level);
		// Posted, so it runs after onCreate has returned.
		handler.post(new ScrollToRowRunnable(this));
	}

	/**
	 * A new code from the offered colors, all different unless "useRepeats" is on.
	 */
	void newGame() {
		List<Integer> shuffled = new ArrayList<Integer>();
		for (int color : palette)
			shuffled.add(color);
		Collections.shuffle(shuffled, random);
		for (int i = 0; i < slots; i++)
			secretCode[i] = useRepeats ? palette[random.nextInt(palette.length)] : shuffled.get(i);
		clearBoard();
		currentRow = 0;
		solved = false;
		gameActive = false;
		submit.setEnabled(true);
		gamePrefsEditor.clear();
		handler.post(gamePrefsSaver);
		ctcEditor.putBoolean("game_active", false);
		handler.post(ctcSaver);
		handler.post(new ScrollToBottomRunnable(this));
	}

	private void clearBoard() {
		// Row "level" is the answer row, covered with the hidden drawable until it is revealed.
		for (int r = 0; r <= level; r++)
			for (int i = 0; i < slots; i++) {
				slot(r, i).setColor(r < level ? R.drawable.empty_uncrushed : R.drawable.hidden);
				if (r < level)
					pegs[r][i].setColor(R.drawable.peg_none);
			}
	}

	private ColorButton slot(int row, int slot) {
		return (ColorButton) findViewById(row * 10 + slot + 1);
	}

	/**
	 * Only a slot of the current row can be chosen, and only while the game is on.
	 */
	void chooseColor(View v) {
		// A slot's row is (id - 1) / 10: id 23 gives row 2, id 4 gives row 0.
		if (solved || currentRow >= level || (v.getId() - 1) / 10 != currentRow)
			return;
		// A PopupWindow that is already showing ignores showAsDropDown, so it is closed first to
		// open again under the new slot.
		colorPopup.dismiss();
		selectedSlot = v.getId();
		selectedColor = ((ColorButton) v).getColor();
		guessSpacePressedSound.play();
		colorPopup.showAsDropDown(v);
	}

	void applyColor(View v) {
		selectedColor = ((ColorSelector) v).getBackgroundResourceId();
		((ColorButton) findViewById(selectedSlot)).setColor(selectedColor);
		colorSelectedSound.play();
	}

	/**
	 * Scores and saves the current row; a solved code or the last row reveals the answer slot by
	 * slot, the last of which shows the result.
	 */
	void checkGuess() {
		// Saved before scoring, so restoreGame can replay this row.
		for (int i = 0; i < slots; i++)
			gamePrefsEditor.putInt("row" + currentRow + "_" + i, slot(currentRow, i).getColor());
		handler.post(gamePrefsSaver);

		solved = scoreRow(currentRow);
		// level - 1 is the top guess row, so this was the last chance.
		if (solved || currentRow == level - 1) {
			submit.setEnabled(false);
			for (int i = 0; i < slots; i++) {
				RevealColorTask reveal = new RevealColorTask(this);
				reveal.setSlot(i);
				reveal.setPlayer(new SoundPlayer(this, 2));
				// With 4 slots the answer shows at 600, 1200, 1800 and 2400 ms.
				handler.postDelayed(reveal, (i + 1) * REVEAL_DELAY);
			}
		} else {
			handler.post(new ScrollToRowRunnable(this));
		}
	}

	/**
	 * Shows a row's pegs, black ones first: black for a right color in the right place, white for a
	 * right color elsewhere, each code peg counted once. True when all are black.
	 */
	private boolean scoreRow(int row) {
		int black = 0, white = 0;
		// Indexed by colorIndex; PLAIN.length leaves room for the empty slot, which an unfilled
		// slot also counts as.
		int[] codeLeft = new int[PLAIN.length], guessLeft = new int[PLAIN.length];
		for (int i = 0; i < slots; i++) {
			// Example: code red red green blue, guess red green red red gives 1 black, then
			// leftovers red green blue against green red red give 1 white for red and 1 for green.
			int guess = colorIndex(slot(row, i).getColor()), code = colorIndex(secretCode[i]);
			if (guess == code) {
				black++;
			} else {
				codeLeft[code]++;
				guessLeft[guess]++;
			}
		}
		for (int c = 0; c < PLAIN.length; c++)
			white += Math.min(codeLeft[c], guessLeft[c]);
		for (int i = 0; i < slots; i++)
			pegs[row][i].setColor(i < black ? R.drawable.peg_black : i < black + white ? R.drawable.peg_white : R.drawable.peg_none);
		return black == slots;
	}

	// A color and its lettered twin are one color, so a saved game still scores after "useLetters" changed
	private static int colorIndex(int color) {
		for (int c = 0; c < PLAIN.length; c++)
			if (PLAIN[c] == color || LETTERED[c] == color)
				return c;
		return -1;
	}

	void showResultPopup(boolean won) {
		new ResultDialog.Builder(this, won).setOkListener(new NewGameClickListener(this)).build().show();
	}

	/**
	 * Back to the menu; an active game stays saved.
	 */
	void exitGame() {
		// A popup still showing when its activity finishes leaks its window, so it is closed
		// first.
		colorPopup.dismiss();
		colorSelectedSound.release();
		guessSpacePressedSound.release();
		revealAnswerSound.release();
		submitGuessSound.release();
		finish();
	}
}
