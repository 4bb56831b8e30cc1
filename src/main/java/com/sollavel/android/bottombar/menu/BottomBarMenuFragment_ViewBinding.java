/*
 * Connects the fragment's five @BindView fields to views in its inflated layout and later clears
 * them. The constructor looks up each id in the source view and assigns it, and unbind sets those
 * fields and its own target reference back to null, so unbind works only once.
 */
package com.sollavel.android.bottombar.menu;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.sollavel.android.R;

public final class BottomBarMenuFragment_ViewBinding implements Unbinder
{
    private BottomBarMenuFragment target;

    @UiThread
    public BottomBarMenuFragment_ViewBinding(BottomBarMenuFragment target, View source)
    {
        this.target = target;

        // findRequiredView throws when the id is not found; the AsType variants used below also
        // throw if the view has a different class.
        target.marqueeImagesContainer = Utils.findRequiredView(source, R.id.marquee_images_container, "field 'marqueeImagesContainer'");
        target.marqueeViewPager = Utils.findRequiredViewAsType(source, R.id.marquee_image_view_pager, "field 'marqueeViewPager'", ViewPager.class);
        target.menuCategoryViewPager = Utils.findRequiredViewAsType(source, R.id.menu_category_view_pager, "field 'menuCategoryViewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.category_tab_layout, "field 'tabLayout'", TabLayout.class);
        target.timeBasedGreeting = Utils.findRequiredViewAsType(source, R.id.time_based_greeting, "field 'timeBasedGreeting'", TextView.class);
    }

    @Override
    public void unbind()
    {
        BottomBarMenuFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.marqueeImagesContainer = null;
        target.marqueeViewPager = null;
        target.menuCategoryViewPager = null;
        target.tabLayout = null;
        target.timeBasedGreeting = null;
    }
}
