/*
 * Shows the user's carryout locations and recent locations as one list, and sends each
 * store-search result to the next screen. The injected presenter is returned from
 * retrieveAssociatedPresenterInstance and drives the view through the contract callbacks.
 * showCarryoutLocations builds the list, and showProgress and hideProgress add or remove a dialog
 * by tag. A search result opens disambiguation, store choice, the menu or the no-stores screen.
 * Every error and warning goes through the inherited userNotifier. onMyCreate binds the views, so
 * it has to run before any callback touches locationsRecyclerView or newCarryoutButton.
 */
package com.sollavel.android.location.carryout;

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
import com.sollavel.android.account.locations.RemoveLocationCarryoutDialog;
import com.sollavel.android.analytics.ReportScreenNameOnResume;
import com.sollavel.android.app.BaseInjectionActivity;
import com.sollavel.android.cart.OrderType;
import com.sollavel.android.cart.items.Spacer;
import com.sollavel.android.location.DestinationModel;
import com.sollavel.android.location.DestinationModelRenderer;
import com.sollavel.android.location.carryout.store.ChooseStoreActivity;
import com.sollavel.android.location.delivery.SmallSpacerRenderer;
import com.sollavel.android.location.disambiguation.LocationDisambiguationActivity;
import com.sollavel.android.location.search.NoStoresFoundActivity;
import com.sollavel.android.menu.MenuActivity;
import com.sollavel.android.monitoring.CrashReporting;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.PopUpMenuInflater;
import com.sollavel.android.views.renderer.BaseRenderer;
import com.sollavel.android.views.renderer.CompositeRenderer;
import com.sollavel.android.views.renderer.Header;
import com.sollavel.android.views.renderer.HeaderRenderer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

