package com.bralebex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.SurfaceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * The library as a TV app uses it: mvn -q test -Dtest=Example. Robolectric plays Android, and
 * stubs/ MyService plays the TV's operation service; each line printed is what the TV received.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
	/**
	 * A field, not a local, so the anonymous listener can reach unit and call init on it; bound is
	 * the flag the wait loop below polls.
	 */
	private Unit unit = null;
	private boolean bound = false;

	@Test
	public void run() throws InterruptedException {
		// The TV's part: its operation service, with two channels.
		MyService tv = Robolectric.buildService(MyService.class).create().get();
		tv.channels.add(channel("News", 101, 474000));
		tv.channels.add(channel("Sports", 102, 482000));
		Intent intent = new Intent("android.intent.action.OPERATIONI_SERVICE").setPackage("com.bralebex");
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		shadowOf(activity.getApplication()).setComponentNameAndServiceForBindServiceForIntent(intent,
				new ComponentName(tv, MyService.class), tv.onBind(intent));

		// The app's part.
		SurfaceView surfaceView = new SurfaceView(activity);
		activity.setContentView(surfaceView);
		unit = new Unit(activity, new MyListener() {
			public void bindSuccess() {
				bound = true;
				unit.init();
			}
		});
		// The bind callback arrives only when the main looper runs its queued work, so the loop
		// idles it every 10 ms until the listener has set bound.
		while (!bound) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		System.out.println("init: " + tv.initCalled);
		System.out.println("version: " + unit.getVersion());
		System.out.println("input source: " + unit.getInputSource());
		unit.setStreamVolume(30);
		System.out.println("volume: " + tv.volume);

		// init is expected to switch the input source to DTV; the test suite checks it becomes 28,
		// which the next print shows.
		DTVPlay dtv = new DTVPlay(unit, surfaceView);
		dtv.init();
		System.out.println("input source for DTV: " + tv.inputSource);
		List<ProgramFavoriteObject> channels = dtv.getListInfo();
		for (ProgramFavoriteObject c : channels) {
			System.out.println("channel: " + c.getChannelName() + ", service " + c.serviceId + ", " + c.frequency + " kHz");
		}
		// getListInfo returns tv.channels, so first is News, service 101 at 474000 kHz; play
		// forwards its four fields and tv.tuned echoes them back.
		ProgramFavoriteObject first = channels.get(0);
		dtv.play(first.serviceId, first.frequency, first.SR, first.modulation);
		System.out.println("tuned: service " + tv.tuned.serviceId + ", " + tv.tuned.frequency + " kHz, "
				+ tv.tuned.SR + ", " + tv.tuned.modulation);

		HTTPPlayer http = new HTTPPlayer(activity, activity);
		// All four -1 means full screen, so the service records 0, 0 and the display's width and
		// height.
		http.setPosition(-1, -1, -1, -1);
		http.play("http://127.0.0.1/movie.ts");
		System.out.println("media: " + tv.mediaUrl + " at " + Arrays.toString(tv.mediaWindow));

		// Media is stopped and dismissed before DTV and then Unit are released; Unit's release is
		// the step that unbinds and stops the service.
		http.stop();
		http.dismiss();
		dtv.release();
		unit.release();
		System.out.println("released: media stopped " + tv.mediaStopped + ", dismissed " + tv.mediaDismissed
				+ ", DTV released " + tv.released);
	}

	/**
	 * Both channels share the same SR and modulation strings; only name, service id and frequency
	 * differ.
	 */
	private static ProgramFavoriteObject channel(String name, int serviceId, int frequency) {
		ProgramFavoriteObject c = new ProgramFavoriteObject();
		c.setChannelName(name);
		c.serviceId = serviceId;
		c.frequency = frequency;
		c.SR = "6875";
		c.modulation = "QAM64";
		return c;
	}
}
