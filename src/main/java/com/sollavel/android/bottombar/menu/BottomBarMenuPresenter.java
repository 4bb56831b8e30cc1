/*
 * Drives a bottom-bar menu view from the menu that MenuRepository holds. setView caches that menu,
 * shows its marquee data and categories, and either enables the home tab with a greeting and the
 * customer's first name or disables it. viewResumed, only when the home screen flag is off, starts
 * a refresher if any marquee deal is no longer valid and starts a flipper when there are at least
 * two marquees. viewPaused stops both. The two runnables reschedule themselves on the shared
 * Handler, so setView must run first for resume to find a menu.
 */
package com.sollavel.android.bottombar.menu;

import android.os.Handler;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.sollavel.android.app.TimeHelper;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.deal.DealModel;
import com.sollavel.android.leanplum.LeanplumVariables;
import com.sollavel.android.menu.Menu;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.menu.MenuTransformer;
import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.MarqueeData;
import com.sollavel.android.store.StoreRepository;

import java.util.List;

import timber.log.Timber;

public final class BottomBarMenuPresenter extends BasePresenter<BottomBarMenuContract.View> implements BottomBarMenuContract.Presenter {

    private final MenuRepository menuRepository;
    private final MainThreadScheduler mainThreadScheduler;
    private final Handler handler;
    private final StoreRepository storeRepository;
    final MenuTransformer menuTransformer;
    private final CustomerRepository customerRepository;
    private final TimeHelper timeHelper;
    private final MarqueeFlipper marqueeFlipper;
    private final MarqueeRefresher marqueeRefresher;

    /**
     * Set only in setView; when the repository returns null, resume starts nothing and
     * refreshHeroForms does nothing.
     */
    private Menu menu;

    public BottomBarMenuPresenter(
            SubscriptionManager subscriptionManager,
            MenuRepository menuRepository,
            MainThreadScheduler mainThreadScheduler,
            Handler handler,
            StoreRepository storeRepository,
            MenuTransformer menuTransformer,
            TimeHelper timeHelper,
            CustomerRepository customerRepository
    ) {
        super(subscriptionManager);
        this.menuRepository = menuRepository;
        this.mainThreadScheduler = mainThreadScheduler;
        this.handler = handler;
        this.storeRepository = storeRepository;
        this.menuTransformer = menuTransformer;
        this.timeHelper = timeHelper;
        this.customerRepository = customerRepository;
        this.marqueeFlipper = new MarqueeFlipper();
        this.marqueeRefresher = new MarqueeRefresher();
    }

    @Override
    public void setView(BottomBarMenuContract.View view) {
        super.setView(view);
        menu = menuRepository.getMenu();

        if (menu != null) {
            view.displayMarqueeData(menu.getMarqueeDatas());
            view.displayMenuCategories(menu.getMenuCategories());
        }

        if (LeanplumVariables.enableHomeScreen) {
            // Assumes a current customer model exists whenever the home screen flag is on.
            view.enableHomeTab(timeHelper.getGreetingOfTheDay(), customerRepository.getCurrentCustomerModel().getFirstName());
        } else {
            view.disableHomeTab();
        }
    }

    @Override
    public void viewPaused() {
        // Removing the pending callbacks ends both self-rescheduling loops; without this they
        // would keep posting to the handler while the view is paused.
        marqueeFlipper.stop$android_release();
        marqueeRefresher.stop$android_release();
    }

    @Override
    public void viewResumed() {
        // With the home screen enabled, neither flipping nor hero refreshing runs.
        if (!LeanplumVariables.enableHomeScreen) {
            if (menu != null) {
                List<MarqueeData> marqueeDatas = menu.getMarqueeDatas();
                if (marqueeDatas != null) {
                    for (MarqueeData marqueeData : marqueeDatas) {
                        if (marqueeData.getDealId() != null) {
                            DealModel deal = menu.getDeal(marqueeData.getDealId());
                            // Validity is checked in the latest store's time zone; one invalid
                            // deal is enough, and because start removes any pending run first,
                            // several invalid deals still leave a single scheduled refresh.
                            if (deal != null && !deal.isCurrentlyValid(storeRepository.getLatestStoreModel().getTimeZone())) {
                                marqueeRefresher.start$android_release();
                            }
                        }
                    }
                }
            }
            // For example, two marquees give size 2 and start flipping, while one marquee or a
            // null list gives no flipping.
            int marqueeDataSize = (menu != null && menu.getMarqueeDatas() != null) ? menu.getMarqueeDatas().size() : 0;
            if (marqueeDataSize > 1) {
                marqueeFlipper.start$android_release();
            }
        }
    }


    private void refreshHeroForms() {
        // The local copy keeps the callback tied to the menu the request was made for, even if the
        // field changes later.
        final Menu menu = this.menu;
        if (menu != null) {
            manageViewSubscription(storeRepository.refreshHeroForms(menu.getStoreId())
                    .observeOn(mainThreadScheduler.getScheduler())
                    .subscribe(storeHeroFormWrapper -> {
                        if (storeHeroFormWrapper.getData() != null) {
                            getView().displayMarqueeData(menu.refreshMarqueeDatas(menuTransformer, storeHeroFormWrapper.getData()));
                        }
                    }, e -> Timber.e(e, "Failed to Fetch Hero info")));
        }
    }

    /**
     * Runs refreshHeroForms once right after start, then again every heroRefreshInterval
     * milliseconds, reading that interval anew on each run.
     */
    public final class MarqueeRefresher implements Runnable {

        @Override
        public void run() {
            refreshHeroForms();
            // The next run is posted as soon as the request is issued, not when it completes, so
            // the interval is measured between request starts.
            handler.postDelayed(this, LeanplumVariables.heroRefreshInterval);
        }

        public final void start$android_release() {
            handler.removeCallbacks(this);
            // Removing first stops a second start from adding a parallel loop; a delay of 0 runs
            // on the handler's next pass.
            handler.postDelayed(this, 0);
        }

        public final void stop$android_release() {
            handler.removeCallbacks(this);
        }
    }

    /**
     * Unlike the refresher, the first flip waits a full delay: start at 0 ms, flips at 6000 ms,
     * 12000 ms and so on until stopped.
     */
    public final class MarqueeFlipper implements Runnable {

        @Override
        public void run() {
            getView().flipToNextMarquee();
            handler.postDelayed(this, MARQUEE_FLIP_DELAY_MS);
        }

        public final void start$android_release() {
            handler.removeCallbacks(this);
            handler.postDelayed(this, MARQUEE_FLIP_DELAY_MS);
        }

        public final void stop$android_release() {
            handler.removeCallbacks(this);
        }
    }

    public final CustomerRepository getCustomerRepository() {
        return customerRepository;
    }

    public final TimeHelper getTimeHelper() {
        return timeHelper;
    }

    /**
     * 6000 ms, so each marquee stays on screen for six seconds.
     */
    public static final long MARQUEE_FLIP_DELAY_MS = 6000;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
