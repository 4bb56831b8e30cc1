package com.sollavel.android;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sollavel.android.business.DealConfiguration;
import com.sollavel.android.tasks.AppReset;
import com.sollavel.android.transport.model.OrderBuilder;
import com.sollavel.android.transport.model.Sauce;
import com.sollavel.android.view.SauceSpinner;

/**
 * Configure a product for a deal
 */
public class ConfigureDealProductActivity extends ConfigureProductActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Without a deal configuration the setup is skipped, and onResume sends the user home.
        super.onCreate(savedInstanceState);

        // prevent activity from getting to wrong place when process is killed by the os
        if (getOnlineOrderApplication().isCleanStartup() && getDealConfiguration() != null) {

            // no sense of choose some or a quantity of deal items, so hide this element
            findViewById(R.id.quantity_picker).setVisibility(View.GONE);

            // hide the cancel button
            findViewById(R.id.cancel_button).setVisibility(View.INVISIBLE);

            // Set the masthead
            ((TextView)findViewById(R.id.configure_masthead)).setText(getString(R.string.deal_product_selection_step, getStepIndex() + 1, getDealConfiguration().getOrderBuilders().size()));

            // display the deal name
            TextView configureDealName = findViewById(R.id.configure_deal_name);
            configureDealName.setVisibility(View.VISIBLE);
            configureDealName.setText(getDealConfiguration().getDealDescription());

            // if has more elements after set the add to order button to read Next
            if (getDealConfiguration().hasMoreAfter(getStepIndex())) {
                ((Button) findViewById(R.id.add_to_order)).setText(R.string.next);
            } else {
                ((Button) findViewById(R.id.add_to_order)).setText(getDealConfiguration().getAddToOrderLabel());
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // verify that the deal configuration object is still present if not go home
        if (getDealConfiguration() == null) {
            getOnlineOrderApplication().returnHome(this);
        }
    }

    @Override
    protected void addToOrderButtonClicked() {

        DealConfiguration dealConfiguration = getDealConfiguration();

        OrderBuilder orderBuilder = getOrderBuilder();
        SauceSpinner availableSauces = findViewById(R.id.available_sauces);
        // The sauce is saved only when the sauce spinner is shown for this product.
        if (availableSauces.getVisibility() == View.VISIBLE) {

            Sauce selectedSauce = (Sauce) availableSauces.getSelectedItem();

            // save the selected sauce
            orderBuilder.getSelectedConfiguration().setSelectedSauce(selectedSauce.getSauceId());
        }

        // If the deal configuration has expired start over
        if (dealConfiguration == null) {
            // The deal configuration is gone from the blackboard, so the application starts over.
            new AppReset(this).execute();

            // if deal configuration has more steps in it then open the deal product selection back up again
        } else if (dealConfiguration.hasMoreAfter(getStepIndex())) {

            Intent intent = new Intent(this, DealProductSelectionActivity.class);
            // Each step opens the next one with index + 1, so the masthead counts up across the
            // deal.
            intent.putExtra("com.sollavel.android.DealConfiguration.STEP_INDEX_INT_EXTRA", getStepIndex() + 1);
            startActivity(intent);

            // Finishing means Back does not return to an already completed step.
            finish();

            // otherwise the deal configuration is now ready to be used to add orders as per the deals product rules instruction set
        } else {
            // Removed before completion, so later lookups see no active deal; the local reference
            // still holds it for the call below.
            getOnlineOrderApplication().removeBlackboardObject("dealConfiguration");
            dealConfiguration.completeDealConfiguration(this);
        }
    }

    /**
     * Without the extra this is the deal's first index; the masthead shows it 1-based, e.g. index
     * 0 of 3 items reads as step 1 of 3.
     */
    private int getStepIndex() {
        return getIntent().getIntExtra("com.sollavel.android.DealConfiguration.STEP_INDEX_INT_EXTRA", getDealConfiguration().getFirstIndex());
    }

    private DealConfiguration getDealConfiguration() {
        return (DealConfiguration) getOnlineOrderApplication().getBlackboardObject("dealConfiguration");
    }
}
