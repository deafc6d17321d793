/*
 * Broadcast receiver owned by a QuickSettingsService that asks that service to redraw its tile
 * whenever it receives an intent.
 */
package com.al.dlnaserver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Refreshes the Quick Settings tile on UIupdate broadcasts
 */
final class ae extends BroadcastReceiver {

	private final QuickSettingsService a;

	ae(QuickSettingsService a) {
		this.a = a;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// The intent's action and extras are ignored.
		a.refreshTile();
	}
}
