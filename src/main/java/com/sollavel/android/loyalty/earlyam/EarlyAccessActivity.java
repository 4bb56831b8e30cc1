/*
 * Shows the early access items passed in the launch intent and routes each tap to the right
 * screen. launch copies the items into an intent extra. refreshEams rebuilds the list adapter from
 * that extra and switches between the list and the empty layout. The presenter calls back into
 * selectEamItem to open the pizza builder, the product detail or the deal builder, and into the
 * progress and message methods while it adds an item to the cart. Back presses go to the
 * presenter, and the screen finishes only through closeOffers.
 */
package com.sollavel.android.loyalty.earlyam;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.sollavel.android.R;
import com.sollavel.android.account.ProgressDialogFragment;
import com.sollavel.android.cart.CartHandlerActivity;
import com.sollavel.android.databinding.ActivityEarlyAccessBinding;
import com.sollavel.android.deal.DealBuilderActivity;
import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.menu.EamModel;
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderActivity;
import com.sollavel.android.menu.product.ProductGroup;
import com.sollavel.android.menu.product.detail.ProductGroupDetailActivity;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * The early access items handed over by launch, as a list; a tap goes to the presenter, which adds
 * the item to the cart or hands it back here to open its builder.
 */
public final class EarlyAccessActivity extends CartHandlerActivity<EarlyAccessContract.Presenter> implements EarlyAccessContract.View {
    /**
     * Key of the item list in the launch intent, shared by launch and refreshEams.
     */
    private static final String EAM_ITEMS_KEY = "EAM_ITEMS_KEY";

    @Inject
    EarlyAccessContract.Presenter presenter;
    @Inject
    ImageLoader imageLoader;

    private ActivityEarlyAccessBinding binding;

    public static void launch(Context context, List<EamModel> eamItems) {
        // Copied into an ArrayList because putParcelableArrayListExtra takes one, so EamModel has
        // to be Parcelable.
        context.startActivity(new Intent(context, EarlyAccessActivity.class)
                .putParcelableArrayListExtra(EAM_ITEMS_KEY, new ArrayList<>(eamItems)));
    }

    @Override
    public void inject() {
        getInjector().inject(this);
    }

    @Override
    public String findBridgeFragmentTagName() {
        return EarlyAccessContract.class.getName();
    }

    @Override
    public EarlyAccessContract.Presenter retrieveAssociatedPresenterInstance() {
        return presenter;
    }

    @Override
    public void onMyCreate(Bundle savedInstanceState) {
        // Uses view binding for the layout, and the toolbar's navigation icon behaves like the
        // back button.
        binding = ActivityEarlyAccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolBar.setNavigationOnClickListener(view -> onBackPressed());
        refreshEams();
    }

    @Override
    public void refreshEams() {
        // Always reads the launch intent, so a refresh shows the same items. A missing extra shows
        // the empty layout.
        List<EamModel> eamItems = getIntent().getParcelableArrayListExtra(EAM_ITEMS_KEY);
        if (eamItems == null) {
            eamItems = Collections.emptyList();
        }
        binding.offersRecyclerView.setAdapter(new EamListAdapter(this, imageLoader, presenter, eamItems));
        // The list and the empty layout are shown exclusively, with exactly one of them visible.
        binding.offersRecyclerView.setVisibility(eamItems.isEmpty() ? View.GONE : View.VISIBLE);
        binding.emptyOffersLayout.getRoot().setVisibility(eamItems.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void selectEamItem(ProductGroup productGroup) {
        // Single-click items are buildable too, so they are checked first.
        if (productGroup.isBuildable() && productGroup.isSingleClickAddToCart()) {
            presenter.addToCart(productGroup, null);
        } else {
            // Buildable groups open the pizza builder and all others open the detail screen. Both
            // receive the group wrapped by Parceler under the PRODUCT_GROUP key.
            Class<?> screen = productGroup.isBuildable() ? PizzaBuilderActivity.class : ProductGroupDetailActivity.class;
            startActivity(new Intent(this, screen).putExtra("PRODUCT_GROUP", Parcels.wrap(productGroup)));
        }
    }

    @Override
    public void selectEamItem(long dealId) {
        // Deals open the deal builder by id, with the remaining arguments set to null and false.
        DealBuilderActivity.Companion.launchDeal(dealId, null, this, false);
    }

    @Override
    public void startProgressIndicator() {
        // Uses the same tag that stopCartUpdateProgress searches for.
        ProgressDialogFragment.newInstance().show(getSupportFragmentManager(), "PROGRESS_DIALOG_TAG!");
    }

    @Override
    public void stopCartUpdateProgress() {
        Fragment progressDialog = getSupportFragmentManager().findFragmentByTag("PROGRESS_DIALOG_TAG!");
        if (progressDialog != null) {
            // commitAllowingStateLoss lets the dialog be removed after state is saved, where
            // commit would throw.
            getSupportFragmentManager().beginTransaction().remove(progressDialog).commitAllowingStateLoss();
        }
    }

    @Override
    public void showAddToCartSuccess() {
        userNotifier.notifyUserTransientWithAddToOrderToast(this, getString(R.string.single_click_add_to_cart_success));
    }

    @Override
    public void showUnavailableToppingMessage() {
        userNotifier.notifyUserError(this, getSupportFragmentManager(), getString(R.string.toppings_unavailable_message));
    }

    @Override
    public void showEmptyProductMessage() {
        userNotifier.notifyUserError(this, getSupportFragmentManager(), getString(R.string.product_temporarily_unavailable));
    }

    @Override
    public void showEmptyDealMessage() {
        userNotifier.notifyUserError(this, getSupportFragmentManager(), getString(R.string.deal_temporarily_unavailable));
    }

    @Override
    public void closeOffers() {
        finish();
        // Slides this screen out to the right as it finishes.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onBackPressed() {
        // Back does not finish the activity here. The presenter tracks the close, and the screen
        // stays open unless closeOffers is called.
        presenter.trackOfferModelClosed();
    }
}
