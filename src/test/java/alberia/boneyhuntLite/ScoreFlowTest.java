/*
 * Runs the path from a finished game to the highscore table under Robolectric. finishGame fakes
 * the game's end by storing This_Score and handing MainActivity result 1. passScoreScreen checks
 * the total on the score screen and closes it. The tests then drive the name screen by clicking or
 * tapping its arrows, and check the stored name and the table. Drawing is checked through the text
 * that Robolectric's shadow canvas records for each bitmap drawn.
 */
package alberia.boneyhuntLite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import alberia.boneyhuntLite.menus.EnterNameView;
import alberia.boneyhuntLite.menus.Highscore;

@RunWith(RobolectricTestRunner.class)
public class ScoreFlowTest {

	private MainActivity main;

	@Before
	public void startApp() {
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** The screen's own layout: its view first, then its rows of letters. */
	static ViewGroup layout(Activity activity) {
		// Child 0 of the content frame is the screen's own RelativeLayout.
		return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** What the view draws: a line a bitmap, with its drawable's name. */
	static String drawn(View view) {
		Canvas canvas = new Canvas();
		view.draw(canvas);
		// The description records a line for each bitmap drawn, holding its drawable name and
		// position.
		return shadowOf(canvas).getDescription();
	}

	/** The x of the first bitmap drawn after the text at. */
	private static int x(String drawn, String at) {
		int start = drawn.indexOf(at) + at.length();
		// The x runs from just after the text to the next comma. For example, for "drawable/n at
		// (37,150)" the result is 37.
		return Integer.parseInt(drawn.substring(start, drawn.indexOf(',', start)));
	}

	/** START, then the game ends finished with gameScore: the screen MainActivity opens. */
	private IntentForResult finishGame(long gameScore) {
		MainActivityTest.buttons(main)[0].performClick();
		Intent game = shadowOf(main).getNextStartedActivityForResult().intent;
		// The score is stored where the game leaves it, so MainActivity can add it to the total.
		main.getSharedPreferences("Score", Context.MODE_PRIVATE).edit().putLong("This_Score", gameScore).commit();
		// Result 1 means the round finished with a life left.
		shadowOf(main).receiveResult(game, 1, null);
		return shadowOf(main).getNextStartedActivityForResult();
	}

	/** The score screen shows the total and OK returns; the screen MainActivity opens then. */
	private IntentForResult passScoreScreen(IntentForResult score) {
		assertEquals(ShowScoreActivity.class.getName(), score.intent.getComponent().getClassName());
		assertEquals(MainActivity.SHOWSCORE, score.requestCode);
		ShowScoreActivity screen = Robolectric.buildActivity(ShowScoreActivity.class, score.intent).setup().get();
		long total = main.getSharedPreferences("Score", Context.MODE_PRIVATE).getLong("Total", 0);
		String drawn = drawn(layout(screen).getChildAt(0));
		// Each digit of the total must appear as its own digit glyph image, n0 to n9.
		for (char digit : Long.toString(total).toCharArray())
			assertTrue(drawn.contains("drawable/n" + digit + " "));
		layout(screen).getChildAt(1).performClick();
		assertTrue(screen.isFinishing());
		// ShowScoreActivity finishes without setting a result, so the menu receives
		// RESULT_CANCELED.
		shadowOf(main).receiveResult(score.intent, Activity.RESULT_CANCELED, null);
		return shadowOf(main).getNextStartedActivityForResult();
	}

	@Test
	public void highTotalLeadsThroughScoreAndNameScreensIntoTheTable() {
		// 150 is above the seeded tenth score of 100, so a name is asked for.
		IntentForResult enterName = passScoreScreen(finishGame(150));
		assertEquals(EnterNameActivity.class.getName(), enterName.intent.getComponent().getClassName());
		assertEquals(MainActivity.ENTERNAME, enterName.requestCode);

		EnterNameActivity screen = Robolectric.buildActivity(EnterNameActivity.class, enterName.intent).setup().get();
		ViewGroup layout = layout(screen);
		EnterNameView view = (EnterNameView) layout.getChildAt(0);
		assertEquals(150, view.enterName.score);
		View[] arrows = arrows(layout);
		// Arrow 1 is column one's down arrow. Going down from index 0 wraps to 36, the last
		// character a name can hold.
		arrows[1].performClick();
		assertEquals(36, view.enterName.numberFirst);
		arrows[0].performClick();
		assertEquals(0, view.enterName.numberFirst);
		// Two steps up on column two give index 2, which is 'C'. One step down on column three
		// wraps to 36, which is '.'. Together they give the name "AC.".
		arrows[2].performClick();
		arrows[2].performClick();
		arrows[5].performClick();
		String drawn = drawn(view);
		assertTrue(drawn.contains("drawable/pkt "));
		// "NEW HIGHSCORE!" is centred: as far from the left edge as its '!' ends from the right.
		int left = x(drawn, "drawable/n at ("), right = x(drawn, "drawable/ausrufe at (")
				+ BitmapFactory.decodeResource(main.getResources(), R.drawable.ausrufe).getWidth();
		// A tolerance of 1 allows for the integer halving used in centring.
		assertEquals(MainActivity.SCREEN_WIDTH - right, left, 1);
		layout.getChildAt(1).performClick();
		assertTrue(screen.isFinishing());
		assertEquals("AC.", main.getSharedPreferences("Score", Context.MODE_PRIVATE).getString("Name", ""));

		shadowOf(main).receiveResult(enterName.intent, Activity.RESULT_CANCELED, null);
		assertEquals(HighscoreActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		Highscore table = new Highscore(main);
		// 150 beats only the tenth entry, so it takes index 9 and the seeded ninth entry, "III",
		// stays where it is.
		assertEquals("III", table.getName1(8));
		assertEquals("AC.", table.getName1(9));
		assertEquals(150, table.getScore1(9));
	}

	/** The name screen's six arrows, up then down for each column in turn. */
	private static View[] arrows(ViewGroup layout) {
		View[] arrows = new View[6];
		// The arrows follow the first eight children of the layout.
		for (int i = 0; i < 6; i++)
			arrows[i] = layout.getChildAt(8 + i);
		return arrows;
	}

	/** A finger's tap at dx, dy from the centre of the arrow. */
	private static void tap(View arrow, float dx, float dy) {
		int[] at = new int[2];
		arrow.getLocationInWindow(at);
		float x = at[0] + arrow.getWidth() / 2f + dx, y = at[1] + arrow.getHeight() / 2f + dy;
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP })
			arrow.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
		// The click is posted to the main looper, so the looper has to run before it takes effect.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void tapOnAnArrowChangesItsOwnLetterThoughItsNeighboursReachOverIt() {
		IntentForResult enterName = passScoreScreen(finishGame(150));
		EnterNameActivity screen = Robolectric.buildActivity(EnterNameActivity.class, enterName.intent).setup().get();
		EnterNameView view = (EnterNameView) layout(screen).getChildAt(0);
		View[] arrows = arrows(layout(screen));
		// Arrow 3 moves only column two, from 0 down to 36. The neighbouring arrows overlap its
		// area but do not take the tap.
		tap(arrows[3], 0, 0);
		assertEquals(36, view.enterName.numberSecond);
		assertEquals(0, view.enterName.numberThird);
		tap(arrows[0], 0, 0);
		assertEquals(1, view.enterName.numberFirst);
		assertEquals(36, view.enterName.numberSecond);
		// Beside its picture, the arrow's larger area still takes the tap.
		tap(arrows[5], arrows[5].getWidth(), 0);
		assertEquals(36, view.enterName.numberThird);
	}

	@Test
	public void totalNotAboveTheTenthScoreAsksNoName() {
		// 100 is not above the tenth score of 100, so no name screen follows.
		assertNull(passScoreScreen(finishGame(100)));
		assertEquals(100, new Highscore(main).getScore1(9));
	}

	@Test
	public void tableShowsTheSeededEntriesOnAFreshInstallAndMenuReturns() {
		MainActivityTest.buttons(main)[1].performClick();
		HighscoreActivity screen = Robolectric.buildActivity(HighscoreActivity.class,
				shadowOf(main).getNextStartedActivity()).setup().get();
		String drawn = drawn(layout(screen).getChildAt(0));
		// The a and j glyphs come from the names of the seeded entries.
		assertTrue(drawn.contains("drawable/a "));
		assertTrue(drawn.contains("drawable/j "));
		layout(screen).getChildAt(1).performClick();
		assertTrue(screen.isFinishing());
	}
}
