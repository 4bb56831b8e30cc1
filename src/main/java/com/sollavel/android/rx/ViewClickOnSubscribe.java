/*
 * Turns clicks on a View into Rx emissions. The constructor installs a click listener, optionally
 * passed through a BounceCop, and each click emits the same fixed object to every subscriber
 * registered through call. A subscriber is removed from the list again when it unsubscribes.
 */
package com.sollavel.android.rx;

import android.view.View;

import androidx.annotation.NonNull;

import com.sollavel.android.views.BounceCop;

import java.util.ArrayList;
import java.util.List;


import rx.Observable;
import rx.Subscriber;
import rx.android.MainThreadSubscription;

public class ViewClickOnSubscribe<T> implements Observable.OnSubscribe<T> {

	private final List<Subscriber<? super T>> subscribers = new ArrayList<>();

	public ViewClickOnSubscribe(View target, T object) {
		// setOnClickListener replaces any listener already on target, so one View feeds only one
		// such source.
		target.setOnClickListener(this.buildClickListener(object));
	}

	public ViewClickOnSubscribe(View target, T object, BounceCop bouncer) {
		target.setOnClickListener(bouncer.watchThisClickListener(this.buildClickListener(object)));
	}

	@NonNull private View.OnClickListener buildClickListener(final T object) {
		return view -> dispatchClick(this, object, view);
	}

	// Forwards a click on the bound view to all current subscribers.
	public static void dispatchClick(final ViewClickOnSubscribe viewClickOnSubscribe, final Object object, View view) {
		viewClickOnSubscribe.notifySubscribers(object, view);
	}

	private void notifySubscribers(Object object, View view) {
		// Iterates over a copy so a subscriber that unsubscribes during onNext does not break
		// iteration of the live list.
		for (Subscriber<? super T> subscriber : new ArrayList<>(this.subscribers)) {
			subscriber.onNext((T) object);
		}
	}

	@Override
	public void call(final Subscriber<? super T> subscriber) {
		this.subscribers.add(subscriber);
		// Unsubscribing removes the subscriber; MainThreadSubscription runs this on the main
		// thread.
		subscriber.add(new MainThreadSubscription() {
			@Override
			public void onUnsubscribe() {
				ViewClickOnSubscribe.this.subscribers.remove(subscriber);
			}
		});
	}
}
