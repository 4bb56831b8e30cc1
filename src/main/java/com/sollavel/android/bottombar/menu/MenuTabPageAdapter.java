/*
 * Supplies pager pages for a list of tabs: a home tab added hidden in the constructor, followed by
 * one tab per menu category appended by showMenuCategories. Only tabs whose visibility is
 * View.VISIBLE reach the pager, because getCount, getItem and getPageTitle all index the visible
 * list, rebuilt on each call. The home tab is found by its title from the home_tab string
 * resource. setHomeTabVisibility changes that tab and notifies the pager, and getItemPosition
 * forces every page to be rebuilt so the shifted positions take effect.
 */
package com.sollavel.android.bottombar.menu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.sollavel.android.R;
import com.sollavel.android.home.HomeFragment;
import com.sollavel.android.menu.product.ProductGroupListFragment;
import com.sollavel.android.store.MenuCategory;
import com.sollavel.android.views.pager.Tab;
import com.sollavel.android.views.pager.TabProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class MenuTabPageAdapter extends FragmentStatePagerAdapter {
    /**
     * Holds all tabs, hidden ones included, with the home tab first; visible pager positions
     * follow this order.
     */
    private final List<TabWithVisibility> tabList;
    private final Context context;

    public final Context getContext() {
        return this.context;
    }

    public int getCount() {
        // For example, a hidden home tab plus three categories gives 3, and showing the home tab
        // gives 4.
        return this.getVisibleTabs().size();
    }

    public Fragment getItem(int position) {
        // A new fragment is built by the tab's provider; with the home tab shown, position 0 is
        // home and category i sits at position i + 1.
        Fragment fragment = (this.getVisibleTabs().get(position)).getTabProvider().create();
        Intrinsics.checkNotNullExpressionValue(fragment, "getVisibleTabs()[position].tabProvider.create()");
        return fragment;
    }

    public int getItemPosition(Object item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Every page is dropped and recreated on notifyDataSetChanged, which is needed because
        // toggling the home tab shifts all positions.
        return POSITION_NONE;
    }


    public CharSequence getPageTitle(int position) {
        String title = this.getVisibleTabs().get(position).getTitle();
        Intrinsics.checkNotNullExpressionValue(title, "getVisibleTabs()[position].title");
        return title;
    }

    public void setPrimaryItem(ViewGroup container, int position, Object fragment) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Commits any pending fragment transaction before the superclass marks the primary item.
        this.finishUpdate(container);
        super.setPrimaryItem(container, position, fragment);
    }

    public final void showMenuCategories(List<? extends MenuCategory> menuCategories) {
        Intrinsics.checkNotNullParameter(menuCategories, "menuCategories");
        // Counts each category's position in menuCategories; the overflow check throws if the
        // count wraps past Integer.MAX_VALUE.
        int i = 0;

        for (Object item : menuCategories) {
            int index = i++;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            final MenuCategory category = (MenuCategory) item;
            // New tabs are appended after the existing ones and earlier category tabs are not
            // removed, so each call adds another set.
            List<MenuTabPageAdapter.TabWithVisibility> tabs = this.tabList;
            String name = category.getName();
            Intrinsics.checkNotNullExpressionValue(name, "item.name");

            // Captured per iteration, so each fragment gets its index in menuCategories, not its
            // pager position; the third category gets 2 whether or not the home tab is shown.
            final int categoryIndex = index;
            TabProvider categoryProvider = new TabProvider() {
                public final Fragment create() {
                    return ProductGroupListFragment.newInstance(categoryIndex);
                }
            };
            // Category tabs are always shown.
            tabs.add(new MenuTabPageAdapter.TabWithVisibility(name, categoryProvider, View.VISIBLE));
        }

        // Makes the pager query the count and pages again.
        this.notifyDataSetChanged();
    }

    @VisibleForTesting
    public final int getHomeTabIndex() {
        // Returns -1 when the home tab is hidden, because indexOf searches only visible tabs; a
        // category named like the home tab cannot be matched instead, since the home tab is first
        // in tabList.
        List<MenuTabPageAdapter.TabWithVisibility> visibleTabs = this.getVisibleTabs();
        String homeTabTitle = this.context.getResources().getString(R.string.home_tab);
        Intrinsics.checkNotNullExpressionValue(homeTabTitle, "context.resources.getString(R.string.home_tab)");
        MenuTabPageAdapter.TabWithVisibility homeTab = this.findTabByTitle(homeTabTitle);
        return CollectionsKt.indexOf(visibleTabs, homeTab);
    }

    public final void setHomeTabVisibility(int visibility) {
        MenuTabPageAdapter.TabWithVisibility homeTab = this.findHomeTab();
        // The constructor always adds the home tab, so it is normally found; the pager is notified
        // either way.
        if (homeTab != null) {
            homeTab.setVisibility(visibility);
        }

        this.notifyDataSetChanged();
    }

    private final MenuTabPageAdapter.TabWithVisibility findHomeTab() {
        String homeTabTitle = this.context.getResources().getString(R.string.home_tab);
        Intrinsics.checkNotNullExpressionValue(homeTabTitle, "context.resources.getString(R.string.home_tab)");
        return this.findTabByTitle(homeTabTitle);
    }

    /**
     * Returns the first tab with an equal title, or null if none matches; areEqual also compares
     * null titles without throwing.
     */
    private final MenuTabPageAdapter.TabWithVisibility findTabByTitle(String tabTitle) {
        Iterator iterator = this.tabList.iterator();
        while (iterator.hasNext()) {
            MenuTabPageAdapter.TabWithVisibility tab = (MenuTabPageAdapter.TabWithVisibility) iterator.next();
            if (Intrinsics.areEqual(tab.getTitle(), tabTitle)) {
                return tab;
            }
        }
        return null;
    }

    /**
     * Builds a new filtered list on each call, so every pager query costs a pass over all tabs.
     */
    private final List<MenuTabPageAdapter.TabWithVisibility> getVisibleTabs() {
        Iterable originalList = this.tabList;
        Collection filteredList = new ArrayList();
        Iterator iterator = originalList.iterator();

        Object element;
        while (iterator.hasNext()) {
            element = iterator.next();
            if (((MenuTabPageAdapter.TabWithVisibility) element).isVisible()) {
                filteredList.add(element);
            }
        }

        return (List) filteredList;
    }

    public MenuTabPageAdapter(FragmentManager supportFragmentManager, Context context) {
        super(supportFragmentManager);
        this.context = context;
        this.tabList = new ArrayList<>();
        // This title is also the lookup key that findHomeTab and getHomeTabIndex use.
        String homeTabTitle = this.context.getResources().getString(R.string.home_tab);
        Intrinsics.checkNotNullExpressionValue(homeTabTitle, "context.resources.getString(R.string.home_tab)");
        TabProvider homeProvider = new TabProvider() {
            public final Fragment create() {
                return HomeFragment.Companion.newInstance();
            }
        };

        // The home tab stays hidden until setHomeTabVisibility shows it.
        this.tabList.add(new MenuTabPageAdapter.TabWithVisibility(homeTabTitle, homeProvider, View.GONE));
    }

    /**
     * Adds a View visibility constant to a tab; only VISIBLE counts as shown, so INVISIBLE and
     * GONE both keep a tab out of the pager.
     */
    private static final class TabWithVisibility extends Tab {
        private int visibility;

        public final int getVisibility() {
            return this.visibility;
        }

        public final void setVisibility(int visibility) {
            this.visibility = visibility;
        }

        public final boolean isVisible() {
            return this.visibility == android.view.View.VISIBLE;
        }

        public TabWithVisibility(String title, TabProvider tabProvider, int visibility) {
            super(title, tabProvider);
            this.visibility = visibility;
        }
    }
}
