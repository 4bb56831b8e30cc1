/*
 * Screen that lists the user's saved and recent delivery destinations, with a button that starts a
 * new delivery search. It binds its layout in onMyCreate, sends button clicks and row actions to
 * the injected presenter, and implements the view callbacks the presenter uses to show progress
 * and errors, confirm a removal, and move to the next screen after a search. The list is rebuilt
 * from scratch each time the presenter calls showDeliveryLocations.
 */
package com.sollavel.android.location.delivery;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.RendererBuilder;

import com.sollavel.android.R;
import com.sollavel.android.account.ProgressDialogFragment;
import com.sollavel.android.account.locations.RemoveLocationDeliveryDialog;
import com.sollavel.android.analytics.ReportScreenNameOnResume;
import com.sollavel.android.app.BaseInjectionActivity;
import com.sollavel.android.cart.OrderType;
import com.sollavel.android.cart.items.Spacer;
import com.sollavel.android.location.DestinationModel;
import com.sollavel.android.location.DestinationModelRenderer;
import com.sollavel.android.location.disambiguation.LocationDisambiguationActivity;
import com.sollavel.android.location.search.NoStoresFoundActivity;
import com.sollavel.android.menu.MenuActivity;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.PopUpMenuInflater;
import com.sollavel.android.views.renderer.CompositeRenderer;
import com.sollavel.android.views.renderer.Header;
import com.sollavel.android.views.renderer.HeaderRenderer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

@ReportScreenNameOnResume("delivery_choice_screen")
public class DeliveryChoiceActivity extends BaseInjectionActivity<DeliveryChoiceContract.Presenter> implements DeliveryChoiceContract.View {

    /**
     * Tag under which showProgress adds the progress dialog, so hideProgress can find and remove
     * it later.
     */
    static final String PROGRESS_DIALOG_TAG = "PROGRESS_DIALOG_TAG!";
    /**
     * Tag under which the removal confirmation dialog is shown.
     */
    static final String REMOVE_LOCATION_DIALOG_TAG = "CONFIRM_DELETE_DIALOG_TAG";

    @BindView(R.id.delivery_choice_recycler_view)
    RecyclerView locationsRecyclerView;

    @Inject
    BounceCop bounceCop;
    @Inject
    DeliveryChoiceContract.Presenter presenter;
    @Inject
    PopUpMenuInflater popUpMenuInflater;

    @BindView(R.id.new_delivery_button)
    Button newDeliveryButton;

    @Override
    public void confirmLocationRemoval(@NonNull DestinationModel destinationModel) {
        // The dialog is given only the location id; it is not passed the destination model.
        RemoveLocationDeliveryDialog.newInstance(destinationModel.getLocationId())
                .show(getSupportFragmentManager(), REMOVE_LOCATION_DIALOG_TAG);
    }

