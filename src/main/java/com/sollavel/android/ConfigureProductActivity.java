/*
 * Shows the edit screen for one product, taken from the first order builder stored on the
 * application blackboard, and sends the edited configuration either to a favourite update or to
 * the cart. onCreate fills in the name, toppings image, quantity and sauce selector from the
 * builder's selected configuration and the product. It hides each option row the product does not
 * offer, and the sides and instructions rows pass their lists to child screens through the
 * blackboard. onResume redraws the topping count and image whenever the screen returns. Add copies
 * identifying fields into a fresh OrderBuilder, writes the quantity and sauce back into the shared
 * configuration, then starts the matching background task.
 */
package com.sollavel.android;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sollavel.android.tasks.FaveUpdateTask;
import com.sollavel.android.tasks.SimplePJServiceAsyncTask;
import com.sollavel.android.transport.PJService;
import com.sollavel.android.transport.model.OrderBuilder;
import com.sollavel.android.transport.model.Product;
import com.sollavel.android.transport.model.Sauce;
import com.sollavel.android.transport.model.SelectedConfiguration;
import com.sollavel.android.util.GoogleAnalyticsSessionManager;
import com.sollavel.android.view.QuantitySelectorView;
import com.sollavel.android.view.SauceSpinner;
import com.sollavel.android.view.ToppingsView;

import java.util.Collections;
import java.util.List;

public class ConfigureProductActivity extends BaseActivity {


