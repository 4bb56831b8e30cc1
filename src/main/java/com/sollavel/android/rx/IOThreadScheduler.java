package com.sollavel.android.rx;

import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * Supplies the scheduler of the I/O thread pool.
 */
public class IOThreadScheduler implements SchedulerProvider {

	@Override public Scheduler getScheduler() {
		return Schedulers.io();
	}
}
