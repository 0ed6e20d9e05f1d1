/*
 * Stand-in for the MStar TV chip's player manager, returned by TvManager.getPlayerManager(). It
 * keeps the display that it is given, where the TV box would show the picture on it.
 */
package com.mstar.android.tvapi.common;

import android.view.SurfaceHolder;

import com.mstar.android.tvapi.common.exception.TvCommonException;

public class PlayerManager {
	public SurfaceHolder display = null;

	public void setDisplay(SurfaceHolder holder) throws TvCommonException {
		display = holder;
	}
}
