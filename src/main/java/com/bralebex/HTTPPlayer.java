/*
 * Controls a media player inside the remote service. setPosition sets its window, play starts a
 * URL, and stop and dismiss forward their matching remote calls. Each call is sent only while
 * Constant holds a bound service proxy.
 */
package com.bralebex;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;

public class HTTPPlayer {
	private Context mContext = null;
	private static String TAG = "HTTPPlayer";
	private Activity ac;
	
	public HTTPPlayer(Context context , Activity activity) {
		this.mContext = context;
		ac = activity;
	}
	public void setPosition(int X ,int Y,int Width,int Height){
		// All four values at -1 select the activity's full default display with origin 0,0. For
		// example, a 1920x1080 display sends (0, 0, 1920, 1080).
		if(X == -1 && Y == -1 && Width == -1 && Height== -1){
			DisplayMetrics metric = new DisplayMetrics(); 
			ac.getWindowManager().getDefaultDisplay().getMetrics(metric);  
			Width = metric.widthPixels;
			Height = metric.heightPixels;
			X = 0;
			Y = 0;
			 
		}
		Log.e(TAG , "---------------------- MMideoPlayer  setPosition");
		if (Constant.mOperationService != null) {
			try {
				Constant.mOperationService.setMMideoPlayerPosition(X, Y, Width, Height);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}
	public void play(String URL){
		Log.e(TAG , "UEL == " + URL);
		// Null or empty URLs are rejected with a log line before the service is touched.
		if(URL == null || "".equals(URL) || URL.length() <= 0){
			Log.e(TAG , "URL == null");
			return ;
		}
		if (!URL.startsWith("http://")) {
			Log.e(TAG , "URL is not start with http://");
			return ;
		}
		
		if (Constant.mOperationService != null) { // 获取操作控制中心AIDL。如果获取成功，则执行
			try {
				Constant.mOperationService.playMMideo(URL);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}
	public void stop(){
		if (Constant.mOperationService != null) { // 获取操作控制中心AIDL。如果获取成功，则执行
			try {
				Constant.mOperationService.stopMMideo();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}
	public void dismiss(){
		if (Constant.mOperationService != null) { // 获取操作控制中心AIDL。如果获取成功，则执行
			try {
				Constant.mOperationService.dismissMMideo();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}
	
}
