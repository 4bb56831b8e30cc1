/*
 * Holds application message text that Simple XML reads from a response, keyed by each entry's
 * "key" attribute, and exposes it through one getter.
 */
package com.sollavel.android.transport.model;

import java.util.Map;

import org.simpleframework.xml.ElementMap;
import org.simpleframework.xml.Root;

/**
 * The Class ApplicationMessageWrapper.
 *
 */
@Root(strict = false)
public class ApplicationMessageWrapper implements DataElement
{
	/**
	 * The application messages, by key.
	 */
	@ElementMap(entry = "applicationMessage", key = "key", attribute = true, data = true)
	private Map<String, String> applicationMessages;

	/**
	 * Returns the wrapper's own map reference, so changes made by callers show up in this object
	 * as well.
	 */
	public Map<String, String> getApplicationMessages()
	{
		return applicationMessages;
	}

	@Override
	public String toString() {
		return "ApplicationMessageWrapper{" +
				"applicationMessages=" + applicationMessages +
				'}';
	}
}
