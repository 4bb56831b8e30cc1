package com.sollavel.android.tasks;

import com.sollavel.android.BaseActivity;
import com.sollavel.android.transport.PJService;

/**
 * The Class SimplePJServiceAsyncTask.
 */
public abstract class SimplePJServiceAsyncTask extends PJServiceAsyncTask<Void, Void> {

	/**
	 * Instantiates a new simple p j service async task.
	 *
	 * @param body the body
	 */
	public SimplePJServiceAsyncTask(BaseActivity body) {
		// Base class for tasks that take no parameters. Subclasses implement the one-argument
		// handleDoInBackground.
		super(body);
	}
	
	/**
	 * Instantiates a new simple p j service async task.
	 *
	 * @param body the body
	 * @param message the message
	 */
	public SimplePJServiceAsyncTask(BaseActivity body, String message) {
		super(body, message);
	}
	
	/**
	 * Instantiates a new simple p j service async task.
	 *
	 * @param body the body
	 * @param message the message
	 */
	public SimplePJServiceAsyncTask(BaseActivity body, Integer message) {
		super(body, message);
	}

	/* (non-Javadoc)
	 * @see com.sollavel.android.tasks.PJServiceAsyncTask#handleDoInBackground(com.sollavel.android.transport.PJService, java.lang.Object[])
	 */
	@Override
	protected Void handleDoInBackground(PJService service, Void... params ) {
		// The varargs form ignores params and calls the parameterless abstract method.
		handleDoInBackground( service );
		return null;
	}
	
	/**
	 * Handle do in background.
	 *
	 * @param service the service
	 */
	public abstract void handleDoInBackground(PJService service );

	/**
	 * Runs the task without parameters.
	 */
	public void execute() {
		// Casting to Void passes an array holding one null element, rather than a null array.
		super.execute((Void)null);
	}

}
