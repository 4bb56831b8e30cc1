/*
 * Builds and drives a developer debug drawer. onCreateView inflates the layout, binds every widget
 * field, then wires spinners, checkboxes and buttons to testing hooks. The environment and server
 * spinners change ServerConfiguration after a confirmation dialog. The throttle spinner and
 * response checkboxes write static settings on the network interceptors. Buttons overwrite or
 * delete persisted JSON models, clear the inbox, copy the push token, crash or restart the app.
 * onCreateView must run before onOpened or any handler, because the widget fields stay null until
 * bindViews assigns them.
 */
package com.sollavel.android.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.fullstory.FS;
import com.google.gson.Gson;
import com.leanplum.Leanplum;
import com.leanplum.LeanplumInboxMessage;
import com.sollavel.android.R;
import com.sollavel.android.app.BaseInjectionActivity;
import com.sollavel.android.app.DebugDrawerIntegrator;
import com.sollavel.android.app.SollaVelApp;
import com.sollavel.android.cart.CartModel;
import com.sollavel.android.cart.OrderType;
import com.sollavel.android.cart.RepositoryStatus;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.databinding.DebugDrawerBuildInfoBinding;
import com.sollavel.android.location.DestinationModel;
import com.sollavel.android.menu.MenuActivity;
import com.sollavel.android.notifications.NotificationPreferences;
import com.sollavel.android.rx.BaseSubscriber;
import com.sollavel.android.rx.JsonModelPersister;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.service.AlternateResponseNetworkInterceptor;
import com.sollavel.android.service.NetworkThrottlingInterceptor;
import com.sollavel.android.service.ServerConfiguration;
import com.sollavel.android.service.model.v2.CampusAddressForm;
import com.sollavel.android.service.model.v2.GeoLocationForm;
import com.sollavel.android.service.model.v2.LocationType;
import com.sollavel.android.store.StoreModel;
import com.sollavel.android.store.StoreRepository;
import com.sollavel.android.terms.TermsActivity;
import com.sollavel.android.views.notifier.DialogAssistant;
import com.sollavel.android.welcome.WelcomeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import rx.Observable;

import timber.log.Timber;

/**
 * Holds widgets bound from the inflated binding plus injected collaborators. The widget and
 * collaborator fields are package-visible so EnvironmentSpinnerListener can reach the spinner,
 * configuration, dialog helper and restart manager through its owner reference.
 */
@SuppressLint("NonConstantResourceId")
public class TestingDebugDrawer {
    TextView nameLabel;
    Spinner environmentSpinner;
    Spinner serverSpinner;
    Spinner throttleSpinner;
    CheckBox showFastEntryBottomSheet;
    CheckBox makeServerReturn503Checkbox;
    CheckBox makeServerReturnHTML200Checkbox;
    CheckBox makeServerReturnHTML404Checkbox;
    CheckBox displayLeanplumContentUpdates;
    CheckBox makeServerReturn401Checkbox;
    CheckBox makeServerReturnUnexpectedJson;
    CheckBox makeServerWrapperWithWarning;
    CheckBox makeServerReturnInvalidCartResponses;
    CheckBox makeServerReturnSHOPCART_ERROR;
    CheckBox makeServerReturn200POBS;
    CheckBox makeServerReturn400POBS;
    CheckBox makeServerReturn500POBS;
    CheckBox makeServerReturnLoyaltyError;
    CheckBox makeServerReturnLoyaltyBalanceError;
    CheckBox makeServerReturnLargeLoyaltyBalance;
    CheckBox makeServerReturnBitlyError;
    CheckBox makeServerReturnFavoriteError;
    TextView shaLabel;
    Button crash;
    Button downloadSendAway;
    Button configChange;

    Button clearModelsButton;

    Button corruptModelsButton;

    Button emptyModelsButton;

    Button setupDeliveryDestinationWithWrongStore;

    Button startOverButton;

    Button showTerms;
    /**
     * Its text is read only when the Go button is tapped or the keyboard's Done action fires.
     */
    EditText storeId;
    Button goToStoreBtn;

    Button showRewardsRedeem;

    Button notificationOptOut;

    Button resetAppInbox;
    BetterViewSwitcher progressSwitcher;

    Button getFirebaseId_Btn;

    TextView storeNumber;
    TextView storeZipCode;

