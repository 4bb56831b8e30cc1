/*
 * Edits the quantity of a cart item that another screen places on the application blackboard under
 * "editProduct". The product's quantity selector starts at the item's current quantity, with a
 * minimum of 1. Done sends the new quantity to the service in a background task and closes the
 * screen after it finishes. Cancel closes the screen without sending anything.
 */
package com.sollavel.android;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.sollavel.android.tasks.SimplePJServiceAsyncTask;
import com.sollavel.android.transport.PJService;
import com.sollavel.android.transport.model.OrderBuilder;
import com.sollavel.android.view.ProductButtonView;
import com.sollavel.android.view.QuantitySelectorView;

public class EditProductActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout and listeners are set up only on a clean startup.
        if (getOnlineOrderApplication().isCleanStartup()) {
            setContentView(R.layout.edit_product);

            // The builder is final so both click listeners can use it, and it supplies the cart
            // item id for the update.
            final OrderBuilder builder = (OrderBuilder) getOnlineOrderApplication()
                    .getBlackboardObject("editProduct");

            ProductButtonView productButton = findViewById(R.id.product_button);
            productButton.setProduct(builder.getRelevantProduct());

            final QuantitySelectorView qtySelector = (QuantitySelectorView) productButton
                    .findViewById(R.id.quantity_picker);
            // A minimum of 1 keeps the quantity that is sent from going below one.
            qtySelector.setMinimum(1);
            qtySelector.setQuantity(builder.getSelectedConfiguration().getQuantity());

            findViewById(R.id.cancel_button).setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            findViewById(R.id.done_button).setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {

                    // The update runs in the task's background step, and the screen closes only in
                    // its post-execute step. The updating string resource is passed to the task
                    // along with the activity.
                    new SimplePJServiceAsyncTask(EditProductActivity.this, R.string.updating) {

                        @Override
                        public void handleDoInBackground(PJService pjService) {
                            pjService.updateNonConfigurableCartItem(builder.getCartItemId(),
                                    qtySelector.getQuantity());
                        }

                        @Override
                        protected void handlePostExecute(Void result) {
                            EditProductActivity.this.finish();
                        }

                    }.execute();
                }
            });
        }
    }
}
