/*
 * Inflates the main navigation bar into this layout, hands the cart button to a CartAction, and
 * makes the logo return to the home screen.
 */
package com.sollavel.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.sollavel.android.BaseActivity;
import com.sollavel.android.R;
import com.sollavel.android.controller.CartAction;

/**
 * Main navigation for the app. Includes the pj logo and the cart icon.
 */
public class MainNavView extends RelativeLayout {

    public MainNavView(final Context context) {
        super(context);
        init(context);
    }
    
    public MainNavView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    
    private final void init(final Context context) {
        final LayoutInflater layoutInflater =
            (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.main_nav, this, true);
        
        // The CartAction is built for its effect on the button; no reference to it is kept. The
        // context must be a BaseActivity.
        new CartAction(findViewById(R.id.top_cart_button), (BaseActivity)getContext());
        
        // The logo tap asks the application to go home from the current context.
        findViewById(R.id.large_pj_logo).setOnClickListener(new OnClickListener() {
           @Override
           public void onClick(final View v) {
               ((BaseActivity)getContext()).getOnlineOrderApplication().returnHome(getContext());
           }
        });
    }
}
