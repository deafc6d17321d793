/*
 * Runs as a foreground service whose notification carries a stop action aimed at
 * NotificationReceiver. The static flag d mirrors whether an instance is alive: onCreate sets it
 * and onDestroy clears it, and n.a reads it.
 */
package com.al.dlnaserver;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The media server service, kept in the foreground while it runs
 */
public class DlnaMediaServer extends Service {

	/**
	 * True from onCreate until onDestroy, so it reflects the live instance and not a start
	 * request.
	 */
	public static boolean d;
	public static boolean e;

	@Override
	public void onCreate() {
		super.onCreate();
		d = true;
		// An explicit class keeps the stop broadcast inside this app.
		Intent stop = new Intent("com.al.dlnaserver.stop").setClass(this, NotificationReceiver.class);
		startForeground(1, new Notification.Builder(this)
				.setSmallIcon(android.R.drawable.ic_media_play)
				.setContentTitle(getString(R.string.app_name))
				.addAction(android.R.drawable.ic_media_pause, getString(R.string.stop), PendingIntent.getBroadcast(this, 0, stop, 0))
				.build());
	}

	@Override
	public void onDestroy() {
		d = false;
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
