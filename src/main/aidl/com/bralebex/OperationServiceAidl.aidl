package com.bralebex;

import com.bralebex.ProgramFavoriteObject;

/**
 * The TV's operation service, bound by Unit through the action android.intent.action.OPERATIONI_SERVICE.
 */
interface OperationServiceAidl {
	void init();
	int getInputSource();
	void setSource(int source);
	void setAudio(boolean raise);
	void setStreamVolume(int volume);
	void setSilentMode();
	void disableBacklight();
	void enableBacklight();
	void Reset();
	void clientInstall(String address);
	String getVersion();
	void OpenAp();
	void CloseAp();
	void SetWindow(int x, int y, int width, int height);
	void release();
	void play(int serviceId, int frequency, String SR, String modulation);
	List<ProgramFavoriteObject> getListInfo();
	void setMMideoPlayerPosition(int x, int y, int width, int height);
	void playMMideo(String url);
	void stopMMideo();
	void dismissMMideo();
}
