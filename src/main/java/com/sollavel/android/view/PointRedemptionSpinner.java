/*
 * Shows a spinner whose rows let the user pick how many times to redeem a promo, from
 * pointsAvailable down to 1. setup must be called first: it builds the adapter that the
 * selection-by-value method relies on. Each row is a PointSelection that pairs the promo with a
 * count and formats its own label from string resources, and the adapter puts that label into
 * plain platform spinner layouts.
 */
package com.sollavel.android.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.sollavel.android.R;
import com.sollavel.android.transport.model.Promo;

import java.text.MessageFormat;
import java.util.ArrayList;

/**
 * Decorated a Spinner with adapter for redeeming PJ Point Promos from a {@link com.sollavel.android.transport.model.Promo}. 
 * 
 *
 */
public class PointRedemptionSpinner extends Spinner {
    
    public PointRedemptionSpinner(Context context) {
        super(context);
    }

    public PointRedemptionSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PointRedemptionSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    
    
    /**
     * Call once to initialize the view with the promo and points available.
     * 
     * @param promo available
     * @param pointsAvailable to redeem
     */
    public void setup(Promo promo, int pointsAvailable)
    {
    	// Each call builds a new adapter, so calling again replaces the rows rather than adding to
    	// them; with pointsAvailable of 3 the rows read 3, 2, 1, and zero or a negative count
    	// leaves the spinner with no rows.
    	PointSelectionAdapter adapter = new PointSelectionAdapter(promo, pointsAvailable);
    	setAdapter(adapter);
    }
    
    /**
     * Selects the entry whose value matches the given selection.
     * 
     * @param pointSelection
     */
    public void setSelection(PointSelection pointSelection)
    {
        // Rows are matched by their numeric value, not by object identity, so a PointSelection
        // built elsewhere still finds its row; the cast assumes setup has run, and if no row has
        // that value the current selection is left unchanged.
        PointSelectionAdapter adapter = (PointSelectionAdapter) getAdapter();
        for(int x=0; x < adapter.getCount(); x++) {
            PointSelection adapterLoc = adapter.getItem(x);
            if (adapterLoc.value == pointSelection.value) {
                setSelection(x);
                break;
            }
        }
    }
    
	/**
	 * An inner, non-static class, so description can reach string resources through the enclosing
	 * spinner's getResources.
	 */
	public class PointSelection {
		
		public int value;
		public Promo promo;
		
		public PointSelection(Promo promo, int points) {
			this.promo = promo;
			this.value = points;
		}
		
		public String description() {
			
			// A case-insensitive check of the promo type code chooses which of the two format
			// strings is used.
			boolean isPoints = promo.getPromoTypeCode().equalsIgnoreCase("REDEEM_POINTS_FOR_ITEM"); 
			
			// The label falls back from the promo's short description to its deal's short
			// description, and then to a fixed text.
			String label = null;
			if (promo.getShortDescription() != null)
				label = promo.getShortDescription();
			else if (promo.getDeal() != null && promo.getDeal().getShortDescription() != null)
				label = promo.getDeal().getShortDescription();
			else
				label = "Special Offer";
			
			// The format receives three arguments: the count, the label and the total point cost;
			// for example, value 2 with a promo minimum of 50 passes 2, the label and 100.
			String description = 
					MessageFormat.format(getResources().getString(
							isPoints ? R.string.multi_points_redemption : R.string.multi_offer_redemption), 
							value, label, value*promo.getPromoMinPoints().intValue());
			
			return description;
			
		}
		
		public int value() {
			return value;
		}
		
	}
	
	private class PointSelectionAdapter extends ArrayAdapter<PointSelection> {
		
		/**
		 * Initialize with Points being selected from, and the promo for which they are being spent.
		 * 
		 * @param pointsAvailable
		 * @param promo
		 */
		public PointSelectionAdapter(final Promo promo, final int pointsAvailable) {
            super(PointRedemptionSpinner.this.getContext(), android.R.layout.simple_spinner_item, new ArrayList<PointSelection>());
            // Counting down puts the largest amount at position 0, which a Spinner shows as its
            // initial selection.
            for(int x=pointsAvailable; x > 0; x--)
            	add(new PointSelection(promo, x));
            
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		}
	
		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
		    // A recycled row is reused when one is given; casting getContext to Activity requires
		    // the spinner to sit inside an Activity.
		    if (convertView == null)
		    	convertView = ((Activity)getContext()).getLayoutInflater().inflate(
		    				android.R.layout.simple_spinner_item, parent, false);

		    PointSelection pointSelection = getItem(position);

		    if (pointSelection != null)
		        ((TextView)convertView).setText(pointSelection.description());
		    else // Select
		    	((TextView)convertView).setText("Select");

		    return convertView;
		}
	
		@Override
		public View getDropDownView(int position, View convertView, ViewGroup parent)
		{
		    // Shows the same text as the closed spinner but uses the drop-down row layout, which
		    // is also what setDropDownViewResource names.
		    if (convertView == null)
		    	convertView = ((Activity)getContext()).getLayoutInflater().inflate(
		    			android.R.layout.simple_spinner_dropdown_item, parent, false);

		    PointSelection pointSelection = getItem(position);

		    if (pointSelection != null)
		        ((TextView)convertView).setText(pointSelection.description());
		    else // Select
		        ((TextView)convertView).setText("Select");

		    return convertView;
		}
	}

}
