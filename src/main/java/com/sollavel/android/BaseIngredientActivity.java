/*
 * Builds a screen of product rows grouped by base ingredient and lets the user add chosen
 * quantities to the cart. onCreate reads the product group id and ingredient list from the
 * application's blackboard, inflates one group per ingredient, and adds a ProductButtonView for
 * each product. It then finds every QuantitySelectorView in the view tree and registers this
 * activity as their listener. Each quantity change rescans those selectors and enables Add to Cart
 * only while some quantity is above zero; quantities are saved and restored by their position in
 * the same scan.
 */
package com.sollavel.android;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollavel.android.tasks.AddToCartTask;
import com.sollavel.android.transport.model.BaseIngredient;
import com.sollavel.android.transport.model.Product;
import com.sollavel.android.util.ViewUtil;
import com.sollavel.android.view.ProductButtonView;
import com.sollavel.android.view.QuantitySelectorView;

import java.util.List;

public class BaseIngredientActivity extends BaseActivity implements QuantitySelectorView.OnQuantityChangedListener
{
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When isCleanStartup is false nothing below runs, so no layout or listeners are set.
        if (!getOnlineOrderApplication().isCleanStartup()) return;

        setContentView(R.layout.base_ingredient);

        ((TextView)findViewById(R.id.category_name)).setText(getIntent().getExtras().getString("productGroupCategoryName"));

        ViewGroup parent = findViewById(R.id.group_container);
        View cancelButton = findViewById(R.id.cancel_button);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        String productGroupId = (String)getOnlineOrderApplication().getBlackboardObject("productGroupId");
        // Both values come from the shared blackboard, not the intent; a null list leaves the
        // screen without groups.
        List<BaseIngredient> baseIngredients = (List<BaseIngredient>)getOnlineOrderApplication().getBlackboardObject("baseIngredients");

        if (baseIngredients != null) {
            for (BaseIngredient baseIngredient : baseIngredients) {
                ViewGroup container = (ViewGroup)getLayoutInflater().inflate(R.layout.group, parent, false);
                ((TextView)container.findViewById(R.id.item_name)).setText(baseIngredient.getName());
                parent.addView(container);

                ViewGroup items = container.findViewById(R.id.items);

                for (Product product : baseIngredient.getProducts()) {
                    // A divider goes before every product except the first in a group, so three
                    // products give row, divider, row, divider, row.
                    if (items.getChildCount() > 0) {
                        // one pixel dark divider between product rows
                        View divider = new View(this);
                        divider.setBackgroundDrawable(getResources().getDrawable(android.R.drawable.dark_header));
                        items.addView(divider, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
                    }
                    // Each row gets the group id and the menuCategory extra from the launching
                    // intent.
                    ProductButtonView row = new ProductButtonView(this, product, productGroupId, getIntent().getExtras().getString("menuCategory"));
                    items.addView(row);
                }
            }
        }

        List<QuantitySelectorView> qtySelectors;
        // Selectors are found by scanning the whole window after the rows are built, so this must
        // follow the loops above.
        qtySelectors = ViewUtil.findViewsOfType(QuantitySelectorView.class, findViewById(android.R.id.content).getRootView());
        for (QuantitySelectorView qtySelector : qtySelectors) {
            qtySelector.setOnQuantityChangedListener(this);
        }

        // With no selectors there is nothing to order, so the whole button area is hidden;
        // otherwise the button starts disabled until a quantity is set.
        if (qtySelectors.isEmpty()) {
            findViewById(R.id.button_parent).setVisibility(View.GONE);
        } else {
            Button addToCartButton = findViewById(R.id.add_to_cart_button);
            addToCartButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    new AddToCartTask(BaseIngredientActivity.this).execute();
                }
            });
            addToCartButton.setVisibility(View.VISIBLE);
            setCartEnabled(false);
        }
    }

    /**
     * Every proposed quantity is accepted.
     */
    public boolean approveQuantityChange(int newQty) {
        return true;
    }

    public void onQuantityChanged(QuantitySelectorView quantitySelectorView) {
        List<QuantitySelectorView> qtySelectors;
        // The views are rescanned on every change instead of being kept in a list, and the loop
        // stops at the first selector above zero.
        qtySelectors = ViewUtil.findViewsOfType(QuantitySelectorView.class, findViewById(android.R.id.content).getRootView());
        for (QuantitySelectorView qtySelector : qtySelectors) {
            if (qtySelector.getQuantity() > 0) {
                setCartEnabled(true);
                return;
            }
        }
        setCartEnabled(false);
    }

    public void setCartEnabled(boolean enabled) {
        Button addToCart;
        addToCart = findViewById(R.id.add_to_cart_button);
        addToCart.setEnabled(enabled);
        // The text colour follows the state: white when enabled, gray when disabled.
        addToCart.setTextColor(getResources().getColor(enabled? R.color.white : R.color.gray));
    }

    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        List<QuantitySelectorView> qtySelectors;
        qtySelectors = ViewUtil.findViewsOfType(QuantitySelectorView.class, findViewById(android.R.id.content).getRootView());
        int qv = 0;
        for (QuantitySelectorView qtySelector : qtySelectors) {
            // Keys are QV0, QV1 and so on in scan order; for example, quantities 2, 0 and 1 are
            // stored as QV0=2, QV1=0 and QV2=1.
            outState.putInt("QV" + qv, qtySelector.getQuantity());
            ++qv;
        }
    }

    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        List<QuantitySelectorView> qtySelectors;
        qtySelectors = ViewUtil.findViewsOfType(QuantitySelectorView.class, findViewById(android.R.id.content).getRootView());
        int qv = 0;
        for (QuantitySelectorView qtySelector : qtySelectors) {
            // Restoring depends on the scan finding the selectors in the same order as when they
            // were saved; a key that is absent reads as 0.
            qtySelector.setQuantity(savedInstanceState.getInt("QV" + qv));
            ++qv;
        }
    }
}
