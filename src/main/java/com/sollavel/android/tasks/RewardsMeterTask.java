/*
 * Primes the image for the application's current rewards meter status, passing true to primeImage,
 * then opens PapaPointsActivity once the task completes.
 */
package com.sollavel.android.tasks;

import android.content.Intent;

import com.sollavel.android.BaseActivity;
import com.sollavel.android.PapaPointsActivity;
import com.sollavel.android.R;
import com.sollavel.android.transport.PJService;
import com.sollavel.android.transport.model.RewardsMeterStatus;

/**
 * The Class RewardsMeterTask.
 */
public class RewardsMeterTask extends SimplePJServiceAsyncTask {

	public RewardsMeterTask(BaseActivity activity) {
		super(activity, R.string.loading_customer_data);
	}
	
	@Override
	public void handleDoInBackground(PJService service) {
		RewardsMeterStatus status =  
		  activity.getOnlineOrderApplication().getRewardsMeterStatus();
		
		// With no meter status, nothing is primed, but PapaPointsActivity is still started
		// afterwards.
		if (status != null) {
		  activity.getOnlineOrderApplication()
			.getSimpleDownloadManager()
			.primeImage(status, true);
		}
	}

	@Override
	protected void handlePostExecute(Void result) {
		activity.startActivity(
			new Intent(activity, PapaPointsActivity.class));
	  }
}
