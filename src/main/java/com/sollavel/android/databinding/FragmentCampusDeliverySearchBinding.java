/*
 * Binds the views of the fragment_campus_delivery_search layout, whose root is a ScrollView, to
 * typed final fields. The inflate overloads inflate the layout and pass the root to bind. bind
 * resolves ten child views by id in a fixed order and reuses the root as campusAddressSearch. The
 * first missing id aborts with a NullPointerException naming it; otherwise the private constructor
 * stores all references once.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontEditText;
import com.sollavel.android.views.CustomFontTextInputLayout;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.LabeledSpinner;

/**
 * Only bind creates instances, so every public field of an existing binding is non-null.
 */
public final class FragmentCampusDeliverySearchBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final CustomFontEditText buildingNumber;

    @NonNull
    public final LinearLayout buildingNumberContainer;

    @NonNull
    public final CustomFontTextInputLayout buildingNumberLayout;

    @NonNull
    public final LabeledSpinner buildingSpinner;

    /**
     * Filled from the root by cast in bind, so it is the same ScrollView that getRoot returns.
     */
    @NonNull
    public final ScrollView campusAddressSearch;

    @NonNull
    public final LabeledSpinner campusSpinner;

    @NonNull
    public final CustomFontEditText roomNumber;

    @NonNull
    public final CustomFontTextInputLayout roomNumberLayout;

    @NonNull
    public final LinearLayout suggestCampusLayout;

    @NonNull
    public final CustomFontTextView suggestItHere;

    @NonNull
    public final LabeledSpinner territorySpinner;

    /**
     * Private so that only bind, after all its null checks, can build a binding; the argument
     * order must match that call, as the three LabeledSpinner and two CustomFontEditText
     * parameters would still compile if swapped.
     */
    private FragmentCampusDeliverySearchBinding(@NonNull ScrollView rootView,
            @NonNull CustomFontEditText buildingNumber,
            @NonNull LinearLayout buildingNumberContainer,
            @NonNull CustomFontTextInputLayout buildingNumberLayout,
            @NonNull LabeledSpinner buildingSpinner, @NonNull ScrollView campusAddressSearch,
            @NonNull LabeledSpinner campusSpinner, @NonNull CustomFontEditText roomNumber,
            @NonNull CustomFontTextInputLayout roomNumberLayout,
            @NonNull LinearLayout suggestCampusLayout, @NonNull CustomFontTextView suggestItHere,
            @NonNull LabeledSpinner territorySpinner) {
        this.rootView = rootView;
        this.buildingNumber = buildingNumber;
        this.buildingNumberContainer = buildingNumberContainer;
        this.buildingNumberLayout = buildingNumberLayout;
        this.buildingSpinner = buildingSpinner;
        this.campusAddressSearch = campusAddressSearch;
        this.campusSpinner = campusSpinner;
        this.roomNumber = roomNumber;
        this.roomNumberLayout = roomNumberLayout;
        this.suggestCampusLayout = suggestCampusLayout;
        this.suggestItHere = suggestItHere;
        this.territorySpinner = territorySpinner;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCampusDeliverySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCampusDeliverySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params without attaching; a caller passing attachToParent
        // true must pass a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_campus_delivery_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already inflated root of this layout; the caller gets either a complete binding
     * or an exception, never a partial one.
     */
    @NonNull
    public static FragmentCampusDeliverySearchBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // Layout ids here are snake_case, such as building_number, while the fields use
            // camelCase; the field names do not have to match the ids for a lookup to succeed.
            id = R.id.building_number;
            CustomFontEditText buildingNumber = ViewBindings.findChildViewById(rootView, id);
            if (buildingNumber == null) {
                break missingId;
            }

            id = R.id.building_number_container;
            LinearLayout buildingNumberContainer = ViewBindings.findChildViewById(rootView, id);
            if (buildingNumberContainer == null) {
                break missingId;
            }

            id = R.id.building_number_layout;
            CustomFontTextInputLayout buildingNumberLayout = ViewBindings.findChildViewById(rootView, id);
            if (buildingNumberLayout == null) {
                break missingId;
            }

            id = R.id.building_spinner;
            LabeledSpinner buildingSpinner = ViewBindings.findChildViewById(rootView, id);
            if (buildingSpinner == null) {
                break missingId;
            }

            // The root cannot be found by a child lookup, so it is cast; a root that is not a
            // ScrollView throws a ClassCastException here.
            ScrollView campusAddressSearch = (ScrollView) rootView;

            id = R.id.campus_spinner;
            LabeledSpinner campusSpinner = ViewBindings.findChildViewById(rootView, id);
            if (campusSpinner == null) {
                break missingId;
            }

            id = R.id.room_number;
            CustomFontEditText roomNumber = ViewBindings.findChildViewById(rootView, id);
            if (roomNumber == null) {
                break missingId;
            }

            id = R.id.room_number_layout;
            CustomFontTextInputLayout roomNumberLayout = ViewBindings.findChildViewById(rootView, id);
            if (roomNumberLayout == null) {
                break missingId;
            }

            id = R.id.suggest_campus_layout;
            LinearLayout suggestCampusLayout = ViewBindings.findChildViewById(rootView, id);
            if (suggestCampusLayout == null) {
                break missingId;
            }

            id = R.id.suggest_it_here;
            CustomFontTextView suggestItHere = ViewBindings.findChildViewById(rootView, id);
            if (suggestItHere == null) {
                break missingId;
            }

            id = R.id.territory_spinner;
            LabeledSpinner territorySpinner = ViewBindings.findChildViewById(rootView, id);
            if (territorySpinner == null) {
                break missingId;
            }

            // Reached only when none of the ten lookups broke out of the labeled block, so no
            // argument is null.
            return new FragmentCampusDeliverySearchBinding((ScrollView) rootView, buildingNumber,
                    buildingNumberContainer, buildingNumberLayout, buildingSpinner,
                    campusAddressSearch, campusSpinner, roomNumber, roomNumberLayout,
                    suggestCampusLayout, suggestItHere, territorySpinner);
        }
        // Resolves the failing id to its resource name for the message; a missing room_number, for
        // instance, is reported with a name ending in :id/room_number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