    /**
     * Request codes for startActivityForResult; only TOPPINGS is acted on in onActivityResult.
     */
    private static final int TOPPINGS = 0;
    private static final int AVAILABLE_SAUCES = 1;
    private static final int SPECIAL_INSTRUCTIONS = 2;
    private static final int COMPLEMENTARY_SIDES = 3;
    /**
     * Read from the "fromFave" intent extra; when true, saving updates a favourite instead of
     * adding to the cart.
     */
    private boolean fromFave;
    /**
     * Set when the toppings screen returns and cleared after onResume uses it, so the image
     * animates once per topping edit.
     */
    private boolean mAnimateToppings = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // All setup below, including the content view and every click listener, happens only when
        // isCleanStartup is true.
        if (getOnlineOrderApplication().isCleanStartup()) {
            setContentView(R.layout.configure_product);

            final OrderBuilder orderBuilder = getOrderBuilder();

            fromFave = getIntent().getBooleanExtra("fromFave", false);
            // The "edit" extra relabels the button here, and after a cart add it makes the screen
            // finish instead of going home.
            if(getIntent().getBooleanExtra("edit", false))
                ((Button) findViewById(R.id.add_to_order)).setText(R.string.save_changes);

            findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    cancelButtonClicked();
                }
            });

            // The same configuration object is read by the child screens and written by the save
            // step, so edits made elsewhere show up here.
            final SelectedConfiguration selectedConfiguration = orderBuilder.getSelectedConfiguration();
            final Product product = orderBuilder.getRelevantProduct();

            ((TextView) findViewById(R.id.product_name)).setText(product.getLabel());

            ToppingsView toppingsView = findViewById(R.id.product_image);
            toppingsView.setProduct(product);

            ((TextView) findViewById(R.id.quantity_text)).setTextColor(Color.WHITE);
            QuantitySelectorView quantitySelectorView = findViewById(R.id.quantity_picker);
            quantitySelectorView.setQuantity(selectedConfiguration.getQuantity());

            if (product.getComplimentarySides().isEmpty()) {
                findViewById(R.id.complementary_sides).setVisibility(View.GONE);
            }
            else {
                findViewById(R.id.complementary_sides).setVisibility(View.VISIBLE);
                findViewById(R.id.complementary_sides).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        // Both the current selection and the full option list are placed under
                        // these blackboard keys before the child screen starts.
                        getOnlineOrderApplication().setBlackboardObject("selectedComplementarySides",
                                                                        selectedConfiguration.getComplimentarySides());
                        getOnlineOrderApplication().setBlackboardObject("complimentarySides",
                                                                        product.getComplimentarySides());
                        startActivityForResult(new Intent(ConfigureProductActivity.this, ComplementarySidesActivity.class),
                                               COMPLEMENTARY_SIDES);
                    }
                });
            }

            if (product.getInstructions().isEmpty()) {
                findViewById(R.id.special_instructions).setVisibility(View.GONE);
            }
            else {
                findViewById(R.id.special_instructions).setVisibility(View.VISIBLE);
                findViewById(R.id.special_instructions).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        getOnlineOrderApplication().setBlackboardObject("selectedInstructions",
                                                                        selectedConfiguration.getInstructions());
                        getOnlineOrderApplication().setBlackboardObject("instructions", product.getInstructions());
                        startActivityForResult(new Intent(ConfigureProductActivity.this, SpecialInstructionActivity.class),
                                               SPECIAL_INSTRUCTIONS);
                    }
                });
            }

            // The sauce spinner is shown only when the sauce list is non-null and non-empty and a
            // default sauce exists; addToOrderButtonClicked later checks its visibility to decide
            // whether to store a sauce.
            if (product.getAvailableSauces() == null || product.getAvailableSauces().isEmpty() || product.getDefaultSauce() == null) {
                findViewById(R.id.available_sauces).setVisibility(View.GONE);
            }
            else {
                SauceSpinner sauceSpinner = findViewById(R.id.available_sauces);
                sauceSpinner.setVisibility(View.VISIBLE);
                sauceSpinner.setSauces(product.getAvailableSauces());
                // A previously chosen sauce wins; with none, the product default is selected, e.g.
                // a null selection with default 3 selects sauce id 3.
                Integer sauceId = selectedConfiguration.getSelectedSauce();
                if (sauceId != null)
                    sauceSpinner.setSelectionBySauceId(sauceId);
                else
                    sauceSpinner.setSelectionBySauceId(product.getDefaultSauce());
            }

            if (product.getAvailableToppings().isEmpty()) {
                findViewById(R.id.toppings).setVisibility(View.GONE);
                findViewById(R.id.topping_count).setVisibility(View.GONE);
            }
            else {
                findViewById(R.id.toppings).setVisibility(View.VISIBLE);
                findViewById(R.id.topping_count).setVisibility(View.VISIBLE);
                // ToppingActivity gets no extras; the topping count and image are refreshed in
                // onResume after it returns.
                findViewById(R.id.toppings).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        startActivityForResult(new Intent(ConfigureProductActivity.this, ToppingActivity.class),
                                               TOPPINGS);
                    }
                });
            }

            findViewById(R.id.add_to_order).setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    addToOrderButtonClicked();
                }
            });
        }
    }

    protected void cancelButtonClicked() {
        finish();
    }

    /**
     * The new OrderBuilder carries the shared builder's cart item id, configurable, deal item and
     * configuration id, plus the selected configuration once the quantity and any visible sauce
     * have been written into it.
     */
    protected void addToOrderButtonClicked() {
        final OrderBuilder orderBuilder = getOrderBuilder();
        final OrderBuilder order = new OrderBuilder();

        order.setCartItemId(orderBuilder.getCartItemId());
        order.setConfigurable(orderBuilder.getConfigurable());
        order.setDealItem(orderBuilder.getDealItem());
        order.setProductConfigurationId(orderBuilder.getProductConfigurationId());

        final QuantitySelectorView quantitySelectorView = findViewById(R.id.quantity_picker);
        // The shared configuration is changed in place before any task runs, so the new quantity
        // stays on the blackboard builder.
        orderBuilder.getSelectedConfiguration().setQuantity(quantitySelectorView.getQuantity());

        final SauceSpinner sauceSpinner = findViewById(R.id.available_sauces);
        // A hidden spinner means the product offers no sauce, so the stored sauce is left as it
        // was.
        if (sauceSpinner.getVisibility() == View.VISIBLE) {
            Sauce sauce = (Sauce) sauceSpinner.getSelectedItem();
            orderBuilder.getSelectedConfiguration().setSelectedSauce(sauce.getSauceId());
        }

        order.setSelectedConfiguration(orderBuilder.getSelectedConfiguration());

        if(fromFave){
            // Favourite edits go through FaveUpdateTask as a one-item list and skip the cart
            // entirely.
            new FaveUpdateTask(this, Collections.singletonList(order)).execute((Void) null);
        }
        else {
            new SimplePJServiceAsyncTask(this, R.string.adding_to_cart) {
                @Override
                public void handleDoInBackground(final PJService service) {
                    // Only the cart call is made in handleDoInBackground; analytics and navigation
                    // follow in handlePostExecute.
                    service.addToCart(order);
                }
                @Override
                protected void handlePostExecute(Void aVoid){
                    GoogleAnalyticsSessionManager.setUserInfo(activity);
                    // The blackboard "entryCategory" chooses the analytics event: "Offer" logs a
                    // DealCode/Edeal event, any other non-null value logs a Cart event under that
                    // category, and null logs nothing.
                    String category = (String) getOnlineOrderApplication().getBlackboardObject("entryCategory");
                    if(category != null){
                        if(category.equals("Offer")){
                            GoogleAnalyticsSessionManager.trackEvent(activity, "DealCode", "Edeal",
                                    getOrderBuilder().getRelevantProduct().getShortLabel(), 0L);
                        }
                        else{
                            GoogleAnalyticsSessionManager.trackEvent(activity, "Cart", category,
                                    getOrderBuilder().getRelevantProduct().getShortLabel(), 0L);
                        }
                    }
                    // In edit mode the screen returns to its caller; otherwise HomeActivity starts
                    // with FLAG_ACTIVITY_CLEAR_TOP, which removes activities above an existing
                    // HomeActivity in the task.
                    if(getIntent().getBooleanExtra("edit", false))
                        finish();
                    else {
                        Intent intent = new Intent(activity, HomeActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent);
                    }
                }
            }.execute();
        }
    }

    /**
     * Returns element 0 of the "orderBuilderList" blackboard entry, so that list must be present
     * and non-empty whenever this screen runs.
     */
    protected OrderBuilder getOrderBuilder() {
        //noinspection unchecked
        List<OrderBuilder> orderBuilderList =
                (List<OrderBuilder>) getOnlineOrderApplication().getBlackboardObject("orderBuilderList");
        return orderBuilderList.get(0);
    }

    @Override
    protected void onResume() {
        super.onResume();

        ((TextView) findViewById(R.id.topping_count)).setText("(" +
                getOrderBuilder().getSelectedConfiguration().getToppings().size() + ")");

        ((ToppingsView) findViewById(R.id.product_image)).setSelectedConfiguration(getOrderBuilder().getSelectedConfiguration(), mAnimateToppings);

        // Cleared after use, so later resumes, such as returning from the sides screen, redraw
        // without animation.
        mAnimateToppings = false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The result code is not checked, so a toppings screen closed without changes still
        // triggers the animation.
        switch (requestCode) {
            case TOPPINGS:
                mAnimateToppings = true;
            default:
                // Do nothing
                break;
        }
    }
}
