/*
 * Checks that HTTPPlayer forwards to MyService: an all -1 position becomes full screen, play
 * passes on only http URLs, and stop and dismiss reach the service.
 */
package com.bralebex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.DisplayMetrics;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HTTPPlayerTest extends BoundServiceTest {
	/**
	 * Built when JUnit creates the test instance, before bind runs, so the player exists before
	 * any service is bound and its later calls still reach the bound one.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private final HTTPPlayer player = new HTTPPlayer(activity, activity);

	@Test
	public void setPositionAllMinusOneIsFullScreen() {
		DisplayMetrics metric = activity.getResources().getDisplayMetrics();
		player.setPosition(-1, -1, -1, -1);
		assertArrayEquals(new int[] { 0, 0, metric.widthPixels, metric.heightPixels }, service.mediaWindow);
		// Only all four -1 counts as full screen; a lone -1 is passed through as given.
		player.setPosition(-1, 5, 100, 50);
		assertArrayEquals(new int[] { -1, 5, 100, 50 }, service.mediaWindow);
	}

	@Test
	public void playForwardsOnlyHttpUrls() {
		player.play("http://127.0.0.1/movie.ts");
		// The empty and rtsp URLs are dropped, so mediaUrl still holds the first one.
		player.play("");
		player.play("rtsp://127.0.0.1/movie.ts");
		assertEquals("http://127.0.0.1/movie.ts", service.mediaUrl);
	}

	@Test
	public void stopAndDismiss() {
		player.stop();
		assertTrue(service.mediaStopped);
		player.dismiss();
		assertTrue(service.mediaDismissed);
	}
}
