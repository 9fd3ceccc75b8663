// The start command (see README): launches MainActivity under Robolectric with the device
// stand-in, plays frames until the game shows its main menu, and prints the screen that shows.
package com.garvadex.games.device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void start() {
		Device device = Device.start();
		System.out.println("Screen: " + device.screen().getClass().getSimpleName());
	}
}
