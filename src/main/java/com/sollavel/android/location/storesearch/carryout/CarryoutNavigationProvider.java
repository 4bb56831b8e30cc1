/*
 * Adapts one untyped target either to a view provider or to a bottom navigation listener. Which
 * role works depends on the target's runtime type, because each method casts it differently.
 */
package com.sollavel.android.location.storesearch.carryout;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sollavel.android.menu.MenuActivity;
import com.sollavel.android.mvp.ViewProvider;

public final class CarryoutNavigationProvider implements ViewProvider, BottomNavigationView.OnNavigationItemSelectedListener {
    public final Object target;

    public CarryoutNavigationProvider(Object target) {
        this.target = target;
    }

    /**
     * A non-null target that is not this presenter, such as the MenuActivity, fails the cast with
     * ClassCastException.
     */
    public final Object getView() {
        return CarryoutZipCodeSearchPresenter.provideView((CarryoutZipCodeSearchPresenter) this.target);
    }

    /**
     * Returns the activity's answer to whether the selection was handled.
     */
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        return MenuActivity.onBottomNavigationItemSelected((MenuActivity) this.target, menuItem);
    }
}
