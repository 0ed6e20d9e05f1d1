/*
 * Manages the connection to the remote control service and wraps its calls. The constructor starts
 * a timer that calls binderService at once and then every 500 ms. Each attempt binds only while
 * the service is not listed as running. When the binding connects, the shared static
 * serviceConnection stores the proxy in Constant.mOperationService and notifies the listener,
 * after which the wrappers here and in the player classes can reach the service. Each wrapper
 * skips its call while the proxy is null and only prints a RemoteException. release stops the
 * timer, unbinds and stops the service.
 */
package com.bralebex;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class Unit {
	private Context mContext = null;
	/**
	 * Because this is static, the shared serviceConnection notifies the listener given to the most
	 * recently constructed Unit.
	 */
	private static MyListener myListener = null;
	private Timer mTimer = null;
	private TimerTask mTimerTask = null;
	private volatile boolean mBound = false;
	/**
	 * Cancels the timer and its task and nulls both, so that mSetTimerAndTimerTask can replace
	 * them without leaving an older timer running.
	 */
	private void mDesTimerAndTimerTask(){
		if (mTimer!=null) {
			mTimer.cancel();
			mTimer = null;
		}
		if (mTimerTask!=null) {
			mTimerTask.cancel();
			mTimerTask = null;
		}
	}
	private void mSetTimerTask(){
		mTimerTask = new TimerTask() {
			@Override
			public void run() {
				binderService();
			}
		};
	}
	private void mSetTimer(){
		mTimer = new Timer();
		// With zero delay and a 500 ms period, the first bind attempt runs at once on the timer's
		// thread and repeats until release cancels it.
		mTimer.schedule(mTimerTask, 0, 500);
	}
	private void mSetTimerAndTimerTask(){
		mDesTimerAndTimerTask();
		mSetTimerTask();
		mSetTimer();
	}
	public Unit(Context context , MyListener ml){
		this.mContext = context;
		mSetTimerAndTimerTask();
		myListener = ml;
	}
	/**
	 * Returns true without binding when the service is already running, and otherwise returns
	 * bindService's result. mBound is set before binding so that release knows to unbind.
	 */
	public boolean binderService(){
		boolean rlt = true;
		if (!isServiceRunning("com.bralebex.MyService")) {
			Intent mIntent = new Intent("android.intent.action.OPERATIONI_SERVICE"); // 启动中心控制服务。
			mIntent.setPackage("com.bralebex"); // Android 5.0 and later bind only an explicit intent.
			mBound = true;
			rlt = mContext.bindService(mIntent, serviceConnection, Context.BIND_AUTO_CREATE); // 绑定服务，如果返回rlt为true,则表示绑定成功。
		}
		return rlt;
	}
	/**
	 * 根据当前正在运行的服务列表，判断指定的服务是否在运行。
	 */
	public boolean isServiceRunning(String ServiceName) {
		ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
		// At most 30 running services are returned and checked, so a match beyond them reads as
		// not running.
		List<ActivityManager.RunningServiceInfo> infos = am.getRunningServices(30);
		if (infos.size() <= 0) {
			return false;
		}
		for (int i = 0; i < infos.size(); i++) {
			String n = infos.get(i).service.getClassName();
			// The full class name must match exactly, for example "com.bralebex.MyService".
			if (n.equals(ServiceName)) {
				return true;
			}
		}
		return false;
	}
	public static ServiceConnection serviceConnection = new ServiceConnection() {
		@Override
		public void onServiceDisconnected(ComponentName name) {
		}
		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			// The proxy is stored before the listener is notified, so code in bindSuccess can
			// already call the service.
			Constant.mOperationService = OperationServiceAidl.Stub.asInterface(service); // 绑定服务成功，获取操作控制中心的AIDL。
			myListener.bindSuccess(); // 绑定服务成功，执行自定义的接口。
		}
	};
	public void init(){
		if (Constant.mOperationService != null) 
			try {
				Constant.mOperationService.init();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
	}

	public int getInputSource() {
		// Returns -1 while unbound. The default of 34 is what comes back when the remote call
		// throws.
		int source = 34;
		if (null!=Constant.mOperationService) {
			try {
				source = Constant.mOperationService.getInputSource();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
			return source;
		}
		return -1;
	}
	public void setSource(int source) {
		if (Constant.mOperationService != null) {
			// Only the listed source numbers are forwarded, and any other value is dropped without
			// error.
			if (source == 1 || source == 0
					|| source == 2 || 
					source == 3 || source == 16 || 
					source == 23 || source == 24 || 
					source == 25 || source == 28
					|| source == 34) {
				try {
					Constant.mOperationService.setSource(source);
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}
		}
	}
	public void setAudio(boolean RAISE) {
		if (Constant.mOperationService != null) {
			try {
				Constant.mOperationService.setAudio(RAISE);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}
	public void setStreamVolume(int VOLUME){
		if (Constant.mOperationService != null) {
			try {
				Constant.mOperationService.setStreamVolume(VOLUME);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}
	public void setSilentMode() {
		if (Constant.mOperationService != null) {
			try {
				Constant.mOperationService.setSilentMode();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

	public void mDisableBacklight() {
		if (Constant.mOperationService != null) {
			try {
				Constant.mOperationService.disableBacklight();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

	public void mEnableBacklight() {
		if (Constant.mOperationService != null) {
			try {
				Constant.mOperationService.enableBacklight();
			} catch (RemoteException e) {
				e.printStackTrace();
			}

		}
	}

	public void Reset() {
		if (Constant.mOperationService != null)
			try {
				Constant.mOperationService.Reset();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
	}
	public void clientInstall(String Address){
		if (Constant.mOperationService != null)
			try {
				Constant.mOperationService.clientInstall(Address);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
	}
	public String getVersion(){
		// Returned while unbound or if the remote call throws.
		String Version = "68.44.AM.XXX.000";
		if (Constant.mOperationService != null)
			try {
				Version = Constant.mOperationService.getVersion();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		return Version;
	}
	/**
	 * The timer is cancelled first so that no bind attempt runs after unbinding. The service is
	 * then stopped with the same explicit intent that binding uses.
	 */
	public void release(){
		mDesTimerAndTimerTask();
		if (mBound)
			mContext.unbindService(serviceConnection); // 断开与服务的通信连接。
		Intent mIntent = new Intent("android.intent.action.OPERATIONI_SERVICE");
		mIntent.setPackage("com.bralebex");
		mContext.stopService(mIntent);
	}
	/**
	 * Calls OpenAp or CloseAp on the remote service through the private helpers below.
	 */
	public void SetWifiTether(boolean Open){
		if(Open){
			OpenTether();
		}else {
			CloseTether();
		}
	}
	
	private void OpenTether(){
		if (Constant.mOperationService != null)
			try {
				Constant.mOperationService.OpenAp();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
	}
	private void CloseTether(){
		if (Constant.mOperationService != null)
			try {
				Constant.mOperationService.CloseAp();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
	}
}
