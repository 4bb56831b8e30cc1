package com.pelvinex.checkout;

import android.app.Activity;

/**
 * ActivityRunnable
 * Runs an activity action and reports its failure message to the error listener
 *
 */
final class ActivityRunnable implements Runnable {
	private Activity activity;
	private Bridge.BridgeCallback errorListener;
	private ActivityTasks.ActivityAction action;

	/**
	 * Constructor
	 *
	 * @param action Task implementation
	 * @param activity Activity instance that the task will get
	 * @param errorListener Bridge error listener
	 */
	public ActivityRunnable(ActivityTasks.ActivityAction action, Activity activity,
			Bridge.BridgeCallback errorListener) {
		this.action = action;
		this.activity = activity;
		this.errorListener = errorListener;
	}

	@Override
	public final void run() {
		try {
			this.action.execute(this.activity);
		} catch (Exception e) {
			this.errorListener.onError(e.getMessage());
		}
	}
}
