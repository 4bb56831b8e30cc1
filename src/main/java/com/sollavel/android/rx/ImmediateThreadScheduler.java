package com.sollavel.android.rx;

import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * Supplies the scheduler of the calling thread.
 */
public class ImmediateThreadScheduler implements SchedulerProvider {

	@Override public Scheduler getScheduler() {
		return Schedulers.immediate();
	}
}
