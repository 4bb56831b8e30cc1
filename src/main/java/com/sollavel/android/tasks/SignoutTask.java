/*
 * Signs the user out through the service and clears the persisted login data in
 * handleDoInBackground. After the task completes, it drops the cached checkout customer from the
 * blackboard and starts HomeActivity.
 */
package com.sollavel.android.tasks;

import android.content.Intent;

import com.sollavel.android.BaseActivity;
import com.sollavel.android.HomeActivity;
import com.sollavel.android.R;
import com.sollavel.android.transport.PJService;

/**
 * The Class SignoutTask.
 */
public class SignoutTask extends PJServiceAsyncTask<Object, Void> {

  /** The base activity. */
  private BaseActivity baseActivity;

  /**
   * Instantiates a new signout task.
   * 
   * @param activity
   *          the activity
   */
  public SignoutTask(BaseActivity activity) {
    super(activity, R.string.signout_spinner);
    this.baseActivity = activity;
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.sollavel.android.tasks.PJServiceAsyncTask#handleDoInBackground(com
   * .sollavel
   * .android.transport.PJService, java.lang.Object[])
   */
  @Override
  protected Void handleDoInBackground(PJService service, Object... params) {
    service.signOut();
    // Runs only after signOut returns; if signOut throws, the stored login data is left in place.
    baseActivity.getOnlineOrderApplication().clearPersistentLoginData();
    return null;
  }

   @Override
  protected void handlePostExecute(Void result) {
    // Removing the cached checkout customer keeps a later checkout from reading the signed-out
    // user's details.
    baseActivity.getOnlineOrderApplication().removeBlackboardObject("checkoutCustomer");
	baseActivity.startActivity(new Intent(baseActivity, HomeActivity.class));
  }

}
