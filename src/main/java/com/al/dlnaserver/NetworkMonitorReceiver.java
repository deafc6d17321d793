package com.al.dlnaserver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;

import org.cybergarage.b.a;

/**
 * Used for monitoring Wifi state changes
 */
public class NetworkMonitorReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// If wifi state has changed
		if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
			// A missing extra falls back to WIFI_STATE_UNKNOWN, which matches neither disabled
			// state, so nothing is stopped.
			int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN);

			// If a wlan interface exists and wifi is disabling or disabled,
			if (a.b().contains("wlan")) {
				// the service should be stopped.
				if (wifiState == WifiManager.WIFI_STATE_DISABLED || wifiState == WifiManager.WIFI_STATE_DISABLING) {
					// Make sure that service was originally started
					if (DlnaMediaServer.d && !DlnaMediaServer.e) {
						context.stopService(new Intent(context, DlnaMediaServer.class));
					}

					// This runs even when stopService was skipped, as long as e is false, and the
					// broadcast carries serviceStarted=true.
					if (!DlnaMediaServer.e) {
						Intent intent1 = new Intent();
						intent1.putExtra("serviceStarted", true);
						// The package-prefixed action must match the filter QuickSettingsService
						// registers, or the tile won't refresh.
						intent1.setAction(context.getPackageName() + ".UIupdate");
						context.sendBroadcast(intent1);
					}
				}
			}
		}
	}
}
