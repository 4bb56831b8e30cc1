package com.sollavel.android.rx;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Tool for managing subscriptions when observing actions or views.
 *
 * Action subscriptions go into the actionSubscriptions collection and are
 * released by {@link #destroy()}. View subscriptions go into the
 * viewSubscriptions collection so they can all be unsubscribed at once
 * with {@link #recycleView()}.
 */
public class SubscriptionManager {

	private CompositeSubscription actionSubscriptions = new CompositeSubscription();
	private CompositeSubscription viewSubscriptions   = new CompositeSubscription();

	public void manageActionSubscription(Subscription subscription) {
		this.actionSubscriptions.add(subscription);
	}

	public void manageViewSubscription(Subscription subscription) {
		this.viewSubscriptions.add(subscription);
	}

	/**
	 * Ends both action and view subscriptions, then leaves the manager reusable with empty
	 * collections.
	 */
	public void destroy() {
		this.actionSubscriptions.unsubscribe();
		// An unsubscribed CompositeSubscription unsubscribes anything added later, so a fresh one
		// is needed for later adds to stay live.
		this.actionSubscriptions = new CompositeSubscription();
		this.recycleView();
	}

	public void recycleView() {
		this.viewSubscriptions.unsubscribe();
		// Replaced for the same reason; otherwise views bound after a recycle would be
		// unsubscribed immediately.
		this.viewSubscriptions = new CompositeSubscription();
	}
}
