/*
 * Connects a BottomBarHomeFragment to four views inside an inflated layout and later detaches
 * them. The constructor looks up each view by resource id under the given root and writes it
 * straight into the fragment's fields. unbind undoes this exactly once, so construction must come
 * before unbind, and a second unbind call throws.
 */
package com.sollavel.android.bottombar.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.sollavel.android.R;

public final class BottomBarHomeFragment_ViewBinding implements Unbinder {
	/**
	 * Fragment whose fields are filled; it becomes null after unbind, which is how a repeated call
	 * is detected.
	 */
	private BottomBarHomeFragment target;

	@UiThread
	public BottomBarHomeFragment_ViewBinding(BottomBarHomeFragment target, View source) {
		this.target = target;

		target.homeTabsViewPager = Utils.findRequiredViewAsType(source, R.id.menu_category_view_pager, "field 'homeTabsViewPager'", ViewPager2.class);
		target.tabLayout = Utils.findRequiredViewAsType(source, R.id.home_tab_layout, "field 'tabLayout'", TabLayout.class);
		target.timeBasedGreeting = Utils.findRequiredViewAsType(source, R.id.time_based_greeting, "field 'timeBasedGreeting'", TextView.class);
		target.timeBasedGreetingIcon = Utils.findRequiredViewAsType(source, R.id.time_based_greeting_icon, "field 'timeBasedGreetingIcon'", TextView.class);
	}

	@Override
	public void unbind() {
		BottomBarHomeFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.homeTabsViewPager = null;
		target.tabLayout = null;
		target.timeBasedGreeting = null;
		target.timeBasedGreetingIcon = null;
	}
}
