/*
 * Tests Unit over the bound MyService. Binding stores the service's binder in
 * Constant.mOperationService. Release unbinds and stops the service, and after that no further
 * bind callbacks arrive. Each forwarding method is checked for its effect on the service. With no
 * binder, calls do nothing and getVersion falls back to a fixed string.
 */
package com.bralebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import org.junit.Test;

import java.util.Collections;

public class UnitTest extends BoundServiceTest {
	@Test
	public void connectsThenReleaseStopsTheService() throws InterruptedException {
		assertTrue(bindSuccess > 0);
		// MyService returns the same binder from every onBind, so Unit must hold that very
		// instance.
		assertSame(service.onBind(null), Constant.mOperationService.asBinder());
		unit.release();
		// Unit.serviceConnection is static, which lets the test check that this exact connection
		// was unbound.
		assertTrue(shadowOf(application).getUnboundServiceConnections().contains(Unit.serviceConnection));
		assertEquals("com.bralebex", shadowOf(application).getNextStoppedService().getPackage());
		int calls = bindSuccess;
		// Runs the looper for at least 600 ms more; the count must not move, so release left
		// nothing that calls bindSuccess again.
		idle(600);
		assertEquals(calls, bindSuccess);
	}

	@Test
	public void releaseWithoutABindUnbindsNothing() {
		// Reports MyService as running while other never binds; unbindService is made to throw
		// IllegalArgumentException, so the test fails if release unbinds regardless.
		ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
		running.service = new ComponentName("com.bralebex", "com.bralebex.MyService");
		shadowOf((ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE))
				.setServices(Collections.singletonList(running));
		Unit other = new Unit(application, () -> {});
		shadowOf(application).setUnbindServiceShouldThrowIllegalArgument(true);
		try {
			other.release();
		} finally {
			// Reset in finally so the base class's release of the bound unit can unbind normally.
			shadowOf(application).setUnbindServiceShouldThrowIllegalArgument(false);
		}
	}

	@Test
	public void init() {
		unit.init();
		assertTrue(service.initCalled);
	}

	@Test
	public void setSourceForwardsOnlyListedSources() {
		unit.setSource(16);
		assertEquals(16, service.inputSource);
		// 5 is not an accepted source, so the service keeps 16, and getInputSource reads that back
		// from the service.
		unit.setSource(5);
		assertEquals(16, unit.getInputSource());
		Constant.mOperationService = null;
		// With no binder, getInputSource returns -1.
		assertEquals(-1, unit.getInputSource());
	}

	@Test
	public void audio() {
		// setAudio moves volume by one per call: 10 up to 11, then down to 10 and 9.
		unit.setStreamVolume(10);
		unit.setAudio(true);
		assertEquals(11, service.volume);
		unit.setAudio(false);
		unit.setAudio(false);
		assertEquals(9, service.volume);
		unit.setSilentMode();
		assertTrue(service.silent);
	}

	@Test
	public void backlight() {
		unit.mDisableBacklight();
		assertFalse(service.backlight);
		unit.mEnableBacklight();
		assertTrue(service.backlight);
	}

	@Test
	public void deviceCare() {
		unit.Reset();
		assertTrue(service.resetCalled);
		unit.clientInstall("http://127.0.0.1/client.apk");
		assertEquals("http://127.0.0.1/client.apk", service.installed.get(0));
		assertEquals(Build.DISPLAY, unit.getVersion());
	}

	@Test
	public void callsWhileUnboundDoNothing() {
		Constant.mOperationService = null;
		unit.Reset();
		unit.clientInstall("http://127.0.0.1/client.apk");
		unit.SetWifiTether(true);
		unit.SetWifiTether(false);
		// Unbound, getVersion returns this fixed string instead of the service's Build.DISPLAY.
		assertEquals("68.44.AM.XXX.000", unit.getVersion());
		assertFalse(service.resetCalled || service.apOpen || !service.installed.isEmpty());
	}

	@Test
	public void wifiTether() {
		unit.SetWifiTether(true);
		assertTrue(service.apOpen);
		unit.SetWifiTether(false);
		assertFalse(service.apOpen);
	}
}