    /**
     * The activity serves as context for dialogs, toasts, preferences, the clipboard and model
     * file paths. storeChosen casts it to BaseInjectionActivity, so the host must be one for store
     * selection to work.
     */
    final Activity activityContext;
    /**
     * Supplies the environment list, server list and current choices. Both selection spinners read
     * their initial position from it and write confirmed picks back to it.
     */
    final ServerConfiguration serverConfiguration;
    final TestingApplicationManager testingApplicationManager;
    final CustomerRepository customerRepository;
    final MainThreadScheduler mainThreadScheduler;
    final DialogAssistant dialogAssistant;
    private final SubscriptionManager subscriptionManager;
    private final StoreRepository storeRepository;
    /**
     * Static, so the toggle outlives any one drawer instance and can be queried without a
     * reference. It is never persisted, so it starts false each time the class is loaded in a new
     * process.
     */
    private static boolean displayLeanplumContent;
    /**
     * Set false when a store lookup starts and true again once the lookup errors or emits. Nothing
     * in this class reads it.
     */
    public boolean processTaps;
    private final NotificationPreferences notificationPreferences;
    /**
     * Holds the last clip built by copyFcmTokenToClipboardNow and stays null until that button is
     * pressed.
     */
    public ClipData clip;

    /**
     * Only stores collaborators. No view exists until onCreateView runs, so no widget may be
     * touched before then.
     */
    public TestingDebugDrawer(
            final Activity activity,
            final ServerConfiguration serverConfiguration,
            final TestingApplicationManager testingApplicationManager,
            final CustomerRepository customerRepository,
            final MainThreadScheduler mainThreadScheduler,
            final StoreRepository storeRepository,
            final SubscriptionManager subscriptionManager,
            NotificationPreferences notificationPreferences,
            final DialogAssistant dialogAssistant) {
        this.activityContext = activity;
        this.serverConfiguration = serverConfiguration;
        this.testingApplicationManager = testingApplicationManager;
        this.customerRepository = customerRepository;
        this.mainThreadScheduler = mainThreadScheduler;
        this.subscriptionManager = subscriptionManager;
        this.storeRepository = storeRepository;
        this.notificationPreferences = notificationPreferences;
        this.dialogAssistant = dialogAssistant;
    }

    /**
     * Refreshes the store labels each time the drawer opens. The id and postal code come from the
     * latest store model, "NA" is shown when the model has no physical address, and both labels
     * are blanked when there is no store model.
     */
    public void onOpened() {
        final StoreModel latestStoreModel = storeRepository.getLatestStoreModel();
        if (latestStoreModel != null) {
            storeNumber.setText(String.valueOf(latestStoreModel.getStoreId()));
            if(latestStoreModel.getStorePhysicalAddress() != null) {
                storeZipCode.setText(latestStoreModel.getStorePhysicalAddress().postalCode);
            }
            else {
                storeZipCode.setText("NA");
            }
        }
        else {
            storeNumber.setText("");
            storeZipCode.setText("");
        }
    }

    public void onClosed() {
    }

