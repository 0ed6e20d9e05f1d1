/*
 * Base for tests that need a bound Unit. Before each test it clears the static binder, registers
 * MyService's binder for the operation-service intent and builds a Unit. It then idles the main
 * looper until the listener has counted a bind. After each test it releases the Unit and clears
 * the static again. Subclasses read the service's public fields to see what each call did.
 */
package com.bralebex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Plays the TV box's part: the stand-in MyService answers the intent that Unit binds. Each test
 * starts with a Unit bound to it, and releases that Unit.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BoundServiceTest {
	protected Application application;
	protected MyService service;
	protected Unit unit;
	/**
	 * Counts listener calls; idle stops waiting once it is above zero, and UnitTest checks it no
	 * longer grows after release.
	 */
	protected int bindSuccess = 0;

	@Before
	public void bind() throws InterruptedException {
		// Constant.mOperationService is static, so without this a binder from the previous test
		// would make calls look bound before this bind completes.
		Constant.mOperationService = null;
		application = RuntimeEnvironment.getApplication();
		service = Robolectric.buildService(MyService.class).create().get();
		Intent intent = new Intent("android.intent.action.OPERATIONI_SERVICE").setPackage("com.bralebex");
		shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(intent,
				new ComponentName(service, MyService.class), service.onBind(intent));
		unit = new Unit(application, new MyListener() {
			public void bindSuccess() {
				bindSuccess++;
			}
		});
		idle(0);
	}

	/** Lets Unit's timer run, for at least the given time and until bindSuccess has been called. */
	protected void idle(long millis) throws InterruptedException {
		long end = System.currentTimeMillis() + millis;
		// The 500-pass cap ends the wait after roughly five seconds even if no bind arrives;
		// idle(0) returns right after the first bind, idle(600) keeps going for 600 ms.
		for (int i = 0; i < 500 && (bindSuccess == 0 || System.currentTimeMillis() < end); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@After
	public void release() {
		unit.release();
		// Cleared again so nothing after this test sees this test's binder.
		Constant.mOperationService = null;
	}
}
