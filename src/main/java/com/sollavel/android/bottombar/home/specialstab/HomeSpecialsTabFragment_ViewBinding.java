/*
 * Binds the specials list and the tab layout of a HomeSpecialsTabFragment, and nulls them together
 * with the fragment reference in unbind, which throws when repeated.
 */
package com.sollavel.android.bottombar.home.specialstab;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.sollavel.android.R;

public final class HomeSpecialsTabFragment_ViewBinding implements Unbinder {
	private HomeSpecialsTabFragment target;

	@UiThread
	public HomeSpecialsTabFragment_ViewBinding(HomeSpecialsTabFragment target, View source) {
		this.target = target;

		// specialsRecyclerView reads the view with id menu_category_recycler_view, the same id the
		// menu tab binds as its category list, so the specials fragment reuses that layout id.
		target.specialsRecyclerView = Utils.findRequiredViewAsType(source, R.id.menu_category_recycler_view, "field 'specialsRecyclerView'", RecyclerView.class);
		target.tabLayout = Utils.findRequiredViewAsType(source, R.id.category_tab_layout, "field 'tabLayout'", TabLayout.class);
	}

	@Override
	public void unbind() {
		HomeSpecialsTabFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.specialsRecyclerView = null;
		target.tabLayout = null;
	}
}
