/*
 * Runs the welcome screen as the view half of WelcomeContract: the injected presenter calls the
 * show, report and go methods here, and in return gets click Observables for every button in the
 * control layout and in the two A/B variant layouts. The presenter's getABTestVariant() value
 * decides which layout group is visible and which progress switcher spins: -1 or 0 means control,
 * 1 means variant 1, and any other value means variant 2. Launch intent extras (change store,
 * force welcome, shortcut action, sign-up coupon, promo code, notification url) are read here and
 * passed to the presenter or on to the next screen. bounceCop is handed to every click source and
 * is released when the sign-out dialog closes without confirming. The activity also publishes
 * launcher shortcuts and queues sticker indexing.
 */
package com.sollavel.android.welcome;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Guideline;

import com.sollavel.android.R;
import com.sollavel.android.analytics.ReportScreenNameOnResume;
import com.sollavel.android.analytics.firebase.UserTracker;
import com.sollavel.android.app.BaseInjectionActivity;
import com.sollavel.android.app.SollaVelApp;
import com.sollavel.android.authentication.SignInActivity;
import com.sollavel.android.authentication.signup.SignupActivity;
import com.sollavel.android.bottombar.home.BottomBarHomeFragment;
import com.sollavel.android.cart.OrderType;
import com.sollavel.android.checkout.confirmation.papatrack.deeplink.PapaTrackPostTipDeepLinkActivity;
import com.sollavel.android.customer.CustomerModel;
import com.sollavel.android.databinding.ActivityWelcomeBinding;
import com.sollavel.android.leanplum.LeanplumVariables;
import com.sollavel.android.location.storesearch.StoreSearchActivity;
import com.sollavel.android.menu.MenuActivity;
import com.sollavel.android.notifications.PushNotificationAnalytics;
import com.sollavel.android.rx.ViewClickOnSubscribe;
import com.sollavel.android.stickers.StickerIndexingService;
import com.sollavel.android.terms.TermsActivity;
import com.sollavel.android.upgrade.UpgradeDialog;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.notifier.DialogAssistant;
import com.sollavel.android.views.tutorial.OnBoardPageInfo;
import com.sollavel.android.views.tutorial.OnBoardingListener;
import com.sollavel.android.welcome.WelcomeContract.WelcomeAction;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;


/**
 * Screen that the presenter drives; most public methods here are WelcomeContract.View callbacks,
 * and the onBoard methods come back from the on-boarding dialogs.
 */
@ReportScreenNameOnResume("welcome")
public class WelcomeActivity extends BaseInjectionActivity<WelcomeContract.Presenter> implements WelcomeContract.View, OnBoardingListener {

    /**
     * Intent extra read in onMyCreate and passed to presenter.setForceShowWelcome; when it is
     * missing, false is passed.
     */
    public static final String FORCE_SHOW_WELCOME = "force_show_welcome";
    /**
     * Intent extra read in onMyCreate for presenter.setChangeStores, and again in onBackPressed,
     * where a true value keeps the clean-start flag set.
     */
    public static final String CHANGE_STORE = "change_store";
    private static final String GBOARD_APP_ID = "com.google.android.inputmethod.latin";
    /**
     * Keys in this activity's private preferences that record the last indexed sticker version and
     * whether indexing has ever run.
     */
    private static final String STICKERS_VERSION = "stickers_version";
    private static final String STICKERS_FIRST_RUN = "stickers_first_run";

    @Inject
    WelcomeContract.Presenter presenter;
    /**
     * The same BounceCop instance goes to every ViewClickOnSubscribe and is also told
     * actionCompleted when sign-out is cancelled.
     */
    @Inject
    BounceCop bounceCop;
    @Inject
    PushNotificationAnalytics pushNotificationAnalytics;
    @Inject
    UserTracker userTracker;
    @Inject
    DialogAssistant dialogAssistant;

