/*
 * Supplies the four scheduler types, building a new instance on every call; the matching factory
 * classes call these methods and null-check the result.
 */
package com.sollavel.android.rx;

public class RxModule {

	public IOThreadScheduler providesIoThreadScheduler() {
		return new IOThreadScheduler();
	}

	public MainThreadScheduler providesMainThreadScheduler() {
		return new MainThreadScheduler();
	}

	public ComputationThreadScheduler providesComputationThreadScheduler() {
		return new ComputationThreadScheduler();
	}

	public ImmediateThreadScheduler providesImmediateThreadScheduler() {
		return new ImmediateThreadScheduler();
	}
}
