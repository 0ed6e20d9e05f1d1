/*
 * Checks DTVPlay against MyService and the PlayerManager stub. init switches the input source to
 * 28 and gives the view's holder to the player only once a created surface is valid. The other
 * test checks that each call reaches the service, and that getListInfo returns null once no binder
 * is set.
 */
package com.bralebex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.mstar.android.tvapi.common.PlayerManager;
import com.mstar.android.tvapi.common.TvManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowSurfaceView;

public class DTVPlayTest extends BoundServiceTest {
	@Test
	public void initSwitchesToDtvAndHandsTheViewToThePlayerOnceItsSurfaceIsValid() {
		PlayerManager player = TvManager.getInstance().getPlayerManager();
		// TvManager hands out one PlayerManager for the whole process, so display is reset to drop
		// a holder an earlier test left there.
		player.display = null;
		SurfaceView view = new SurfaceView(application);
		new DTVPlay(unit, view).init();
		assertEquals(28, service.inputSource);
		SurfaceHolder.Callback callback = shadowOf(view).getFakeSurfaceHolder().getCallbacks().iterator().next();
		// The view's own fake holder gives no valid surface, so the player must not receive the
		// display yet.
		callback.surfaceCreated(view.getHolder());
		assertNull(player.display);
		// A Surface over a SurfaceTexture counts as valid. The holder passed below returns it, yet
		// DTVPlay hands over view.getHolder(), as the assertSame shows.
		final Surface surface = new Surface(new SurfaceTexture(0));
		callback.surfaceCreated(new ShadowSurfaceView.FakeSurfaceHolder() {
			@Override
			public Surface getSurface() {
				return surface;
			}
		});
		assertSame(view.getHolder(), player.display);
	}

	@Test
	public void callsReachTheService() {
		DTVPlay dtv = new DTVPlay(unit, new SurfaceView(application));
		ProgramFavoriteObject channel = new ProgramFavoriteObject();
		service.channels.add(channel);
		dtv.SetWindow(10, 20, 640, 360);
		assertArrayEquals(new int[] { 10, 20, 640, 360 }, service.dtvWindow);
		dtv.play(101, 474000, "6875", "QAM64");
		assertEquals(101, service.tuned.serviceId);
		assertEquals(474000, service.tuned.frequency);
		assertEquals("6875", service.tuned.SR);
		assertEquals("QAM64", service.tuned.modulation);
		assertSame(channel, dtv.getListInfo().get(0));
		dtv.release();
		assertTrue(service.released);
		// With the static binder gone, getListInfo returns null instead of reaching the service.
		Constant.mOperationService = null;
		assertNull(dtv.getListInfo());
	}
}
