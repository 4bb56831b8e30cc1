package com.pelvinex.checkout;

import android.app.Activity;

/**
 * Activity task interfaces
 *
 */
final class ActivityTasks {
	public ActivityTasks() {
	}

	/**
	 * ActivityAction interface
	 * Invoked with an activity instance to complete a task
	 *
	 */
	public interface ActivityAction {
		/**
		 * Called to execute the desired task
		 *
		 * @param activity Activity instance
		 * @throws Exception Exceptions during task execution
		 */
		void execute(Activity activity) throws Exception;
	}
}
