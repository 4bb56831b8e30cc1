package com.sollavel.android.rx;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Supplies the scheduler of the Android main thread.
 */
public class MainThreadScheduler implements SchedulerProvider {

	@Override public Scheduler getScheduler() {
		return AndroidSchedulers.mainThread();
	}
}
