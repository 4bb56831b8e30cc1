/*
 * Lets the user type a promo code and apply it through FetchAndApplyPromoTask, which reports back
 * through an optional PromoAddedListener. A scan button is offered only when the device has a
 * camera and the view sits in a BaseActivity; the button hands scanning to that activity.
 * Otherwise the button is hidden.
 */
package com.sollavel.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollavel.android.BaseActivity;
import com.sollavel.android.R;
import com.sollavel.android.tasks.FetchAndApplyPromoTask;
import com.sollavel.android.util.Utils;

public class PromoCodeView extends LinearLayout {

    /**
     * May stay null; the field is read when the button is tapped, so a listener set after
     * construction still reaches the task.
     */
    private PromoAddedListener promoAddedListener;
    
    public interface PromoAddedListener {
        void discountPromoAdded();
    }


    public PromoCodeView(Context context) {
        super(context);
        init(context);
    }

    public PromoCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    
    
    public void setPromoAddedListener(PromoAddedListener listener) {
        this.promoAddedListener = listener;
    }

    private void init(final Context context) {
        
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.promo_code, this, true);

        findViewById(R.id.promo_code_button).setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // The code text is read at tap time, not when the view is built, and the context
                // must be a BaseActivity.
                new FetchAndApplyPromoTask((BaseActivity)getContext(), 
                        ((TextView)findViewById(R.id.promo_code_input)).getText().toString(), promoAddedListener)
                        .execute((Void) null);
            }
        });
        
        // If Camera is available, cue that this feature is available on this device.
        View promoButton = findViewById(R.id.promo_scan);
        
        // The scan button is wired only when the layout has it, the device has a camera and the
        // context is a BaseActivity; otherwise it is hidden.
        if (promoButton != null && Utils.deviceHasCamera(context) && context instanceof BaseActivity) {
        
            promoButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((BaseActivity)context).scanQRCode();
                }
            });
        }
        else if (promoButton != null)
            promoButton.setVisibility(View.GONE);
    }
    
}
