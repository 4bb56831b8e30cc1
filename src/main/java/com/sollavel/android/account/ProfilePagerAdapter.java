/*
 * Backs a four-tab profile pager whose fragments are all built once in the constructor, so each
 * page request returns the same instance instead of creating a new one. The order of the list
 * fixes each tab's position: account dashboard, locations, payment methods, then communication
 * preferences. getPageTitle maps those same positions to string resources on its own, so the list
 * and the title switch must be reordered together. clear walks the list to release each page from
 * a container.
 */
package com.sollavel.android.account;

import android.content.res.Resources;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sollavel.android.R;
import com.sollavel.android.account.communication.CommunicationPreferencesFragment;
import com.sollavel.android.account.locations.LocationManagementFragment;
import com.sollavel.android.account.payment.ProfilePaymentMethodsFragment;
import com.sollavel.android.menu.dashboard.DashboardFragment;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for managing tabs in the ViewPager for show profile information that includes multiple
 * tabs like Account, Payment, Location, etc.
 *
 */
public final class ProfilePagerAdapter extends FragmentPagerAdapter {

    /**
     * Matches the payment-methods fragment's position in tabList and the payment title case;
     * reordering the list without updating this constant sends callers to the wrong tab.
     */
    public static final int PAYMENT_TAB_INDEX = 2;
    public static final Companion Companion = new Companion(null);

    private final Resources resources;
    private final List<Fragment> tabList;

    public ProfilePagerAdapter(final Resources resources, final FragmentManager supportFragmentManager, final String path) {
        super(supportFragmentManager);
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(supportFragmentManager, "supportFragmentManager");
        Intrinsics.checkNotNullParameter(path, "path");

        this.resources = resources;
        // Only the dashboard receives the path argument; the list is built eagerly, so all four
        // fragments exist before any page is shown and getCount always returns 4.
        this.tabList = CollectionsKt.listOf(
                DashboardFragment.Companion.newInstance(path),
                LocationManagementFragment.Companion.newInstance(),
                ProfilePaymentMethodsFragment.Companion.newInstance(),
                CommunicationPreferencesFragment.Companion.newInstance()
        );
    }

    @Override @NonNull
    public final CharSequence getPageTitle(final int pos) {
        String title;

        // Position 3, where the communication-preferences fragment sits, and any other index not
        // matched above fall through to the settings title.
        switch (pos) {
            case 0: {
                @NonNull final String string = this.resources.getString(R.string.account_tab_title);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.account_tab_title)");
                title = string;
                break;
            }
            case 1: {
                @NonNull final String string = this.resources.getString(R.string.locations_tab_title);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.locations_tab_title)");
                title = string;
                break;
            }
            case PAYMENT_TAB_INDEX: {
                @NonNull final String string = this.resources.getString(R.string.payments_tab_title);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.payments_tab_title)");
                title = string;
                break;
            }
            default: {
                @NonNull final String string = this.resources.getString(R.string.settings_tab_title);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.settings_tab_title)");
                title = string;
                break;
            }
        }

        return title;
    }

    @Override @NonNull
    public final Fragment getItem(final int pos) {
        // Returns the prebuilt instance; a position outside 0 to 3 makes the list throw
        // IndexOutOfBoundsException.
        return this.tabList.get(pos);
    }

    @Override
    public final int getCount() {
        return this.tabList.size();
    }

    public final void clear(@NonNull final ViewGroup container) {
        Intrinsics.checkNotNullParameter(container, "container");

        int tabIndex = 0;
        for (Object fragment : tabList) {
            // pos takes the value before the increment, so positions run 0, 1, 2, 3 in list order;
            // the negative check only trips if the counter wraps past Integer.MAX_VALUE.
            int pos = tabIndex++;
            if (pos < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            destroyItem(container, pos, (Fragment) fragment);
        }
    }

    /**
     * Holds no state or methods; the public constructor ignores its marker argument and delegates
     * to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
