package com.sollavel.android.app;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.sollavel.android.BuildConfig;
import com.sollavel.android.R;
import com.sollavel.android.analytics.ReportScreenNameOnResume;
import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.authentication.SessionExpirationPreferences;
import com.sollavel.android.authentication.SessionExpiredDialog;
import com.sollavel.android.app.roots.RootActivity;
import com.sollavel.android.fastentry.FastEntryNewBottomSheetDialog;
import com.sollavel.android.internal.dagger.ProvidesComponent;
import com.sollavel.android.leanplum.LeanplumAnalytics;
import com.sollavel.android.location.validation.AddressConfirmationHandler;
import com.sollavel.android.monitoring.CrashReporting;
import com.sollavel.android.mvp.MvpBridgeFragment;
import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpView;
import com.sollavel.android.outage.model.Outage;
import com.sollavel.android.outage.ui.OutageActivity;
import com.sollavel.android.outage.ui.OutageContract;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.service.NetworkErrorUtility;
import com.sollavel.android.service.SessionExpirationBus;
import com.sollavel.android.service.SiteOutageBus;
import com.sollavel.android.service.model.Wrapper;
import com.sollavel.android.service.model.v3.ResponseMessage;
import com.sollavel.android.utils.IntentResolver;
import com.sollavel.android.views.TestingDebugDrawer;
import com.sollavel.android.views.notifier.DialogAssistant;
import com.sollavel.android.views.notifier.UserNotifier;
import com.sollavel.android.web.customtabs.WebUtils;
import com.sollavel.android.welcome.WelcomeActivity;

import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;
import retrofit2.Response;

import rx.Observable;

import timber.log.Timber;

/**
 * Base of every screen of the program. It takes its ActivityComponent from the application (kept
 * across configuration changes), injects itself, binds its presenter through a retained
 * MvpBridgeFragment, and handles what any screen may meet: an expired session, a site outage, an
 * address to confirm, and activities to start once the screen is in the foreground.
 */
