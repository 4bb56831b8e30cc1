package com.sollavel.android.rx;

import android.content.Context;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import timber.log.Timber;

/**
 * Keeps a model as JSON in a file of the app's files directory, one file per model class.
 */
public class JsonModelPersister<T> implements ModelPersister<T> {

	private final Context context;
	private final Gson gson;

	public JsonModelPersister(Context context, Gson gson) {
		this.context = context;
		this.gson = gson;
	}

	public static File getJsonFile(Class<?> modelClass, Context context) {
		return new File(context.getFilesDir(), modelClass.getSimpleName() + ".json");
	}

	/**
	 * A null model is not written.
	 */
	@Override public void persistModel(T model) {
		if (model == null) {
			return;
		}
		File file = getJsonFile(model.getClass(), context);
		try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
			gson.toJson(model, writer);
		} catch (IOException e) {
			Timber.w(e, "Unable to persist the model %s", model.getClass().getSimpleName());
		}
	}

	/**
	 * Returns null when no model was stored or the stored JSON cannot be read.
	 */
	@Override public T retrieveModel(Class<T> type) {
		File file = getJsonFile(type, context);
		if (!file.exists()) {
			return null;
		}
		try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
			return gson.fromJson(reader, type);
		} catch (Exception e) {
			Timber.w(e, "Unable to read the model %s", type.getSimpleName());
			return null;
		}
	}
}
