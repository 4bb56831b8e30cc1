/*
 * Binds the fragment's pager and tab layout from a root view, and clears both fields again on
 * unbind.
 */
package com.sollavel.android.bottombar.special;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.sollavel.android.R;

public final class BottomBarSpecialFragment_ViewBinding implements Unbinder {
    private BottomBarSpecialFragment target;

    @UiThread
    public BottomBarSpecialFragment_ViewBinding(BottomBarSpecialFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or has another type; the quoted text
        // names the field in that error.
        target.menuCategoryViewPager = Utils.findRequiredViewAsType(source, R.id.menu_category_view_pager, "field 'menuCategoryViewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.category_tab_layout, "field 'tabLayout'", TabLayout.class);
    }

    @Override
    public void unbind() {
        BottomBarSpecialFragment target = this.target;
        // A second unbind throws, since target is nulled after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.menuCategoryViewPager = null;
        target.tabLayout = null;
    }
}