    BetterViewSwitcher startupViewSwitcher;
    View overlay;
    TextView welcome;
    FrameLayout deliveryLayout;
    TextView deliveryButton;
    BetterViewSwitcher deliveryButtonViewSwitcher;
    FrameLayout carryOutLayout;
    TextView carryOutButton;
    BetterViewSwitcher carryoutButtonViewSwitcher;
    TextView signUpButton;
    TextView signInButton;
    Button signOutButton;
    BetterViewSwitcher signOutButtonViewSwitcher;
    ImageView logo;
    Guideline guideline;
    TextView tapText;
    /**
     * The V1 and V2 views belong to A/B variants 1 and 2; the unsuffixed views belong to the
     * control layout.
     */
    FrameLayout deliveryLayoutV2;
    FrameLayout deliveryLayoutV1;
    BetterViewSwitcher deliveryButtonViewSwitcherV1;
    BetterViewSwitcher deliveryButtonViewSwitcherV2;
    FrameLayout joinNowLayoutV1;
    FrameLayout logInLayoutV1;
    TextView skipButtonV1;
    TextView tapTextV1;
    FrameLayout carryOutLayoutV1;
    FrameLayout carryOutLayoutV2;
    BetterViewSwitcher carryoutButtonViewSwitcherV1;
    BetterViewSwitcher carryoutButtonViewSwitcherV2;
    TextView selectOrderTypeTextV1;
    FrameLayout logInLayoutV2;
    FrameLayout joinNowLayoutV2;
    LinearLayout deliveryTypeLayoutV1;
    LinearLayout deliveryTypeLayoutV2;
    /**
     * Built once in onMyCreate and reused; reportConfigLoadError and showConfirmSignOut show them
     * again and change their text.
     */
    private AlertDialog networkErrorDialog;
    private AlertDialog signOutConfirmationDialog;
    /**
     * Set true only when the user confirms sign-out, so the dismiss listener leaves progress and
     * bounceCop alone while the presenter signs out; showConfirmSignOut resets it to false.
     */
    private boolean deferSignOutDismiss = false;

