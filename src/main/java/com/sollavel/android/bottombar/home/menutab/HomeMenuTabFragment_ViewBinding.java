/*
 * Binds the category list and the tab layout of a HomeMenuTabFragment by id under the given root.
 * unbind clears both fields and the fragment reference, and it may run only once.
 */
package com.sollavel.android.bottombar.home.menutab;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.sollavel.android.R;

public final class HomeMenuTabFragment_ViewBinding implements Unbinder {
	private HomeMenuTabFragment target;

	@UiThread
	public HomeMenuTabFragment_ViewBinding(HomeMenuTabFragment target, View source) {
		this.target = target;

		// These two ids are the same ones HomeSpecialsTabFragment_ViewBinding looks up, so both
		// fragments expect a layout that provides them.
		target.menuCategoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.menu_category_recycler_view, "field 'menuCategoryRecyclerView'", RecyclerView.class);
		target.tabLayout = Utils.findRequiredViewAsType(source, R.id.category_tab_layout, "field 'tabLayout'", TabLayout.class);
	}

	@Override
	public void unbind() {
		HomeMenuTabFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.menuCategoryRecyclerView = null;
		target.tabLayout = null;
	}
}
