/*
 * Covers the music service and the options, help and credits screens under Robolectric. Each test
 * starts from a MainActivity that has been set up. MainActivity has already started SoundService
 * by then, and the tests read started and stopped services from the application's shadow. Screens
 * opened from the menu are built from the intent the menu recorded and are then driven by clicking
 * their layout children by index.
 */
package alberia.boneyhuntLite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class OptionsTest {

	private MainActivity main;
	private ShadowApplication app;

	@Before
	public void startApp() {
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The shadow records the services started and stopped through the application.
		app = shadowOf((Application) main.getApplicationContext());
	}

	private OptionsActivity openOptions() {
		// Button 2 is OPTIONS.
		MainActivityTest.buttons(main)[2].performClick();
		return Robolectric.buildActivity(OptionsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
	}

	private static String className(Intent intent) {
		return intent.getComponent().getClassName();
	}

	@Test
	public void musicLoopsWhileTheServiceStartedByTheAppRuns() {
		// Robolectric's MediaPlayer needs media info for the source before MediaPlayer.create can
		// succeed.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		MediaPlayer[] player = new MediaPlayer[1];
		// Keeps the player that SoundService.onCreate creates, so its state can be checked.
		ShadowMediaPlayer.setCreateListener((created, shadow) -> player[0] = created);

		Intent started = app.getNextStartedService();
		assertEquals(SoundService.class.getName(), className(started));
		// create() runs SoundService.onCreate, which starts the looping player.
		ServiceController<SoundService> service = Robolectric.buildService(SoundService.class, started).create();
		assertTrue(player[0].isPlaying());
		assertTrue(player[0].isLooping());
		service.destroy();
		// END is the player's state after release().
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player[0]).getState());
	}

	@Test
	public void musicOptionTurnsTheMusicOffAndOnAndIsKept() {
		// Takes away the service start from setup, so the later assertNull sees only new starts.
		app.getNextStartedService();
		OptionsActivity options = openOptions();
		ViewGroup layout = ScoreFlowTest.layout(options);
		// The glyph for f appears only in "MUSIC IS OFF", so it shows which state is drawn.
		assertFalse(ScoreFlowTest.drawn(layout.getChildAt(0)).contains("drawable/f "));

		layout.getChildAt(1).performClick();
		assertEquals(SoundService.class.getName(), className(app.getNextStoppedService()));
		assertTrue(ScoreFlowTest.drawn(layout.getChildAt(0)).contains("drawable/f "));
		// A new menu reads the stored "off" value and starts no music.
		Robolectric.buildActivity(MainActivity.class).setup();
		assertNull(app.getNextStartedService());

		layout.getChildAt(1).performClick();
		assertEquals(SoundService.class.getName(), className(app.getNextStartedService()));
	}

	@Test
	public void helpOpensFromOptionsDrawsAndBackReturns() {
		OptionsActivity options = openOptions();
		ScoreFlowTest.layout(options).getChildAt(2).performClick();
		HelpActivity help = Robolectric.buildActivity(HelpActivity.class,
				shadowOf(options).getNextStartedActivity()).setup().get();
		// The help screen's text includes the @ glyph.
		assertTrue(ScoreFlowTest.drawn(ScoreFlowTest.layout(help).getChildAt(0)).contains("drawable/at "));
		ScoreFlowTest.layout(help).getChildAt(1).performClick();
		assertTrue(help.isFinishing());

		// Child 3 is the MENU row, which finishes the options screen.
		ScoreFlowTest.layout(options).getChildAt(3).performClick();
		assertTrue(options.isFinishing());
	}

	@Test
	public void creditsDrawAndMenuReturns() {
		// Button 3 is CREDITS.
		MainActivityTest.buttons(main)[3].performClick();
		CreditsActivity credits = Robolectric.buildActivity(CreditsActivity.class,
				shadowOf(main).getNextStartedActivity()).setup().get();
		assertTrue(ScoreFlowTest.drawn(ScoreFlowTest.layout(credits).getChildAt(0)).contains("drawable/creditsalpha "));
		ScoreFlowTest.layout(credits).getChildAt(1).performClick();
		assertTrue(credits.isFinishing());
	}
}
