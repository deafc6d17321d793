/*
 * Robolectric tests that drive the tile service, the boot, notification and Wi-Fi receivers, then
 * check which service intents the shadow application recorded as started or stopped. Broadcasts
 * are delivered by idling the main looper, and the Wlan shadow makes the library's interface
 * listing include a wlan interface.
 */
package com.al.dlnaserver;

import static android.net.wifi.WifiManager.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.service.quicksettings.Tile;

import org.cybergarage.b.a;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowApplication;

/**
 * One test per job
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = JobsTest.Wlan.class, instrumentedPackages = "org.cybergarage")
public class JobsTest {

	/** Gives a.b() a wlan interface */
	@Implements(a.class)
	public static class Wlan {
		@Implementation
		protected static String b() {
			return "lo wlan0";
		}
	}

	private final Application app = RuntimeEnvironment.getApplication();
	private final ShadowApplication shadow = shadowOf(app);

	private static void assertServer(Intent intent) {
		assertEquals(DlnaMediaServer.class.getName(), intent.getComponent().getClassName());
	}

	@Before
	public void serverDown() {
		// The flag is static and outlives each test, so it is cleared to keep an earlier test's
		// server from looking alive.
		DlnaMediaServer.d = false;
	}

	private Intent send(Intent... intents) {
		for (Intent intent : intents) app.sendBroadcast(intent);
		// Receivers run only when the looper idles, so any broadcast they send in turn is queued
		// by then.
		shadowOf(Looper.getMainLooper()).idle();
		// Returns the newest recorded broadcast, which may be one a receiver sent, and throws if
		// none was ever sent.
		return shadow.getBroadcastIntents().get(shadow.getBroadcastIntents().size() - 1);
	}

	@Test
	public void tile() {
		QuickSettingsService tileService = Robolectric.setupService(QuickSettingsService.class);
		tileService.onStartListening();
		Tile tile = tileService.getQsTile();
		assertEquals("DLNA Server inactive", tile.getLabel());
		assertEquals(Tile.STATE_INACTIVE, tile.getState());
		tileService.onClick();
		assertServer(shadow.getNextStartedService());
		// Creating the service sets DlnaMediaServer.d, so the tile's next refresh sees an active
		// server.
		DlnaMediaServer server = Robolectric.buildService(DlnaMediaServer.class).create().get();
		send(new Intent(app.getPackageName() + ".UIupdate"));
		assertEquals("DLNA Server active", tile.getLabel());
		assertEquals(Tile.STATE_ACTIVE, tile.getState());
		tileService.onClick();
		assertServer(shadow.getNextStoppedService());
		// Clearing the flag makes the next click start the server again.
		server.onDestroy();
		tileService.onClick();
		assertServer(shadow.getNextStartedService());
		tileService.onStopListening();
		// onStopListening must have unregistered the UIupdate receiver.
		assertFalse(shadow.hasReceiverForIntent(new Intent(app.getPackageName() + ".UIupdate")));
	}

	@Test
	public void runOnBoot() {
		// Without the run_on_boot preference, boot must not start the server.
		send(new Intent(Intent.ACTION_BOOT_COMPLETED));
		assertNull(shadow.getNextStartedService());
		PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("run_on_boot", true).commit();
		send(new Intent(Intent.ACTION_BOOT_COMPLETED));
		assertServer(shadow.getNextStartedService());
	}

	@Test
	public void notificationStop() throws Exception {
		DlnaMediaServer server = Robolectric.buildService(DlnaMediaServer.class).create().get();
		shadowOf(server).getLastForegroundNotification().actions[0].actionIntent.send();
		// Sending no intents only drains the looper; the last broadcast must be the UIupdate that
		// follows the stop.
		assertEquals(app.getPackageName() + ".UIupdate", send().getAction());
		assertServer(shadow.getNextStoppedService());
	}

	@Test
	public void wifiOff() {
		Robolectric.buildService(DlnaMediaServer.class).create();
		Intent wifi = new Intent(WIFI_STATE_CHANGED_ACTION);
		// The same intent is reused, and each putExtra overwrites the Wi-Fi state.
		send(wifi.putExtra(EXTRA_WIFI_STATE, WIFI_STATE_ENABLED));
		assertNull(shadow.getNextStoppedService());
		// After Wi-Fi goes off, the newest broadcast must carry serviceStarted set to true.
		assertTrue(send(wifi.putExtra(EXTRA_WIFI_STATE, WIFI_STATE_DISABLED)).getBooleanExtra("serviceStarted", false));
		assertServer(shadow.getNextStoppedService());
	}
}
