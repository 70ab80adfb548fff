/*
 * Drives one game round per test without a render thread: each test starts from the main menu's
 * first button, launches the GameActivity it requested, and steps the GameView by calling frame()
 * by hand. Taps are given in world units and scaled to screen pixels, then checks read score,
 * lives and prey state from the shared World. A round's end is checked after idling the main
 * looper, through finishing, result code and the stored score.
 */
package alberia.boneyhuntLite.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import alberia.boneyhuntLite.GameActivity;
import alberia.boneyhuntLite.MainActivity;
import alberia.boneyhuntLite.MainActivityTest;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

	private GameActivity activity;
	private GameView view;
	private World world;

	/** START on the main menu, then the game it starts. */
	@Before
	public void startGame() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		MainActivityTest.buttons(main)[0].performClick();
		// The game is built from the intent the menu started for a result, so it receives exactly
		// what the menu passes.
		activity = Robolectric.buildActivity(GameActivity.class,
				shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
		view = (GameView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		world = view.world;
	}

	private void tap(float x, float y) {
		long now = SystemClock.uptimeMillis();
		// World coordinates times the screen scale give pixels, because the view takes touches in
		// screen space.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
				x * MainActivity.getScaleX(), y * MainActivity.getScaleY(), 0));
	}

	/** The next frame brings a prey in if none is there; a tap on its middle hits it. */
	private void hitPrey() {
		view.frame();
		tap(world.preyX + World.SIZE / 2, world.preyY + World.SIZE / 2);
		assertFalse(world.preyShown);
	}

	private void letPreyEscape() {
		int lives = world.level.getLives();
		// The 1000-frame cap makes a prey that never escapes fail the assertion below instead of
		// looping forever.
		for (int i = 0; i < 1000 && world.level.getLives() == lives; i++)
			view.frame();
		assertEquals(lives - 1, world.level.getLives());
	}

	private void assertEnded(int result) {
		// Idling runs posted work, such as finishing and setting the result, before the checks.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
		assertEquals(result, shadowOf(activity).getResultCode());
	}

	@Test
	public void finishedRoundEndsWithResultOneAndItsScore() {
		for (int i = 0; i < 20; i++)
			hitPrey();
		// Twenty hits at 10 points each give 200.
		assertEquals(200, world.level.getScore());
		view.frame();
		assertEnded(1);
		assertEquals(200, activity.getSharedPreferences("Score", Context.MODE_PRIVATE).getLong("This_Score", -1));
	}

	@Test
	public void bonusItemMakesTheNextThreeHitsWorthTwenty() {
		for (int i = 0; i < 4; i++)
			hitPrey();
		assertEquals(40, world.level.getScore());
		view.frame();
		assertTrue(world.bonusTime > 0);
		Canvas canvas = new Canvas();
		world.draw(canvas);
		for (String art : new String[] { "gamebg", "bonusitem", "lunch", "n4", "n0", "n3" })
			assertTrue(shadowOf(canvas).getDescription().contains("drawable/" + art + " "));
		tap(world.bonusX + World.SIZE / 2, world.bonusY + World.SIZE / 2);
		// Catching the bonus adds no points itself; the three boosted hits then give 40 + 3 × 20 =
		// 100, and the next gives 10 more.
		assertEquals(40, world.level.getScore());
		for (int i = 0; i < 3; i++)
			hitPrey();
		assertEquals(100, world.level.getScore());
		hitPrey();
		assertEquals(110, world.level.getScore());
	}

	@Test
	public void missedTapAndEscapedPreyScoreNothing() {
		view.frame();
		tap(World.WIDTH / 2, World.HEIGHT / 2);
		assertTrue(world.preyShown);
		letPreyEscape();
		assertEquals(0, world.level.getScore());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void threadStartedWithTheSurfaceStepsTheWorldUntilStopped() throws InterruptedException {
		assertTrue(shadowOf(view).getFakeSurfaceHolder().getCallbacks().contains(view));
		view.surfaceCreated(view.getHolder());
		// Polls for up to 100 × 20 ms for the thread to bring in a prey.
		for (int i = 0; i < 100 && !world.preyShown; i++)
			Thread.sleep(20);
		assertTrue(world.preyShown);
		view.surfaceDestroyed(null);
		float x = world.preyX, y = world.preyY;
		Thread.sleep(100);
		// An unchanged position 100 ms after surfaceDestroyed shows the thread has stopped
		// stepping the world.
		assertEquals(x, world.preyX, 0);
		assertEquals(y, world.preyY, 0);
	}

	@Test
	public void losingTheLastLifeEndsWithResultZero() {
		hitPrey();
		for (int i = 0; i < 3; i++)
			letPreyEscape();
		view.frame();
		assertEnded(0);
		// A lost round leaves This_Score unset, so the default -1 comes back.
		assertEquals(-1, activity.getSharedPreferences("Score", Context.MODE_PRIVATE).getLong("This_Score", -1));
	}
}
