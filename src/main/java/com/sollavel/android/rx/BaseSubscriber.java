package com.sollavel.android.rx;

import rx.Subscriber;
import rx.subscriptions.Subscriptions;

/**
 * A subscriber whose callbacks do nothing unless overridden. onUnsubscribe runs once when the
 * subscription ends, after completion, error or cancel.
 */
public class BaseSubscriber<T> extends Subscriber<T> {

	public BaseSubscriber() {
		add(Subscriptions.create(this::onUnsubscribe));
	}

	@Override public void onCompleted() {
	}

	@Override public void onError(Throwable e) {
	}

	@Override public void onNext(T t) {
	}

	public void onUnsubscribe() {
	}
}
