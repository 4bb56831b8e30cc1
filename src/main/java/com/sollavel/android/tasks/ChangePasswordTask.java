/*
 * Sends a password-change request while the saving message is shown, and finishes the activity
 * when the task completes. When the returned messages report a too-weak password or consecutive
 * characters, it tells a ChangePasswordActivity before the usual alert handling runs.
 */
package com.sollavel.android.tasks;

import com.sollavel.android.BaseActivity;
import com.sollavel.android.ChangePasswordActivity;
import com.sollavel.android.R;
import com.sollavel.android.transport.PJService;
import com.sollavel.android.transport.model.Message;
import com.sollavel.android.transport.model.requests.ChangePasswordRequest;

import java.util.LinkedList;

public class ChangePasswordTask extends PJServiceAsyncTask<Object, Void> {

	private ChangePasswordRequest request;

	public ChangePasswordTask(BaseActivity activity, ChangePasswordRequest request) {

		super(activity, R.string.saving);

		this.request = request;
	}

	@Override
	protected Void handleDoInBackground(PJService service, Object... params) {
		
		service.changePassword(request);
		return null;
	}

	@Override
	protected void handlePostExecuteAlertMessages(LinkedList<Message> messages,
			Void returnValue) {

		// Every message is checked, so a response with both codes calls
		// onInvalidNewPasswordSubmitted twice.
		for(Message message : messages) {
			if(message.getCode().equalsIgnoreCase("INVALID_PASSWORD_STRENGTH")
					|| message.getCode().equalsIgnoreCase("INVALID_CONSECUTIVE_CHARACTERS_WITHIN_PASSWORD_FIELD_ERROR") ) {
				// Other activity types still get the alerts from the super call, but no callback.
				if(activity instanceof ChangePasswordActivity) {
					((ChangePasswordActivity)activity).onInvalidNewPasswordSubmitted();
				}
			}
		}
		// This call comes after the loop, so the activity has been told of the weak password
		// before the alerts are handled.
		super.handlePostExecuteAlertMessages(messages, returnValue);
	}

	@Override
	protected void handlePostExecute(Void result) {
		
		activity.finish();
	}

}
