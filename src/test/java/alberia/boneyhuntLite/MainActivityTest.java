/*
 * Checks the main menu under Robolectric: each of its five buttons carries its own art and opens
 * its screen, and EXIT finishes the menu. When the activity is destroyed, SoundService is stopped.
 * buttons() is shared with the other test classes, which reach menu buttons by their index.
 */
package alberia.boneyhuntLite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** The main menu's five buttons, top to bottom. */
	public static View[] buttons(MainActivity activity) {
		// Child 0 of the content frame is the menu's layout, and each of its children wraps one
		// button as that child's first view.
		ViewGroup menu = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		View[] buttons = new View[menu.getChildCount()];
		for (int i = 0; i < buttons.length; i++)
			buttons[i] = ((ViewGroup) menu.getChildAt(i)).getChildAt(0);
		return buttons;
	}

	@Test
	public void menuShowsFiveButtonsThatOpenTheirScreens() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		View[] buttons = buttons(activity);
		int[] art = { R.drawable.startalpha, R.drawable.highscorealpha, R.drawable.optionsalpha,
				R.drawable.creditsalpha, R.drawable.exitalpha };
		assertEquals(5, buttons.length);
		for (int i = 0; i < 5; i++)
			assertEquals(art[i], shadowOf(buttons[i].getBackground()).getCreatedFromResId());

		ShadowActivity shadow = shadowOf(activity);
		buttons[0].performClick();
		// Only START uses startActivityForResult, and it uses the GAME request code.
		ShadowActivity.IntentForResult game = shadow.getNextStartedActivityForResult();
		assertEquals(GameActivity.class.getName(), game.intent.getComponent().getClassName());
		assertEquals(MainActivity.GAME, game.requestCode);
		Class<?>[] screens = { HighscoreActivity.class, OptionsActivity.class, CreditsActivity.class };
		// Each click records one started activity, and getNextStartedActivity takes them back out
		// in order.
		for (int i = 0; i < 3; i++) {
			buttons[i + 1].performClick();
			assertEquals(screens[i].getName(), shadow.getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void exitClosesTheMenuAndStopsTheMusic() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		buttons(controller.get())[4].performClick();
		assertTrue(controller.get().isFinishing());

		// The stop of the music is expected only once the activity is destroyed, not on the EXIT
		// click itself.
		controller.destroy();
		Intent stopped = shadowOf(controller.get().getApplication()).getNextStoppedService();
		assertEquals(SoundService.class.getName(), stopped.getComponent().getClassName());
	}
}
