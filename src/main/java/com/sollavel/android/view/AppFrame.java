/*
 * Wraps the child views declared inside it in a common screen frame inflated from the app_frame
 * layout. The two-argument constructor reads the header type, header and sub-header texts,
 * background, store flag and padding from XML attributes. onFinishInflate then builds the header
 * stack and moves every declared child into the frame's content pane. Any ButtonBarView goes after
 * the content pane instead, and the finished frame is attached as this view's only child.
 */
package com.sollavel.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollavel.android.BaseActivity;
import com.sollavel.android.R;

public class AppFrame extends LinearLayout {

	/**
	 * Header kinds read from the headerType attribute; any other value falls through to the plain
	 * HeaderView.
	 */
	public static final int HEADER = 0;
	public static final int NAV_HEADER = 1;
	public static final int BIG_HEADER = 2;

	private int headerType;
	private String headerText;
	private String subHeaderText;
	private int backgroundResourceID;
	private boolean showCurrentStore;
	private int contentPanePadding;
	
	public AppFrame(Context context) {
		super(context);
	}

	public AppFrame(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);

		// Get the custom parameters
		TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.AppFrame);
		// Attributes are read by index, so each index must match that attribute's position in the
		// AppFrame styleable; the second argument is used when the attribute is absent.
		headerType = a.getInt(0, HEADER);
		headerText = a.getString(1);
		subHeaderText = a.getString(2);
		// -1 marks "no background given" and is checked in onFinishInflate before the background
		// is applied.
		backgroundResourceID = a.getResourceId(3, -1);
		showCurrentStore = a.getBoolean(4, false);
		contentPanePadding = a.getInt(5, 10);
		a.recycle();
		// Need to convert dp to pixels
		DisplayMetrics dm = new DisplayMetrics();
		((BaseActivity)context).getWindowManager().getDefaultDisplay().getMetrics(dm);
	    // The attribute is taken as dp and converted with the view's display density, adding 0.5
	    // before the int cast truncates so the result rounds; e.g. 10 dp at density 1.5 gives 15.0
	    // + 0.5, cast to 15 px, and at density 1.33 gives 13.3 + 0.5 = 13.8, cast to 13 px.
	    contentPanePadding = (int)(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, contentPanePadding, getResources().getDisplayMetrics()) + 0.5);
	}
	
    @Override 
    public void onFinishInflate() { 
    	super.onFinishInflate(); 

    	// Inflate the frame
    	LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with this as parent only for its layout params and not attached, so it is not
		// among the children the loop below moves into the content pane.
		LinearLayout frameView = (LinearLayout)inflater.inflate(R.layout.app_frame, this, false);

		// Add the header
		RelativeLayout header;
		if (headerType == NAV_HEADER) {
			header = new MainNavView(getContext());
		} else if (headerType == BIG_HEADER) {
			header = (RelativeLayout)inflater.inflate(R.layout.big_header, frameView, false);
		} else {
			header = new HeaderView(getContext());
		}
		frameView.addView(header, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		// Add the current store if requested
		if (showCurrentStore) {
			CurrentStoreView currentStoreView = new CurrentStoreView(getContext());
			frameView.addView(currentStoreView, 1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		}
		
		// Add the sub-header
		if (subHeaderText != null) {
			TextView subHeader = new TextView(getContext());
			subHeader.setTextAppearance(getContext(), R.style.MastheadTextStyle);
			subHeader.setBackgroundResource(R.drawable.top_bottom_border);
			subHeader.setGravity(Gravity.CENTER);
			subHeader.setPadding(6, 6, 6, 6);
			subHeader.setText(subHeaderText);
			subHeader.setId(R.id.subheading_label);
			// The store view and the sub-header are both inserted at index 1, so when both are
			// present the sub-header sits directly under the header and the store view moves down
			// to index 2.
			frameView.addView(subHeader, 1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		}
		
		// Header customizations
		if (headerType == HEADER && headerText != null) {
			TextView heading = header.findViewById(R.id.heading_label);
			heading.setText(headerText);
		}
		
		// Set the background
		if (backgroundResourceID != -1) {
			View background = frameView.findViewById(R.id.appframe_background);
			background.setBackgroundResource(backgroundResourceID);
		}

		// Add all the regular views to the content pane
		LinearLayout contentPane = frameView.findViewById(R.id.content_pane);
		contentPane.setPadding(contentPanePadding, contentPanePadding, contentPanePadding, contentPanePadding);
		ButtonBarView buttonBar = null;
		// Always takes child 0 and removes it first, since a view that still has a parent cannot
		// be added to another; the loop ends once every declared child has been moved. A
		// ButtonBarView is held back rather than placed in the content pane, and if several are
		// declared each replaces the previous one, so only the last is added.
		while (getChildCount() > 0) {
			// Remove this view from the parent
			View child = getChildAt(0);
			removeView(child);
			// Special case for the button bar, we'll store it for the end
			if (child instanceof ButtonBarView) {
				buttonBar = (ButtonBarView)child;
			} else {
				// Everything else goes into the content pane
				contentPane.addView(child);
			}
		}
		
		// Add the button bar if needed
		if (buttonBar != null) {
			// Appended after the content pane, so the button bar sits at the bottom of the frame
			// rather than inside the padded content.
			frameView.addView(buttonBar);
		}
		
		// Finally, add the inflated view from our layout
		addView(frameView);
    }		

}
