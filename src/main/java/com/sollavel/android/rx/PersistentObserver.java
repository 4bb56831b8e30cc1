package com.sollavel.android.rx;

import rx.Observable;
import rx.Observer;
import rx.subjects.BehaviorSubject;

/**
 * Holds the latest model of one type, emits it to observers and persists each new one. The stored
 * model is read back on first use.
 */
public class PersistentObserver<T> implements Observer<T> {

	private final ModelPersister<T> persister;
	private final Class<T> type;
	private BehaviorSubject<T> subject;

	public PersistentObserver(ModelPersister<T> persister, Class<T> type) {
		this.persister = persister;
		this.type = type;
	}

	private synchronized BehaviorSubject<T> subject() {
		if (subject == null) {
			T stored = persister.retrieveModel(type);
			subject = stored != null ? BehaviorSubject.create(stored) : BehaviorSubject.create();
		}
		return subject;
	}

	public Observable<T> getObservable() {
		return subject().asObservable();
	}

	public T getValue() {
		return subject().getValue();
	}

	@Override public void onCompleted() {
	}

	@Override public void onError(Throwable e) {
	}

	@Override public void onNext(T model) {
		subject().onNext(model);
		persister.persistModel(model);
	}
}