    /**
     * Redraws every row with notifyDataSetChanged. The adapter is only set in
     * showDeliveryLocations, so this requires that method to have run first.
     */
    private void refreshProgressIndicator() {
        locationsRecyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void hideProgressIndicator() {
        // Hides row-level progress by redrawing the list; the separate progress dialog is removed
        // only by hideProgress.
        refreshProgressIndicator();
    }

    @Override
    public String findBridgeFragmentTagName() {
        return DeliveryChoiceContract.class.getName();
    }

    @Override
    public void hideProgress() {
        // Does nothing if no progress dialog is currently shown. commitAllowingStateLoss lets the
        // removal go ahead even after the activity state has been saved, where a plain commit
        // would throw.
        Fragment progressDialog = getSupportFragmentManager().findFragmentByTag(PROGRESS_DIALOG_TAG);
        if (progressDialog != null) {
            getSupportFragmentManager().beginTransaction()
                    .remove(progressDialog)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void inject() {
        getInjector().inject(this);
    }

    @Override
    public void onAmbiguousSearchResponse() {
        LocationDisambiguationActivity.launch(this, OrderType.DELIVERY);
    }

    @Override
    public void onFatalError() {
        // A fatal error shows the same generic store-search warning as a search failure without
        // warnings.
        onSearchFailureWithoutWarnings();
    }

    @Override
    public void onMyCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_delivery_choice);
        ButterKnife.bind(this);
        // The click goes through bounceCop's wrapper before reaching the presenter.
        newDeliveryButton.setOnClickListener(bounceCop.watchThisClickListener(view -> {
                    presenter.newDeliveryAddress();
                }));

    }

    @Override
    public void onNoGeocodeResults(String errorMessage) {
        onWarning(errorMessage);
    }

    @Override
    public void onNoStoresFound() {
        // Tells the no-stores screen that the search was a delivery search, and starts it only
        // through the foreground-aware launcher.
        Intent intent = new Intent(DeliveryChoiceActivity.this, NoStoresFoundActivity.class)
                .putExtra("search_type", OrderType.DELIVERY);
        startActivityWhenWeAreInTheForeground(intent);
    }

    @Override
    public void onSearchFailureWithoutWarnings() {
        onWarning(getString(R.string.general_error_searching_for_stores));
    }

    @Override
    public void onSearchSuccess() {
        // On success, the menu is opened with launchAsNewTop.
        MenuActivity.Companion.launchAsNewTop(this);
    }

    @Override
    public void onWarning(String message) {
        userNotifier.notifyUserError(this, getSupportFragmentManager(), message);
    }

    @Override
    public DeliveryChoiceContract.Presenter retrieveAssociatedPresenterInstance() {
        return presenter;
    }

    @Override
    public void showDeliveryLocations(@NonNull List<DestinationModel> savedDestinations, @NonNull List<DestinationModel> recentDestinations) {
        // The header is drawn in all caps; the composite binds three renderers: a spacer, a header
        // and a destination renderer.
        HeaderRenderer headerRenderer = new HeaderRenderer(2);
        headerRenderer.setAllCaps(true);
        CompositeRenderer compositeRenderer = new CompositeRenderer(Arrays.asList(
                new SmallSpacerRenderer(),
                headerRenderer,
                new DestinationModelRenderer(popUpMenuInflater, presenter, bounceCop, destinationModel -> refreshProgressIndicator())
        ));
        RendererBuilder delegateAdapter = new RendererBuilder();
        compositeRenderer.bindAll(delegateAdapter);

        // Setup data to present
        List<Object> data = new ArrayList<>();
        // A spacer comes before the saved destinations and a "recent locations" header before the
        // recent ones, and each group is added only if it is non-empty. For example, 2 saved and 0
        // recent give [Spacer, saved1, saved2]; if both lists are empty, the list is empty.
        if(!savedDestinations.isEmpty()) {
            data.add(new Spacer());
            data.addAll(savedDestinations);
        }
        if (!recentDestinations.isEmpty()) {
            data.add(new Header(R.string.recent_locations));
            data.addAll(recentDestinations);
        }

        // A new layout manager and adapter are created on every call, replacing any earlier ones.
        locationsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        RVRendererAdapter adapter = new RVRendererAdapter(delegateAdapter, new ListAdapteeCollection(data));
        locationsRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showError(String errorMessage) {
        userNotifier.notifyUserError(this, getSupportFragmentManager(), errorMessage);
    }

    @Override
    public void showErrorDeletingLocation() {
        userNotifier.notifyUserError(this, getSupportFragmentManager(), getString(R.string.error_deleting_location));
    }

    @Override
    public void showProgress() {
        ProgressDialogFragment.newInstance().show(getSupportFragmentManager(), PROGRESS_DIALOG_TAG);
    }

    @Override
    public void startNewDelivery() {
        // Starts the search screen directly, while launch goes through the foreground-aware start.
        Intent intent = new Intent(DeliveryChoiceActivity.this, DeliveryStoreSearchActivity.class);
        startActivity(intent);
    }

    /**
     * Entry point for other screens; it opens this activity only through the caller's
     * foreground-aware start method.
     */
    public static void launch(BaseInjectionActivity activity) {
        Intent intent = new Intent(activity, DeliveryChoiceActivity.class);
        activity.startActivityWhenWeAreInTheForeground(intent);
    }
}