    @Override
    public void inject() {
        getInjector().inject(this);
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is not installed, so the catch
     * turns that into false.
     */
    private boolean isGboardInstalled() {
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(GBOARD_APP_ID, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Queues sticker indexing only when the keyboard package is installed and either
     * LeanplumVariables.stickersVersion differs from the stored one or nothing has run yet.
     * Example: stored version 3 and current 4 means work is queued and 4 is stored; a later call
     * with 4 does nothing.
     */
    @Override
    public void addStickersToGBoard(ArrayList<String> tags) {
        // getPreferences gives a file private to this activity, and the defaults 0 and true make
        // the very first call count as a first run.
        SharedPreferences preferences = getPreferences(MODE_PRIVATE);
        // Send the intent for GBoard data sync service for every new stickers version and on the first run.
        if ((LeanplumVariables.stickersVersion != preferences.getInt(STICKERS_VERSION, 0)
                || preferences.getBoolean(STICKERS_FIRST_RUN, true)) && isGboardInstalled()) {
            // Both preference values are written only after the work has been queued, so if the
            // package is missing the check runs again on the next call.
            StickerIndexingService.enqueueWork(this, tags);
            preferences.edit().putBoolean(STICKERS_FIRST_RUN, false).apply();
            preferences.edit().putInt(STICKERS_VERSION, LeanplumVariables.stickersVersion).apply();
        }
    }

    /**
     * Inflates the view binding, copies each view into a field, and then sets the content view.
     * Every other view method depends on these fields, so this has to run before the presenter
     * touches the view; onMyCreate calls it first.
     */
    private void bindViews() {
        ActivityWelcomeBinding binding = ActivityWelcomeBinding.inflate(getLayoutInflater());
        welcome = binding.welcome;
        deliveryLayout = binding.layoutDelivery;
        deliveryButton = binding.deliveryButton;
        deliveryButtonViewSwitcher = binding.deliveryButtonViewSwitcher;
        carryOutLayout = binding.layoutCarryout;
        carryOutButton = binding.carryoutButton;
        carryoutButtonViewSwitcher = binding.carryoutButtonViewSwitcher;
        signInButton = binding.signInButton;
        signUpButton = binding.signUpButton;
        signOutButton = binding.signOutButton;
        signOutButtonViewSwitcher = binding.signOutButtonViewSwitcher;
        startupViewSwitcher = binding.startupViewSwitcher;
        overlay = binding.overlayBackground;
        logo = binding.pjIcon;
        guideline = binding.guideline;
        tapText = binding.tapText;
        logInLayoutV2 = binding.layoutLoginV2;
        joinNowLayoutV2 = binding.layoutCreateAccountV2;
        deliveryLayoutV2 = binding.layoutDeliveryV2;
        carryOutLayoutV2 = binding.layoutCarryoutV2;
        deliveryTypeLayoutV2 = binding.deliveryTypeContainerV2;
        joinNowLayoutV1 = binding.layoutCreateAccountV1;
        logInLayoutV1 = binding.layoutLoginV1;
        skipButtonV1 = binding.skipButtonV1;
        // Skip jumps variant 1 straight to step 2, the order-type choice.
        skipButtonV1.setOnClickListener(clicked -> showViewForVariant1(2));
        tapTextV1 = binding.tapTextV1;
        selectOrderTypeTextV1 = binding.selectOrderTypeTextV1;
        deliveryLayoutV1 = binding.layoutDeliveryV1;
        carryOutLayoutV1 = binding.layoutCarryoutV1;
        deliveryTypeLayoutV1 = binding.deliveryTypeContainerV1;
        carryoutButtonViewSwitcherV1 = binding.carryoutButtonViewSwitcherV1;
        carryoutButtonViewSwitcherV2 = binding.carryoutButtonViewSwitcherV2;
        deliveryButtonViewSwitcherV1 = binding.deliveryButtonViewSwitcherV1;
        deliveryButtonViewSwitcherV2 = binding.deliveryButtonViewSwitcherV2;
        // The content view is set only after all fields are assigned, so no callback sees a null
        // field.
        setContentView(binding.getRoot());
    }

    /**
     * Builds a shortcut whose intent reopens this activity in a fresh task (NEW_TASK plus
     * CLEAR_TASK) and carries the given extras. The intent-reading methods here, such as
     * getDeeplinkStoreSearchType, can then read keys like action_shortcut. Needs API 25, which
     * initAppShortcuts checks.
     */
    @RequiresApi(api = Build.VERSION_CODES.N_MR1)
    private ShortcutInfo createShortCut(String id, String shortLabel, String longLabel, int resIcon, Bundle bundle) {
        return new ShortcutInfo.Builder(this, id)
                .setShortLabel(shortLabel)
                .setLongLabel(longLabel)
                .setIcon(Icon.createWithResource(this, resIcon))
                .setIntent(new Intent(Intent.ACTION_VIEW, null, this, WelcomeActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .putExtras(bundle))
                .build();
    }

    /**
     * Add short cuts for 'Reorder Last', 'Specials', 'Menu' and 'Rewards'
     * only for api version >= 25
     */
    private void initAppShortcuts() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {

            // Should check this for api level >= 25
            ShortcutManager shortcutManager = getSystemService(ShortcutManager.class);
            if (shortcutManager != null) {
                // Each shortcut gets a new Bundle, so action_shortcut, which only the reorder
                // entry sets, does not leak into Specials, Menu or Rewards.
                List<ShortcutInfo> infoList = new ArrayList<>();
                Bundle extras = new Bundle();

                /* Reorder Last*/
                extras.putInt("nav_tab_id", R.id.navigation_home);
                extras.putInt("home_tab_id", BottomBarHomeFragment.FEATURED_TAB_ID);
                extras.putString("action_shortcut", "reorder_last");

                ShortcutInfo shortcutInfo = createShortCut("shortcut_reorder",
                        "Reorder",
                        "Reorder your last",
                        R.mipmap.ic_shortcut_reorder,
                        extras);
                infoList.add(shortcutInfo);

                /* Specials */
                extras = new Bundle();
                extras.putInt("nav_tab_id", R.id.navigation_home);
                extras.putInt("home_tab_id", BottomBarHomeFragment.SPECIALS_TAB_ID);

                shortcutInfo = createShortCut("shortcut_specials",
                        "Specials",
                        "Specials",
                        R.mipmap.ic_shortcut_specials,
                        extras);
                infoList.add(shortcutInfo);

                /* Menu */
                extras = new Bundle();
                extras.putInt("nav_tab_id", R.id.navigation_home);
                extras.putInt("home_tab_id", BottomBarHomeFragment.MENU_TAB_ID);

                shortcutInfo = createShortCut("shortcut_menu",
                        "Menu",
                        "Menu",
                        R.mipmap.ic_shortcut_menu,
                        extras);
                infoList.add(shortcutInfo);

                /* Rewards */
                extras = new Bundle();
                extras.putInt("nav_tab_id", R.id.navigation_reward);

                shortcutInfo = createShortCut("shortcut_rewards",
                        "Rewards",
                        "Rewards",
                        R.mipmap.ic_shortcut_rewards,
                        extras);
                infoList.add(shortcutInfo);

                // Only the count is compared. With four dynamic shortcuts already published
                // nothing is rewritten; with zero, three or five the list is cleared and all four
                // are set again.
                boolean needRefresh = shortcutManager.getDynamicShortcuts().size() != infoList.size();
                if (needRefresh) {
                    shortcutManager.removeAllDynamicShortcuts();
                    shortcutManager.setDynamicShortcuts(infoList);
                }
            }
        }
    }

    /**
     * Uses the contract's class name as the tag for the bridge fragment, so every instance of this
     * screen uses the same tag.
     */
    @Override
    public String findBridgeFragmentTagName() {
        return WelcomeContract.class.getName();
    }

    /**
     * Each call wraps a new ViewClickOnSubscribe for the control carry-out layout, pairing it with
     * WelcomeAction.Carryout and the shared bounceCop.
     */
    @Override
    public Observable<WelcomeAction> getCarryoutButtonObservable() {
        return Observable.unsafeCreate(new ViewClickOnSubscribe<>(carryOutLayout, WelcomeAction.Carryout, bounceCop));
    }

    /**
     * Returns -1 unless the intent extras hold action_shortcut equal to "store_search_action". In
     * that case it returns store_search_type, or -1 if that key is missing. Example: extras
     * {action_shortcut: store_search_action, store_search_type: 2} give 2.
     */
    @Override
    public int getDeeplinkStoreSearchType() {

        int storeSearchType = -1;
        String action = getIntent().getExtras() != null
                ? getIntent().getExtras().getString("action_shortcut", "")
                : "";

        if (Objects.equals(action, "store_search_action")) {

            // requireNonNull cannot fail here, because action only matches when getExtras() was
            // non-null above.
            storeSearchType = Objects.requireNonNull(getIntent().getExtras()).getInt("store_search_type", -1);
        }
        return storeSearchType;
    }

    @Override
    public Observable<WelcomeAction> getDeliveryButtonObservable() {
        return Observable.unsafeCreate(new ViewClickOnSubscribe<>(deliveryLayout, WelcomeAction.Delivery, bounceCop));
    }

    @Override
    public Observable<WelcomeAction> getSignInButtonObservable() {
        return Observable.unsafeCreate(new ViewClickOnSubscribe<>(signInButton, WelcomeAction.SignIn, bounceCop));
    }

    @Override
    public Observable<WelcomeAction> getSignOutButtonObservable() {
        return Observable.unsafeCreate(new ViewClickOnSubscribe<>(signOutButton, WelcomeAction.SignOut, bounceCop));
    }

    /**
     * Returns null when there are no extras or no signupCoupon key. showWelcome uses a non-null
     * result to go straight to sign-up.
     */
    @Override
    public String getSignUPCoupon() {
        if (getIntent().getExtras() == null || !getIntent().getExtras().containsKey("signupCoupon")) {
            return null;
        }
        return getIntent().getExtras().getString("signupCoupon", null);
    }

    @Override
    public Observable<WelcomeAction> getSignUpButtonObservable() {
        return Observable.unsafeCreate(new ViewClickOnSubscribe<>(signUpButton, WelcomeAction.SignUp, bounceCop));
    }

    /**
     * The list holds the variant 1 source first and the variant 2 source second; the three methods
     * below keep the same V1-then-V2 order.
     */
    @Override
    public List<Observable<WelcomeAction>> getVariantCarryoutButtonObservables() {
        List<Observable<WelcomeAction>> carryOutObservables = new ArrayList<>();
        carryOutObservables.add(Observable.unsafeCreate(new ViewClickOnSubscribe<>(carryOutLayoutV1, WelcomeAction.Carryout, bounceCop)));
        carryOutObservables.add(Observable.unsafeCreate(new ViewClickOnSubscribe<>(carryOutLayoutV2, WelcomeAction.Carryout, bounceCop)));
        return carryOutObservables;
    }

    @Override
    public List<Observable<WelcomeAction>> getVariantDeliveryButtonObservables() {
        List<Observable<WelcomeAction>> deliveryObservables = new ArrayList<>();
        deliveryObservables.add(Observable.unsafeCreate(new ViewClickOnSubscribe<>(deliveryLayoutV1, WelcomeAction.Delivery, bounceCop)));
        deliveryObservables.add(Observable.unsafeCreate(new ViewClickOnSubscribe<>(deliveryLayoutV2, WelcomeAction.Delivery, bounceCop)));
        return deliveryObservables;
    }

    @Override
    public List<Observable<WelcomeAction>> getVariantSignInButtonObservables() {
        List<Observable<WelcomeAction>> signInObservables = new ArrayList<>();
        signInObservables.add(Observable.unsafeCreate(new ViewClickOnSubscribe<>(logInLayoutV1, WelcomeAction.SignIn, bounceCop)));
        signInObservables.add(Observable.unsafeCreate(new ViewClickOnSubscribe<>(logInLayoutV2, WelcomeAction.SignIn, bounceCop)));
        return signInObservables;
    }

    @Override
    public List<Observable<WelcomeAction>> getVariantSignUpButtonObservables() {
        List<Observable<WelcomeAction>> signUpObservables = new ArrayList<>();
        signUpObservables.add(Observable.unsafeCreate(new ViewClickOnSubscribe<>(joinNowLayoutV1, WelcomeAction.SignUp, bounceCop)));
        signUpObservables.add(Observable.unsafeCreate(new ViewClickOnSubscribe<>(joinNowLayoutV2, WelcomeAction.SignUp, bounceCop)));
        return signUpObservables;
    }

    /**
     * Any order type other than CARRYOUT, including delivery, is sent as
     * StoreSearchActivity.DELIVERY.
     */
    @Override
    public void goToChooseStore(OrderType orderType, Boolean passInfo) {
        Timber.d("choose store for orderType: %s", orderType.toString());
        Intent intent = new Intent(getApplicationContext(), StoreSearchActivity.class);
        if (OrderType.CARRYOUT.equals(orderType)) {
            intent.putExtra("order_type", StoreSearchActivity.CARRYOUT);
        } else {
            intent.putExtra("order_type", StoreSearchActivity.DELIVERY);
        }
        // When passInfo is true, the whole launch extras bundle is forwarded under
        // pass_through_args.
        if (passInfo && getIntent().getExtras() != null) {
            intent.putExtra("pass_through_args", getIntent().getExtras());
        }
        // promo_code is copied on its own, so it reaches store search even when passInfo is false.
        if (getIntent().getExtras() != null && getIntent().getExtras().getString("promo_code") != null) {
            intent.putExtra("promo_code", getIntent().getExtras().getString("promo_code"));
        }
        startActivityWhenWeAreInTheForeground(intent);
    }

    /**
     * Puts all seven switchers back on their primary child, whatever the variant, so it is safe to
     * call after any showProgress or showSignOutProgress.
     */
    @Override
    public void hideProgress() {
        carryoutButtonViewSwitcher.showPrimary();
        deliveryButtonViewSwitcher.showPrimary();
        signOutButtonViewSwitcher.showPrimary();
        deliveryButtonViewSwitcherV2.showPrimary();
        deliveryButtonViewSwitcherV1.showPrimary();
        carryoutButtonViewSwitcherV2.showPrimary();
        carryoutButtonViewSwitcherV1.showPrimary();
    }

    /**
     * Back clears the clean-start flag unless the screen was opened to change store. In variant 1
     * at step 2 (order type text visible), back sets clean start again and returns to step 1
     * without leaving the activity.
     */
    @Override
    public void onBackPressed() {

        if (!getIntent().getBooleanExtra(CHANGE_STORE, false)) {
            SollaVelApp.get(this).setCleanStart(false);
        }

        // The visibility check matters because step 1 hides selectOrderTypeTextV1, so a second
        // back press falls through to super and closes the screen.
        if (presenter.getABTestVariant() == 1 && selectOrderTypeTextV1.getVisibility() == View.VISIBLE) {
            SollaVelApp.get(this).setCleanStart(true);
            showViewForVariant1(1);
            return;
        }

        super.onBackPressed();
    }

    /**
     * The key is the OnBoardPageInfo id, "push_notification" or "turn_on_location", from the
     * dialogs shown below; accept and reject are both forwarded unchanged.
     */
    @Override
    public void onBoardAccept(@NonNull String key) {
        presenter.processOnBoardAccept(key);
    }

    @Override
    public void onBoardReject(@NonNull String key) {
        presenter.processOnBoardReject(key);
    }

    /**
     * The clean-start flag is set before super.onCreate, and the injected userTracker and
     * pushNotificationAnalytics are used only after it returns.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        SollaVelApp.get(this).setCleanStart(true);
        super.onCreate(savedInstanceState);
        userTracker.recordInstanceId();
        pushNotificationAnalytics.trackNotificationSettings();
    }

    /**
     * Any dismissed dialog reported here moves the presenter on to the push-notification tutorial
     * step.
     */
    @Override
    public void onDismissDialog(@Nullable DialogInterface dialog) {
        presenter.showEnablePushNotificationTutorialDialog();
    }

    /**
     * Binds views, hands the intent flags to the presenter, and builds the two reusable dialogs
     * before publishing shortcuts.
     */
    @Override
    public void onMyCreate(@Nullable Bundle savedInstanceState) {
        bindViews();
        Intent intent = getIntent();
        boolean changeStore = intent.getBooleanExtra(CHANGE_STORE, false);
        presenter.setChangeStores(changeStore);
        boolean forceShowWelcome = intent.getBooleanExtra(FORCE_SHOW_WELCOME, false);
        presenter.setForceShowWelcome(forceShowWelcome);
        // Retry calls presenter.setView(this) again so the presenter can repeat its work, and Exit
        // finishes the activity.
        networkErrorDialog = dialogAssistant.createPositiveNegativeDialog(this, getString(R.string.network_error), "", getString(R.string.retry), clicked -> {
            presenter.setView(this);
            networkErrorDialog.dismiss();
        }, getString(R.string.exit), clicked -> finish());
        // Not cancelable, so the user must pick Retry or Exit.
        networkErrorDialog.setCancelable(false);

        // Confirming sets deferSignOutDismiss before dismissing, because dismiss() also fires the
        // dismiss listener below.
        signOutConfirmationDialog = dialogAssistant.createConfirmationDialog(this, getString(R.string.sign_out), getString(R.string.confirm_sign_out), clicked -> {
            deferSignOutDismiss = true;
            presenter.signOut();
            signOutConfirmationDialog.dismiss();
        }, dialog -> {
            if (!deferSignOutDismiss) {
                // only bounce cop me if the result from dismiss is not defer
                bounceCop.actionCompleted();
                hideProgress();
            }
        });
        initAppShortcuts();
    }

    /**
     * The dismiss here also runs the dismiss listener; unless sign-out was confirmed, that
     * releases bounceCop and hides progress.
     */
    @Override
    public void onStop() {
        signOutConfirmationDialog.dismiss();
        super.onStop();
    }

    /**
     * Empty and does not call super.onUserInteraction().
     */
    @Override
    public void onUserInteraction() {
    }

    /**
     * Opens the deep link screen only when the launch extras hold a non-empty url; otherwise it
     * does nothing.
     */
    @Override
    public void processNotificationURL() {

        Intent intent = getIntent();
        String urlStr = "";
        if (intent.getExtras() != null) {
            urlStr = intent.getExtras().getString("url", "");
        }
        /* Open the deep link screen with the url passed in the notification's data payload, when available. */

        if (!urlStr.isEmpty()) {

            // getExtras() is non-null here because urlStr can only be non-empty when the extras
            // were read above.
            startActivity(new Intent(this, PapaTrackPostTipDeepLinkActivity.class)
                    .putExtras(intent.getExtras())
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .setData(Uri.parse(urlStr)));
        }
    }

    @Override
    public void promptUserForUpgrade(String message) {
        userNotifier.showDialogWhenInForeground(
                getSupportFragmentManager(),
                UpgradeDialog.newInstance(message)
        );
    }

    /**
     * The dialog is shown before looking up R.id.message, since an AlertDialog builds its content
     * views when it is shown.
     */
    @Override
    public void reportConfigLoadError(@StringRes int message) {
        networkErrorDialog.show();
        TextView messageView = networkErrorDialog.findViewById(R.id.message);
        messageView.setText(message);
    }

    @Override
    public void reportCustomerRefreshFailure() {
        userNotifier.notifyUserError(this, getSupportFragmentManager(), getString(R.string.customer_refresh_failure_message));
    }

    @Override
    public void reportError(@StringRes int message) {
        userNotifier.notifyUserError(this, getSupportFragmentManager(), getString(message));
    }

    @Override
    public WelcomeContract.Presenter retrieveAssociatedPresenterInstance() {
        return presenter;
    }

    /**
     * Resets deferSignOutDismiss so that a cancel this time releases bounceCop. The message is
     * changed after show(), once the dialog's views exist.
     */
    @Override
    public void showConfirmSignOut(boolean hasCartItems) {
        deferSignOutDismiss = false;
        signOutConfirmationDialog.show();
        // hasCartItems chooses the message that also warns the cart will be emptied.
        dialogAssistant.changeMessage(signOutConfirmationDialog, hasCartItems ? getString(R.string.confirm_sign_out_and_empty_cart) : getString(R.string.confirm_sign_out));
    }

    /**
     * Only the control layout (variant -1 or 0) has these buttons, so other variants ignore the
     * call.
     */
    @Override
    public void showGuestUserView() {

        if (presenter.getABTestVariant() == 0 || presenter.getABTestVariant() == -1) {

            signInButton.setVisibility(View.VISIBLE);
            signUpButton.setVisibility(View.VISIBLE);
            signOutButtonViewSwitcher.setVisibility(View.GONE);
            welcome.setText(R.string.welcome);
        }
    }

    /**
     * The widget special-deal action is passed through only when it matches exactly; any other
     * launch passes null as the action.
     */
    @Override
    public void showMenu() {

        if (getIntent().getAction() != null &&
                getIntent().getAction().equals("com.sollavel.android.widget.LAUNCH_SPECIAL_DEAL")) {
            MenuActivity.Companion.launchAsNewTop(this, getIntent().getExtras(), getIntent().getAction());
        } else {
            MenuActivity.Companion.launchAsNewTop(this, getIntent().getExtras(), null);
        }
    }

    /**
     * Shows an on-boarding page keyed "push_notification"; this activity is the listener, so the
     * answer comes back through onBoardAccept or onBoardReject.
     */
    @Override
    public void showOnBoardingPushNotificationDialog() {
        OnBoardPageInfo onBoardTutorial = new OnBoardPageInfo("push_notification",
                getString(R.string.onboard_push_notify_message),
                getString(R.string.onboard_push_notify_accept_text),
                getString(R.string.onboard_reject_text),
                R.drawable.ic_notification_onboarding);
        userNotifier.showOnBoardingDialog(getSupportFragmentManager(), onBoardTutorial, this);
    }

    /**
     * Same flow as the push dialog, keyed "turn_on_location".
     */
    @Override
    public void showOnBoardingTurnOnLocationDialog() {
        OnBoardPageInfo onBoardTutorial = new OnBoardPageInfo("turn_on_location",
                getString(R.string.onboard_location_on_message),
                getString(R.string.onboard_location_on_accept_text),
                getString(R.string.onboard_reject_text),
                R.drawable.ic_location_onboarding);
        userNotifier.showOnBoardingDialog(getSupportFragmentManager(), onBoardTutorial, this);
    }

    /**
     * Picks the progress switcher of the active layout: -1 or 0 use the control switchers, 1 uses
     * the V1 switchers, and any other value uses V2. Example: variant 2 with CARRYOUT shows
     * carryoutButtonViewSwitcherV2's secondary child.
     */
    @Override
    public void showProgress(OrderType orderType) {

        if (presenter.getABTestVariant() == 0 || presenter.getABTestVariant() == -1) {

            if (OrderType.CARRYOUT.equals(orderType)) {
                carryoutButtonViewSwitcher.showSecondary();
            } else {
                deliveryButtonViewSwitcher.showSecondary();
            }

        } else if (presenter.getABTestVariant() == 1) {

            if (OrderType.CARRYOUT.equals(orderType)) {
                carryoutButtonViewSwitcherV1.showSecondary();
            } else {
                deliveryButtonViewSwitcherV1.showSecondary();
            }

        } else {

            if (OrderType.CARRYOUT.equals(orderType)) {
                carryoutButtonViewSwitcherV2.showSecondary();
            } else {
                deliveryButtonViewSwitcherV2.showSecondary();
            }
        }
    }

    /**
     * Tells the user, clears the expired session and forces the welcome screen. It then destroys
     * the presenter's current run and attaches this view again before resetting every spinner.
     */
    @Override
    public void showSessionExpirationDialog() {
        userNotifier.notifyUserTransient(getApplicationContext(), R.string.session_expiration_message);
        presenter.clearExpiredSession();
        presenter.setForceShowWelcome(true);
        presenter.destroy();
        presenter.setView(this);
        hideProgress();
    }

    @Override
    public void showSignOutProgress() {
        signOutButtonViewSwitcher.showSecondary();
    }

    /**
     * Runs no variant check; it swaps the sign-in and sign-up buttons for the sign-out switcher
     * and formats the customer's first name into welcome_comma.
     */
    @Override
    public void showSignedInUserView(CustomerModel customer) {

        signInButton.setVisibility(View.GONE);
        signUpButton.setVisibility(View.GONE);
        signOutButtonViewSwitcher.setVisibility(View.VISIBLE);
        welcome.setText(getString(R.string.welcome_comma, customer.getFirstName()));
    }

    @Override
    public void showTerms() {
        startActivityWhenWeAreInTheForeground(TermsActivity.Companion.newIntent(this));
    }

    /**
     * Control layout: 36sp welcome text and a guideline at 25% height. All variant 1 and variant 2
     * entry views are hidden, so only control buttons can be tapped.
     */
    @Override
    public void showViewForControl() {
        logo.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.papa_johns_main_logo));
        welcome.setText(getString(R.string.welcome));
        welcome.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36f);
        guideline.setGuidelinePercent(0.25f);
        welcome.setVisibility(View.VISIBLE);
        signUpButton.setVisibility(View.VISIBLE);
        signInButton.setVisibility(View.VISIBLE);
        deliveryLayout.setVisibility(View.VISIBLE);
        carryOutLayout.setVisibility(View.VISIBLE);
        tapText.setVisibility(View.VISIBLE);

        logInLayoutV1.setVisibility(View.GONE);
        joinNowLayoutV1.setVisibility(View.GONE);
        skipButtonV1.setVisibility(View.GONE);
        tapTextV1.setVisibility(View.GONE);

        logInLayoutV2.setVisibility(View.GONE);
        joinNowLayoutV2.setVisibility(View.GONE);
        deliveryTypeLayoutV2.setVisibility(View.GONE);
    }

