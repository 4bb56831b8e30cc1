/*
 * Shows a tab strip over a pager with a Specials page and an optional Parties page, driven by the
 * presenter. Once the presenter has a menu it calls displaySpecials, which builds a
 * SpecialTabPageAdapter, links it to the TabLayout and asks the presenter back whether Parties
 * should show. The presenter then answers through hidePartiesTab or showPartiesTab. The injected
 * fields must be filled through inject, and the views bound in onViewCreated, before
 * displaySpecials runs; the adapter it creates must exist before either Parties toggle is called.
 */
package com.sollavel.android.bottombar.special;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.sollavel.android.R;
import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.menu.MenuTabFragment;
import com.sollavel.android.menu.promo.PromoContract;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.CustomTextViewHelper;
import com.sollavel.android.views.KeyboardController;
import com.sollavel.android.views.OnPageChangeListenerAdapter;

import javax.inject.Inject;

/**
 * Fragment which displays Specials and Parties tabs as implemented for the bottom bar.
 */
public final class BottomBarSpecialFragment extends MenuTabFragment<BottomBarSpecialContract.Presenter>
    implements BottomBarSpecialContract.View {
    // Static
    public static final Companion Companion = new Companion();
    /**
     * Fully qualified class name, handed out by Companion.getTAG.
     */
    private static final String TAG = BottomBarSpecialFragment.class.getName();

    /**
     * Holder of the static helpers, reached through the Companion field; its private constructor
     * keeps that field's instance the only one.
     */
    public static final class Companion {

        private Companion() {
        }

        public String getTAG() {
            return TAG;
        }

        public BottomBarSpecialFragment newInstance() {
            BottomBarSpecialFragment specialsFragment = new BottomBarSpecialFragment();
            // An empty Bundle is attached so getArguments returns non-null for the new fragment.
            specialsFragment.setArguments(new Bundle());
            return specialsFragment;
        }
    }

    // Instance
    @BindView(R.id.menu_category_view_pager) public ViewPager menuCategoryViewPager;
    /**
     * Both views are assigned by ButterKnife in onViewCreated and stay null until then.
     */
    @BindView(R.id.category_tab_layout) public TabLayout tabLayout;

    @Inject public BounceCop bounceCop;
    @Inject public ImageLoader imageLoader;
    @Inject public BottomBarSpecialContract.Presenter presenter;
    @Inject public PromoContract.Presenter promoPresenter;
    @Inject public KeyboardController keyboardController;

    /**
     * Created in displaySpecials; hidePartiesTab and showPartiesTab dereference it, so they rely
     * on displaySpecials having run first.
     */
    private SpecialTabPageAdapter adapter;

    private final class SpecialsPageChangeListener extends OnPageChangeListenerAdapter {

        @Override public void onPageSelected(int position) {
            // do nothing
        }
    }

    @Override public void inject() {
        // Fills the @Inject fields through the injector; presenter must be set this way before
        // retrieveAssociatedPresenterInstance is asked for it.
        getInjector().inject(this);
    }

    @Override public BottomBarSpecialContract.Presenter retrieveAssociatedPresenterInstance() {
        return presenter;
    }

    @Nullable @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class still runs its own onCreateView, but the view returned comes from the
        // bottom_bar_special_fragment layout.
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.bottom_bar_special_fragment, container, false);
    }

    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FragmentActivity activity = getActivity();
        // Binding happens only while attached to an activity; without it the pager and tab fields
        // stay null, and displaySpecials needs both set.
        if (activity != null) ButterKnife.bind(this, view);
    }

    @Override public void displaySpecials() {
        // getContext can be null when detached, in which case the adapter starts with no tabs at
        // all.
        adapter = new SpecialTabPageAdapter(getContext(), getChildFragmentManager());
        menuCategoryViewPager.setAdapter(adapter);
        // The TabLayout builds one tab per adapter page title and rebuilds its tabs when the
        // adapter reports a data change.
        tabLayout.setupWithViewPager(menuCategoryViewPager);
        menuCategoryViewPager.setCurrentItem(0);
        menuCategoryViewPager.addOnPageChangeListener(new SpecialsPageChangeListener());
        // Fonts are set once the tabs exist; the same call follows each Parties toggle because the
        // tabs are rebuilt then.
        CustomTextViewHelper.setFontOnTabs(tabLayout, CustomTextViewHelper.italianPlateNo2Regular);
        // Asks the presenter to decide Parties visibility now that the adapter exists; the answer
        // arrives as hidePartiesTab or showPartiesTab.
        presenter.checkPartiesTabVisibility();
    }

    @Override public void onVisible() {
        // Passes the localized navigation title together with the fixed label "Specials".
        setCurrentScreenWithMenu(getResources().getString(R.string.navigation_special), "Specials");
    }

    @Override public void hidePartiesTab() {
        // Acts only when the tab is currently shown, so repeated calls trigger no extra adapter
        // refresh or font pass.
        if (adapter.partiesTabShown()) {
            adapter.hidePartiesTab();
            CustomTextViewHelper.setFontOnTabs(tabLayout, CustomTextViewHelper.italianPlateNo2Regular);
        }
    }

    @Override public void showPartiesTab() {
        // Same guard as hidePartiesTab, in the other direction.
        if (!adapter.partiesTabShown()) {
            adapter.showPartiesTab();
            CustomTextViewHelper.setFontOnTabs(tabLayout, CustomTextViewHelper.italianPlateNo2Regular);
        }
    }

    /*
     * Getters / Setters
     */

    public void setPresenter$android_release(BottomBarSpecialContract.Presenter presenter) {
        // These accessors let other code read or replace the injected collaborators and bound
        // views directly.
        this.presenter = presenter;
    }

    public BottomBarSpecialContract.Presenter getPresenter$android_release() {
        return presenter;
    }

    public void setMenuCategoryViewPager$android_release(ViewPager menuCategoryViewPager) {
        this.menuCategoryViewPager = menuCategoryViewPager;
    }

    public ViewPager getMenuCategoryViewPager$android_release() {
        return menuCategoryViewPager;
    }

    public void setBounceCop$android_release(BounceCop bounceCop) {
        this.bounceCop = bounceCop;
    }

    public BounceCop getBounceCop$android_release() {
        return bounceCop;
    }

    public void setTabLayout$android_release(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    public TabLayout getTabLayout$android_release() {
        return tabLayout;
    }

    public void setImageLoader$android_release(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public ImageLoader getImageLoader$android_release() {
        return imageLoader;
    }

    public void setPromoPresenter$android_release(PromoContract.Presenter promotionsPresenter) {
        this.promoPresenter = promotionsPresenter;
    }

    public PromoContract.Presenter getPromoPresenter$android_release() {
        return promoPresenter;
    }

    public void setKeyboardController$android_release(KeyboardController keyboardController) {
        this.keyboardController = keyboardController;
    }

    public KeyboardController getKeyboardController$android_release() {
        return keyboardController;
    }
}