@ReportScreenNameOnResume("carryout_choice_screen")
public class CarryoutChoiceActivity extends BaseInjectionActivity<CarryoutChoiceContract.Presenter>
        implements CarryoutChoiceContract.View {
    /**
     * Tag for the removal dialog shown in confirmLocationRemoval.
     */
    static final String REMOVE_LOCATION_DIALOG_TAG = "CONFIRM_DELETE_DIALOG_TAG";
    /**
     * hideProgress looks up the dialog by this exact tag, so it must match the tag that
     * showProgress uses.
     */
    static final String PROGRESS_DIALOG_TAG = "PROGRESS_DIALOG_TAG!";
    @Inject
    CarryoutChoiceContract.Presenter presenter;
    @Inject
    BounceCop bounceCop;
    @Inject
    PopUpMenuInflater popUpMenuInflater;
    @BindView(R.id.carryout_choice_recycler_view)
    RecyclerView locationsRecyclerView;
    @Inject
    CrashReporting crashReporting;
    @BindView(R.id.new_carryout_button)
    Button newCarryoutButton;

    @Override
    public void onMyCreate(@Nullable Bundle savedInstanceState) {
        // ButterKnife.bind needs the inflated layout, so the content view has to be set first or
        // the required view lookups fail.
        setContentView(R.layout.activity_carryout_choice);
        ButterKnife.bind(this);

        // AppDynamics-instrumented click listener, debounced by the bounce cop
        newCarryoutButton.setOnClickListener(bounceCop.watchThisClickListener(view -> presenter.newCarryoutAddress()));
    }

    @Override
    public void showCarryoutLocations(@NonNull List<DestinationModel> carryoutLocations, @NonNull List<DestinationModel> recentLocations) {
        // A single HeaderRenderer renders the recent-locations Header added below.
        HeaderRenderer headerRenderer = new HeaderRenderer(2);
        headerRenderer.setAllCaps(true);
        // The spacer, header and location renderers are combined and registered on one
        // RendererBuilder through bindAll, so one adapter can draw all three kinds of item.
        CompositeRenderer compositeRenderer = new CompositeRenderer<>(Arrays.asList(new BaseRenderer[]{
            new SmallSpacerRenderer(),
                headerRenderer,
                new DestinationModelRenderer(popUpMenuInflater, presenter, bounceCop, model -> {
                    // After a location row's action, the list is redrawn and the location id is
                    // set as a crash key, so later crash reports carry the id.
                    refreshProgressIndicator();
                    crashReporting.setCrashKeys("location_id", model.getLocationId());
                })}));
        RendererBuilder adapter = new RendererBuilder();
        compositeRenderer.bindAll(adapter);
        // Each section is added only when its list is non-empty. For example, two carryout and
        // zero recent locations give [Spacer, A, B], and two empty lists give an empty list.
        List<Object> itemsToShow = new ArrayList<>();
        if (!carryoutLocations.isEmpty()) {
            itemsToShow.add(new Spacer());
            itemsToShow.addAll(carryoutLocations);
        }
        if (!recentLocations.isEmpty()) {
            itemsToShow.add(new Header(R.string.recent_locations));
            itemsToShow.addAll(recentLocations);
        }
        // The layout manager and adapter are replaced on every call, so calling again rebuilds the
        // whole list rather than updating it.
        locationsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        locationsRecyclerView.setAdapter(new RVRendererAdapter(adapter, new ListAdapteeCollection(itemsToShow)));
    }

    @Override
    public CarryoutChoiceContract.Presenter retrieveAssociatedPresenterInstance() {
        return presenter;
    }

    @Override
    public void onAmbiguousSearchResponse() {
        LocationDisambiguationActivity.launch(this, OrderType.CARRYOUT);
    }

    /**
     * A loaded store opens the menu as the new top screen. Without one, the user first picks a
     * store.
     */
    @Override
    public void onSearchSuccess() {
        if (presenter.isStoreLoaded()) {
            MenuActivity.Companion.launchAsNewTop(this);
        } else {
            ChooseStoreActivity.launch(this);
        }
    }

    @Override
    public void onNoStoresFound() {
        // The order type travels under the "search_type" extra. The screen is started through the
        // base-class helper, while startNewCarryout calls startActivity directly.
        Intent launchIntent = new Intent(this, NoStoresFoundActivity.class);
        launchIntent.putExtra("search_type", OrderType.CARRYOUT);
        startActivityWhenWeAreInTheForeground(launchIntent);
    }

    @Override
    public void onNoGeocodeResults(String message) {
        onWarning(message);
    }

    /**
     * A fatal error shows the same general store-search message as a failure without warnings.
     */
    @Override
    public void onFatalError() {
        onSearchFailureWithoutWarnings();
    }

    @Override
    public void onSearchFailureWithoutWarnings() {
        onWarning(getString(R.string.general_error_searching_for_stores));
    }

    @Override
    public void onWarning(String message) {
        userNotifier.notifyUserError(this, getSupportFragmentManager(), message);
    }

    @Override
    public void startNewCarryout() {
        startActivity(new Intent(this, CarryoutStoreSearchActivity.class));
    }

    @Override
    public void inject() {
        getInjector().inject(this);
    }

    @Override
    public void confirmLocationRemoval(DestinationModel destinationModel) {
        // The dialog receives only the location id, not the whole model.
        RemoveLocationCarryoutDialog.newInstance(destinationModel.getLocationId())
                .show(getSupportFragmentManager(), REMOVE_LOCATION_DIALOG_TAG);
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
    public void hideProgress() {
        // If no progress dialog is showing, nothing happens, so extra hide calls are harmless.
        Fragment dialog = getSupportFragmentManager().findFragmentByTag(PROGRESS_DIALOG_TAG);
        if (dialog != null) {
            // commitAllowingStateLoss lets the removal go through after the activity has saved its
            // state, where a plain commit would throw.
            getSupportFragmentManager().beginTransaction().remove(dialog).commitAllowingStateLoss();
        }
    }

    /**
     * This only redraws the list rows and leaves the progress dialog alone.
     */
    @Override
    public void hideProgressIndicator() {
        refreshProgressIndicator();
    }

    /**
     * This assumes showCarryoutLocations has already set an adapter. Before that, getAdapter()
     * returns null.
     */
    private void refreshProgressIndicator() {
        locationsRecyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public String findBridgeFragmentTagName() {
        // The contract's fully qualified class name serves as the bridge fragment tag.
        return CarryoutChoiceContract.class.getName();
    }

    @Override
    public void showError(String message) {
        userNotifier.notifyUserError(this, getSupportFragmentManager(), message);
    }

    public static void launch(BaseInjectionActivity activity) {
        Intent launch = new Intent(activity, CarryoutChoiceActivity.class);
        activity.startActivityWhenWeAreInTheForeground(launch);
    }
}