    @NonNull
    public View onCreateView(@NonNull final LayoutInflater layoutInflater,
                             @NonNull final ViewGroup parent) {
        // attachToParent is false, so the caller is responsible for adding the returned root to
        // the drawer container.
        final DebugDrawerBuildInfoBinding binding = DebugDrawerBuildInfoBinding.inflate(layoutInflater, parent, false);
        final View root = binding.getRoot();
        root.setClickable(false);
        root.setEnabled(false);

        // Must run first, because every statement below dereferences the fields it fills.
        bindViews(binding);

        shaLabel.setText("efbb2de2");
        nameLabel.setText("4.76.0");

        //
        // Setup Environment Spinner
        //
        final List<String> environmentNames = getEnvironmentNames();
        // The adapter lists environment names in the order getPossibleEnvironments returns them.
        // That is why the listener can pass a spinner position straight to selectEnvironment as an
        // environment index.
        final ArrayAdapter<String> environmentSpinnerAdapter = new ArrayAdapter<>(activityContext,
                R.layout.debug_drawer_server_list_item, environmentNames);
        environmentSpinnerAdapter.setDropDownViewResource(R.layout.debug_drawer_server_list_item);
        environmentSpinner.setAdapter(environmentSpinnerAdapter);
        // The selection is set before the listener is attached. If the spinner still delivers a
        // callback for this initial position, the listener's index comparison ignores it.
        environmentSpinner.setSelection(serverConfiguration.getSelectedEnvironmentIndex());
        environmentSpinner.setOnItemSelectedListener(new EnvironmentSpinnerListener(this));

        //
        // Setup Server Spinner
        //
        final List<String> availableServers = new ArrayList<>(serverConfiguration.getServers());
        // Two parallel lists share indices: availableServers holds the values passed to
        // selectServer, and serversForAdapter holds the display text.
        final List<String> serversForAdapter = new ArrayList<>(availableServers);

        // Add a pseudo-server for when no server is selected.
        availableServers.add(0, null);
        // Inserting at index 0 in both keeps them aligned. For example, servers [a, b] become
        // [null, a, b] with labels ["no server", a, b], so position 2 means b and position 0 means
        // no server.
        serversForAdapter.add(0, "no server");

        final ArrayAdapter<String> serverSpinnerAdapter = new ArrayAdapter<>(activityContext,
                R.layout.debug_drawer_server_list_item, serversForAdapter);
        serverSpinnerAdapter.setDropDownViewResource(R.layout.debug_drawer_server_list_item);
        serverSpinner.setAdapter(serverSpinnerAdapter);
        // indexOf(null) finds position 0 when no server is current. A current server missing from
        // the list yields -1, and the spinner keeps its existing selection.
        final int currentlySelectedServer = availableServers.indexOf(serverConfiguration.getCurrentServer());
        if (currentlySelectedServer != -1) {
            serverSpinner.setSelection(currentlySelectedServer);
        }

        serverSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> adapterView, final View view, final int position, final long id) {
                // Recomputed on every pick, because the confirmed server may have changed since
                // the view was built.
                final int currentlySelectedServer = availableServers.indexOf(serverConfiguration.getCurrentServer());

                if (position != currentlySelectedServer) {
                    // At position 0 this is the null pseudo-server, paired with the "no server"
                    // label.
                    final String newServerURL = availableServers.get(position);
                    final String newServerHumanName = serversForAdapter.get(position);

                    // The dialog does not exist yet when its button lambdas are created. They
                    // capture this holder instead and read the dialog after set runs below, by
                    // which time it is filled.
                    final AtomicReference<Dialog> dialogReference = new AtomicReference<>();
                    final Dialog dialog = dialogAssistant.createPositiveNegativeDialog(activityContext, null,
                            activityContext.getString(R.string.debug_drawer_change_server_dialog_message, newServerHumanName),
                            activityContext.getString(android.R.string.yes), button -> applyServerSelection(newServerURL, position, dialogReference, button),
                            activityContext.getString(android.R.string.no), button -> revertServerSpinnerSelection(currentlySelectedServer, dialogReference, button)
                    );
                    // Must be set before show, or a button tap would find the holder empty.
                    dialogReference.set(dialog);
                    // Non-cancellable, so the only ways out are the two buttons. Each button
                    // dismisses the dialog itself, and both keep the spinner and the configuration
                    // consistent.
                    dialog.setCancelable(false);
                    dialog.show();
                }
            }

            private void applyServerSelection(final String newServerURL, final int position, final AtomicReference<Dialog> dialog, final View button) {
                Timber.i("Changing server configuration for testing to be: %s", newServerURL);
                // Position 0 maps to null, which clears the server selection. Any other position
                // stores the URL at the same index as the chosen label.
                serverConfiguration.selectServer(position == 0 ? null : newServerURL);
                dialog.get().dismiss();
            }

            private void revertServerSpinnerSelection(final int currentlySelectedServer, final AtomicReference<Dialog> dialog, final View button) {
                // Re-selects the index that was current when the pick was made. The resulting
                // callback matches the current server, so no second dialog opens.
                serverSpinner.setSelection(currentlySelectedServer);
                dialog.get().dismiss();
            }

