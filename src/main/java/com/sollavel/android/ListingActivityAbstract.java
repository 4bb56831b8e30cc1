/*
 * Base class for screens that show elements as a vertical stack of buttons. Subclasses supply the
 * elements, the heading, each element's label and int id, the extra key and the target intent.
 * Every onStart sets the heading and rebuilds the buttons. A click starts the subclass intent with
 * the element id as an extra, and an empty list closes the screen instead.
 */
package com.sollavel.android;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public abstract class ListingActivityAbstract extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getOnlineOrderApplication().isCleanStartup()) {
			setContentView(R.layout.listing_container);
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		((TextView) findViewById(R.id.heading_label)).setText(this.getHeading());
		List list = this.getListingElements();
		// An empty list finishes the activity rather than showing a blank page.
		if (list.size() == 0) {
			finish();
		} else {
			generateListing();
		}
	}

	public void generateListing() {
		LinearLayout listingLayout = getLayout();
		// Clearing first stops repeated onStart calls from stacking duplicate buttons.
		listingLayout.removeAllViews();
		LinearLayout.LayoutParams params = this.listingLayoutParams();
		List<Object> elementList = this.getListingElements();
		if (elementList != null) {
			Object element;
			Button button;
			for (Object anElementList : elementList) {
				element = anElementList;
				button = this.listingButtonFactory();
				button.setText(this.getElementDisplayText(element));
				// The element's id is captured when the listener is made, so each button carries
				// its own value.
				button.setOnClickListener(this.onClickListenerFactory(this.getElementId(element)));
				listingLayout.addView(button, params);
			}
		}
	}


	abstract protected List<Object> getListingElements();

	abstract protected String getHeading();

	abstract protected String getElementDisplayText(Object e);

	abstract protected int getElementId(Object e);

	abstract protected String getElementIdKey();

	abstract protected Intent intentFactory();

	protected LinearLayout getLayout()
	{
		return this.findViewById(R.id.listing_layout);
	}

	/**
	 * Each click asks intentFactory for a fresh intent and stores valueId under getElementIdKey
	 * before starting it.
	 */
	protected View.OnClickListener onClickListenerFactory(final int valueId)
	{
		return new View.OnClickListener()
		{
			public void onClick(View v)
			{
				Intent listingIntent = intentFactory();
				listingIntent.putExtra(getElementIdKey(), valueId);
				startActivity(listingIntent);
			}
		};
	}
	protected LinearLayout.LayoutParams listingLayoutParams()
	{
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT
		);
		// Leaves a 7sp gap below each button, converted to pixels by spToPx.
		params.setMargins(0, 0, 0, spToPx(7));
		return params;
	}

	/**
	 * Builds one listing button: pjgreenbutton background, multi-line bold 18sp white text
	 * centered vertically on the left, and padding of 15, 0, 5 and 5 sp converted to pixels.
	 */
	protected Button listingButtonFactory()
	{
		final Resources resources = this.getResources();

		int leftPad = spToPx(15);
		int topPad = spToPx(0);
		int rightPad = spToPx(5);
		int bottomPad = spToPx(5);

		Button b = new Button(this);
		b.setBackgroundDrawable(resources.getDrawable(R.drawable.pjgreenbutton));
		b.setSingleLine(false);
		b.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
		b.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
		b.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		b.setTextColor(0xFFFFFFFF);
		b.setPadding(leftPad, topPad, rightPad, bottomPad);
		return b;
	}
}
