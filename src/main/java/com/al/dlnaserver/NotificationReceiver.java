package com.al.dlnaserver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives clicks on "Stop" button on notification
 */
public class NotificationReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		// Any other action is ignored.
		if ("com.al.dlnaserver.stop".equals(intent.getAction())) {
			// Make sure that service was originally started
			if (DlnaMediaServer.d && !DlnaMediaServer.e) {
				context.stopService(new Intent(context, DlnaMediaServer.class));
			}

			if (!DlnaMediaServer.e) {
				// Unlike the Wi-Fi path, this update carries no serviceStarted extra; the action
				// still matches the tile's filter.
				Intent intent1 = new Intent();
				intent1.setAction(context.getPackageName() + ".UIupdate");
				context.sendBroadcast(intent1);
			}
		}
	}
}
