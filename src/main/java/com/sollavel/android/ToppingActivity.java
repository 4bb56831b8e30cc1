/*
 * Edits the toppings of the first OrderBuilder stored under "orderBuilderList" on the application
 * blackboard. onCreate builds one group per topping set of the product, with optional tier
 * disclaimers and one ToppingButtonView per topping. Each button's quantity and position are
 * preset from the current configuration while the shared ToppingValidationUtil is disabled. Save
 * rewrites the configuration's topping list from the buttons, one entry per unit of quantity, and
 * cancel just closes. Quantity and position selectors are saved and restored by their order in the
 * view tree, again with validation disabled.
 */
package com.sollavel.android;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollavel.android.business.ToppingValidationUtil;
import com.sollavel.android.transport.model.Category;
import com.sollavel.android.transport.model.OrderBuilder;
import com.sollavel.android.transport.model.Product;
import com.sollavel.android.transport.model.SelectedConfiguration;
import com.sollavel.android.transport.model.SelectedConfigurationTopping;
import com.sollavel.android.transport.model.Topping;
import com.sollavel.android.transport.model.ToppingReference;
import com.sollavel.android.transport.model.ToppingSet;
import com.sollavel.android.transport.model.ToppingTier;
import com.sollavel.android.util.ViewUtil;
import com.sollavel.android.view.PositionSelectorView;
import com.sollavel.android.view.QuantitySelectorView;
import com.sollavel.android.view.ToppingButtonView;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ToppingActivity extends BaseActivity {

	/**
	 * Shared by every topping button and built from the product's default toppings and its allowed
	 * and removable counts. It is switched off whenever values are set from code rather than by
	 * the user.
	 */
	private ToppingValidationUtil toppingValidationUtil;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (!getOnlineOrderApplication().isCleanStartup()) {
			return;
		}
		// Reuses the special instruction layout, with the heading replaced below.
		setContentView( R.layout.special_instruction );	
		
		((TextView)findViewById(R.id.heading_label)).setText(R.string.select_toppings);
		final ViewGroup parent = findViewById(R.id.group_container);
		
		// Lookup by id over all topping categories, used to give each button its full Topping.
		Map<Integer,Topping> toppingsById = Category.toppingsById(getOnlineOrderApplication().getToppingCategories());
		@SuppressWarnings("unchecked")
		List<OrderBuilder> orderBuilderList = (List<OrderBuilder>) getOnlineOrderApplication().getBlackboardObject("orderBuilderList");
		// Only the first builder is edited, so the list must be non-empty.
		OrderBuilder orderBuilder = orderBuilderList.get(0);
		final SelectedConfiguration selectedConfiguration = orderBuilder.getSelectedConfiguration();		
		Product product = orderBuilder.getRelevantProduct();
		
		View v = findViewById(R.id.cancel_button);
		v.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		// Used to access the topping buttons when saving their selections.  This is set up in the button loop below.
		// The index of this collection is the overall product index, not the product index relative to the topping group.
		final List<ToppingButtonView> toppingViews = new LinkedList<ToppingButtonView>();
		
		v = findViewById(R.id.save);
		v.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The list is cleared and refilled in place, so the configuration object itself
				// changes. For example, quantity 2 at position 0 adds two entries with section
				// "left".
				List<SelectedConfigurationTopping> toppings = selectedConfiguration.getToppings();
				toppings.clear();
				for (ToppingButtonView toppingViewItem : toppingViews) {
					for (int i = 0; i < toppingViewItem.getQuantity(); i++) {
						toppings.add(new SelectedConfigurationTopping(toppingViewItem.getTopping().getToppingId(), 
								getPositionName(toppingViewItem.getPosition())));
					}
				}
				
				// No result is set. The edit lives in the shared configuration object.
				finish();
			}
		});
		
		// Validation stays disabled while the current selections are applied to the topping buttons.
		final List<Integer> defaultToppings = product.getDefaultToppings();
		final Integer numToppingsAllowed = product.getNumToppingsAllowed();
		final Integer numToppingsRemovable = product.getNumToppingsRemovable();
		toppingValidationUtil = new ToppingValidationUtil(defaultToppings, numToppingsAllowed, numToppingsRemovable);
		toppingValidationUtil.disableValidation();
		
		for (ToppingSet toppingGroup : product.getAvailableToppings()) {
			// Inflated against parent for its layout params, then attached explicitly on the next
			// lines.
			ViewGroup container = (ViewGroup) getLayoutInflater().inflate(R.layout.group, parent, false);
			TextView name = container.findViewById(R.id.item_name);
			name.setText(toppingGroup.getName());
			parent.addView(container);
			
			ViewGroup items = container.findViewById(R.id.items);
			// Tiers that have disclaimer text and are referenced by this group's toppings. The
			// disclaimer block goes first in the item list.
			HashSet<ToppingTier> disclaimerTiers = findDisclaimerTiers(toppingGroup.getToppings());
			if (disclaimerTiers != null && disclaimerTiers.size() > 0) {
				LinearLayout disclaimersContainer = new LinearLayout(this);
				LinearLayout.LayoutParams disclaimersContainerLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				disclaimersContainer.setLayoutParams(disclaimersContainerLayoutParams);
				disclaimersContainer.setOrientation(LinearLayout.VERTICAL);
				
				for (ToppingTier disclaimerTier : disclaimerTiers ) {
					TextView disclaimerTextView = new TextView(this);
					Drawable tierTypeIcon = getOnlineOrderApplication().getSimpleDownloadManager().getDrawableIcon(disclaimerTier);
					// setCompoundDrawables draws only drawables with bounds, so the icon is given
					// a 20 by 20 box first.
					tierTypeIcon.setBounds(0,  0, 20, 20);
					disclaimerTextView.setCompoundDrawables(tierTypeIcon, null, null, null); // l, t, r, b
					disclaimerTextView.setCompoundDrawablePadding(7);
					disclaimerTextView.setText(disclaimerTier.getDisclaimerText());
					disclaimerTextView.setTextColor(Color.BLACK);
					disclaimerTextView.setTextSize(11);
					disclaimerTextView.setPadding(20, 0, 0, 5);
					disclaimersContainer.addView(disclaimerTextView);
				}				
				items.addView(disclaimersContainer);
			}
			
			for (ToppingReference toppingRef : toppingGroup.getToppings()) {
				// A 1-pixel divider precedes each row except the very first child. When
				// disclaimers were added, the first topping therefore also gets a divider.
				if (items.getChildCount() > 0) {
					View divider = new View(this);
					divider.setBackgroundDrawable(getResources().getDrawable(android.R.drawable.dark_header));
					items.addView(divider, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 1));
				}
				// Each button receives the shared view list and validator. It is added to
				// toppingViews before its presets are applied.
				ToppingButtonView product_view = new ToppingButtonView(
								this, 
								toppingsById.get(toppingRef.getToppingId()),
								toppingRef,
								toppingViews,
								toppingValidationUtil);
				toppingViews.add(product_view);	
				List<SelectedConfigurationTopping> selectedTopping = findSelectedTopping(selectedConfiguration, toppingRef);
				if (!selectedTopping.isEmpty()) {
					// Quantity is the number of matching entries. Position comes only from the
					// first entry's section, and an unrecognised section leaves the default
					// position.
					product_view.setQuantity(selectedTopping.size());
					// positions: 0 = left, 1 = right, 2 = whole
					if (selectedTopping.get(0).getSection().equals("whole")) {
						product_view.setPosition(2);
					} else if (selectedTopping.get(0).getSection().equals("left")) {
						product_view.setPosition(0);						
					} else if (selectedTopping.get(0).getSection().equals("right")) {
						product_view.setPosition(1);						
					}
				}
				items.addView(product_view);
			} // end of toppings
		} // end of topping groups
		// Validation resumes only after every button holds its preset values.
		toppingValidationUtil.enableValidation();
		
	} // end of onCreate
	
	/**
	 * Inverse of the mapping in onCreate. Any other position gives null.
	 */
	private String getPositionName(int position) {
		String name = null;
		switch (position) {
		case 2:
			name = "whole";
			break;
		case 0:
			name = "left";
			break;
		case 1:
			name = "right";
			break;
		}
		return name;
	}
	
	/**
	 * Collects, in order, every configuration entry with the reference's topping id. An empty list
	 * means the topping is not selected, and equals compares the ids by value.
	 */
	private List<SelectedConfigurationTopping> findSelectedTopping(SelectedConfiguration selectedConfiguration, ToppingReference toppingRef) {
		List<SelectedConfigurationTopping> list = new LinkedList<SelectedConfigurationTopping>();
		for (SelectedConfigurationTopping sct : selectedConfiguration.getToppings()) {
			if (sct.getToppingId().equals(toppingRef.getToppingId())) {
				list.add(sct);
			}
		}
		return list;
	}
	
	@Override
	protected void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
		
		// Keys are "QV0", "QV1" and so on, in the order findViewsOfType returns the selectors.
		// Restoring depends on the view tree having the same order.
		int qv = 0;
		List<QuantitySelectorView> qtySelectors = ViewUtil.findViewsOfType(
				QuantitySelectorView.class, findViewById(android.R.id.content).getRootView());
		for (QuantitySelectorView qtySelector : qtySelectors) {
			savedInstanceState.putInt("QV" + qv, qtySelector.getQuantity());
			qv++;
		}

		int ps = 0;
		List<PositionSelectorView> posSelectors = ViewUtil.findViewsOfType(
				PositionSelectorView.class, findViewById(android.R.id.content).getRootView());
		for (PositionSelectorView posSelector : posSelectors) {
			savedInstanceState.putInt("PS" + ps, posSelector.getPosition());
			ps++;
		}
	}
	
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		// Validation is off while saved values are pushed back. super restores the default view
		// state first, then the saved quantities and positions overwrite the selectors by index.
		toppingValidationUtil.disableValidation();
		super.onRestoreInstanceState(savedInstanceState);
		
		int qv = 0;
		List<QuantitySelectorView> qtySelectors = ViewUtil.findViewsOfType(
				QuantitySelectorView.class, findViewById(android.R.id.content).getRootView());
		for (QuantitySelectorView qtySelector : qtySelectors) {
			// A key missing from the bundle reads as 0.
			qtySelector.setQuantity(savedInstanceState.getInt("QV" + qv));
			qv++;
		}

		int ps = 0;
		List<PositionSelectorView> posSelectors = ViewUtil.findViewsOfType(
				PositionSelectorView.class, findViewById(android.R.id.content).getRootView());
		for (PositionSelectorView posSelector : posSelectors) {
			posSelector.setPosition(savedInstanceState.getInt("PS" + ps));
			ps++;
		}
		toppingValidationUtil.enableValidation();
	}
	
	/**
	 * Returns a set, never null, of tiers that have disclaimer text and are referenced by at least
	 * one of the given toppings. The set drops duplicates, and its iteration order is not defined.
	 */
	public HashSet<ToppingTier> findDisclaimerTiers(List<ToppingReference> toppingReferences) {
		HashSet<ToppingTier> disclaimerTiers = new HashSet<ToppingTier>();
		for (ToppingTier tier : getOnlineOrderApplication().getToppingTiers() ) {
    		if (tier.getDisclaimerText() != null) {
    			for (ToppingReference reference : toppingReferences) {
    			if (reference.getToppingTierId() != null && reference.getToppingTierId().equals(tier.getId())) {
    				disclaimerTiers.add(tier);
    			}    			
    			}
    		}
		}
		return disclaimerTiers;	
	}
	
} // end of activity
