/*
 * Shows one step of a deal as a list of products, using the deal's state shared through the
 * application blackboard under "dealConfiguration". The step index comes from an intent extra, and
 * it picks which OrderBuilder the screen edits. Tapping a product resets that builder's selected
 * configuration to the product's defaults when the SKU changes. It then either opens the configure
 * screen or starts another instance of this activity for the next step. On the last
 * non-configurable step, the add-to-cart button takes the deal off the blackboard and completes
 * it.
 */
package com.sollavel.android;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sollavel.android.business.DealConfiguration;
import com.sollavel.android.transport.model.ComplimentarySide;
import com.sollavel.android.transport.model.Instruction;
import com.sollavel.android.transport.model.OrderBuilder;
import com.sollavel.android.transport.model.Product;
import com.sollavel.android.transport.model.SelectedConfiguration;
import com.sollavel.android.transport.model.SelectedConfigurationTopping;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class DealProductSelectionActivity extends BaseActivity {

    private ViewGroup itemsView;
    /**
     * One row per product in display order, rebuilt by addProductsToView; the row's tag holds its
     * product SKU. Dividers are kept out of this list.
     */
    private List<View> dealProductItemViews;
    private OnClickListener addToCartButtonClickedListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            // A selection exists only once some row's check mark is visible, which
            // markItemAsChecked sets.
            if (getSelectedSKU() == null) {
                Toast.makeText(DealProductSelectionActivity.this,
                        R.string.deal_no_selected_product_toast, Toast.LENGTH_SHORT).show();
            } else {
                // The local reference is taken before the key is removed, so
                // completeDealConfiguration still receives the configuration.
                DealConfiguration dealConfiguration = (DealConfiguration) getOnlineOrderApplication()
                        .getBlackboardObject("dealConfiguration");
                getOnlineOrderApplication().removeBlackboardObject("dealConfiguration");
                dealConfiguration.completeDealConfiguration(DealProductSelectionActivity.this);
            }
        }
    };

    private OnClickListener dealProductClickedListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            markItemAsChecked(v);

            OrderBuilder orderBuilder = getOrderBuilder();
            SelectedConfiguration selectedConfiguration = getOrderBuilder()
                    .getSelectedConfiguration();
            String productSKU = (String) v.getTag();

            // The quantity is forced to 1 on every tap, even when the same product is tapped
            // again.
            selectedConfiguration.setQuantity(1);

            // Defaults are copied only when a different SKU is chosen, so tapping the
            // already-selected product keeps its earlier sides, instructions and toppings.
            if (!selectedConfiguration.getProductSKU().equals(productSKU)) {
                // The new SKU is stored before the product's defaults are read and copied into the
                // configuration.
                selectedConfiguration.setProductSKU(productSKU);
                Product product = orderBuilder.getRelevantProduct();
                selectedConfiguration.setQuantity(1);
                selectedConfiguration.setConfigurable(product.isConfigurable());
                List<ComplimentarySide> selectedSides = new LinkedList<ComplimentarySide>();
                for (ComplimentarySide defaultSide : product.getComplimentarySides()) {
                    // Each side is copied into a new object, so later edits to the selection do
                    // not touch the product's own default list.
                    ComplimentarySide selectedSide = new ComplimentarySide();
                    selectedSide.setId(defaultSide.getId());
                    selectedSide.setName(defaultSide.getName());
                    selectedSide.setSelectedCompSideSku(defaultSide.getSelectedCompSideSku());
                    selectedSides.add(selectedSide);
                }
                selectedConfiguration.setComplimentarySides(selectedSides);

                List<Instruction> selectedInstructions = new LinkedList<Instruction>();
                for (Instruction defaultInstruction : product.getInstructions()) {
                    Instruction selectedInstruction = new Instruction();
                    selectedInstruction.setCode(defaultInstruction.getCode());
                    selectedInstruction.setName(defaultInstruction.getName());
                    selectedInstruction.setDefaultOption(defaultInstruction.getDefaultOption());
                    selectedInstructions.add(selectedInstruction);
                }
                selectedConfiguration.setInstructions(selectedInstructions);

                List<SelectedConfigurationTopping> toppings = new LinkedList<SelectedConfigurationTopping>();
                // Each default topping id becomes a selected topping with the placement value
                // "whole".
                for (Integer defaultToppingId : product.getDefaultToppings()) {
                    toppings.add(new SelectedConfigurationTopping(defaultToppingId, "whole"));
                }
                selectedConfiguration.setToppings(toppings);
            }

            if (orderBuilder.getConfigurable()) {
                startConfigureDealActivity();
            } else {
                // Only a non-final step moves forward, for example index 1 of 3 builders starts
                // index 2. On the last step nothing navigates, and the add-to-cart button ends the
                // deal.
                if (getDealConfiguration().hasMoreAfter(getStepIndex())) {
                    Intent intent = new Intent(DealProductSelectionActivity.this,
                            DealProductSelectionActivity.class);
                    intent.putExtra("com.sollavel.android.DealConfiguration.STEP_INDEX_INT_EXTRA",
                            getStepIndex() + 1);
                    startActivity(intent);
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // All view setup, including itemsView, happens only on a clean startup.
        if (getOnlineOrderApplication().isCleanStartup()) {
            setContentView(R.layout.deal_product_selection);
            View addToCartButton = findViewById(R.id.add_to_cart_button);
            addToCartButton.setOnClickListener(addToCartButtonClickedListener);

            DealConfiguration dealConfiguration = getDealConfiguration();
            OrderBuilder orderBuilder = getOrderBuilder();

            ((TextView) findViewById(R.id.deal_product_selection_masthead)).setText(getString(
                    R.string.deal_product_selection_step, getStepIndex() + 1, dealConfiguration
                            .getOrderBuilders().size()));
            ((TextView) findViewById(R.id.deal_product_selection_description))
                    .setText(dealConfiguration.getDealDescription());

            itemsView = findViewById(R.id.deal_product_selection_items);

            addProductsToView(orderBuilder);

            // The button starts disabled until a row is checked. It is visible only on the last
            // step when the step's builder is not configurable.
            addToCartButton.setEnabled(false);
            addToCartButton.setVisibility(getDealConfiguration().hasMoreAfter(getStepIndex())
                    ? View.INVISIBLE : getOrderBuilder().getConfigurable() ? View.INVISIBLE : View.VISIBLE);
            ((Button)findViewById(R.id.add_to_cart_button)).setText(getDealConfiguration().getAddToOrderLabel());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The rows are rebuilt on every resume, including right after onCreate, so returning from
        // a later step or the configure screen re-sorts them around the current SKU. It also
        // resets every check mark to hidden.
        addProductsToView(getOrderBuilder());
    }

    /**
     * Puts the selected product first and keeps the rest in catalog order. For example, products
     * A, B, C with B selected display as B, A, C.
     */
    private void addProductsToView(OrderBuilder orderBuilder) {

        itemsView.removeAllViews();
        dealProductItemViews = new LinkedList<View>();
        List<Product> products = orderBuilder.getProductConfiguration().getProducts();
        String selectedProductSKU = orderBuilder.getSelectedConfiguration().getProductSKU();

        List<Product> unselectedProducts = new LinkedList<Product>();
        for (Product product : products) {
            if (product.getSku().equals(selectedProductSKU)) {
                addItem(product);
            } else {
                unselectedProducts.add(product);
            }
        }
        for (Product unselectedProduct : unselectedProducts) {
            addItem(unselectedProduct);
        }
    }

    /**
     * Falls back to the deal's first index when the intent carries no step extra, as on the first
     * screen of a deal.
     */
    private int getStepIndex() {
        return getIntent().getIntExtra("com.sollavel.android.DealConfiguration.STEP_INDEX_INT_EXTRA",
                getDealConfiguration().getFirstIndex());
    }

    private void addItem(Product product) {

        // A divider goes before every row except the first, so dividers sit only between rows.
        if (!dealProductItemViews.isEmpty()) {
            addDivider(itemsView);
        }

        String label = product.getLabel();
        String size = product.getSize() == null ? null : product.getSize().getName();
        Drawable icon = getOnlineOrderApplication().getSimpleDownloadManager().getDrawableImage(
                product);
        String tag = product.getSku();

        View dealProductItemView = getLayoutInflater().inflate(R.layout.deal_product_item,
                itemsView, false);
        ImageView dealProductImage = ((ImageView) (dealProductItemView
                .findViewById(R.id.deal_product_image)));
        dealProductImage.setImageDrawable(icon);
        ((TextView) dealProductItemView.findViewById(R.id.deal_product_name)).setText(label);
        ((TextView) dealProductItemView.findViewById(R.id.deal_product_description)).setText(size);
        // Configurable products show an arrow and are never given a check mark by
        // markItemAsChecked. Non-configurable rows start with the check mark hidden.
        if (product.getConfigurable()) {
            dealProductItemView.findViewById(R.id.deal_product_arrow).setVisibility(View.VISIBLE);
        } else {
            dealProductItemView.findViewById(R.id.deal_product_selected).setVisibility(
                    View.INVISIBLE);
        }
        dealProductItemView.setOnClickListener(dealProductClickedListener);
        // The SKU tag is what the click listener, getSelectedSKU and productWithSku read back.
        dealProductItemView.setTag(tag);

        dealProductItemViews.add(dealProductItemView);
        itemsView.addView(dealProductItemView);
    }

    private void addDivider(ViewGroup itemsView) {
        View divider = new View(this);
        divider.setBackgroundDrawable(getResources().getDrawable(android.R.drawable.dark_header));
        // Draws a full-width line one pixel high between rows.
        itemsView.addView(divider, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 1));
    }

    private void startConfigureDealActivity() {
        // The configure screen receives this step's builder as a one-element list, plus the same
        // step index.
        getOnlineOrderApplication().setBlackboardObject("orderBuilderList",
                Collections.singletonList(getOrderBuilder()));
        Intent intent = new Intent(this, ConfigureDealProductActivity.class);
        intent.putExtra("com.sollavel.android.DealConfiguration.STEP_INDEX_INT_EXTRA", getStepIndex());
        startActivity(intent);
    }

    private OrderBuilder getOrderBuilder() {
        // The step index is used directly as a position in the deal's builder list.
        return getDealConfiguration().getOrderBuilders().get(getStepIndex());
    }

    private DealConfiguration getDealConfiguration() {
        return (DealConfiguration) getOnlineOrderApplication().getBlackboardObject(
                "dealConfiguration");
    }

    private String getSelectedSKU() {
        for (View dealProductItemView : dealProductItemViews) {
            if (dealProductItemView.findViewById(R.id.deal_product_selected).getVisibility()
                    == View.VISIBLE) {
                return (String) dealProductItemView.getTag();
            }
        }
        return null;
    }

    private void markItemAsChecked(View view) {

        // Only non-configurable rows are toggled: the tapped row is checked and the others are
        // cleared. The button is enabled once any row is checked and is not disabled again here.
        for (View dealProductItemView : dealProductItemViews) {
            Product thisProduct = productWithSku((String) dealProductItemView.getTag());
            if(!thisProduct.getConfigurable()){
                dealProductItemView.findViewById(R.id.deal_product_selected).setVisibility(
                        view == dealProductItemView ? View.VISIBLE : View.INVISIBLE);
            }
        }

        if(getSelectedSKU() != null){
            findViewById(R.id.add_to_cart_button).setEnabled(true);
        }
    }

    /**
     * Linear search over the step's products by SKU; returns null when none matches.
     */
    private Product productWithSku(String sku) {
        for (Product product : getOrderBuilder().getProductConfiguration().getProducts()) {
            if (product.getSku().equals(sku)) {
                return product;
            }
        }
        return null;
    }

}
