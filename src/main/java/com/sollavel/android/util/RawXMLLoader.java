/*
 * Implements LocalXMLLoader by opening the bundled raw topping_data resource through the given
 * context, and the caller closes the stream.
 */
package com.sollavel.android.util;

import android.content.Context;

import com.sollavel.android.R;
import com.sollavel.android.transport.LocalXMLLoader;

import java.io.InputStream;

public class RawXMLLoader implements LocalXMLLoader {

	private Context context;
	
	public RawXMLLoader(Context context){
		this.context = context;
	}
	
	@Override
	public InputStream loadToppingsData() {
		return context.getResources().openRawResource(R.raw.topping_data);
	}

}
