/*
 * Returns the first non-loopback IPv4 address found across the device's network interfaces, or an
 * empty string if none exists or enumeration fails.
 */
package com.sollavel.android.service;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Enumeration;

import timber.log.Timber;

public class AndroidIPLookup implements IpAddressLookup {

	@Override
	public String lookupIpAddress() {
		try {
			Enumeration<NetworkInterface> networks = NetworkInterface.getNetworkInterfaces();
			for (NetworkInterface network : Collections.list(networks)) {
				Enumeration<InetAddress> addresses = network.getInetAddresses();
				for (InetAddress address : Collections.list(addresses)) {
					if (!address.isLoopbackAddress()) {
						String hostAddress = address.getHostAddress();
						// IPv6 text forms contain a colon, so this skips them and keeps IPv4 only.
						if (hostAddress.indexOf(':') < 0) {
							return hostAddress;
						}
					}
				}
			}
		} catch (Exception ex) {
			// Any failure is logged at debug level and falls through to the empty-string result.
			Timber.d(ex, "Unable to determine ip address");
		}

		return "";
	}

}
