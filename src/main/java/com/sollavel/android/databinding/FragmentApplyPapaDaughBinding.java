/*
 * Binds the views of the fragment_apply_papa_daugh layout to typed final fields so callers reach
 * them without repeated id lookups. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks up twenty-seven required child views by id in a fixed order and reuses the root
 * itself as the twenty-eighth view. It stops at the first missing view with a NullPointerException
 * that names it. On success the private constructor stores each reference once, and the instance
 * holds no other state.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.CustomFontTextInputLayout;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.SollaVelButton;
import com.sollavel.android.views.PrefixEditText;

/**
 * Instances come only from bind, so a binding that exists always has all twenty-eight public views
 * resolved to non-null objects of the declared types.
 */
public final class FragmentApplyPapaDaughBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which satisfies the ViewBinding contract;
     * availableRewardsCard holds this same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomFontTextView amountLabelAvailable;

    @NonNull
    public final CustomFontTextView appliedConfirmTextView;

    @NonNull
    public final SollaVelButton applyRewardsButton;

    /**
     * Not looked up by id: bind fills it by casting the root, so it is the same ConstraintLayout
     * that getRoot returns, and changes to one are changes to the other.
     */
    @NonNull
    public final ConstraintLayout availableRewardsCard;

    @NonNull
    public final CustomFontTextView balanceLabel;

    @NonNull
    public final BetterViewSwitcher balanceProgressSwitcher;

    @NonNull
    public final PrefixEditText customAmountEditText;

    @NonNull
    public final CustomFontTextInputLayout customAmountInputLayout;

    @NonNull
    public final CustomFontTextView customAmountTextView;

    @NonNull
    public final LinearLayout customEditLayout;

    @NonNull
    public final ConstraintLayout customInputLayout;

    @NonNull
    public final CustomFontTextView description;

    @NonNull
    public final CustomFontTextView enterCustomAmountTitle;

    @NonNull
    public final Group errorGroup;

    @NonNull
    public final ImageView errorIcon;

    @NonNull
    public final CustomFontTextView errorIconText;

    @NonNull
    public final LinearLayout flexiblePapaDoughLayout;

    @NonNull
    public final ConstraintLayout headerView;

    @NonNull
    public final Group initialBalanceGroup;

    @NonNull
    public final ImageView openContainerBtn;

    @NonNull
    public final CustomFontTextView papaDoughHeader;

    @NonNull
    public final CustomFontTextView papadoughFullButton;

    @NonNull
    public final Space papadoughFullSpacer;

    @NonNull
    public final CustomFontTextView papadoughHalfButton;

    @NonNull
    public final CustomFontTextView papadoughInitialButton;

    @NonNull
    public final CustomFontTextView papadoughLimitButton;

    @NonNull
    public final Space papadoughLimitSpacer;

    /**
     * Declared as plain View, so only the base View API is available without a cast.
     */
    @NonNull
    public final View view7;

    /**
     * Private, so callers cannot build a binding with null or mismatched views; the argument order
     * must match the call in bind exactly, because several parameters share a type and a swap
     * would still compile.
     */
    private FragmentApplyPapaDaughBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomFontTextView amountLabelAvailable,
            @NonNull CustomFontTextView appliedConfirmTextView,
            @NonNull SollaVelButton applyRewardsButton,
            @NonNull ConstraintLayout availableRewardsCard,
            @NonNull CustomFontTextView balanceLabel,
            @NonNull BetterViewSwitcher balanceProgressSwitcher,
            @NonNull PrefixEditText customAmountEditText,
            @NonNull CustomFontTextInputLayout customAmountInputLayout,
            @NonNull CustomFontTextView customAmountTextView,
            @NonNull LinearLayout customEditLayout, @NonNull ConstraintLayout customInputLayout,
            @NonNull CustomFontTextView description,
            @NonNull CustomFontTextView enterCustomAmountTitle, @NonNull Group errorGroup,
            @NonNull ImageView errorIcon, @NonNull CustomFontTextView errorIconText,
            @NonNull LinearLayout flexiblePapaDoughLayout, @NonNull ConstraintLayout headerView,
            @NonNull Group initialBalanceGroup, @NonNull ImageView openContainerBtn,
            @NonNull CustomFontTextView papaDoughHeader,
            @NonNull CustomFontTextView papadoughFullButton, @NonNull Space papadoughFullSpacer,
            @NonNull CustomFontTextView papadoughHalfButton,
            @NonNull CustomFontTextView papadoughInitialButton,
            @NonNull CustomFontTextView papadoughLimitButton, @NonNull Space papadoughLimitSpacer,
            @NonNull View view7) {
        this.rootView = rootView;
        this.amountLabelAvailable = amountLabelAvailable;
        this.appliedConfirmTextView = appliedConfirmTextView;
        this.applyRewardsButton = applyRewardsButton;
        this.availableRewardsCard = availableRewardsCard;
        this.balanceLabel = balanceLabel;
        this.balanceProgressSwitcher = balanceProgressSwitcher;
        this.customAmountEditText = customAmountEditText;
        this.customAmountInputLayout = customAmountInputLayout;
        this.customAmountTextView = customAmountTextView;
        this.customEditLayout = customEditLayout;
        this.customInputLayout = customInputLayout;
        this.description = description;
        this.enterCustomAmountTitle = enterCustomAmountTitle;
        this.errorGroup = errorGroup;
        this.errorIcon = errorIcon;
        this.errorIconText = errorIconText;
        this.flexiblePapaDoughLayout = flexiblePapaDoughLayout;
        this.headerView = headerView;
        this.initialBalanceGroup = initialBalanceGroup;
        this.openContainerBtn = openContainerBtn;
        this.papaDoughHeader = papaDoughHeader;
        this.papadoughFullButton = papadoughFullButton;
        this.papadoughFullSpacer = papadoughFullSpacer;
        this.papadoughHalfButton = papadoughHalfButton;
        this.papadoughInitialButton = papadoughInitialButton;
        this.papadoughLimitButton = papadoughLimitButton;
        this.papadoughLimitSpacer = papadoughLimitSpacer;
        this.view7 = view7;
    }

    /**
     * Returns the inflated or bound root, which a fragment typically returns from onCreateView.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so LayoutInflater has no parent to build layout params from and the
     * root's layout_ attributes are not applied until the view is added somewhere.
     */
    @NonNull
    public static FragmentApplyPapaDaughBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentApplyPapaDaughBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater build layout params from the
        // parent without adding the view, so the add can happen explicitly below or be left to the
        // caller, such as a fragment container.
        View root = inflater.inflate(R.layout.fragment_apply_papa_daugh, parent, false);
        // When attachToParent is true the caller must supply a non-null parent, since addView is
        // called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // The lookups are done by bind, so a view inflated elsewhere from the same layout binds
        // the same way.
        return bind(root);
    }

    /**
     * Accepts any root view, for example one a fragment already inflated, and fails fast with a
     * NullPointerException rather than returning a partly filled binding.
     */
    @NonNull
    public static FragmentApplyPapaDaughBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // The labeled block lets each failed lookup jump straight to the error code below with id
        // still holding the id that failed; only the return inside the block skips that code.
        missingId: {
            // id is set before each lookup so that, if this lookup fails, the error message names
            // this view and not the one checked before it.
            id = R.id.amountLabelAvailable;
            // ViewBindings.findChildViewById searches the root's children and their descendants,
            // not the root itself, and returns null when the id is absent; the result is cast to
            // the declared type.
            CustomFontTextView amountLabelAvailable = ViewBindings.findChildViewById(rootView, id);
            if (amountLabelAvailable == null) {
                break missingId;
            }

            id = R.id.appliedConfirmTextView;
            CustomFontTextView appliedConfirmTextView = ViewBindings.findChildViewById(rootView, id);
            if (appliedConfirmTextView == null) {
                break missingId;
            }

            id = R.id.applyRewardsButton;
            SollaVelButton applyRewardsButton = ViewBindings.findChildViewById(rootView, id);
            if (applyRewardsButton == null) {
                break missingId;
            }

            // The root is this view, so it cannot be found by a child search and is cast instead;
            // a root that is not a ConstraintLayout fails here with a ClassCastException.
            ConstraintLayout availableRewardsCard = (ConstraintLayout) rootView;

            id = R.id.balanceLabel;
            CustomFontTextView balanceLabel = ViewBindings.findChildViewById(rootView, id);
            if (balanceLabel == null) {
                break missingId;
            }

            id = R.id.balanceProgressSwitcher;
            BetterViewSwitcher balanceProgressSwitcher = ViewBindings.findChildViewById(rootView, id);
            if (balanceProgressSwitcher == null) {
                break missingId;
            }

            id = R.id.customAmountEditText;
            PrefixEditText customAmountEditText = ViewBindings.findChildViewById(rootView, id);
            if (customAmountEditText == null) {
                break missingId;
            }

            id = R.id.customAmountInputLayout;
            CustomFontTextInputLayout customAmountInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (customAmountInputLayout == null) {
                break missingId;
            }

            id = R.id.customAmountTextView;
            CustomFontTextView customAmountTextView = ViewBindings.findChildViewById(rootView, id);
            if (customAmountTextView == null) {
                break missingId;
            }

            id = R.id.customEditLayout;
            LinearLayout customEditLayout = ViewBindings.findChildViewById(rootView, id);
            if (customEditLayout == null) {
                break missingId;
            }

            id = R.id.customInputLayout;
            ConstraintLayout customInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (customInputLayout == null) {
                break missingId;
            }

            id = R.id.description;
            CustomFontTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.enterCustomAmountTitle;
            CustomFontTextView enterCustomAmountTitle = ViewBindings.findChildViewById(rootView, id);
            if (enterCustomAmountTitle == null) {
                break missingId;
            }

            id = R.id.errorGroup;
            Group errorGroup = ViewBindings.findChildViewById(rootView, id);
            if (errorGroup == null) {
                break missingId;
            }

            id = R.id.errorIcon;
            ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
            if (errorIcon == null) {
                break missingId;
            }

            id = R.id.errorIconText;
            CustomFontTextView errorIconText = ViewBindings.findChildViewById(rootView, id);
            if (errorIconText == null) {
                break missingId;
            }

            id = R.id.flexiblePapaDoughLayout;
            LinearLayout flexiblePapaDoughLayout = ViewBindings.findChildViewById(rootView, id);
            if (flexiblePapaDoughLayout == null) {
                break missingId;
            }

            id = R.id.headerView;
            ConstraintLayout headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.initialBalanceGroup;
            Group initialBalanceGroup = ViewBindings.findChildViewById(rootView, id);
            if (initialBalanceGroup == null) {
                break missingId;
            }

            id = R.id.openContainerBtn;
            ImageView openContainerBtn = ViewBindings.findChildViewById(rootView, id);
            if (openContainerBtn == null) {
                break missingId;
            }

            id = R.id.papaDoughHeader;
            CustomFontTextView papaDoughHeader = ViewBindings.findChildViewById(rootView, id);
            if (papaDoughHeader == null) {
                break missingId;
            }

            id = R.id.papadoughFullButton;
            CustomFontTextView papadoughFullButton = ViewBindings.findChildViewById(rootView, id);
            if (papadoughFullButton == null) {
                break missingId;
            }

            id = R.id.papadoughFullSpacer;
            Space papadoughFullSpacer = ViewBindings.findChildViewById(rootView, id);
            if (papadoughFullSpacer == null) {
                break missingId;
            }

            id = R.id.papadoughHalfButton;
            CustomFontTextView papadoughHalfButton = ViewBindings.findChildViewById(rootView, id);
            if (papadoughHalfButton == null) {
                break missingId;
            }

            id = R.id.papadoughInitialButton;
            CustomFontTextView papadoughInitialButton = ViewBindings.findChildViewById(rootView, id);
            if (papadoughInitialButton == null) {
                break missingId;
            }

            id = R.id.papadoughLimitButton;
            CustomFontTextView papadoughLimitButton = ViewBindings.findChildViewById(rootView, id);
            if (papadoughLimitButton == null) {
                break missingId;
            }

            id = R.id.papadoughLimitSpacer;
            Space papadoughLimitSpacer = ViewBindings.findChildViewById(rootView, id);
            if (papadoughLimitSpacer == null) {
                break missingId;
            }

            id = R.id.view7;
            View view7 = ViewBindings.findChildViewById(rootView, id);
            if (view7 == null) {
                break missingId;
            }

            // Runs only after all twenty-seven lookups have succeeded, so no argument can be null;
            // the root is cast again for the private rootView field.
            return new FragmentApplyPapaDaughBinding((ConstraintLayout) rootView,
                    amountLabelAvailable, appliedConfirmTextView, applyRewardsButton,
                    availableRewardsCard, balanceLabel, balanceProgressSwitcher,
                    customAmountEditText, customAmountInputLayout, customAmountTextView,
                    customEditLayout, customInputLayout, description, enterCustomAmountTitle,
                    errorGroup, errorIcon, errorIconText, flexiblePapaDoughLayout, headerView,
                    initialBalanceGroup, openContainerBtn, papaDoughHeader, papadoughFullButton,
                    papadoughFullSpacer, papadoughHalfButton, papadoughInitialButton,
                    papadoughLimitButton, papadoughLimitSpacer, view7);
        }
        // getResourceName turns the failing int id into its package:type/entry form, so a missing
        // balanceLabel yields a name ending in :id/balanceLabel rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException with the resolved name, so a layout that drops or
        // renames a required view fails at bind time instead of later at the first use of the
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
