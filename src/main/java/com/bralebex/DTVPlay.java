/*
 * Wraps digital TV playback. init asks the Unit to switch to source 28, then registers a surface
 * callback that hands the SurfaceView's holder to the TV player manager once the surface is valid.
 * SetWindow, play, release and getListInfo pass their calls to the shared remote service in
 * Constant. Each is skipped while that proxy is null, and a RemoteException is only printed. These
 * calls therefore reach the service only after the Unit's binding has connected.
 */
package com.bralebex;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.mstar.android.tvapi.common.TvManager;
import com.mstar.android.tvapi.common.exception.TvCommonException;

import java.util.ArrayList;
import java.util.List;

public class DTVPlay {
	public Unit mUnit = null;
	private SurfaceView mSurfaceView = null;
	private Context mContext = null;
	List<ProgramFavoriteObject> pfos = null;
	public DTVPlay(Unit unit , SurfaceView surfaceView){
		this.mUnit = unit;
		this.mSurfaceView = surfaceView;
	}
	public void init(){
		mUnit.setSource(28);
		openSurfaceView();
	}
	
	private void openSurfaceView() {
		// Captured as final so the anonymous callback below can pass it to setDisplay.
		final SurfaceHolder mSurfaceHolder = mSurfaceView.getHolder();
		mSurfaceHolder.addCallback(new SurfaceHolder.Callback() {
			@Override
			public void surfaceDestroyed(SurfaceHolder holder) {
				Log.e("PPSS", "--------------------- surfaceDestroyed");
			}

			@Override
			public void surfaceCreated(SurfaceHolder holder) {
				Log.e("PPSS", "--------------------- surfaceCreated");
				try {
					// A missing or invalid surface is skipped, so the display stays unset until a
					// later surfaceCreated call brings a valid one.
					if (holder == null || holder.getSurface() == null
							|| !holder.getSurface().isValid()) {
						return;
					}
					if (TvManager.getInstance() != null) {
						TvManager.getInstance().getPlayerManager()
								.setDisplay(mSurfaceHolder);
					}
				} catch (TvCommonException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void surfaceChanged(SurfaceHolder holder, int format,
					int width, int height) {
			}

		});
	}
	public void SetWindow(int x,int y,int width,int height){
		if (Constant.mOperationService != null) {
			try {
				Constant.mOperationService.SetWindow(x, y, width, height);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}
	public void release(){
		if (Constant.mOperationService != null) {
			try {
				Constant.mOperationService.release();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}
	public void play(int serviceId,int frequency,String SR,String modulation){
		if (Constant.mOperationService != null) {
			try {
				Constant.mOperationService.play(serviceId, frequency, SR, modulation);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Returns null while unbound. When bound, it returns the service's list, or an empty list if
	 * the remote call throws.
	 */
	public List<ProgramFavoriteObject> getListInfo(){
		pfos = new ArrayList<ProgramFavoriteObject>();
		if (Constant.mOperationService != null) {
			try {
				pfos = Constant.mOperationService.getListInfo();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
			return pfos;
		}
		return null;
	}
}
