package com.renmelia.etpushsdk.util;

import android.util.Log;

import com.renmelia.etpushsdk.event.ServerErrorEvent;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

/**
 * Utility class to manage JSON conversions.
 */
public class JSONUtil {

	/**
	 * Tag for logging.
	 */
	private static final String TAG = "JSONUtil";

	/**
	 * Shared mapper reused for all conversions.
	 */
	private static final ObjectMapper mapper = new ObjectMapper();


	/**
	 * Return an object created from the json source and ofType the class. If it can't be created it logs errors and
	 * return null;
	 *
	 * @param json     to be converted to object.
	 * @param ofType   what the object will be.
	 * @param <T>      generic object type.
	 * @return         the object.
	 */
	public static <T> T jsonToObject(String json, Class<T> ofType) {

		Object returnObject = null;
		try {
			// Any parse, mapping or I/O failure leaves returnObject null, so callers must handle a
			// null result.
			returnObject = mapper.readValue(json, ofType);
		} catch (JsonParseException e) {
			Log.e(TAG, e.getMessage(), e);
		} catch (JsonMappingException e) {
			Log.e(TAG, e.getMessage(), e);
			// A mapping failure may mean the body was a list of server errors instead of ofType.
			// It is parsed again that way, and each error is posted to the EventBus for
			// subscribers. The method still returns null.
			try {
				TypeReference <List<ServerErrorEvent>> typeRef = new TypeReference <List<ServerErrorEvent>>() {
				};
				List <ServerErrorEvent> serverErrors = mapper.readValue(json, typeRef);
				for(ServerErrorEvent event: serverErrors) {
					Log.e(TAG, "SERVER ERROR: "+ event.getMessage());
					EventBus.getDefault().post(event);
				}

			} catch (JsonParseException ex) {
				Log.e(TAG, e.getMessage(), ex);
			} catch (JsonMappingException ex) {
				Log.e(TAG, e.getMessage(), ex);
			} catch (IOException ex) {
				Log.e(TAG, e.getMessage(), ex);
			}
		} catch (IOException e) {
			Log.e(TAG, e.getMessage(), e);
		}

		// Casting null yields null, and a non-null value already has type ofType, so this cast
		// cannot throw.
		return ofType.cast(returnObject);
	}


	/**
	 * Convenience method to take an object and render as JSON.
	 *
	 * @param jsonObject Thing to be represented as JSON.
	 * @return a JSON representation as a string.
	 */
	public static String objectToJson(Object jsonObject) {

		String result = null;
		try {
			// Returns null when serialization fails instead of throwing.
			result = mapper.writeValueAsString(jsonObject);
		} catch (JsonProcessingException e) {
			Log.e(TAG, e.getMessage(), e);
		}

		return result;
	}
}