public abstract class BaseInjectionActivity<P extends MvpPresenter> extends RootActivity
        implements ProvidesComponent<ActivityComponent>, InjectionActivity, MvpView<P>, AddressConfirmationHandler.Listener {

    private static final String FAST_ENTRY_TAG = "fast_entry_bottom_sheet";
    private static final String SESSION_EXPIRED_TAG = "session_expired_dialog";

    @Inject protected UserNotifier userNotifier;
    @Inject protected ScreenTracker screenTracker;
    @Inject protected SessionTracker sessionTracker;
    @Inject protected IntentResolver baseIntentResolver;
    @Inject protected SessionExpirationBus sessionExpirationBus;
    @Inject protected SiteOutageBus siteOutageBus;
    @Inject protected SessionExpirationPreferences sessionExpirationPreferences;
    @Inject protected MainThreadScheduler mainThreadScheduler;
    @Inject protected DialogAssistant dialogAssistant;
    @Inject protected CrashReporting crashReporting;
    @Inject protected SubscriptionManager subscriptionManager;
    @Inject protected NetworkErrorUtility networkErrorUtility;
    @Inject protected LeanplumAnalytics leanplumAnalytics;
    @Inject protected WebUtils webUtils;
    @Inject protected AddressConfirmationHandler addressConfirmationHandler;

    private ActivityComponent component;
    private MvpBridgeFragment<P> bridgeFragment;
    private AlertDialog positiveNegativeDialog;
    private boolean inForeground;
    private String screenName;

    /**
     * Injects the screen through {@link #getInjector()}; runs before any of its fields are read.
     */
    public abstract void inject();

    /**
     * The screen's own creation work, run after injection and before the presenter is attached.
     */
    public abstract void onMyCreate(@Nullable Bundle savedInstanceState);

    /**
     * The tag of the retained fragment that holds this screen's presenter.
     */
    public abstract String findBridgeFragmentTagName();

    @Override
    public ActivityComponent getComponent() {
        return component;
    }

    @Override
    public ActivityComponent getInjector() {
        return component;
    }

    @Override
    public ActivityComponent getLastCustomNonConfigurationInstance() {
        return (ActivityComponent) super.getLastCustomNonConfigurationInstance();
    }

    @Override
    public ActivityComponent onRetainCustomNonConfigurationInstance() {
        return component;
    }

    public boolean isInForeground() {
        return inForeground;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        component = getLastCustomNonConfigurationInstance();
        if (component == null) {
            component = SollaVelApp.get(this).getApplicationComponent().plus(new ActivityModule());
        }
        inject();
        super.onCreate(savedInstanceState);
        // A screen reached without passing the welcome screen (the process was restarted, say)
        // starts the program over, unless it can stand on its own.
        if (shouldSendUserToWelcome()) {
            SollaVelApp.get(this).redirectingToWelcome(getClass().getSimpleName());
            restartApp();
            return;
        }
        userNotifier.initialize();
        onMyCreate(savedInstanceState);
        if (BuildConfig.ENABLE_DEBUG_TOOLS) {
            addDebugDrawer();
        }
        attachBridgeFragment();
        if (validateAddress()) {
            getLifecycle().addObserver(addressConfirmationHandler);
        }
    }

    /**
     * Development builds: the screen's content goes into a DrawerLayout whose end-side panel is
     * the testing debug drawer.
     */
    private void addDebugDrawer() {
        TestingDebugDrawer debugDrawer = component.debugDrawerFactory().create(this);
        ViewGroup content = findViewById(android.R.id.content);
        DrawerLayout drawerLayout = new DrawerLayout(this);
        while (content.getChildCount() > 0) {
            View child = content.getChildAt(0);
            content.removeViewAt(0);
            drawerLayout.addView(child);
        }
        ScrollView panel = new ScrollView(this);
        panel.setBackgroundColor(Color.WHITE);
        panel.addView(debugDrawer.onCreateView(getLayoutInflater(), panel));
        drawerLayout.addView(panel, new DrawerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, GravityCompat.END));
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                debugDrawer.onOpened();
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                debugDrawer.onClosed();
            }
        });
        content.addView(drawerLayout);
    }

    @SuppressWarnings("unchecked")
    private void attachBridgeFragment() {
        String tag = findBridgeFragmentTagName();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment instanceof MvpBridgeFragment) {
            bridgeFragment = (MvpBridgeFragment<P>) fragment;
        } else {
            bridgeFragment = new MvpBridgeFragment<>();
            getSupportFragmentManager().beginTransaction().add(bridgeFragment, tag).commitNow();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        inForeground = true;
        userNotifier.viewResumed();
        sessionTracker.updateCurrentScreen(getClass());
        ReportScreenNameOnResume screenNameAnnotation = getClass().getAnnotation(ReportScreenNameOnResume.class);
        if (screenNameAnnotation != null) {
            setCurrentScreen(screenNameAnnotation.value());
        }
        subscriptionManager.manageViewSubscription(sessionExpirationBus.getObservable()
                .observeOn(mainThreadScheduler.getScheduler())
                .subscribe(event -> handleSessionExpiration(this, event), throwable -> handleSessionExpirationError(this, throwable)));
        subscriptionManager.manageViewSubscription(siteOutageBus.getObservable()
                .observeOn(mainThreadScheduler.getScheduler())
                .subscribe(event -> handleSiteOutageEvent(this, event), throwable -> handleSiteOutageError(this, throwable)));
        if (sessionExpirationPreferences.isSessionExpired()) {
            showSessionExpirationDialog();
        }
        startPendingIntents();
    }

    @Override
    public void onPause() {
        inForeground = false;
        userNotifier.viewPaused();
        subscriptionManager.recycleView();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        subscriptionManager.destroy();
        super.onDestroy();
    }

    /**
     * Any touch counts as activity, so the session stays recent while the user works.
     */
    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        sessionTracker.updateActiveTime();
    }

    /**
     * Names this screen for analytics; launchers read it back with {@link #getScreenName()}.
     */
    public void setCurrentScreen(String screenName) {
        this.screenName = screenName;
        screenTracker.setCurrentScreen(this, screenName);
    }

    /**
     * Names this screen for analytics with extra parameters.
     */
    public void setCurrentScreen(String screenName, com.sollavel.android.analytics.AnalyticsParametersBuilder parameters) {
        this.screenName = screenName;
        screenTracker.setCurrentScreen(this, screenName, parameters);
    }

    /**
     * The last name this screen reported, or null.
     */
    public String getScreenName() {
        return screenName;
    }

    /**
     * Reports a screen view under the given name without renaming this screen.
     */
    public void trackScreenName(String name) {
        screenTracker.setCurrentScreen(this, name);
    }

    /**
     * The retained fragment that holds this screen's presenter and its pending intents.
     */
    public MvpBridgeFragment<P> findBridgeFragment() {
        if (bridgeFragment == null) {
            attachBridgeFragment();
        }
        return bridgeFragment;
    }

    /**
     * Colours the status bar with the theme's dark primary colour.
     */
    public void setStatusBarColor() {
        getWindow().setStatusBarColor(androidx.core.content.ContextCompat.getColor(this, R.color.primary_variant));
    }

    /**
     * Starts the intents now when the screen is in the foreground, else once it resumes.
     */
    public void startActivityWhenWeAreInTheForeground(Intent... intents) {
        if (inForeground) {
            startActivities(intents);
        } else {
            bridgeFragment.setPendingIntents(intents);
        }
    }

    public void startActivityForResultWhenWeAreInTheForeground(Intent intent, int requestCode) {
        if (inForeground) {
            startActivityForResult(intent, requestCode);
        } else {
            bridgeFragment.setPendingIntentForResult(intent, requestCode);
        }
    }

    private void startPendingIntents() {
        if (bridgeFragment == null) {
            return;
        }
        Intent[] pendingIntents = bridgeFragment.getPendingIntents();
        if (pendingIntents == null) {
            return;
        }
        Integer requestCode = bridgeFragment.getPendingRequestCode();
        bridgeFragment.clearPendingIntent();
        if (requestCode != null) {
            startActivityForResult(pendingIntents[0], requestCode);
        } else {
            startActivities(pendingIntents);
        }
    }

    /**
     * True when the program did not start at the welcome screen. Screens that can be opened on their
     * own, such as deep links, return false.
     */
    public boolean shouldSendUserToWelcome() {
        return !SollaVelApp.get(this).isCleanStart();
    }

    /**
     * Starts the program over at the welcome screen, closing the screens above it.
     */
    public void restartApp() {
        startActivity(new Intent(this, WelcomeActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    /**
     * Opens the page in the browser, when the device has one.
     */
    public void launchBrowser(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (baseIntentResolver.hasActivityHandler(intent)) {
            startActivity(intent);
        }
    }

    /**
     * Screens that check the user's address on resume return true.
     */
    public boolean validateAddress() {
        return false;
    }

    @Override
    public void onCheckComplete(boolean isAddressConfirmationRequired) {
        if (isAddressConfirmationRequired) {
            showAddressConfirmationDialog(false);
        }
    }

    /**
     * Asks the user to confirm the order type and address, unless that sheet is already shown.
     */
    public void showAddressConfirmationDialog(boolean isStartUpEntry) {
        if (getSupportFragmentManager().findFragmentByTag(FAST_ENTRY_TAG) == null) {
            FastEntryNewBottomSheetDialog.Companion.newInstance(isStartUpEntry).show(getSupportFragmentManager(), FAST_ENTRY_TAG);
        }
    }

    /**
     * Tells the user the session ended and lets the dialog sign the customer out.
     */
    public void showSessionExpirationDialog() {
        if (getSupportFragmentManager().findFragmentByTag(SESSION_EXPIRED_TAG) == null) {
            new SessionExpiredDialog().show(getSupportFragmentManager(), SESSION_EXPIRED_TAG);
        }
    }

    /**
     * Shows a two-button dialog; each button closes it before its listener runs.
     */
    public void showPositiveNegativeDialog(String title, String message, String positiveText, View.OnClickListener positiveListener,
                                           String negativeText, View.OnClickListener negativeListener) {
        final AlertDialog[] dialog = new AlertDialog[1];
        dialog[0] = dialogAssistant.createPositiveNegativeDialog(this, title, message,
                positiveText, view -> {
                    positiveNegativeDialog = dialog[0];
                    onPositiveDialogClick(this, positiveListener, view);
                },
                negativeText, view -> {
                    positiveNegativeDialog = dialog[0];
                    onNegativeDialogClick(this, negativeListener, view);
                });
        positiveNegativeDialog = dialog[0];
        positiveNegativeDialog.show();
    }

    public static void onPositiveDialogClick(BaseInjectionActivity activity, View.OnClickListener listener, View view) {
        activity.positiveNegativeDialog.dismiss();
        if (listener != null) {
            listener.onClick(view);
        }
    }

    public static void onNegativeDialogClick(BaseInjectionActivity activity, View.OnClickListener listener, View view) {
        activity.positiveNegativeDialog.dismiss();
        if (listener != null) {
            listener.onClick(view);
        }
    }

    public static void handleSessionExpiration(BaseInjectionActivity activity, SessionExpirationBus.ExpirationEvent event) {
        activity.showSessionExpirationDialog();
    }

    public static void handleSessionExpirationError(BaseInjectionActivity activity, Throwable throwable) {
        Timber.e(throwable, "Session expiration stream failed on %s", activity.getClass().getSimpleName());
    }

    /**
     * Reads the outage message from the response the backend sent with its 503 and opens the
     * outage screen with it.
     */
    public static void handleSiteOutageEvent(BaseInjectionActivity activity, SiteOutageBus.OutageEvent event) {
        activity.subscriptionManager.manageActionSubscription(event.getResponse()
                .flatMap(response -> response instanceof Response
                        ? unwrapSiteOutageError(activity, new HttpException((Response<?>) response))
                        : Observable.just(response))
                .onErrorResumeNext(throwable -> unwrapSiteOutageError(activity, throwable))
                .observeOn(activity.mainThreadScheduler.getScheduler())
                .subscribe(response -> OutageActivity.launch(activity, toOutage(response)),
                        throwable -> handleSiteOutageError(activity, throwable)));
    }

    public static Observable<Object> unwrapSiteOutageError(BaseInjectionActivity activity, Throwable throwable) {
        return activity.networkErrorUtility.unwrapError(throwable, Wrapper.class).map(wrapper -> (Object) wrapper);
    }

    /**
     * An outage whose message cannot be read still opens the outage screen, with its default texts.
     */
    public static void handleSiteOutageError(BaseInjectionActivity activity, Throwable throwable) {
        Timber.e(throwable, "Unable to read the site outage message");
        OutageActivity.launch(activity, new Outage());
    }

    private static Outage toOutage(Object response) {
        if (response instanceof Wrapper) {
            List<?> messages = ((Wrapper<?>) response).getMessages();
            if (messages != null && !messages.isEmpty() && messages.get(0) instanceof ResponseMessage) {
                ResponseMessage message = (ResponseMessage) messages.get(0);
                return new Outage(message.title, message.description, message.image,
                        message.code != null ? message.code : OutageContract.CODE_TECHNICAL_DIFFICULTIES);
            }
        }
        return new Outage();
    }
}
