/*
 * Launch test: the first frame shows LoadScreen, the main menu follows within ten seconds but no
 * sooner than two seconds after launch, the main theme is then playing, and one frame later the
 * banner is visible.
 */
package com.garvadex.games.trucxanh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.garvadex.games.device.Device;
import com.garvadex.games.state.GameSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launchShowsTheLoadScreenForTwoSecondsThenTheMenuWithMusicAndBanner() {
		// Taken before launch, so the two-second floor covers the whole load.
		long started = System.currentTimeMillis();
		Device device = Device.launch();
		device.frame();
		assertEquals("LoadScreen", device.screen().getClass().getSimpleName());
		device.until("MainMenuScreen", 10000);
		assertTrue(System.currentTimeMillis() - started >= 2000);
		assertTrue(GameSession.getInstance().getAssets().getMusic("music/main_theme.mp3").isPlaying());
		device.frame();
		assertEquals(View.VISIBLE, device.activity.bannerAd.getVisibility());
	}
}
