package com.sollavel.android.transport;

import org.apache.http.HttpResponse;
import org.apache.http.impl.client.DefaultConnectionKeepAliveStrategy;
import org.apache.http.protocol.HttpContext;

/**
 * Keeps a connection alive as long as the server's Keep-Alive header says, or for the fallback
 * time in milliseconds when the server gives none.
 */
public class FallbackConnectionKeepAliveStrategy extends DefaultConnectionKeepAliveStrategy {

	private final long fallbackMillis;

	public FallbackConnectionKeepAliveStrategy(long fallbackMillis) {
		this.fallbackMillis = fallbackMillis;
	}

	@Override
	public long getKeepAliveDuration(HttpResponse response, HttpContext context) {
		long duration = super.getKeepAliveDuration(response, context);
		return duration < 0 ? fallbackMillis : duration;
	}
}
