/*
 * Supplies the pages of the Specials pager from a fixed list of tabs, each carrying a visibility
 * flag. The constructor builds a Specials tab that starts visible and a Parties tab that starts
 * hidden. Every count, page and title lookup works on the visible subset, recomputed on each call.
 * hidePartiesTab and showPartiesTab flip the Parties flag, found by its title, and notify the
 * pager, which then recreates its pages.
 */
package com.sollavel.android.bottombar.special;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import kotlin.jvm.internal.Intrinsics;

import com.sollavel.android.R;
import com.sollavel.android.leanplum.LeanplumVariables;
import com.sollavel.android.menu.parties.PartiesFragment;
import com.sollavel.android.menu.specials.SpecialsListFragment;
import com.sollavel.android.views.pager.Tab;
import com.sollavel.android.views.pager.TabProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Page adapter holding Specials content as implemented for the bottom bar.
 */
public final class SpecialTabPageAdapter extends FragmentStatePagerAdapter {

    public SpecialTabPageAdapter(Context applicationContext, FragmentManager supportFragmentManager) {
        super(requireParam(supportFragmentManager, "supportFragmentManager"));
        this.applicationContext = applicationContext;

        tabList = new ArrayList<>();

        // Specials - always visible
        Resources resources;
        // Without a context or resources no tab is added, so getCount is 0 and partiesTabShown
        // returns false.
        if (applicationContext != null && (resources = applicationContext.getResources()) != null) {

            String specialsTabName = resources.getString(R.string.bottom_bar_specials_tab);
            TabProvider specialsListProvider = new TabProvider() {
                @Override
                public SpecialsListFragment create() {
                    return SpecialsListFragment.newInstance();
                }
            };
            tabList.add(new TabWithVisibility(specialsTabName, specialsListProvider, View.VISIBLE));

            // Parties - hidden until shown explicitly
            String partiesTabName = LeanplumVariables.partiesText;
            TabProvider partiesListProvider = new TabProvider() {
                @Override
                public PartiesFragment create() {
                    return PartiesFragment.Companion.newInstance();
                }
            };
            // Starting as GONE makes getCount 1 until showPartiesTab runs; the title is the
            // partiesText value findPartiesTab later matches, and a null value throws in
            // TabWithVisibility.
            tabList.add(new TabWithVisibility(partiesTabName, partiesListProvider, View.GONE));
        }
    }

    /**
     * Only VISIBLE counts as shown, so GONE and INVISIBLE both hide the tab.
     */
    private static final class TabWithVisibility extends Tab {

        private int visibility;

        public TabWithVisibility(String name, TabProvider tabProvider, int visibility) {
            super(requireParam(name, "name"), requireParam(tabProvider, "tabProvider"));
            this.visibility = visibility;
        }

        public int getVisibility() {
            return visibility;
        }

        public void setVisibility(int visibility) {
            this.visibility = visibility;
        }

        public boolean isVisible() {
            return visibility == View.VISIBLE;
        }
    }

    // Instance
    private final Context applicationContext;
    private final List<TabWithVisibility> tabList;

    /**
     * Builds a new list in tabList order on every call, so positions shift: with both tabs visible
     * Parties is position 1, and with Parties hidden only position 0 exists.
     */
    private List<TabWithVisibility> getVisibleTabs() {
        List<TabWithVisibility> visibleTabs = new ArrayList<>();
        for (TabWithVisibility tab : tabList) {
            if (tab.isVisible()) {
                visibleTabs.add(tab);
            }
        }
        return visibleTabs;
    }

    // From FragmentStatePagerAdapter

    @Override public int getCount() {
        return getVisibleTabs().size();
    }

    @Override public Fragment getItem(int position) {
        // Each call creates a new fragment from the tab's provider; a position outside the visible
        // list throws from List.get.
        return getVisibleTabs().get(position).getTabProvider().create();
    }

    // POSITION_NONE makes the pager recreate its pages whenever the visible tabs change
    @Override public int getItemPosition(@NonNull Object item) {
        return POSITION_NONE;
    }

    @Override public CharSequence getPageTitle(int position) {
        return getVisibleTabs().get(position).getTitle();
    }

    // Custom

    public void hidePartiesTab() {
        TabWithVisibility partiesTab = findPartiesTab();
        if (partiesTab != null) {
            partiesTab.setVisibility(View.GONE);
        }
        // The pager is notified even when no Parties tab was found.
        notifyDataSetChanged();
    }

    public void showPartiesTab() {
        TabWithVisibility partiesTab = findPartiesTab();
        if (partiesTab != null) {
            partiesTab.setVisibility(View.VISIBLE);
        }
        notifyDataSetChanged();
    }

    public boolean partiesTabShown() {
        TabWithVisibility partiesTab = findPartiesTab();
        return partiesTab != null ? partiesTab.isVisible() : false;
    }

    private TabWithVisibility findPartiesTab() {
        // Reads partiesText at call time; if it changed after construction, no tab matches and
        // null is returned.
        return findTabByTitle(LeanplumVariables.partiesText);
    }

    private TabWithVisibility findTabByTitle(String title) {
        for (TabWithVisibility tab : tabList) {
            // Returns the first tab whose title is equal, comparing null-safely.
            if (Intrinsics.areEqual(tab.getTitle(), title)) {
                return tab;
            }
        }
        return null;
    }

    /*
     * Helpers
     */

    @Override public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object fragment) {
        // Commits the pending fragment transaction before the base class updates the primary item.
        finishUpdate(container);
        super.setPrimaryItem(container, position, fragment);
    }

    private static <T> T requireParam(T param, String type) {
        Intrinsics.checkNotNullParameter(param, type);
        return param;
    }
}
