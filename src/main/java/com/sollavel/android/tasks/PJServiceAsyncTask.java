/*
 * Base for tasks that call PJService: doInBackground hands the service to handleDoInBackground and
 * keeps any exception, while the main-thread steps block touches, show a delayed progress dialog
 * and then route the outcome. After success, pending alert messages from the application come
 * first, then warning messages, and only then handlePostExecute; an exception instead shows a
 * dialog chosen by its type. The task registers with its activity on construction, removes itself
 * when it finishes with an activity attached, and detach and attach move it to another activity
 * while it runs.
 */
package com.sollavel.android.tasks;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.WindowManager;

import com.sollavel.android.BaseActivity;
import com.sollavel.android.R;
import com.sollavel.android.transport.ApplicationErrorException;
import com.sollavel.android.transport.PJInterface;
import com.sollavel.android.transport.PJService;
import com.sollavel.android.transport.TransportException;
import com.sollavel.android.transport.TransportSessionExpiredException;
import com.sollavel.android.transport.model.Message;
import com.sollavel.android.util.GoogleAnalyticsSessionManager;
import com.sollavel.android.util.ViewUtil;

import java.util.LinkedList;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.acra.ACRA;

public class PJServiceAsyncTask<Params, Result> extends
		AsyncTask<Params, Void, Result> {

	protected static final Logger log = Logger.getLogger("PJServiceAsyncTask");
	static {
		log.setLevel(PJInterface.logLevel);
	}
	private PJService pjService;
	private ProgressDialog pd;
	private String message;
    private Throwable thrown;
    private Handler handler;
    private Runnable runnable;

    protected BaseActivity activity;

    /**
     * Creates a task with no progress dialog
     * 
     * @param activity
     */
    public PJServiceAsyncTask(BaseActivity activity) {
    	this(activity, (String) null);
    }
    
    /**
     * Creates a task with progressDialog displayed with given message
     * 
     * @param activity
     * @param messageResourceId
     */
    public PJServiceAsyncTask(BaseActivity activity, Integer messageResourceId) {
		// A non-null message is what makes onPreExecute schedule the progress dialog.
		this(activity, activity.getResources().getString(messageResourceId));
	}

    /**
     * Creates a task with progressDialog displayed with given message
     * 
     * @param activity
     * @param message
     */
    public PJServiceAsyncTask(BaseActivity activity, final String message) {
		this.activity = activity;
		this.activity.addTask(this);
		this.message = message;
		// The service is taken once here, so the background step uses it even after detach.
		this.pjService = activity.getPJService();
	}

	protected Result handleDoInBackground(PJService pjService,
			Params... params) {
		return null;
	}
	
	protected void handlePreExecute() {
	}
	
	protected void handlePostExecute(Result result) {
	}
	
	/**
	 * Messages are taken from the end, so the last one is shown first; handlePostExecute is not
	 * called on this path.
	 */
	protected void handlePostExecuteAlertMessages(LinkedList<Message> alertMessages, Result result) {
		while (!alertMessages.isEmpty()) {
			final Message m = alertMessages.removeLast();
			if (!activity.isFinishing()) {
				new AlertDialog.Builder(activity)
				.setMessage(m.getDescription())
				.setTitle(m.getTitle())
				.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).show();
			}
		}
	}
	
	protected void handlePostExecuteWarningMessages(LinkedList<String> warningMessages, final Result result) {
		// Each OK click lowers the counter and the click that reaches zero runs handlePostExecute;
		// with three warnings the third click makes the call.
		final int[] counter = new int[]{warningMessages.size()}; // need a closure-safe counter
		while (!warningMessages.isEmpty()) {
			String message = warningMessages.removeLast();
			if (!activity.isFinishing()) {
				new AlertDialog.Builder(activity)
				.setMessage(message)
				.setTitle(R.string.attention)
				.setCancelable(false)
				.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						// the last dismissed dialog hands over to handlePostExecute
						counter[0] = counter[0] - 1;
						if (counter[0] == 0) {
							handlePostExecute(result);
						}
					}
				}).show();
			} else {
				// Once the activity is finishing, handlePostExecute runs at once and the remaining
				// warnings are not shown.
				handlePostExecute(result);
				break;
			}
		}
	}
	
	/**
	 * Runs only after the user dismisses an application-error or transport-error dialog.
	 */
	protected void handleException(Throwable thrown) {
		
		//send the google analytics exception
		GoogleAnalyticsSessionManager.trackException(activity, thrown);
		
		//send a bug report
		ACRA.getErrorReporter().handleException(thrown);
	}
	
	@Override
	protected void onPreExecute() {
		// Created on the main thread, so the delayed runnable also runs there.
		handler = new Handler();
		// Touches stay blocked until onPostExecute clears the flag, which it does only while an
		// activity is attached.
		activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
		
		runnable = new Runnable() {
			public void run() {
				if (message != null && activity != null) {
					pd = ProgressDialog.show(activity, null, message, true, false);
				}
			}			
		};
		
		// The dialog appears only if the task lasts past 150 ms; removeCallbacks in onPostExecute
		// cancels it for faster tasks.
		handler.postDelayed(runnable, 150);
		
		handlePreExecute();
	}

	@Override
	protected void onPostExecute(final Result result) {
		// A detached task finishes silently: no dialogs, no handler call and no removal from an
		// activity.
		if (activity != null) {
			activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
			handler.removeCallbacks(runnable);
			if (pd != null && pd.isShowing()) {
				try {
					pd.dismiss();
				} catch (Exception e) {
					// ignored
				}
			}
			activity.removeTask(this);
			if (thrown == null) {
				// Alerts are copied and cleared in the application before being shown, so a later
				// task does not show them again.
				LinkedList<Message> alertMessages = new LinkedList<Message>(activity.getOnlineOrderApplication().getPendingAlertMessages());
				activity.getOnlineOrderApplication().getPendingAlertMessages().clear();
				if (alertMessages.isEmpty()) {
					LinkedList<String> warningMessages = new LinkedList<String>(activity.getOnlineOrderApplication().getPendingWarningMessages());
					if (warningMessages.isEmpty()) {
						handlePostExecute(result);
					} else {
						handlePostExecuteWarningMessages(warningMessages, result);
						activity.getOnlineOrderApplication().getPendingWarningMessages().clear();
					}
				} else {
					handlePostExecuteAlertMessages(alertMessages, result);
				}
			} else {
				log.log(Level.WARNING, "Exception thrown", thrown);
				if (!activity.isFinishing()) {
					// Session expiry resets the app, an application error shows its server
					// message, a transport error shows a generic text; any other exception is only
					// logged, and nothing is shown while the activity is finishing.
					if (thrown instanceof TransportSessionExpiredException) {
						new AlertDialog.Builder(activity)
								.setMessage(
										R.string.session_expired_alert_message)
								.setPositiveButton(R.string.ok,
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(
													DialogInterface dialog,
													int which) {
												new AppReset(activity).execute((Void) null);
											}
										}).setCancelable(false).show();
					} else if (thrown instanceof ApplicationErrorException) {
						ViewUtil.ok_dialog(activity, ((ApplicationErrorException)thrown).getPjMessage(), 
								new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
								handleException(thrown);
							}
						});
					} else if (thrown instanceof TransportException) {
						String body = activity.getResources().getString(
								R.string.transport_exception_alert_message);
						new AlertDialog.Builder(activity)
								.setMessage(body)
								.setPositiveButton(R.string.ok,
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int which) {
												handleException(thrown);
											}
										}).setCancelable(false).show();
					}
				}
			}
		}
	}

	@Override
	protected Result doInBackground(Params... params) {
		Result result = null;
		try {
			result = handleDoInBackground(pjService, params);
			// Pending image loads are awaited here, on the background thread, before the result
			// goes to onPostExecute.
			activity.getOnlineOrderApplication().getSimpleDownloadManager().waitForImageLoad();
		} catch (Exception ex) {
			// The exception is kept for onPostExecute; result keeps whatever was assigned before
			// the failure.
			thrown = ex;
		}
		return result;
	}
	
	/**
	 * While detached, onPostExecute does nothing because activity is null.
	 */
	public void detach() {
		if (pd != null && pd.isShowing()) {
			pd.dismiss();
		}
		this.activity = null;
	}
	
	public void attach(BaseActivity activity) {
		this.activity = activity;
		// Reattaching a running task with a message shows the progress dialog at once, without
		// the 150 ms delay.
		if (message != null && getStatus() != AsyncTask.Status.FINISHED) {
			pd = ProgressDialog.show(this.activity, null, message, true, false);
		}
	}
}
