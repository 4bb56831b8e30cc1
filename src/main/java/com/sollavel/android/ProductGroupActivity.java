/*
 * Lists one menu section's product groups as buttons in two lists, with quantity selectors that
 * control a single add-to-cart button. onCreate reads the category, the section and the group list
 * from intent extras. It splits the groups with filterProducts into multi-product (configurable)
 * and single-product (static) lists and fills each with ProductButtonViews separated by dividers.
 * It then registers this activity on every QuantitySelectorView found. The add button is enabled
 * only while some selector holds a quantity above zero. Quantities are saved and restored by their
 * position among the selectors found.
 */
package com.sollavel.android;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollavel.android.tasks.AddToCartTask;
import com.sollavel.android.transport.model.MenuCategory;
import com.sollavel.android.transport.model.MenuSection;
import com.sollavel.android.transport.model.ProductGroup;
import com.sollavel.android.util.ViewUtil;
import com.sollavel.android.view.ProductButtonView;
import com.sollavel.android.view.QuantitySelectorView;

import java.util.ArrayList;
import java.util.List;

/**
 * Product options for a product group.
 */
public class ProductGroupActivity extends BaseActivity
		implements QuantitySelectorView.OnQuantityChangedListener
{
	/**
	 * Intent extra keys for the category, section and group list; onCreate reads literals with the
	 * same values, so the two must stay in step.
	 */
	public static final String EXTRA_MENU_CATEGORY = "menuCategory";
	public static final String EXTRA_MENU_SECTION = "menuSection";
	public static final String EXTRA_PRODUCT_GROUPS = "productGroups";

	private MenuCategory menuCategory;
	private MenuSection menuSection;
	private List<ProductGroup> productGroups;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		if (getOnlineOrderApplication().isCleanStartup()) {

			menuCategory = (MenuCategory) getIntent().getSerializableExtra("menuCategory");
			menuSection = (MenuSection) getIntent().getSerializableExtra("menuSection");
			productGroups = (List<ProductGroup>) getIntent().getSerializableExtra("productGroups");

			setContentView(R.layout.product_group);

			((TextView)findViewById(R.id.category_name)).setText(menuSection.getName());

			LinearLayout sectionContainer = findViewById(R.id.section_container);
			LinearLayout sectionLayout = (LinearLayout)getLayoutInflater().inflate(
				R.layout.product_section, sectionContainer, false);
			// true keeps groups with more than one product, false keeps single-product groups;
			// together they cover the whole list once.
			List<ProductGroup> configProducts = filterProducts(productGroups, true);
			List<ProductGroup> staticProducts = filterProducts(productGroups, false);
			if (configProducts.size() > 0)
			{
				LinearLayout configContainer = sectionLayout.findViewById(R.id.product_group_configurable_list);
				for(ProductGroup productGroup : configProducts)
				{
					// A divider goes in before every button except the first, so three buttons get
					// two dividers.
					if (configContainer.getChildCount() > 0)
					{
						View divider = new View(this);
						divider.setBackgroundDrawable(getResources().getDrawable(android.R.drawable.dark_header));
						// The divider is a full-width view one pixel tall.
						configContainer.addView(divider, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 1));
					}
					// Every button also receives the category id.
					ProductButtonView view = new ProductButtonView(this, productGroup, menuCategory.getCategoryId());
					configContainer.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
				}
				configContainer.setVisibility(View.VISIBLE);
			}
			if (staticProducts.size() > 0)
			{
				LinearLayout staticContainer = sectionLayout.findViewById(R.id.product_group_static_list);
				for(ProductGroup productGroup : staticProducts)
				{
					if (staticContainer.getChildCount() > 0)
					{
						View divider = new View(this);
						divider.setBackgroundDrawable(getResources().getDrawable(android.R.drawable.dark_header));
						staticContainer.addView(divider, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 1));
					}
					ProductButtonView view = new ProductButtonView(this, productGroup, menuCategory.getCategoryId());
					staticContainer.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
				}
				staticContainer.setVisibility(View.VISIBLE);
			}
			sectionContainer.addView(sectionLayout);

			// Selectors are searched for under the root view after all buttons are added, so
			// selectors created by the ProductButtonViews are included.
			final List<QuantitySelectorView> qtySelectors = ViewUtil.findViewsOfType(QuantitySelectorView.class, findViewById(android.R.id.content).getRootView());
			for(QuantitySelectorView qtySelector : qtySelectors)
			{
				qtySelector.setOnQuantityChangedListener(this);
			}

			findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					finish();
				}
			});

			Button addToCartButton = findViewById(R.id.add_to_cart_button);
			// With no selector there is nothing to add, so the whole button bar is hidden.
			if (qtySelectors.isEmpty())
			{
				findViewById(R.id.button_parent).setVisibility(View.GONE);
			}
			else
			{
				addToCartButton.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View view)
					{
						new AddToCartTask(ProductGroupActivity.this).execute();
					}
				});
				addToCartButton.setVisibility(View.VISIBLE);
				// The button starts disabled until a selector reports a quantity above zero.
				setCartEnabled(false);
			}
		}
	}

	@Override
	public boolean approveQuantityChange(int newQty) { return true; }

	@Override
	public void onQuantityChanged(QuantitySelectorView v)
	{
		// Every change triggers a rescan, and the first selector above zero enables the cart. For
		// quantities 0, 2, 0 the button is enabled; for all zeros it is disabled.
		List<QuantitySelectorView> qtySelectors = ViewUtil.findViewsOfType(QuantitySelectorView.class, findViewById(android.R.id.content).getRootView());
		for(QuantitySelectorView qtySelector : qtySelectors)
		{
			if (qtySelector.getQuantity() > 0)
			{
				setCartEnabled(true); return;
			}
		}
		setCartEnabled(false);
	}

	public void setCartEnabled(boolean enabled)
	{
		Button addToCart = findViewById(R.id.add_to_cart_button);
		addToCart.setEnabled(enabled);
		// Disabled state is also shown by greying the button text.
		addToCart.setTextColor(getResources().getColor(enabled ? R.color.white : R.color.gray));
	}

	private List<ProductGroup> filterProducts(List<ProductGroup> groups, boolean hasManyProducts)
	{
		ArrayList<ProductGroup> newList = new ArrayList<ProductGroup>();
		for(ProductGroup product : groups)
		{
			// hasOneProduct() differing from the flag selects the group: with hasManyProducts
			// true, only groups whose hasOneProduct() is false are kept.
			if (product.hasOneProduct() != hasManyProducts)
				newList.add(product);
		}
		return newList;
	};

	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
	    super.onSaveInstanceState(outState);
	    final List<QuantitySelectorView> qtySelectors = ViewUtil.findViewsOfType(QuantitySelectorView.class, findViewById(android.R.id.content).getRootView());
		int qv = 0;
		for (QuantitySelectorView qtySelector : qtySelectors)
		{
			// Keys are "QV0", "QV1" and so on, in the order the selectors are found.
			outState.putInt("QV"+qv, qtySelector.getQuantity());
			qv++;
		}
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState)
	{
		super.onRestoreInstanceState(savedInstanceState);
	    final List<QuantitySelectorView> qtySelectors = ViewUtil.findViewsOfType(QuantitySelectorView.class, findViewById(android.R.id.content).getRootView());
		int qv = 0;
		for (QuantitySelectorView qtySelector : qtySelectors)
		{
			// Restore assumes the recreated screen finds the same selectors in the same order; a
			// missing key reads as 0.
			qtySelector.setQuantity(savedInstanceState.getInt("QV"+qv));
			qv++;
		}
	}
}
