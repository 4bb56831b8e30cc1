/*
 * Contract for returning an IP address as a string.
 */
package com.sollavel.android.service;

public interface IpAddressLookup {

	String lookupIpAddress();

}
