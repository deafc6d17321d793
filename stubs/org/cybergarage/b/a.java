/*
 * Joins the machine's network interfaces into one string.
 */
package org.cybergarage.b;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * Stand-in for the UPnP library's network helper
 */
public final class a {

	public static String b() {
		try {
			return Collections.list(NetworkInterface.getNetworkInterfaces()).toString();
		} catch (SocketException ex) {
			return "";
		}
	}
}
