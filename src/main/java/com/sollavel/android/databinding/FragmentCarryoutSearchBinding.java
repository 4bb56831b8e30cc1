/*
 * Binds the views of the fragment_carryout_search layout, a LinearLayout root holding a TabLayout,
 * a ViewPager and a FrameLayout, to typed final fields. inflate hands the root to bind, which
 * looks up the three children by id and reuses the root as carryoutSearchContainer. A missing id
 * throws a NullPointerException naming it.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sollavel.android.R;

/**
 * Created only through bind, so all four public views are non-null once an instance exists.
 */
public final class FragmentCarryoutSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout carryoutListTabLayout;

    @NonNull
    public final ViewPager carryoutListViewPager;

    /**
     * Set from the root by cast in bind, so it is the same LinearLayout returned by getRoot.
     */
    @NonNull
    public final LinearLayout carryoutSearchContainer;

    @NonNull
    public final FrameLayout postalCodeSearchContainer;

    private FragmentCarryoutSearchBinding(@NonNull LinearLayout rootView,
            @NonNull TabLayout carryoutListTabLayout,
            @NonNull ViewPager carryoutListViewPager,
            @NonNull LinearLayout carryoutSearchContainer,
            @NonNull FrameLayout postalCodeSearchContainer) {
        this.rootView = rootView;
        this.carryoutListTabLayout = carryoutListTabLayout;
        this.carryoutListViewPager = carryoutListViewPager;
        this.carryoutSearchContainer = carryoutSearchContainer;
        this.postalCodeSearchContainer = postalCodeSearchContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCarryoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCarryoutSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here; attaching happens below, and only when the
        // flag is true and a parent is supplied.
        View root = inflater.inflate(R.layout.fragment_carryout_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCarryoutSearchBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.carryoutListTabLayout;
            TabLayout carryoutListTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (carryoutListTabLayout == null) {
                break missingId;
            }

            id = R.id.carryoutListViewPager;
            ViewPager carryoutListViewPager = ViewBindings.findChildViewById(rootView, id);
            if (carryoutListViewPager == null) {
                break missingId;
            }

            // The root is not among its own children, so it is cast rather than looked up; a root
            // of any other type throws a ClassCastException.
            LinearLayout carryoutSearchContainer = (LinearLayout) rootView;

            // The id is postal_code_search_container while the two ids before it are camelCase;
            // each lookup uses the exact id from R.id.
            id = R.id.postal_code_search_container;
            FrameLayout postalCodeSearchContainer = ViewBindings.findChildViewById(rootView, id);
            if (postalCodeSearchContainer == null) {
                break missingId;
            }

            return new FragmentCarryoutSearchBinding((LinearLayout) rootView, carryoutListTabLayout,
                    carryoutListViewPager, carryoutSearchContainer, postalCodeSearchContainer);
        }
        // The message carries the resolved resource name, such as one ending in
        // :id/carryoutListViewPager, so a missing view is easy to identify.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
