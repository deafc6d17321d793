/*
 * On any broadcast it receives, passes the context to n.c when m.a accepts the "run_on_boot" key,
 * and otherwise only logs an info message.
 */
package com.al.dlnaserver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.al.dlnaserver.b.m;
import com.al.dlnaserver.b.n;

/**
 * Receives <b>BOOT_COMPLETED</b> broadcasts
 */
public class BootCompleteReciver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		if (m.a(context, "run_on_boot")) {
			n.c(context);
		} else {
			Log.i("DlnaMediaServer", "Run on boot is switched off. Exited");
		}
	}
}
