/*
 * Shows the app's rewards meter image and, when the status carries a promo code, makes the image
 * clickable to apply that code. The status and image are read once at construction from the
 * application object, which is reached through the context, so the context must be a BaseActivity.
 */
package com.sollavel.android.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.sollavel.android.BaseActivity;
import com.sollavel.android.OnlineOrderApplication;
import com.sollavel.android.R;
import com.sollavel.android.tasks.FetchAndApplyPromoTask;
import com.sollavel.android.transport.model.RewardsMeterStatus;
import com.sollavel.android.transport.model.Store;
import com.sollavel.android.util.ViewUtil;

public class RewardsMeter extends ImageView {
	
	public RewardsMeter(Context context) {
		super(context);
		init();
	}

	public RewardsMeter(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public RewardsMeter(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}
	
	public void init() {
		OnlineOrderApplication app = ((BaseActivity)getContext()).getOnlineOrderApplication();
		RewardsMeterStatus rewardsMeterStatus = app.getRewardsMeterStatus();
		if(rewardsMeterStatus != null) {
			Drawable meterImage = app.getSimpleDownloadManager().getDrawableImage(rewardsMeterStatus);
			if(meterImage != null)
				setImageDrawable(meterImage);
			final String promocode = rewardsMeterStatus.getPromoCode();
			if(promocode != null) {
				setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// The store is looked up at click time rather than at construction, so the
						// store current at the click decides whether the promo task runs or the
						// no-rewards dialog is shown.
						Store store = ((BaseActivity)getContext()).getOnlineOrderApplication().getStore();
						if(store != null && store.getStoreInPapaPointsProgram())
							new FetchAndApplyPromoTask(((BaseActivity)getContext()), promocode).execute();
						else
							ViewUtil.ok_dialog(getContext(), R.string.store_no_rewards_title, R.string.store_no_rewards_message);
					}
				});
			}
		}
	}
}
