package com.sollavel.android.tasks;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.sollavel.android.BaseActivity;
import com.sollavel.android.OnlineOrderApplication;
import com.sollavel.android.R;
import com.sollavel.android.RegisterActivity;
import com.sollavel.android.transport.PJService;
import com.sollavel.android.transport.model.Message;
import com.sollavel.android.transport.model.requests.RegistrationRequest;
import com.sollavel.android.util.GoogleAnalyticsSessionManager;

import java.util.LinkedList;

/**
 * Registers an account, clears cached profile and address form data, and reports analytics events.
 * It then either returns home or hands RESULT_OK back to the caller.
 */
public class RegisterTask extends PJServiceAsyncTask<Object, Void> {
	
	private RegistrationRequest registrationRequest;
	
	/**
	 * The only constructor always overwrites this default.
	 */
	private boolean returnHome = true;

	/**
	 * Instantiates a new register task.
	 *
	 * @param activity the activity
	 * @param registrationRequest the registration request
	 * @param returnHome whether to return to the home screen afterwards
	 */
	public RegisterTask(BaseActivity activity, RegistrationRequest registrationRequest, boolean returnHome) {
		super(activity, R.string.register_spinner);
		this.registrationRequest = registrationRequest;
		this.returnHome = returnHome;
	}
	
	/* (non-Javadoc)
	 * @see com.sollavel.android.tasks.PJServiceAsyncTask#handleDoInBackground(com.sollavel.android.transport.PJService, java.lang.Object[])
	 */
	@Override
	protected Void handleDoInBackground(PJService service, Object... params) {
		service.register(registrationRequest);
		return null;
	}
	
	/* (non-Javadoc)
	 * @see com.sollavel.android.tasks.PJServiceAsyncTask#handlePostExecute(java.lang.Object)
	 */
	@Override
	protected void handlePostExecute(Void result) {
		OnlineOrderApplication app = activity.getOnlineOrderApplication();
		
		//if the user profile activity was launched prior to this event, 
		//the AccountProfileActivityData has stored the latest typed information in the cache
		//we need to remove it, so the next open of the activity creates a fresh data record
		app.getBlackboard().remove("AccountProfileActivityData");
		// Address form data is dropped for the same reason as the profile data above.
		app.getBlackboard().remove("AccountAddressActivityData");
		
		GoogleAnalyticsSessionManager.setUserInfo( activity );
		GoogleAnalyticsSessionManager.trackEvent( activity, "Ecrm", "AccountCreate", "AccountCreation", 0);
		// Each opt-in flag set on the account request sends its own OptIn event, so one
		// registration reports zero to three of them.
		if( registrationRequest.getAccountRequest().getAllowEmailFlag() ) {
			GoogleAnalyticsSessionManager.trackEvent( activity, "Ecrm", "OptIn", "Email", 0 );
		}
		if( registrationRequest.getAccountRequest().getAllowSmsFlag() ) {
			GoogleAnalyticsSessionManager.trackEvent( activity, "Ecrm", "OptIn", "SMS", 0 );
		}
		if( registrationRequest.getAccountRequest().getEnrollInPapaPoints() ) {
			GoogleAnalyticsSessionManager.trackEvent( activity, "Ecrm", "OptIn", "PapaRewards", 0 );
		}
		
		if (returnHome) {
			activity.getOnlineOrderApplication().returnHome(activity);
		} else {
			// RESULT_OK lets the calling activity tell a finished registration from a cancelled
			// one.
			activity.setResult(Activity.RESULT_OK);
			activity.finish();
		}
	}
	
	/**
	 *  Override the standard PJServiceAsyncTask method so that a password
	 *  rejected by the server is shown in a dialog that sends the user back
	 *  to the new password field; other messages go to the default handling.
	 *  @param alertMessages the messages received from the server
	 */
	@Override
  protected void handlePostExecuteAlertMessages(LinkedList<Message> alertMessages, Void result) {

		// Every server message here is counted as a ServerRejected failure, including messages
		// later passed on to default handling.
		GoogleAnalyticsSessionManager.setUserInfo( activity );
		GoogleAnalyticsSessionManager.trackEvent( activity, "Ecrm", "CreateAccountFailure", "ServerRejected", 0);
		// The dialog is used only from RegisterActivity, because its button calls back into that
		// class.
		if (activity instanceof RegisterActivity) {
			for( Message messageToDisplay : alertMessages ) {
				// Codes are compared without regard to case.
				if(messageToDisplay.getCode().equalsIgnoreCase("INVALID_PASSWORD_STRENGTH") ||  
			     messageToDisplay.getCode().equalsIgnoreCase("INVALID_CONSECUTIVE_CHARACTERS_WITHIN_PASSWORD_FIELD_ERROR")) {
				
				    // On a finishing activity no dialog appears, but the message still counts as
				    // handled.
				    if( !activity.isFinishing() ){
				    	((new AlertDialog.Builder(activity))).setMessage(messageToDisplay.getDescription()).setTitle(messageToDisplay.getTitle())
			              .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener(){
							/**
							 * Lets the user enter a valid password.
							 */
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
								((RegisterActivity) activity).onInvalidNewPasswordSubmitted();
							}
				    		  
				    	  }).show();
				    }		
				    // Only the first password message is shown, and the remaining messages skip
				    // default handling.
				    return;
				}	
			}
		}
		super.handlePostExecuteAlertMessages(alertMessages, result);
	}
	
}
