/*
 * Controls DlnaMediaServer through explicit intents: a reports its state from the static flag, b
 * toggles it, and c starts it.
 */
package com.al.dlnaserver.b;

import android.content.Context;
import android.content.Intent;

import com.al.dlnaserver.DlnaMediaServer;

/**
 * Starts and stops the media server service
 */
public final class n {

	/**
	 * The context is unused; the answer only tracks DlnaMediaServer.d.
	 */
	public static boolean a(Context context) {
		return DlnaMediaServer.d;
	}

	public static void b(Context context) {
		// A running server is stopped, otherwise started.
		if (a(context)) {
			context.stopService(new Intent(context, DlnaMediaServer.class));
		} else {
			c(context);
		}
	}

	public static void c(Context context) {
		context.startService(new Intent(context, DlnaMediaServer.class));
	}
}
