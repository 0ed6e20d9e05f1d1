/*
 * Stand-in for the TV's operation service (action android.intent.action.OPERATIONI_SERVICE), the
 * TV box's control server, which cannot run here. Its binder keeps the TV state that each call
 * sets, in fields that a caller can read back.
 */
package com.bralebex;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

public class MyService extends Service {
	public int inputSource = 0;
	public int volume = 0;
	public boolean silent = false;
	public boolean backlight = true;
	public boolean apOpen = false;
	public boolean initCalled = false;
	public boolean resetCalled = false;
	public List<String> installed = new ArrayList<String>();
	public int[] dtvWindow = null;
	public ProgramFavoriteObject tuned = null;
	public List<ProgramFavoriteObject> channels = new ArrayList<ProgramFavoriteObject>();
	public String mediaUrl = null;
	public int[] mediaWindow = null;
	public boolean mediaStopped = false;
	public boolean mediaDismissed = false;
	public boolean released = false;

	private final OperationServiceAidl.Stub mBinder = new OperationServiceAidl.Stub() {
		public void init() {
			initCalled = true;
		}
		public int getInputSource() {
			return inputSource;
		}
		public void setSource(int source) {
			inputSource = source;
		}
		public void setAudio(boolean raise) {
			volume += raise ? 1 : -1;
		}
		public void setStreamVolume(int v) {
			volume = v;
		}
		public void setSilentMode() {
			silent = true;
		}
		public void disableBacklight() {
			backlight = false;
		}
		public void enableBacklight() {
			backlight = true;
		}
		public void Reset() {
			resetCalled = true;
		}
		public void clientInstall(String address) {
			installed.add(address);
		}
		public String getVersion() {
			return Build.DISPLAY;
		}
		public void OpenAp() {
			apOpen = true;
		}
		public void CloseAp() {
			apOpen = false;
		}
		public void SetWindow(int x, int y, int width, int height) {
			dtvWindow = new int[] { x, y, width, height };
		}
		public void release() {
			released = true;
		}
		public void play(int serviceId, int frequency, String SR, String modulation) {
			tuned = new ProgramFavoriteObject();
			tuned.serviceId = serviceId;
			tuned.frequency = frequency;
			tuned.SR = SR;
			tuned.modulation = modulation;
		}
		public List<ProgramFavoriteObject> getListInfo() {
			return channels;
		}
		public void setMMideoPlayerPosition(int x, int y, int width, int height) {
			mediaWindow = new int[] { x, y, width, height };
		}
		public void playMMideo(String url) {
			mediaUrl = url;
		}
		public void stopMMideo() {
			mediaStopped = true;
		}
		public void dismissMMideo() {
			mediaDismissed = true;
		}
	};

	@Override
	public IBinder onBind(Intent intent) {
		return mBinder;
	}
}
