/*
 * Sends the points enrollment choice to the service in handleDoInBackground and, when enrolling,
 * primes the image for the application's current rewards meter status. After the task completes,
 * it asks the calling activity to refresh its points text through reflection.
 */
package com.sollavel.android.tasks;

import com.sollavel.android.BaseActivity;
import com.sollavel.android.R;
import com.sollavel.android.transport.PJService;
import com.sollavel.android.transport.model.RewardsMeterStatus;

import java.lang.reflect.Method;

public class PapaPointsTask extends PJServiceAsyncTask<Object, Void> {

  private BaseActivity activity;
  private boolean enroll;

  /**
   * Instantiates a new papa points task.
   *
   * @param activity the activity
   * @param enroll   the enroll
   */
  public PapaPointsTask(BaseActivity activity, boolean enroll) {
    super(activity, R.string.saving);
    this.activity = activity;
    this.enroll = enroll;
  }

  @Override
  protected Void handleDoInBackground(PJService service, Object... pparams) {
    service.papaPoints(enroll);

    // Priming runs only on enrollment; a null meter status skips it without failing the task.
    if (enroll) {
      RewardsMeterStatus status = 
        activity.getOnlineOrderApplication().getRewardsMeterStatus();
      
      if (status != null) {
        activity.getOnlineOrderApplication()
          .getSimpleDownloadManager()
          .primeImage(status);
      }
    }
    
    return null;
  }

  @Override
  protected void handlePostExecute(Void result) {
    Class <? extends BaseActivity> clazz = activity.getClass();

    try {
      // getDeclaredMethod only finds a no-argument populatePointsText declared on the activity's
      // own runtime class, not an inherited one. Any lookup or invoke failure is caught and
      // printed, so the refresh is silently skipped.
      Method m = clazz.getDeclaredMethod("populatePointsText");
      m.invoke(activity);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

}
