/*
 * Shows the menu screen: a pager of marquee cards above a tab strip of menu categories, with a
 * greeting line that replaces the marquee when the home tab is enabled. The contract's view
 * methods use the views bound in onViewCreated, so they need binding to have run first.
 * displayMenuCategories creates the category adapter that enableHomeTab and disableHomeTab later
 * adjust, and flipToNextMarquee advances the pager that displayMarqueeData filled. The
 * $android_release accessors follow Kotlin lateinit rules, throwing while a field is unset, and
 * Companion supplies the tag and a factory.
 */
package com.sollavel.android.bottombar.menu;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.sollavel.android.R;
import com.sollavel.android.bottombar.menu.BottomBarMenuContract.Presenter;
import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.leanplum.LeanplumVariables;
import com.sollavel.android.menu.MenuTabFragment;
import com.sollavel.android.menu.marquee.MarqueePagerAdapter;
import com.sollavel.android.menu.marquee.MarqueeView;
import com.sollavel.android.menu.promo.PromoContract;
import com.sollavel.android.store.MarqueeData;
import com.sollavel.android.store.MenuCategory;
import com.sollavel.android.utils.StringsUtil;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.CustomTextViewHelper;
import com.sollavel.android.views.KeyboardController;
import com.sollavel.android.views.OnPageChangeListenerAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class BottomBarMenuFragment extends MenuTabFragment<Presenter> implements BottomBarMenuContract.View
{
    /**
     * Single shared instance giving static-style access to the tag and to newInstance.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * The fully qualified class name, exposed through Companion.getTAG.
     */
    private static final String TAG = BottomBarMenuFragment.class.getName();
    /**
     * These five view fields are filled by ButterKnife.bind in onViewCreated and set back to null
     * by the generated binding's unbind, so they are null outside that span.
     */
    @BindView(R.id.marquee_images_container)
    public android.view.View marqueeImagesContainer;
    @BindView(R.id.marquee_image_view_pager)
    public ViewPager marqueeViewPager;
    @BindView(R.id.menu_category_view_pager)
    public ViewPager menuCategoryViewPager;
    @BindView(R.id.category_tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.time_based_greeting)
    public TextView timeBasedGreeting;
    /**
     * These five fields are written by BottomBarMenuFragment_MembersInjector when inject runs and
     * stay null until then.
     */
    @Inject
    public BounceCop bounceCop;
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public KeyboardController keyboardController;
    @Inject
    public Presenter presenter;
    @Inject
    public PromoContract.Presenter promoPresenter;
    /**
     * Null until displayMenuCategories runs with a non-null context, which is why both home-tab
     * methods check it before use.
     */
    private MenuTabPageAdapter menuTabPageAdapter;

    public BottomBarMenuFragment()
    {
    }

    @Override
    public void disableHomeTab()
    {
        // Marquee and greeting are shown in turn: here the marquee is visible and the greeting
        // gone, and enableHomeTab does the reverse.
        marqueeImagesContainer.setVisibility(android.view.View.VISIBLE);
        timeBasedGreeting.setVisibility(android.view.View.GONE);
        if (null != menuTabPageAdapter)
        {
            menuTabPageAdapter.setHomeTabVisibility(android.view.View.GONE);
        }

        // The tab font is reapplied after every change to the category tabs, as in
        // displayMenuCategories and enableHomeTab.
        CustomTextViewHelper.setFontOnTabs(tabLayout, CustomTextViewHelper.italianPlateNo2Regular);
    }

    @Override
    public void displayMarqueeData(@Nullable List<MarqueeData> marqueeDatumList)
    {
        // A null list changes nothing: the existing marquee adapter and the container's visibility
        // stay as they were.
        if (marqueeDatumList == null)
        {
            return;
        }

        // An empty list hides the container but still installs an empty adapter below, which makes
        // flipToNextMarquee do nothing.
        marqueeImagesContainer.setVisibility(marqueeDatumList.isEmpty() ? android.view.View.GONE : android.view.View.VISIBLE);

        final List<MarqueeView> marqueeViews = new ArrayList<>();

        for (final MarqueeData marqueeData : marqueeDatumList)
        {
            // Each item gets its own MarqueeView, all sharing the injected image loader and promo
            // presenter.
            final MarqueeView marqueeView = new MarqueeView(getContext(), imageLoader, promoPresenter);
            marqueeView.showMarquee(marqueeData);
            marqueeViews.add(marqueeView);
        }

        final MarqueePagerAdapter marqueePagerAdapter = new MarqueePagerAdapter(marqueeViews);

        marqueeViewPager.setAdapter(marqueePagerAdapter);
        // One offscreen page per item keeps every marquee view attached, e.g. 4 items give a limit
        // of 4; for an empty list ViewPager raises a limit below 1 to its default of 1.
        marqueeViewPager.setOffscreenPageLimit(marqueeDatumList.size());
    }

    @Override
    public void displayMenuCategories(List<? extends MenuCategory> menuCategories)
    {
        final Context context = getContext();
        // Without a context nothing happens, so the tabs and menuTabPageAdapter keep their
        // previous state.
        if (context != null)
        {
            final FragmentManager childFragmentManager = getChildFragmentManager();
            // A new adapter is built on every call and replaces the one the home-tab methods
            // adjust.
            menuTabPageAdapter = new MenuTabPageAdapter(childFragmentManager, context);
            menuCategoryViewPager.setAdapter(menuTabPageAdapter);

            // setupWithViewPager builds the tabs from the pager's adapter, so the adapter has to
            // be set on the pager first.
            tabLayout.setupWithViewPager(menuCategoryViewPager);
            menuCategoryViewPager.setCurrentItem(0);
            // Each call adds another listener to the pager; the listener's onPageSelected does
            // nothing.
            menuCategoryViewPager.addOnPageChangeListener(new MenuPageChangeListener());

            if (null != menuTabPageAdapter)
            {
                // The categories reach the adapter only after it is attached to both the pager and
                // the tab layout.
                menuTabPageAdapter.showMenuCategories(menuCategories);
            }

            CustomTextViewHelper.setFontOnTabs(tabLayout, CustomTextViewHelper.italianPlateNo2Regular);
        }
    }

    @Override
    public void enableHomeTab(int timeBasedGreeting, String firstName)
    {
        // The marquee is hidden; the greeting takes its place only when the
        // LeanplumVariables.enableHomeScreenGreeting flag is on.
        marqueeImagesContainer.setVisibility(android.view.View.GONE);
        if (LeanplumVariables.enableHomeScreenGreeting)
        {
            this.timeBasedGreeting.setVisibility(android.view.View.VISIBLE);
            // The parameter timeBasedGreeting is a string resource id that shadows the field,
            // hence this. for the TextView; a blank or null name shows the greeting alone,
            // otherwise "greeting, name", e.g. resource text "Hi" with name "Sam" gives "Hi, Sam".
            this.timeBasedGreeting.setText(StringsUtil.isNullOrBlank(firstName) ? getString(timeBasedGreeting) : String.format("%s, %s", getString(timeBasedGreeting), firstName));
        }
        else
        {
            this.timeBasedGreeting.setVisibility(android.view.View.GONE);
        }

        if (null != menuTabPageAdapter)
        {
            menuTabPageAdapter.setHomeTabVisibility(android.view.View.VISIBLE);
        }

        CustomTextViewHelper.setFontOnTabs(tabLayout, CustomTextViewHelper.italianPlateNo2Regular);
    }

    @Override
    public void flipToNextMarquee()
    {
        final PagerAdapter adapter = marqueeViewPager.getAdapter();
        // An absent or empty adapter makes this a no-op, which also keeps the modulo below from
        // dividing by zero.
        if (adapter != null && adapter.getCount() > 0)
        {
            // Wraps around to the first marquee after the last one
            final int nextIndex = (marqueeViewPager.getCurrentItem() + 1) % adapter.getCount();
            // With 3 marquees on index 2, (2 + 1) % 3 gives 0; on index 0 it gives 1.
            marqueeViewPager.setCurrentItem(nextIndex);
        }
    }
    @Override
    public void inject()
    {
        // Fills the @Inject fields through the injector from getInjector; it has to run before
        // presenter or any other injected field is read.
        getInjector().inject(this);
    }

    @SuppressWarnings("DesignForExtension")
    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // The base class's returned view is ignored; this fragment's own layout is inflated
        // instead.
        super.onCreateView(inflater, container, savedInstanceState);

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final android.view.View view = inflater.inflate(R.layout.bottom_bar_menu_fragment, container, false);

        return view;
    }

    @SuppressWarnings("DesignForExtension")
    @Override
    public void onViewCreated(android.view.View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        final FragmentActivity activity = getActivity();
        // Binding is skipped when the fragment has no activity, which leaves every @BindView field
        // null.
        if (activity != null)
        {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onVisible()
    {
        // Reports the screen using the navigation_menu string resource as the title, together with
        // the fixed name "Menu".
        setCurrentScreenWithMenu(getResources().getString(R.string.navigation_menu), "Menu");
    }

    @Override
    public Presenter retrieveAssociatedPresenterInstance()
    {
        // Hands the injected presenter to the base class; it is null if inject has not run yet.
        return presenter;
    }

    /**
     * Each of these getters throws Kotlin's UninitializedPropertyAccessException naming the field
     * while the field is null, instead of returning null.
     */
    public final BounceCop getBounceCop$android_release()
    {
        final BounceCop bounceCop = this.bounceCop;
        if (bounceCop == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("bounceCop");
        }
        return bounceCop;
    }

    public final ImageLoader getImageLoader$android_release()
    {
        final ImageLoader imageLoader = this.imageLoader;
        if (imageLoader == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
        }
        return imageLoader;
    }

    public final KeyboardController getKeyboardController$android_release()
    {
        final KeyboardController keyboardController = this.keyboardController;
        if (keyboardController == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("keyboardController");
        }
        return keyboardController;
    }

    public final android.view.View getMarqueeImagesContainer$android_release()
    {
        final android.view.View marqueeImagesContainer = this.marqueeImagesContainer;
        if (marqueeImagesContainer == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("marqueeImagesContainer");
        }
        return marqueeImagesContainer;
    }

    public final ViewPager getMarqueeViewPager$android_release()
    {
        final ViewPager marqueeViewPager = this.marqueeViewPager;
        if (marqueeViewPager == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("marqueeViewPager");
        }
        return marqueeViewPager;
    }

    public final ViewPager getMenuCategoryViewPager$android_release()
    {
        final ViewPager menuCategoryViewPager = this.menuCategoryViewPager;
        if (menuCategoryViewPager == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("menuCategoryViewPager");
        }
        return menuCategoryViewPager;
    }

    public final Presenter getPresenter$android_release()
    {
        final Presenter presenter = this.presenter;
        if (presenter == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        return presenter;
    }

    public final PromoContract.Presenter getPromoPresenter$android_release()
    {
        final PromoContract.Presenter promoPresenter = this.promoPresenter;
        if (promoPresenter == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("promoPresenter");
        }
        return promoPresenter;
    }

    public final TabLayout getTabLayout$android_release()
    {
        final TabLayout tabLayout = this.tabLayout;
        if (tabLayout == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
        }
        return tabLayout;
    }

    public final TextView getTimeBasedGreeting$android_release()
    {
        final TextView timeBasedGreeting = this.timeBasedGreeting;
        if (timeBasedGreeting == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("timeBasedGreeting");
        }
        return timeBasedGreeting;
    }

    /**
     * These setters assign with no null check, so passing null makes the matching getter throw
     * again.
     */
    public final void setBounceCop$android_release(BounceCop bounceCop)
    {
        this.bounceCop = bounceCop;
    }

    public final void setImageLoader$android_release(ImageLoader imageLoader)
    {
        this.imageLoader = imageLoader;
    }

    public final void setKeyboardController$android_release(KeyboardController keyboardController)
    {
        this.keyboardController = keyboardController;
    }

    public final void setMarqueeImagesContainer$android_release(android.view.View marqueeImagesContainer)
    {
        this.marqueeImagesContainer = marqueeImagesContainer;
    }

    public final void setMarqueeViewPager$android_release(ViewPager marqueeViewPager)
    {
        this.marqueeViewPager = marqueeViewPager;
    }

    public final void setMenuCategoryViewPager$android_release(ViewPager menuCategoryViewPager)
    {
        this.menuCategoryViewPager = menuCategoryViewPager;
    }

    public final void setPresenter$android_release(Presenter presenter)
    {
        this.presenter = presenter;
    }

    public final void setPromoPresenter$android_release(PromoContract.Presenter promoPresenter)
    {
        this.promoPresenter = promoPresenter;
    }

    public final void setTabLayout$android_release(TabLayout tabLayout)
    {
        this.tabLayout = tabLayout;
    }

    public final void setTimeBasedGreeting$android_release(TextView timeBasedGreeting)
    {
        this.timeBasedGreeting = timeBasedGreeting;
    }

    /**
     * The listener attached to the category pager by displayMenuCategories; selecting a page has
     * no effect.
     */
    private final class MenuPageChangeListener extends OnPageChangeListenerAdapter
    {
        public MenuPageChangeListener()
        {
            super();
        }

        @Override
        public void onPageSelected(int position)
        {
        }
    }

    public static final class Companion
    {
        private Companion()
        {
        }

        /**
         * The marker argument is ignored and only picks this constructor; the static Companion
         * field passes null.
         */
        public Companion(DefaultConstructorMarker constructorMarker)
        {
            this();
        }

        public final String getTAG()
        {
            return BottomBarMenuFragment.TAG;
        }

        public final BottomBarMenuFragment newInstance()
        {
            // An empty arguments Bundle is attached so that getArguments on a new instance is not
            // null.
            final BottomBarMenuFragment fragment = new BottomBarMenuFragment();
            fragment.setArguments(new Bundle());
            return fragment;
        }
    }
}
