/*
 * Wraps another ModelPersister. persistModel hands each model to it on the supplied scheduler's
 * thread, while retrieveModel calls it on the caller's thread.
 */
package com.sollavel.android.rx;

import rx.Observable;

/**
 * Writes models through another persister on a background scheduler; reads stay synchronous.
 */
public class BackgroundModelPersister<T> implements ModelPersister<T> {

	private final ModelPersister<T> persister;
	private final SchedulerProvider scheduler;

	public BackgroundModelPersister(ModelPersister<T> persister, SchedulerProvider scheduler) {
		this.persister = persister;
		this.scheduler = scheduler;
	}

	@Override public void persistModel(T model) {
		// The empty error handler stops a failing write from surfacing as an unhandled Rx error;
		// the caller is not told of it.
		Observable.just(model)
				.observeOn(scheduler.getScheduler())
				.subscribe(persister::persistModel, throwable -> { });
	}

	@Override public T retrieveModel(Class<T> type) {
		return persister.retrieveModel(type);
	}
}
