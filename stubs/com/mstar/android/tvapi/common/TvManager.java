/*
 * Stand-in for the MStar TV chip's framework API (TvManager), which only the TV box has and no
 * registry serves. Only the members that the library calls.
 */
package com.mstar.android.tvapi.common;

public class TvManager {
	private static TvManager mInstance = null;
	private PlayerManager mPlayerManager = new PlayerManager();

	public static synchronized TvManager getInstance() {
		if (mInstance == null) {
			mInstance = new TvManager();
		}
		return mInstance;
	}

	public PlayerManager getPlayerManager() {
		return mPlayerManager;
	}
}
