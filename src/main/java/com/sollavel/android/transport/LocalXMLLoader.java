package com.sollavel.android.transport;

import java.io.InputStream;

/**
 * Loads XML data that is stored locally.
 */
public interface LocalXMLLoader {
	public InputStream loadToppingsData();
}
