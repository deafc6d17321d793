/*
 * Backs a quick settings tile whose label and state follow n.a, redrawn after each click, on tile
 * addition and on start of listening. A click calls n.b, then redraws. While the system listens,
 * the receiver built in onCreate is registered for the package's ".UIupdate" action and is
 * unregistered in onStopListening.
 */
package com.al.dlnaserver;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Build;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import com.al.dlnaserver.b.n;

import java.util.Locale;

/**
 * Support for Quick setting tile on Nougat
 */

@TargetApi(Build.VERSION_CODES.N)
public class QuickSettingsService extends TileService {

	private BroadcastReceiver receiver;

	@Override
	public void onCreate() {
		super.onCreate();
		// Keeps one receiver object, so the instance registered in onStartListening is the same
		// one unregistered in onStopListening.
		if (receiver == null) {
			receiver = new ae(this);
		}
	}

	@Override
	public void onClick() {
		super.onClick();
		n.b(this);
		refreshTile();
	}

	@Override
	public void onTileAdded() {
		super.onTileAdded();
		refreshTile();
	}

	@Override
	public void onStartListening() {
		super.onStartListening();
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(getPackageName() + ".UIupdate");
		this.registerReceiver(this.receiver, intentFilter);
		refreshTile();
	}

	@Override
	public void onStopListening() {
		super.onStopListening();
		unregisterReceiver(receiver);
	}


	@SuppressLint("InlinedApi")
	final void refreshTile() {
		// getQsTile gives null until the tile has been added, hence the check below.
		final Tile tile = getQsTile();

		// Update tile only if it's been added
		if (tile != null) {
			String tileLabel;
			int tileState;

			// The label is the app name, one space, then the active or inactive text; Locale.US
			// keeps that format fixed.
			if (n.a(this)) {
				tileLabel = String.format(Locale.US, "%s %s", this.getString(R.string.app_name), this.getString(R.string.service_active));
				tileState = Tile.STATE_ACTIVE;
			} else {
				tileLabel = String.format(Locale.US, "%s %s", this.getString(R.string.app_name), this.getString(R.string.service_inactive));
				tileState = Tile.STATE_INACTIVE;
			}

			tile.setLabel(tileLabel);
			tile.setState(tileState);
			// The setters alone do not change the shown tile; updateTile pushes them.
			tile.updateTile();
		}
	}
}
