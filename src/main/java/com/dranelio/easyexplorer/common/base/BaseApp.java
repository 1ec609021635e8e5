/*
 * Application subclass that keeps process-wide static references. It captures the base context in
 * attachBaseContext, then the application context, main thread, thread id, looper and handler in
 * onCreate. Static getters hand these to code that has no Context of its own.
 */
package com.dranelio.easyexplorer.common.base;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

public class BaseApp extends Application {

	/**
	 * Null until onCreate runs; getAppContext, getGlobalContext, appContext() and getContext() all
	 * return this same value.
	 */
	public static Context appContext;

	public static Context getAttachedContext() {
		return attachedContext;
	}

	private static Context attachedContext;
	private static Thread mainThread;
	private static long mainThreadId;
	private static Looper mainLooper;
	private static Handler mainHandler;


	public static Context getAppContext() {
		return appContext;
	}

	public static Context getGlobalContext() { return appContext; }

	public static Context appContext() { return appContext; }

	public static Context getContext() { return appContext; }

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		attachedContext = base;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		appContext = getApplicationContext();
		mainThread  = Thread.currentThread();
		mainThreadId = Process.myTid();
		mainLooper=getMainLooper();
		mainHandler = new Handler();
	}
}
