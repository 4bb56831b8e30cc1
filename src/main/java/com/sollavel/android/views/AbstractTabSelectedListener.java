/*
 * Tab listener with empty selected, unselected and reselected callbacks; a subclass overrides only
 * the events it reacts to.
 */
package com.sollavel.android.views;

import com.google.android.material.tabs.TabLayout;

public abstract class AbstractTabSelectedListener implements TabLayout.OnTabSelectedListener {

	@Override
	public void onTabSelected(TabLayout.Tab tab) {

	}

	@Override
	public void onTabUnselected(TabLayout.Tab tab) {

	}

	@Override
	public void onTabReselected(TabLayout.Tab tab) {

	}

}
