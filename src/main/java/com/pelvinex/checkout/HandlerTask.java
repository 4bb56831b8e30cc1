package com.pelvinex.checkout;

import android.os.Handler;

import java.util.TimerTask;

/**
 * Timer task that posts a runnable to a handler
 *
 */
final class HandlerTask extends TimerTask {
	private Handler handler;
	private Runnable task;

	/**
	 * Constructor
	 *
	 * @param handler Handler to post the task to
	 * @param task Task to be invoked
	 */
	public HandlerTask(Handler handler, Runnable task) {
		this.handler = handler;
		this.task = task;
	}

	@Override
	public final void run() {
		this.handler.post(this.task);
	}
}
