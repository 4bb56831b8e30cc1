package com.sollavel.android.rx;

/**
 * Stores one model and reads it back.
 */
public interface ModelPersister<T> {

	void persistModel(T model);

	T retrieveModel(Class<T> type);
}
