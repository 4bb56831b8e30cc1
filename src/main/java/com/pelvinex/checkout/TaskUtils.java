package com.pelvinex.checkout;

/**
 * Task utilities
 *
 */
final class TaskUtils {
	public TaskUtils() {
	}

	/**
	 * CancelListener
	 * Interface to listen for canceling a task
	 *
	 */
	public interface CancelListener {
		/**
		 * Called when canceling a task
		 */
		void onCancel();
	}
}
