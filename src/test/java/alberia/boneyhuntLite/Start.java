package alberia.boneyhuntLite;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric as Android would (the launcher's MainActivity) and prints what
 * the screen shows. Run it with the command in README.md.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	public static void main(String[] args) {
		JUnitCore.main(Start.class.getName());
	}

	@Test
	public void start() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ViewGroup menu = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		System.out.println("On top: " + activity.getClass().getSimpleName() + " ("
				+ MainActivity.SCREEN_WIDTH + "x" + MainActivity.SCREEN_HEIGHT + "), showing "
				+ menu.getClass().getSimpleName() + " with its buttons:");
		for (int i = 0; i < menu.getChildCount(); i++) {
			View button = ((ViewGroup) menu.getChildAt(i)).getChildAt(0);
			System.out.println("  " + activity.getResources().getResourceEntryName(
					shadowOf(button.getBackground()).getCreatedFromResId()));
		}
	}
}
