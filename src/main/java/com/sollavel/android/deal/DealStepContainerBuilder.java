/*
 * Rebuilds a container view with one row per deal step, clearing it first. Mix-and-match deals
 * label rows by ordinal and draw only completed steps or steps up to the minimum quantity. Other
 * deals label rows from the step itself and draw every step. Completed and current rows also list
 * products through DealStepRowBuilder.addRowWithProducts, which returns the next index into the
 * chosen items, carried along as itemPosition.
 */
package com.sollavel.android.deal;

import android.content.Context;
import android.view.ViewGroup;

import com.sollavel.android.R;
import com.sollavel.android.views.TextHelper;

public class DealStepContainerBuilder {

    private final DealStepRowBuilder dealStepRowBuilder;

    public DealStepContainerBuilder(DealStepRowBuilder dealStepRowBuilder) {
        this.dealStepRowBuilder = dealStepRowBuilder;
    }

    public void build(DealModel dealModel, ViewGroup container, Context context) {
        int currentStepNum = dealModel.getCurrentStepNum();
        boolean completed = dealModel.isReadyToAddToCart();

        // Clearing first keeps repeated builds from stacking duplicate rows.
        container.removeAllViews();

        int itemPosition = 0;
        int i = 0;

        while(i < dealModel.getStepCount()) {
            DealStep step = dealModel.getDealSteps().get(i);

            // The pre-increment both advances the loop and yields a one-based step number, so
            // index 0 becomes step 1.
            int stepNum = ++i;

            if (dealModel.isMixMatchDeal()) {
                // A step counts as completed when every step has a chosen item or it comes before
                // the current step. Its label is the menu category of the chosen item at
                // itemPosition.
                if (dealModel.getChosenDealItems().size() == dealModel.getStepCount()
                        || stepNum < currentStepNum) {        // if deal steps are all completed OR
                    // the drawn deal step is less than current step
                    String itemName = dealModel.getChosenDealItem(itemPosition).getProductGroup().getMenuCategoryName();
                    // draw selected items
                    itemPosition = dealStepRowBuilder.addRowWithProducts(DealStepRow.completed(context, stepNum, itemName),
                            dealModel, itemPosition, step, container, context);
                } else if (stepNum <= dealModel.getMinQuantity()) {
                    // draw getMinQuantity() steps. Cannot exceed getMinQuantity()
                    String productName = context.getResources().getString(R.string.select_an_item,
                            TextHelper.Companion.intToOrdinalText(stepNum, dealModel.getMinQuantity()));
                    if (stepNum == currentStepNum) {
                        // draw the current step with its products
                        itemPosition = dealStepRowBuilder.addRowWithProducts(DealStepRow.current(context, stepNum, productName),
                                dealModel, itemPosition, step, container, context);
                    } else {
                        // draw non selected items
                        dealStepRowBuilder.addRow(DealStepRow.step(context, stepNum, productName), container);
                    }
                }
            } else {
                // Once the deal is ready for the cart, every step is drawn as completed, whatever
                // the current step number.
                if (!completed && stepNum >= currentStepNum) {
                    if (stepNum == currentStepNum) {
                        // draw the current step with its products
                        itemPosition = dealStepRowBuilder.addRowWithProducts(DealStepRow.current(context, step),
                                dealModel, itemPosition, step, container, context);
                    } else {
                        // draw non selected items
                        dealStepRowBuilder.addRow(DealStepRow.step(context, step), container);
                    }
                } else {
                    // draw selected items
                    itemPosition = dealStepRowBuilder.addRowWithProducts(DealStepRow.completed(context, step),
                            dealModel, itemPosition, step, container, context);
                }
            }
        }
    }
}
