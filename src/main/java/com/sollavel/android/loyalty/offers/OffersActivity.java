/*
 * Shows a list of loyalty offers passed in through an Intent extra, and passes each user action to
 * an OffersContract.Presenter. Companion.launch puts the offers under OFFERS_KEY. onMyCreate
 * inflates the view binding, reads the list back (empty if absent) and hands it to
 * presenter.initOffers, then wires the toolbar and builds the RecyclerView adapter. The presenter
 * answers through the View methods, which switch between the list and the empty layout, set the
 * title count, show dialogs and toasts, and launch DealBuilderActivity to redeem or replace a
 * deal.
 */
package com.sollavel.android.loyalty.offers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sollavel.android.R;
import com.sollavel.android.account.ProgressDialogFragment;
import com.sollavel.android.cart.CartHandlerActivity;
import com.sollavel.android.databinding.ActivityOffersBinding;
import com.sollavel.android.deal.DealBuilderActivity;
import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.leanplum.LeanplumVariables;
import com.sollavel.android.service.model.v4.Offer;
import com.sollavel.android.views.BaseInformationDialogInteractionListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class OffersActivity extends CartHandlerActivity<OffersContract.Presenter> implements OffersContract.View {
    public static final Companion Companion = new Companion();
    /**
     * Assigned in onMyCreate; getBinding throws until then.
     */
    private ActivityOffersBinding binding;
    /**
     * Written by OffersActivity_MembersInjector.injectImageLoader.
     */
    @Inject
    public ImageLoader imageLoader;
    /**
     * Built in onMyCreate only after presenter.initOffers has run; showOffers and setSelectedOffer
     * throw UninitializedPropertyAccessException while it is still null.
     */
    private OffersListAdapter offersListAdapter;
    /**
     * Written by OffersActivity_MembersInjector.injectPresenter.
     */
    @Inject
    public OffersContract.Presenter presenter;

    public static final String OFFERS_KEY = "OFFERS_KEY";

    /**
     * Launch from any activity to view a list of {@link Offer}s.
     */
    public static final class Companion {
        private Companion() {}

        /**
         * Stores a new ArrayList copy of offers under OFFERS_KEY, the key onMyCreate reads back; a
         * null context or list throws before the activity is started.
         */
        public static void launch(@NotNull final Context context, @NotNull final List<Offer> offers) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(offers, "offers");
            context.startActivity(new Intent(context, OffersActivity.class)
                    .putExtra(OFFERS_KEY, new ArrayList<>(offers)));
        }
    }

    /**
     * Throws UninitializedPropertyAccessException instead of returning null while binding is
     * unassigned; getImageLoader and getPresenter below follow the same pattern.
     */
    @NotNull
    public final ActivityOffersBinding getBinding() {
        ActivityOffersBinding activityOffersBinding = this.binding;
        if (activityOffersBinding != null) {
            return activityOffersBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @NotNull
    public final ImageLoader getImageLoader() {
        ImageLoader imageLoader = this.imageLoader;
        if (imageLoader != null) {
            return imageLoader;
        }
        Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
        throw null;
    }

    @NotNull
    public final OffersContract.Presenter getPresenter() {
        OffersContract.Presenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    /**
     * Unlike the direct field writes in OffersActivity_MembersInjector, these setters reject null.
     */
    public final void setImageLoader(@NotNull final ImageLoader imageLoader) {
        Intrinsics.checkNotNullParameter(imageLoader, "<set-?>");
        this.imageLoader = imageLoader;
    }

    public final void setPresenter(@NotNull final OffersContract.Presenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "<set-?>");
        this.presenter = presenter;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        String errorMessage;
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 1001 is handled. If the returned Intent
        // carries the add-to-cart status string, it is shown as an error and updateAppliedOffer is
        // skipped; otherwise updateAppliedOffer is called.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            if (data != null && data.hasExtra("menu_activity_add_to_cart_status")) {
                errorMessage = data.getStringExtra("menu_activity_add_to_cart_status");
                userNotifier.notifyUserError(this, getSupportFragmentManager(), errorMessage);
                return;
            }
            getPresenter().updateAppliedOffer();
        }
    }

    /**
     * Toolbar navigation goes through onBackPressed, so it ends in the same presenter tracking
     * call as the system back button.
     */
    private static void onNavigateBackClick(final OffersActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        activity.onBackPressed();
    }

    @Override
    public void onMyCreate(final Bundle savedInstanceState) {
        List<Offer> offers;
        ActivityOffersBinding activityOffersBinding = ActivityOffersBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(activityOffersBinding, "inflate(layoutInflater)");
        this.binding = activityOffersBinding;
        setContentView(getBinding().getRoot());
        OffersContract.Presenter presenter = getPresenter();
        // A missing extras Bundle and a missing key both end as an empty list, so initOffers never
        // receives null.
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            offers = null;
        } else {
            offers = extras.getParcelableArrayList(OFFERS_KEY);
        }
        if (offers == null) {
            offers = Collections.emptyList();
        }
        presenter.initOffers(offers);
        getBinding().toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                OffersActivity.onNavigateBackClick(OffersActivity.this, view);
            }
        });
        this.offersListAdapter = new OffersListAdapter(getImageLoader(), getPresenter());
        // setHasStableIds must come before setAdapter, because a RecyclerView adapter throws if
        // stable ids change after an observer has registered.
        this.offersListAdapter.setHasStableIds(true);
        RecyclerView recyclerView = getBinding().offersRecyclerView;
        OffersListAdapter offersListAdapter = this.offersListAdapter;
        if (offersListAdapter != null) {
            recyclerView.setAdapter(offersListAdapter);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("offersListAdapter");
        throw null;
    }

    @Override
    public void inject() {
        getInjector().inject(this);
    }

    @Override
    @NotNull
    public OffersContract.Presenter retrieveAssociatedPresenterInstance() {
        return getPresenter();
    }

    /**
     * The tag comes from the OffersContract class name, so it is the same for every instance of
     * this screen.
     */
    @Override
    public String findBridgeFragmentTagName() {
        return OffersContract.class.getName();
    }

    @Override
    public void redeemOffer(final long dealId, @NotNull final String vendorRewardId) {
        Intrinsics.checkNotNullParameter(vendorRewardId, "vendorRewardId");
        DealBuilderActivity.Companion.launchDeal(dealId, vendorRewardId, this, false);
    }

    @Override
    public void replaceOffer(final long dealId, @NotNull final String vendorRewardId, @NotNull final String shopCartIdToReplace) {
        Intrinsics.checkNotNullParameter(vendorRewardId, "vendorRewardId");
        Intrinsics.checkNotNullParameter(shopCartIdToReplace, "shopCartIdToReplace");
        DealBuilderActivity.Companion.launchReplaceDeal(this, dealId, vendorRewardId, shopCartIdToReplace);
    }

    @Override
    public void showEmptyDealMessage() {
        userNotifier.notifyUserError(this, getSupportFragmentManager(), getString(com.sollavel.android.R.string.deal_temporarily_unavailable));
    }

    @Override
    public void setSelectedOffer(@NotNull final Offer offer) {
        Intrinsics.checkNotNullParameter(offer, "offer");
        // Hands the offer to the adapter's appliedCartOffer; throws if onMyCreate has not built
        // the adapter yet.
        OffersListAdapter offersListAdapter = this.offersListAdapter;
        if (offersListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("offersListAdapter");
            throw null;
        }
        offersListAdapter.appliedCartOffer(offer);
    }

    @Override
    public void showOffers(@NotNull final List<Offer> offers) {
        Intrinsics.checkNotNullParameter(offers, "offers");
        OffersListAdapter offersListAdapter = this.offersListAdapter;
        if (offersListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("offersListAdapter");
            throw null;
        }
        // Feeds the adapter first, then shows the list container and hides the empty layout;
        // showNoOffers does the reverse.
        offersListAdapter.updateOffers(offers);
        getBinding().offersRecyclerContainer.setVisibility(View.VISIBLE);
        getBinding().emptyOffersLayout.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void showNoOffers() {
        getBinding().offersRecyclerContainer.setVisibility(View.GONE);
        getBinding().emptyOffersLayout.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void startProgressIndicator() {
        // The tag is shared with stopCartUpdateProgress, which looks the dialog up by it.
        ProgressDialogFragment.newInstance().show(getSupportFragmentManager(), "PROGRESS_DIALOG_TAG!");
    }

    @Override
    public void stopCartUpdateProgress() {
        Fragment progressDialog = getSupportFragmentManager().findFragmentByTag("PROGRESS_DIALOG_TAG!");
        if (progressDialog != null) {
            // commitAllowingStateLoss lets the removal go through even after the activity state
            // has been saved, where a plain commit would throw.
            getSupportFragmentManager().beginTransaction().remove(progressDialog).commitAllowingStateLoss();
        }
    }

    @Override
    public void showReplaceOfferNotification(@NotNull final Offer selectedOffer) {
        Intrinsics.checkNotNullParameter(selectedOffer, "selectedOffer");
        // Only the accept button is handled: it calls presenter.offerSelected with the captured
        // offer. The message text comes from LeanplumVariables.maxRedeemableSwapMessage.
        userNotifier.notifyUserPersistentWhiteDialog(getBaseContext(), getSupportFragmentManager(), "", LeanplumVariables.maxRedeemableSwapMessage, getString(com.sollavel.android.R.string.yes), getString(com.sollavel.android.R.string.cancel), new BaseInformationDialogInteractionListener() {
            @Override
            public void onAcceptButton() {
                OffersActivity.this.getPresenter().offerSelected(selectedOffer);
            }
        });
    }

    @Override
    public void showOfferCount(final int count) {
        // The count is turned into text and substituted into offers_header; for example, 3 is
        // passed as "3".
        getBinding().toolBar.setTitle(getString(R.string.offers_header, String.valueOf(count)));
    }

    @Override
    public void closeOffers() {
        finish();
        // Must follow finish so that the slide-in-left, slide-out-right animation applies to this
        // exit.
        overridePendingTransition(com.sollavel.android.R.anim.slide_in_left, com.sollavel.android.R.anim.slide_out_right);
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so a back press never finishes the activity here; closing is left
        // to closeOffers.
        getPresenter().trackOfferModelClosed();
    }

    @Override
    public void closeForSuccessfullyUpdated() {
        // Only shows the replace-success toast; the activity stays open.
        userNotifier.notifyUserTransientWithAddToOrderToast(this, getString(com.sollavel.android.R.string.single_click_replace_cart_success));
    }

    @Override
    public void closeForSuccess() {
        // Only shows the add-success toast; the activity stays open.
        userNotifier.notifyUserTransientWithAddToOrderToast(this, getString(com.sollavel.android.R.string.single_click_add_to_cart_success));
    }
}