            @Override
            public void onNothingSelected(final AdapterView<?> adapterView) {
            }
        });

        // Pressing Done on the keyboard fires the Go button's click, so typed store numbers take
        // the same path as a tap. Returning false leaves the editor action unconsumed.
        storeId.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                goToStoreBtn.performClick();
            }
            return false;
        });

        //
        // Fast Entry Footer
        //
        showFastEntryBottomSheet.setChecked(shouldShowFastEntryBottomSheet());
        // The checkbox shows the persisted flag before its listener is attached, so setting the
        // initial state writes nothing back to preferences.
        showFastEntryBottomSheet.setOnCheckedChangeListener((compoundButton, b) -> applyFastEntrySheetToggle(compoundButton, b));


        goToStoreBtn.setOnClickListener(v -> goToStoreNumberFromInput(v));


        //
        // Leanplum Updates
        //
        displayLeanplumContentUpdates.setChecked(shouldShowLeanplumContentUpdates());
        // Initialised from the static flag, so a reopened drawer shows the toggle as last set
        // during this process.
        displayLeanplumContentUpdates.setOnCheckedChangeListener((compoundButton, b) -> applyLeanplumUpdatesToggle(compoundButton, b));

        //
        // 503
        //
        bindCheckboxToAlternateResponse(makeServerReturn503Checkbox, AlternateResponseNetworkInterceptor.JSON503);

        //
        // 401
        //
        bindCheckboxToAlternateResponse(makeServerReturn401Checkbox, AlternateResponseNetworkInterceptor.JSON401);

        //
        // Return HTML 404
        //
        bindCheckboxToAlternateResponse(makeServerReturnHTML404Checkbox, AlternateResponseNetworkInterceptor.HTML404);

        //
        // Return HTML 200
        //
        bindCheckboxToAlternateResponse(makeServerReturnHTML200Checkbox, AlternateResponseNetworkInterceptor.HTML200);

        //
        // Return Unexpected JSON
        //
        bindCheckboxToAlternateResponse(makeServerReturnUnexpectedJson, AlternateResponseNetworkInterceptor.JSON200UNEXPECTED);

        //
        // Return Wrapper with Warning
        //
        bindCheckboxToAlternateResponse(makeServerWrapperWithWarning, AlternateResponseNetworkInterceptor.JSON400WARNING);

        //
        // Return INVALIDCART ONCARTINTERACTIONS
        //
        bindCheckboxToAlternateResponse(makeServerReturnInvalidCartResponses, AlternateResponseNetworkInterceptor.INVALIDCART_ONCARTINTERATIONS);

        //
        // Return SHOPCART error
        //
        bindCheckboxToAlternateResponse(makeServerReturnSHOPCART_ERROR, AlternateResponseNetworkInterceptor.SHOPCART_ERROR);

        //
        // Return 200POBS
        //
        bindCheckboxToAlternateResponse(makeServerReturn200POBS, AlternateResponseNetworkInterceptor.JSON200POBS);

        //
        // Return 400POBS
        //
        bindCheckboxToAlternateResponse(makeServerReturn400POBS, AlternateResponseNetworkInterceptor.JSON400POBS);

        //
        // Return 500POBS
        //
        bindCheckboxToAlternateResponse(makeServerReturn500POBS, AlternateResponseNetworkInterceptor.JSON500POBS);

        //
        // Return Bitly status code error
        //
        bindCheckboxToAlternateResponse(makeServerReturnBitlyError, AlternateResponseNetworkInterceptor.BITLY_UNKNOWN_ERROR);

        //
        // Return Favorite status code error
        //
        bindCheckboxToAlternateResponse(makeServerReturnFavoriteError, AlternateResponseNetworkInterceptor.FAVORITE_UNKNOWN_ERROR);

        //
        // Return Rewards error
        //
        bindCheckboxToAlternateResponse(makeServerReturnLoyaltyError, AlternateResponseNetworkInterceptor.LOYALTY_ERROR);

        //
        // Return Rewards balance error
        //
        bindCheckboxToAlternateResponse(makeServerReturnLoyaltyBalanceError, AlternateResponseNetworkInterceptor.LOYALTY_BALANCE_ERROR);

        //
        // Return Large Rewards balance
        //
        bindCheckboxToAlternateResponse(makeServerReturnLargeLoyaltyBalance, AlternateResponseNetworkInterceptor.LARGE_LOYALTY_BALANCE);

        //
        // Configure latency throttle
        //
        final ArrayAdapter<Integer> throttleSpinnerAdapter = new ArrayAdapter<>(activityContext,
                R.layout.debug_drawer_server_list_item, NetworkThrottlingInterceptor.DELAY_OPTIONS);
        throttleSpinnerAdapter.setDropDownViewResource(R.layout.debug_drawer_server_list_item);
        throttleSpinner.setAdapter(throttleSpinnerAdapter);
        // The static requestedDelayIndex is both the initial selection and where picks are stored,
        // so it must stay a valid position in DELAY_OPTIONS. Picks take effect immediately, with
        // no confirmation dialog.
        throttleSpinner.setSelection(NetworkThrottlingInterceptor.requestedDelayIndex);
        throttleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> adapterView, final View view, final int position, final long id) {
                NetworkThrottlingInterceptor.requestedDelayIndex = position;
            }

            @Override
            public void onNothingSelected(final AdapterView<?> adapterView) {
            }
        });


        // Each button delegates to a one-line handler below. None asks for confirmation, although
        // several rewrite persisted files or restart the app.
        getFirebaseId_Btn.setOnClickListener(v -> copyFcmTokenToClipboardNow(v));
        showTerms.setOnClickListener(v -> openTermsActivity(v));
        crash.setOnClickListener(v -> crashForTesting(v));
        configChange.setOnClickListener(v -> recreateActivityOnClick(v));
        downloadSendAway.setOnClickListener(v -> openBitlyLinkNow(v));
        clearModelsButton.setOnClickListener(v -> clearJsonModelsNow(v));
        corruptModelsButton.setOnClickListener(v -> writeInvalidJsonModels(v));
        emptyModelsButton.setOnClickListener(v -> resetModelsToCleanStart(v));
        setupDeliveryDestinationWithWrongStore.setOnClickListener(v -> fillSampleDestination(v));
        startOverButton.setOnClickListener(v -> restartWithEmptyCart(v));
        notificationOptOut.setOnClickListener(v -> optOutOfNotificationsNow(v));
        resetAppInbox.setOnClickListener(v -> clearInboxMessagesNow(v));

        return root;
    }

    /**
     * Copies each binding view into its field. Later code uses these fields rather than the
     * binding, so a widget added to the layout needs both a field and an assignment here before it
     * can be wired.
     */
    private void bindViews(DebugDrawerBuildInfoBinding binding) {
        nameLabel = binding.debugdrawerBuildName;
        environmentSpinner = binding.debugdrawerBuildEnvironment;
        serverSpinner = binding.debugdrawerBuildServer;
        throttleSpinner = binding.httpThrottleSpinner;
        showFastEntryBottomSheet = binding.showFastEntrySheetCheckbox;
        makeServerReturn503Checkbox = binding.makeServerReturn503Checkbox;
        makeServerReturnHTML200Checkbox = binding.makeServerReturnHtml200Checkbox;
        makeServerReturnHTML404Checkbox = binding.makeServerReturnHtml404Checkbox;
        displayLeanplumContentUpdates = binding.displayLeanplumContentUpdates;
        makeServerReturn401Checkbox = binding.makeServerReturn401Checkbox;
        makeServerReturnUnexpectedJson = binding.makeServerReturnUnexpectedJson;
        makeServerWrapperWithWarning = binding.makeServerReturnWrapperWithWarning;
        makeServerReturnInvalidCartResponses = binding.makeServerReturnInvalidCartResponses;
        makeServerReturnSHOPCART_ERROR = binding.makeServerReturnShopcartErrorResponse;
        makeServerReturn200POBS = binding.makeServerReturn200POBS;
        makeServerReturn400POBS = binding.makeServerReturn400POBS;
        makeServerReturn500POBS = binding.makeServerReturn500POBS;
        makeServerReturnLoyaltyError = binding.makeServerReturnRewardsError;
        makeServerReturnLoyaltyBalanceError = binding.makeServerReturnRewardsBalanceError;
        makeServerReturnLargeLoyaltyBalance = binding.makeServerReturnLargeRewardsBalance;
        makeServerReturnBitlyError = binding.makeServerReturnBitlyErrorStatusCode;
        makeServerReturnFavoriteError = binding.makeServerReturnFavoriteErrorStatusCode;
        shaLabel = binding.debugdrawerBuildSha;
        crash = binding.crash;
        downloadSendAway = binding.downloadSendaway;
        configChange = binding.configChange;
        clearModelsButton = binding.debugdrawerClearModels;
        corruptModelsButton = binding.debugdrawerCorruptModels;
        emptyModelsButton = binding.debugdrawerEmptyModels;
        setupDeliveryDestinationWithWrongStore = binding.debugdrawerSetupDestinationWithIncorrectDeliveryStore;
        startOverButton = binding.startOver;
        showTerms = binding.showTerms;
        storeId = binding.debugdrawerStoreId;
        goToStoreBtn = binding.debugdrawerStoreBtn;
        showRewardsRedeem = binding.showRewardsRedeem;
        notificationOptOut = binding.notificationOptOut;
        resetAppInbox = binding.resetAppInbox;
        progressSwitcher = binding.betterSwitcherProgress;
        getFirebaseId_Btn = binding.getFCM;
        storeNumber = binding.currentStoreNumber;
        storeZipCode = binding.currentStoreZipcode;
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    /**
     * Shows the interceptor's current state for one canned response, then forwards each later
     * toggle to configureAlternateResponse with the activity context. setChecked precedes the
     * listener, so the initial state is not re-applied.
     */
    private void bindCheckboxToAlternateResponse(final CheckBox checkBox,
                                                 final AlternateResponseNetworkInterceptor.AlternateResponse alternateResponse) {
        checkBox.setChecked(AlternateResponseNetworkInterceptor.isAlternateResponseEnabled(alternateResponse));
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) ->
                AlternateResponseNetworkInterceptor.configureAlternateResponse(alternateResponse, isChecked, activityContext));
    }

    @NonNull
    private List<String> getEnvironmentNames() {
        final List<String> environmentNames = new ArrayList<>();
        // The list keeps the iteration order of getPossibleEnvironments, which is the order the
        // stored environment index refers to.
        for (final ServerConfiguration.Environment environment : serverConfiguration.getPossibleEnvironments()) {
            environmentNames.add(environment.name);
        }
        return environmentNames;
    }

    private void optOutOfNotificationsNow(View view) {
        optOutOfNotifications();
    }

    private void restartWithEmptyCart(View view) {
        clearCartAndRestart(view);
    }

    @SuppressLint("ApplySharedPref")
    private void optOutOfNotifications() {
        // Writes directly to the "notifications" preferences file, not through the injected
        // NotificationPreferences.
        SharedPreferences preferences = activityContext.getSharedPreferences("notifications", Context.MODE_PRIVATE);
        // commit writes synchronously on the calling UI thread before returning, unlike the apply
        // used for the fast-entry flag.
        preferences.edit().putBoolean("PUSH_NOTIFICATIONS_OPT_IN", false).commit();
    }

    private void applyFastEntrySheetToggle(final CompoundButton compoundButton, final boolean b) {
        setShowFastEntryBottomSheet(b);
    }

    /**
     * Writes text that is not JSON into both the cart and destination files, so the next read of
     * those models meets unparsable content.
     */
    private void writeInvalidJsonModels(final View view) {
        overWriteJsonModel(CartModel.class, "this is not json");
        overWriteJsonModel(DestinationModel.class, "this is not json");
    }

    /**
     * Empty objects keep both files parseable but without fields. The clean-start flag is then set
     * false.
     */
    private void resetModelsToCleanStart(final View view) {
        overWriteJsonModel(CartModel.class, "{}");
        overWriteJsonModel(DestinationModel.class, "{}");
        SollaVelApp.get(activityContext).setCleanStart(false);
    }

    /**
     * Builds a delivery destination from fixed sample data with a hard-coded store number. The
     * whole model is serialised with Gson and written over the persisted destination file,
     * replacing its previous content.
     */
    private void fillSampleDestination(final View view) {
        DestinationModel model = new DestinationModel();
        model.setOrderType(OrderType.DELIVERY);
        model.setAddressLineOne("100 Sample Street");

        final Gson gson = new Gson();
        // Gson maps the literal's keys onto GeoLocationForm fields by name. A key with no matching
        // field is ignored, and a field with no key keeps its default.
        GeoLocationForm locationForm = gson.fromJson("{\"address1\": \"100 Sample Street\", \"address2\": \"\", \"address3\": null, \"address4\": null, \"aptCode\": \"NON\", \"campusAddress\": {\"buildingNumber\": null, \"campus\": null, \"campusBuilding\": null, \"roomNumber\": null}, \"city\": \"Louisville\", \"county\": \"Jefferson\", \"geocodeQuality\": \"P1AAA\", \"latitude\": 38.212781, \"locationType\": {\"locationDescription\": \"Residence\", \"locationTypeEnum\": \"HOME\", \"locationTypeId\": 1}, \"longitude\": -85.530861, \"postalCode\": \"40299\", \"territoryId\": 18}",
                GeoLocationForm.class);
        model.setGeoLocationSearchForm(locationForm);
        model.setStoreNumber(4576);
        final String modelJson = gson.toJson(model);
        overWriteJsonModel(DestinationModel.class, modelJson);
        SollaVelApp.get(activityContext).setCleanStart(false);
    }


    /**
     * Only the cart file is emptied, so the persisted destination survives the restart.
     */
    private void clearCartAndRestart(final View view) {
        overWriteJsonModel(CartModel.class, "{}");
        restartToWelcome();
    }

    private void clearInboxMessagesNow(final View view) {
        // The restart runs through doOnCompleted after the last remove call. An empty inbox
        // completes at once and restarts immediately.
        Observable.from(Leanplum.getInbox().allMessages())
                .doOnCompleted(this::restartToWelcome)
                .forEach(LeanplumInboxMessage::remove);
    }

    /**
     * Shared by the cart reset and inbox reset, and restarts into WelcomeActivity through the
     * testing application manager.
     */
    private void restartToWelcome() {
        testingApplicationManager.restartApplicationToActivity(activityContext, WelcomeActivity.class);
    }

    private void applyLeanplumUpdatesToggle(final CompoundButton compoundButton, final boolean b) {
        setShowLeanplumContentUpdates(b);
    }

    private void goToStoreNumberFromInput(final View v) {
        // Passes the raw text on. Emptiness, digit and range checks all happen in goToStoreNumber.
        goToStoreNumber(storeId.getText().toString());
    }

    /**
     * Copies the push token to the clipboard under the "FCM" label, keeps the clip in the public
     * field and also logs the token.
     */
    private void copyFcmTokenToClipboardNow(final View view) {
        FS.log_e("Firebase Instance Id: ", "Fcm is: " + notificationPreferences.getFcmPushToken());
        ClipboardManager clipboard = (ClipboardManager) activityContext.getSystemService(Context.CLIPBOARD_SERVICE);
        clip = ClipData.newPlainText("FCM", notificationPreferences.getFcmPushToken());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(activityContext, " ID Copied To Clipboard", Toast.LENGTH_SHORT).show();
    }

    private void openTermsActivity(final View view) {
        final Intent termsIntent = new Intent(activityContext, TermsActivity.class);
        activityContext.startActivity(termsIntent);
    }

    /**
     * Throws from the click handler on the main thread. Nothing here catches it, so it reaches the
     * app's uncaught-exception handling.
     */
    private static void crashForTesting(final View view) {
        throw new TestingApplicationCrashException();
    }

    private void recreateActivityOnClick(final View view) {
        // Rebuilds the activity the way a configuration change would, which exercises its
        // state-saving paths.
        activityContext.recreate();
    }

    /**
     * Builds the fixed carryout location form passed to selectCarryoutStore. A new object is
     * created on each call, so one lookup's form is never shared with another.
     */
    private GeoLocationForm generateGeoLocationForm() {
        CampusAddressForm campusAddress = new CampusAddressForm();
        campusAddress.buildingNumber = null;
        campusAddress.campus = null;
        campusAddress.campusBuilding = null;
        campusAddress.roomNumber = null;

        LocationType locationType = new LocationType();
        locationType.locationDescription = "Residence";
        locationType.locationTypeEnum = "HOME";
        locationType.locationTypeId = 1;

        GeoLocationForm geoLocationForm = new GeoLocationForm();
        geoLocationForm.address1 = "CARRYOUT CUSTOMER";
        geoLocationForm.address2 = "";
        geoLocationForm.address3 = null;
        geoLocationForm.address4 = null;
        geoLocationForm.aptCode = "NON";
        geoLocationForm.campusAddress = campusAddress;
        geoLocationForm.city = "Louisville";
        geoLocationForm.country = "US";
        geoLocationForm.county = null;
        geoLocationForm.geocodeQuality = "GAM0";
        geoLocationForm.latitude = 38.0950217;
        geoLocationForm.locationType = locationType;
        geoLocationForm.longitude = -85.8281458;
        geoLocationForm.postalCode = "40272";
        geoLocationForm.state = "KY";
        geoLocationForm.territoryId = 18;
        return geoLocationForm;
    }
    private void openBitlyLinkNow(final View view) {
        // Hands a fixed short link to whichever app handles ACTION_VIEW. startActivity throws
        // ActivityNotFoundException if no app does.
        final Intent websiteIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://bit.ly/2CBZzmU"));
        activityContext.startActivity(websiteIntent);
    }

    /**
     * Deletes the model's file only if it exists. A failed delete is just logged, so callers carry
     * on as if it had worked.
     */
    private void clearJsonModel(Class<?> modelClass) {
        File jsonFile = JsonModelPersister.getJsonFile(modelClass, activityContext);
        if (jsonFile.exists()) {
            if (!jsonFile.delete()) {
                Timber.w("Failed to delete json model file: %s", jsonFile.getAbsolutePath());
            }
        }
    }

    /**
     * Deletes the cart and destination files outright, unlike resetModelsToCleanStart, which
     * leaves "{}" in them. Either way the clean-start flag ends up false.
     */
    private void clearJsonModelsNow(final View view) {
        clearJsonModel(CartModel.class);
        clearJsonModel(DestinationModel.class);
        SollaVelApp.get(activityContext).setCleanStart(false);
    }

    // Replaces the persisted json of the given model with the given content.
    private void overWriteJsonModel(Class<?> modelClass, String content) {
        // FileOutputStream truncates an existing file, so the content fully replaces it.
        // try-with-resources closes the writer and then the stream. Any exception, such as a
        // missing directory, is logged and swallowed, so callers like clearCartAndRestart still go
        // on to restart.
        try (FileOutputStream outputStream = new FileOutputStream(JsonModelPersister.getJsonFile(modelClass, activityContext));
             OutputStreamWriter writer = new OutputStreamWriter(outputStream, StandardCharsets.UTF_8)) {
            writer.write(content);
        } catch (Exception e) {
            Timber.w(e, "Unable to corrupt the model %s", modelClass.getSimpleName());
        }
    }

    /**
     * Saves the flag asynchronously with apply under the key that shouldShowFastEntryBottomSheet
     * reads back, which defaults to false.
     */
    private void setShowFastEntryBottomSheet(final boolean show) {
        final SharedPreferences preferences = getPrivatePreferences();
        preferences.edit()
                .putBoolean("FORCE_FAST_REENTRY_FOOTER", show)
                .apply();
    }

    private void setShowLeanplumContentUpdates(final boolean displayLeanplumContent) {
        TestingDebugDrawer.displayLeanplumContent = displayLeanplumContent;
    }

    private boolean shouldShowFastEntryBottomSheet() {
        final SharedPreferences preferences = getPrivatePreferences();
        return preferences.getBoolean("FORCE_FAST_REENTRY_FOOTER", false);
    }

    /**
     * Public and static so other code can check the toggle without holding a drawer instance.
     */
    public static boolean shouldShowLeanplumContentUpdates() {
        return displayLeanplumContent;
    }

    private SharedPreferences getPrivatePreferences() {
        // The file name is DebugDrawerIntegrator's class name. Both fast-entry methods go through
        // this one helper, so their reads and writes always hit the same file.
        return activityContext.getSharedPreferences(DebugDrawerIntegrator.class.getName(), Context.MODE_PRIVATE);
    }

    /**
     * Paired with stopProgressIndicator around the store lookup in goToStoreNumber. Both the error
     * path and the success path call stop.
     */
    private void startProgressIndicator() {
        progressSwitcher.showSecondary();
    }

    private void stopProgressIndicator() {
        progressSwitcher.showPrimary();
    }

    private void storeChosen() {
        // The cast succeeds only when the drawer is hosted by a BaseInjectionActivity; any other
        // host gets a ClassCastException after a successful store pick.
        BaseInjectionActivity baseInjectionActivity = (BaseInjectionActivity) activityContext;
        MenuActivity.Companion.launchAsNewTop(baseInjectionActivity);
    }

    /**
     * Accepts only a non-empty, all-digit string: "1234" parses to 1234, while "12a" or "" is
     * logged and rejected. A digit string too large for int, such as "99999999999", passes
     * isDigitsOnly but fails parseInt, which is caught and logged. A valid number clears
     * processTaps, shows progress and asks the repository to select that carryout store with the
     * fixed location form, observing on the main scheduler.
     */
    public void goToStoreNumber(final String newStore) {
        if (!newStore.isEmpty() && TextUtils.isDigitsOnly(newStore)) {
            final int storeNumberValue;
            try {
                storeNumberValue = Integer.parseInt(newStore);
            } catch (NumberFormatException e) {
                FS.log_e("DebugDrawer","Invalid Store Number Entered.");
                return;
            }
            processTaps = false;
            startProgressIndicator();
            // The subscription is registered with the subscription manager rather than kept in a
            // field here.
            subscriptionManager.manageActionSubscription(
                    storeRepository.selectCarryoutStore(storeNumberValue, generateGeoLocationForm(),true)
                            .observeOn(mainThreadScheduler.getScheduler())
                            .doOnError(throwable -> logStoreChooseError(newStore, throwable))
                            .subscribe(new BaseSubscriber<RepositoryStatus>() {
                                @Override
                                public void onError(final Throwable e) {
                                    FS.log_e("DebugDrawer","Invalid Store Number Entered." + e.getMessage());
                                    // doOnError above has already logged the failure with the
                                    // store number. This handler only restores processTaps and
                                    // hides progress, without navigating.
                                    processTaps = true;
                                    stopProgressIndicator();
                                }

                                @Override
                                public void onNext(final RepositoryStatus repositoryStatus) {
                                    // Any emitted status counts as success, whatever it holds:
                                    // taps resume, progress stops and the menu launches as the new
                                    // top activity.
                                    processTaps = true;
                                    stopProgressIndicator();
                                    storeChosen();
                                }
                            })
                    );
        } else {
            FS.log_e("DebugDrawer","Invalid Store Number Entered.");
        }
    }

    private static void logStoreChooseError(final String storeNumber, final Throwable throwable) {
        Timber.e(throwable, "Unable to choose store: %s", storeNumber);
    }

    /**
     * A dedicated exception type, so crashes forced from the debug button can be recognised by
     * their class and message.
     */
    public static class TestingApplicationCrashException extends RuntimeException {
        public TestingApplicationCrashException() {
            super("Someone is testing error handling and has manually forced a crash from the debug drawer.");
        }
    }
}