    /**
     * Hides every control view, then shows step 1 (log in, join, skip, tap text, logo) or step 2
     * (order-type text and buttons). Example: step 2 hides the logo and shows
     * deliveryTypeLayoutV1. Any other step value hides both groups.
     */
    @Override
    public void showViewForVariant1(int step) {
        deliveryLayout.setVisibility(View.GONE);
        carryOutLayout.setVisibility(View.GONE);
        welcome.setVisibility(View.GONE);
        signUpButton.setVisibility(View.GONE);
        signInButton.setVisibility(View.GONE);
        tapText.setVisibility(View.GONE);
        signOutButtonViewSwitcher.setVisibility(View.GONE);
        logo.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.papa_rewards_new_logo));

        int logInJoinNowSkipLayoutVisibility = step == 1 ? View.VISIBLE : View.GONE;
        int selectOrderTypeVisibility = step == 2 ? View.VISIBLE : View.GONE;

        logInLayoutV1.setVisibility(logInJoinNowSkipLayoutVisibility);
        joinNowLayoutV1.setVisibility(logInJoinNowSkipLayoutVisibility);
        skipButtonV1.setVisibility(logInJoinNowSkipLayoutVisibility);
        tapTextV1.setVisibility(logInJoinNowSkipLayoutVisibility);
        logo.setVisibility(logInJoinNowSkipLayoutVisibility);

        selectOrderTypeTextV1.setVisibility(selectOrderTypeVisibility);
        deliveryTypeLayoutV1.setVisibility(selectOrderTypeVisibility);
    }

    /**
     * Variant 2 puts everything on one screen: members-only text at 28sp with the guideline at
     * 10%, V2 log in and join, and the V2 order-type buttons, with the control views hidden.
     */
    @Override
    public void showViewForVariant2() {
        logo.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.papa_rewards_new_logo));
        welcome.setText(getString(R.string.members_only));
        welcome.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28f);
        guideline.setGuidelinePercent(0.1f);
        welcome.setVisibility(View.VISIBLE);

        logInLayoutV2.setVisibility(View.VISIBLE);
        joinNowLayoutV2.setVisibility(View.VISIBLE);
        deliveryTypeLayoutV2.setVisibility(View.VISIBLE);
        carryOutLayoutV2.setVisibility(View.VISIBLE);

        deliveryLayout.setVisibility(View.GONE);
        carryOutLayout.setVisibility(View.GONE);
        signUpButton.setVisibility(View.GONE);
        signInButton.setVisibility(View.GONE);
        tapText.setVisibility(View.GONE);
        signOutButtonViewSwitcher.setVisibility(View.GONE);
    }

    /**
     * Switches the startup switcher to its secondary child and shows the overlay; a sign-up coupon
     * in the intent then sends the user straight to sign-up.
     */
    @Override
    public void showWelcome() {
        startupViewSwitcher.showSecondary();
        overlay.setVisibility(View.VISIBLE);
        presenter.trackTimeToShowWelcome();
        if (getSignUPCoupon() != null) {
            startSignUp();
        }
    }

    @Override
    public void startSignIn() {
        SignInActivity.launch(this);
    }

    /**
     * The sign-up event is recorded before the sign-up screen is launched.
     */
    @Override
    public void startSignUp() {
        userTracker.recordSignUpEvent();
        SignupActivity.Companion.launch(this);
    }

}
