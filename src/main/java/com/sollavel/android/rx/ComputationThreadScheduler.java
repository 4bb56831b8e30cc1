package com.sollavel.android.rx;

import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * Supplies the scheduler of the computation thread pool.
 */
public class ComputationThreadScheduler implements SchedulerProvider {

	@Override public Scheduler getScheduler() {
		return Schedulers.computation();
	}
}
