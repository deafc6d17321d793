/*
 * Reads a boolean from the default shared preferences, giving false for keys never stored.
 */
package com.al.dlnaserver.b;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Reads the app's settings
 */
public final class m {

	public static boolean a(Context context, String key) {
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, false);
	}
}
