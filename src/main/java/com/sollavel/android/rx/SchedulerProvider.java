package com.sollavel.android.rx;

import rx.Scheduler;

/**
 * A single accessor, so callers depend on a source of Scheduler rather than on a concrete type.
 */
public interface SchedulerProvider {

	/**
	 * @return the scheduler supplied by this provider
	 */
	Scheduler getScheduler();
}
