package com.pelvinex.checkout;

import java.util.Timer;

/**
 * TimerCanceller listener implementation for a timer
 * Cancels and purges the timer on onCancel callback
 *
 */
final class TimerCanceller implements TaskUtils.CancelListener {
	private Timer timer;

	/**
	 * Constructor
	 *
	 * @param timer Original timer
	 */
	public TimerCanceller(Timer timer) {
		this.timer = timer;
	}

	@Override
	public final void onCancel() {
		this.timer.cancel();
		this.timer.purge();
	}
}
