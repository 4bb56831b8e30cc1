/*
 * Shows one selectable topping tile with a quantity selector and a side selector, and checks every
 * proposed change against a shared list of sibling tiles. For each check it rebuilds a left and a
 * right list of topping ids from all tiles, putting this tile's proposed values in place of its
 * current ones. Each list then goes to ToppingValidationUtil.validateSide, and a rejection shows a
 * dialog. Tapping an unselected tile picks quantity 1 on the first side that passes validation.
 * The context must be a BaseActivity.
 */
package com.sollavel.android.view;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollavel.android.BaseActivity;
import com.sollavel.android.R;
import com.sollavel.android.business.ToppingValidationUtil;
import com.sollavel.android.transport.model.Topping;
import com.sollavel.android.transport.model.ToppingReference;
import com.sollavel.android.transport.model.ToppingTier;

import java.util.ArrayList;
import java.util.List;

/**
 * View for a single topping, offering quantity and position selectors.
 * Positions: 0 = left, 1 = right, 2 = both sides.
 */
public class ToppingButtonView extends RelativeLayout implements
        QuantitySelectorView.OnQuantityChangedListener,
        PositionSelectorView.OnPositionChangedListener {

	/** The topping for this view */
    private Topping topping;
    private ToppingReference toppingRef;
	/**
	 * Shared list of sibling tiles; this tile is found in it by identity, so it must be in the
	 * list for its proposed values to be counted.
	 */
	private List<ToppingButtonView> toppingViews;
	private ToppingValidationUtil toppingValidationUtil;

    public ToppingButtonView(Context context, Topping topping, ToppingReference toppingRef, List<ToppingButtonView> toppingViews, ToppingValidationUtil toppingValidationUtil) {
        super(context);
        this.topping = topping;
        this.toppingRef = toppingRef;
        this.toppingViews = toppingViews;
        this.toppingValidationUtil = toppingValidationUtil;
		init(context);
    }

    /**
     * Inflates the layout and wires up the selectors and click handling
     */
    private void init(Context context) {
        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.topping, this, true);
        // This view is not yet the selectors' listener here, so these defaults (none, both sides)
        // trigger no validation or selected styling from this class.
        setQuantity(0);
        setPosition(2);

        BaseActivity activity = (BaseActivity)getContext();
        Drawable toppingLogo = activity.getOnlineOrderApplication().getSimpleDownloadManager().getDrawableIcon(topping);

        ImageView imageView = findViewById(R.id.topping_image);
        imageView.setImageDrawable(toppingLogo);
        
        TextView toppingName = findViewById(R.id.topping_name);
        toppingName.setText(topping.getName());

        // Set the tier disclaimer icon on the topping
        ToppingTier toppingTier = this.getToppingTier();
        // The disclaimer icon is set only when a tier matches and has a non-empty icon URL.
        if (toppingTier != null && toppingTier.getIconImageUrl() != null && toppingTier.getIconImageUrl().length() > 0) {
            Drawable disclaimerLogo = activity.getOnlineOrderApplication().getSimpleDownloadManager().getDrawableIcon(toppingTier);
            disclaimerLogo.setBounds(0, 0, disclaimerLogo.getIntrinsicWidth(), disclaimerLogo.getIntrinsicHeight());
            ImageView disclaimerImageView = findViewById(R.id.topping_disclaimer_image);
            disclaimerImageView.setImageDrawable(disclaimerLogo);
        }

        QuantitySelectorView quantitySelector = findViewById(R.id.topping_quantity);
        quantitySelector.setOnQuantityChangedListener(this);
        // The reference's own limit wins; otherwise the global "MAX_SAME_TOPPINGS" rule is parsed,
        // and a missing or non-numeric value makes Integer.valueOf throw NumberFormatException.
        Integer maxQuantity = toppingRef.getMaxQuantity() != null
        		? toppingRef.getMaxQuantity()
        		: Integer.valueOf(((BaseActivity)context).getOnlineOrderApplication().getGlobalRules().get("MAX_SAME_TOPPINGS"));

        quantitySelector.setMaximum(maxQuantity);

        PositionSelectorView positionSelector = findViewById(R.id.topping_position);
        positionSelector.setOnPositionChangedListener(this);
        
        this.setOnClickListener(new OnClickListener() {
        	public void onClick(View v) {
        		// Only an unselected tile reacts to a tap; changes to a selected one go through
        		// the selectors. Sides are tried in order: both, left, then right. The position is
        		// set before the quantity so it is already in place when quantity becomes 1. If
        		// every side fails, the too-many dialog is shown.
        		if (getQuantity() < 1) {
        			if (getChangeValidity(1, 2).isOk()) {
        				setPosition(2);
        				setQuantity(1);
        			} else if (getChangeValidity(1, 0).isOk()) {
        				setPosition(0);
        				setQuantity(1);
        			} else if (getChangeValidity(1, 1).isOk()) {
        				setPosition(1);
        				setQuantity(1);
        			} else {
        				showValidityDialog(ToppingValidationUtil.Validity.TOO_MANY_TOPPINGS);
        			}
        		}
        	}
        });
    }

    public void setQuantity(int quantity) {
    	QuantitySelectorView quantitySelector = findViewById(R.id.topping_quantity);
    	if (quantitySelector != null) {
    		quantitySelector.setQuantity(quantity);
    	}
    }

    public int getQuantity() {
        int quantity = 0;
    	QuantitySelectorView quantitySelector = findViewById(R.id.topping_quantity);
    	if (quantitySelector != null) {
    		quantity = quantitySelector.getQuantity();
    	}
    	return quantity;
    }
    
    public void setMaxQuantity(int maxQuantity) {
    	QuantitySelectorView quantitySelector = findViewById(R.id.topping_quantity);
    	if (quantitySelector != null) {
    		quantitySelector.setMaximum(maxQuantity);
    	}
    }

    public void setPosition(int position) {
    	PositionSelectorView positionSelector = findViewById(R.id.topping_position);
    	if (positionSelector != null) {
    		positionSelector.setPosition(position);
    	}
    }

    public int getPosition() {
        // -1 means no selector; includeToppingView's default case then counts the topping on
        // neither side.
        int position = -1;
    	PositionSelectorView positionSelector = findViewById(R.id.topping_position);
    	if (positionSelector != null) {
    		position = positionSelector.getPosition();
    	}
    	return position;
    }

	/**
	 * Pairs the proposed quantity with the current position; on false, the error dialog has
	 * already been shown.
	 */
	public boolean approveQuantityChange(int newQuantity) {
		return validateChange(newQuantity, getPosition());
	}

	/**
	 * INVISIBLE rather than GONE keeps the hidden controls' space, so the tile's layout does not
	 * shift between the selected and unselected states.
	 */
	public void onQuantityChanged(QuantitySelectorView view) {
		if (view.getQuantity() > 0) {
			view.setVisibility(View.VISIBLE);
			findViewById(R.id.topping_position).setVisibility(View.VISIBLE);
	        ((ImageView) findViewById(R.id.topping_image)).setBackgroundDrawable(getResources().getDrawable(R.drawable.topping_border_selected));
			findViewById(R.id.topping_image_check).setVisibility(View.VISIBLE);
			getChildAt(0).setBackgroundColor(getResources().getColor(R.color.store_list_selected));
		} else {
			view.setVisibility(View.INVISIBLE);
	        ((ImageView) findViewById(R.id.topping_image)).setBackgroundDrawable(getResources().getDrawable(R.drawable.topping_border));
			findViewById(R.id.topping_position).setVisibility(View.INVISIBLE);
			findViewById(R.id.topping_image_check).setVisibility(View.INVISIBLE);
			getChildAt(0).setBackgroundColor(getResources().getColor(R.color.store_list_unselected));
		}
	}
	
	public boolean approvePositionChange(int newPosition) {
		return validateChange(getQuantity(), newPosition);
	}

	private boolean validateChange(int newQuantity, int newPosition) {
		ToppingValidationUtil.Validity validity = this.getChangeValidity(newQuantity, newPosition);
        if (!validity.isOk()) {
        	showValidityDialog(validity);
            return false;
        }
        return true;
	}
	
	/**
	 * Defaults to a generic title and message; a missing required topping replaces both, and too
	 * many toppings replaces only the message.
	 */
	private void showValidityDialog(ToppingValidationUtil.Validity validity) {
		if (!validity.isOk()) {
			int title = R.string.toppings_were_not_changed;
			int message = R.string.toppings_invalid_message;
			switch (validity) {
				case MISSING_REQUIRED_TOPPING:
					title = R.string.topping_cannot_remove_title;
					message = R.string.topping_cannot_remove_message;
					break;
				case TOO_MANY_TOPPINGS:
					message = R.string.topping_invalid_too_many_toppings_message;
					break;
                default:
                    break;
			}
	        new AlertDialog.Builder(getContext())
	                .setTitle(title)
	                .setMessage(message)
	                .setPositiveButton(R.string.ok, null)
	                .show();
		}
	}
	
	/**
	 * Example: tile A proposes quantity 2 on the left (0), and tile B has quantity 1 on both sides
	 * (2); this gives left [A, A, B] and right [B]. The right list is validated only when the left
	 * one passes, so a left-side error is the one reported.
	 */
	private ToppingValidationUtil.Validity getChangeValidity(int newQuantity, int newPosition) {
    	List<Integer> leftSide = new ArrayList<Integer>();
    	List<Integer> rightSide = new ArrayList<Integer>();
    	for(ToppingButtonView toppingView : toppingViews) {
    		if (toppingView == this) {
    			this.includeToppingView(topping.getToppingId(), newQuantity, newPosition, leftSide, rightSide);
    		} else {
    			this.includeToppingView(toppingView.topping.getToppingId(), toppingView.getQuantity(), toppingView.getPosition(), leftSide, rightSide);
    		}
    	}
    	ToppingValidationUtil.Validity validity = toppingValidationUtil.validateSide(leftSide);
    	if (validity.isOk()) {
        	validity = toppingValidationUtil.validateSide(rightSide);
    	}
    	return validity;
	}
	
	private void includeToppingView(int toppingId, int quantity, int position, List<Integer> leftSide, List<Integer> rightSide) {
		switch (position) {
			case 0:
				this.includeToppingView(toppingId, quantity, leftSide);
				break;
			case 1:
				this.includeToppingView(toppingId, quantity, rightSide);
				break;
			case 2:
				this.includeToppingView(toppingId, quantity, leftSide);
				this.includeToppingView(toppingId, quantity, rightSide);
				break;
			default:
				break;
		}
	}

	/**
	 * Adds the id once per unit of quantity, so a quantity of zero or less adds nothing.
	 */
	private void includeToppingView(int toppingId, int quantity, List<Integer> side) {
		for (int index = 0; index < quantity; index ++) {
			side.add(toppingId);
		}
	}

    public Topping getTopping() {
    	return topping;
    }

    /**
     * Linear search of the application's tier list by id; null when the list is absent or nothing
     * matches.
     */
    private ToppingTier getToppingTier() {
        List<ToppingTier> toppingTiers = ((BaseActivity)getContext()).getOnlineOrderApplication().getToppingTiers();
        if (toppingTiers != null) {
            for (ToppingTier toppingTier : toppingTiers) {
                if (toppingTier.getId().equals(toppingRef.getToppingTierId())) {
                    return toppingTier;
                }
            }
        }
        return null;
    }
}
