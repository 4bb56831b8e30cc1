package com.sollavel.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.sollavel.android.R;

/**
 * Takes the buttons declared as its children and lays them out in the button_bar container, spaced
 * evenly.
 */
public class ButtonBarView extends LinearLayout {
	public ButtonBarView(Context context) {
		super(context);
	}
	
	public ButtonBarView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override 
	public void onFinishInflate() { 
		super.onFinishInflate(); 

		// Inflate the button bar
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Not attached, so the loop below sees only the declared buttons.
		LinearLayout buttonBarView = (LinearLayout)inflater.inflate(R.layout.button_bar, this, false);
		LinearLayout buttonContainer = buttonBarView.findViewById(R.id.button_container);

		// Put the buttons in the container
		int numButtons = 0;
		// Always index 0: removal shifts the rest down, so the declared order is kept.
		while (getChildCount() > 0) {
			// Remove this view from the parent
			View buttonView = getChildAt(0);
			removeView(buttonView);

			// Add a spacer first if needed
			if (numButtons > 0) {
				View spacer = new View(getContext());
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, 0, 1);
				buttonContainer.addView(spacer, params);
			}

			// Finally, add the button view to the container
			buttonContainer.addView(buttonView);
			numButtons++;
		}

		// Finally add our container to the button bar
		addView(buttonBarView);
	}	
}
