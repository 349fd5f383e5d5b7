/*
 * Robolectric tests of the menu and Game that drive the board only through clicks on slot ids (row
 * * 10 + slot + 1) and the color popup. After each action they run the looper so posted saves,
 * scrolls and the delayed reveal finish. Tests overwrite the secret code after start so scores are
 * known, then check the views and the "ctc" and "game" preferences for saving, restoring and
 * clearing.
 */
package com.belvetia.crackthecode.free;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.TextView;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

	@Before
	public void knowTheSounds() {
		// Gives every sound source a length of 150 ms, so Robolectric's media player can prepare
		// and play the sounds Game makes.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(150, 0));
	}

	private static Game start(int level, int slots) {
		Intent intent = new Intent().putExtra("level", level).putExtra("slots", slots);
		return Robolectric.buildActivity(Game.class, intent).setup().get();
	}

	/**
	 * Replaces the code newGame chose with palette indices, so under the default palette 0 to 4
	 * are red, green, blue, yellow and purple.
	 */
	private static void code(Game game, int... colors) {
		for (int i = 0; i < colors.length; i++)
			game.secretCode[i] = game.palette[colors[i]];
	}

	// Picks each color through its slot and the color popup, then submits the row
	private static void play(Game game, int... colors) {
		for (int i = 0; i < colors.length; i++) {
			game.findViewById(game.currentRow * 10 + i + 1).performClick();
			((ViewGroup) game.colorPopup.getContentView()).getChildAt(colors[i]).performClick();
		}
		game.findViewById(R.id.submit).performClick();
		// Five seconds covers the whole reveal: with at most five slots posted (i + 1) * 600 ms
		// apart, the last fires at 3000 ms.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
	}

	private static int[] pegs(Game game, int row) {
		return Arrays.stream(game.pegs[row]).mapToInt(ColorButton::getColor).toArray();
	}

	private static SharedPreferences prefs(String name) {
		return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	@Test
	public void menuStartsEachScreenAndLevel() {
		CrackTheCode menu = Robolectric.setupActivity(CrackTheCode.class);
		int[][] levels = { { R.id.easy, 10, 4 }, { R.id.medium, 8, 4 }, { R.id.hard, 8, 5 } };
		for (int[] level : levels) {
			menu.findViewById(level[0]).performClick();
			Intent started = shadowOf(menu).getNextStartedActivity();
			assertEquals(Game.class.getName(), started.getComponent().getClassName());
			assertEquals(level[1], started.getIntExtra("level", 0));
			assertEquals(level[2], started.getIntExtra("slots", 0));
		}
		menu.findViewById(R.id.settings).performClick();
		assertEquals(Settings.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		menu.findViewById(R.id.how_to_play).performClick();
		assertEquals(HowToPlay.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void colorIsPickedOnlyIntoASlotOfTheCurrentRow() {
		Game game = start(10, 4);
		game.findViewById(12).performClick();
		assertFalse(game.colorPopup.isShowing());
		game.findViewById(2).performClick();
		// Id 12 is row 1, not the current row 0, so chooseColor ignored it; id 2 is row 0 slot 1,
		// so its popup opens. Child 3 is yellow, and picking it closes the popup and clears
		// selectedSlot.
		assertTrue(game.colorPopup.isShowing());
		((ViewGroup) game.colorPopup.getContentView()).getChildAt(3).performClick();
		assertEquals(R.drawable.yellow, ((ColorButton) game.findViewById(2)).getColor());
		assertFalse(game.colorPopup.isShowing());
		assertEquals(-1, game.selectedSlot);
	}

	@Test
	public void guessIsScoredCountingEachCodePegOnce() {
		Game game = start(10, 4);
		code(game, 0, 0, 1, 2);
		// Code red red green blue against guess red green red red: slot 0 is black. The rest of
		// the code holds one red, green and blue, the guess two reds and a green, so min per color
		// gives two whites, and the extra red scores nothing.
		play(game, 0, 1, 0, 0);
		int[] expected = { R.drawable.peg_black, R.drawable.peg_white, R.drawable.peg_white, R.drawable.peg_none };
		assertArrayEquals(expected, pegs(game, 0));
		assertEquals(1, game.currentRow);
	}

	private static void assertResult(Game game, String text) {
		Dialog result = ShadowDialog.getLatestDialog();
		assertEquals(text, ((TextView) result.findViewById(R.id.winningText)).getText().toString());
		// Row level is the answer row, so its slot ids start at level * 10 + 1; after the reveal
		// they must show the code.
		for (int i = 0; i < game.slots; i++)
			assertEquals(game.secretCode[i], ((ColorButton) game.findViewById(game.level * 10 + i + 1)).getColor());
		result.findViewById(R.id.resukt_ok).performClick();
		shadowOf(getMainLooper()).idle();
		assertTrue(game.isFinishing());
		assertTrue(prefs("game").getAll().isEmpty());
		assertFalse(prefs("ctc").getBoolean("game_active", true));
	}

	@Test
	public void winAndLossRevealTheCodeAndReturnToTheMenu() {
		Game game = start(8, 4);
		code(game, 0, 1, 2, 3);
		play(game, 0, 1, 2, 3);
		assertResult(game, "You Win!");

		game = start(8, 4);
		code(game, 0, 1, 2, 3);
		// Purple is not in the code, so eight misses fill the board and the last row, level - 1,
		// reveals the answer as a loss.
		for (int row = 0; row < 8; row++)
			play(game, 4, 4, 4, 4);
		assertResult(game, "Try Again!");
	}

	@Test
	public void newGameAsksFirstOnlyWhenAGameIsActive() {
		Game game = start(10, 4);
		game.findViewById(1).performClick();
		((ViewGroup) game.colorPopup.getContentView()).getChildAt(0).performClick();
		game.findViewById(2).performClick();
		// No row has been submitted, so no game is active and New Game asks nothing: it starts
		// over at once, closes the popup the second slot click left open and empties slot 1.
		game.findViewById(R.id.new_game).performClick();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertFalse(game.colorPopup.isShowing());
		assertEquals(R.drawable.empty_uncrushed, ((ColorButton) game.findViewById(1)).getColor());

		code(game, 0, 1, 2, 3);
		play(game, 4, 4, 4, 4);
		assertTrue(prefs("ctc").getBoolean("game_active", false));
		// A submitted row has marked the game active, so New Game now asks first; confirming
		// resets row, pegs and both saves.
		game.findViewById(R.id.new_game).performClick();
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(getMainLooper()).idle();
		assertEquals(0, game.currentRow);
		assertEquals(R.drawable.empty_uncrushed, ((ColorButton) game.findViewById(1)).getColor());
		assertEquals(R.drawable.peg_none, game.pegs[0][0].getColor());
		assertFalse(prefs("ctc").getBoolean("game_active", true));
		assertTrue(prefs("game").getAll().isEmpty());
	}

	@Test
	public void backKeepsTheGameAndReopeningRestoresIt() {
		Game game = start(8, 5);
		code(game, 0, 1, 2, 3, 4);
		play(game, 1, 0, 2, 5, 5);
		game.findViewById(R.id.back).performClick();
		assertTrue(game.isFinishing());

		// No extras this time, so level 8 and row 1 can only come from the "game" prefs, and the
		// game_active flag left by the first game selects restoreGame.
		Game again = Robolectric.buildActivity(Game.class).setup().get();
		assertEquals(8, again.level);
		assertEquals(1, again.currentRow);
		assertArrayEquals(game.secretCode, again.secretCode);
		for (int i = 0; i < 5; i++)
			assertEquals(((ColorButton) game.findViewById(i + 1)).getColor(), ((ColorButton) again.findViewById(i + 1)).getColor());
		assertArrayEquals(pegs(game, 0), pegs(again, 0));
		// Id 81 is slot 0 of row 8, the answer row, which restore keeps hidden.
		assertEquals(R.drawable.hidden, ((ColorButton) again.findViewById(81)).getColor());
	}

	@Test
	public void codeFollowsTheRepeatsEmptyAndLettersSettings() {
		Game game = start(8, 5);
		for (int n = 0; n < 50; n++) {
			game.findViewById(R.id.new_game).performClick();
			// With repeats off the code is the first five of six shuffled colors, so it always has
			// five distinct plain colors.
			assertEquals(5, Arrays.stream(game.secretCode).distinct().count());
			for (int color : game.secretCode)
				assertTrue(Arrays.stream(Game.PLAIN, 0, 6).anyMatch(c -> c == color));
		}

		prefs("ctc").edit().putBoolean("useRepeats", true).putBoolean("useEmpty", true).putBoolean("useLetters", true).commit();
		game = start(8, 5);
		boolean repeats = false, empty = false;
		for (int n = 0; n < 50; n++) {
			game.findViewById(R.id.new_game).performClick();
			repeats |= Arrays.stream(game.secretCode).distinct().count() < 5;
			for (int color : game.secretCode) {
				assertTrue(Arrays.stream(Game.LETTERED).anyMatch(c -> c == color));
				empty |= color == R.drawable.empty_uncrushed;
			}
		}
		// Seven colors over five slots and 50 new codes make a repeat and an empty slot near
		// certain, though not guaranteed.
		assertTrue(repeats && empty);
	}
}
