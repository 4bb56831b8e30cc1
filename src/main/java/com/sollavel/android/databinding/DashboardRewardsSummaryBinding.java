/*
 * Binds the dashboard rewards summary: an error state with group, icon and message, a title, a
 * balance group with a progress switcher, an FAQ text, an included rewards layout and a card view.
 * Unlike the other bindings, inflate adds the layout's views straight into a required parent and
 * then binds that parent. The root held here is therefore the parent passed in, not a view built
 * from the layout. bind checks each child in a fixed order and throws a NullPointerException
 * naming the first one absent, binding the included rewards layout through RewardsLayoutBinding in
 * the same pass.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.CustomFontTextView;

import java.util.Objects;

public final class DashboardRewardsSummaryBinding implements ViewBinding {
    @NonNull
    public final Group errorGroup;
    @NonNull
    public final ImageView errorIcon;
    @NonNull
    public final CustomFontTextView errorMessage;
    @NonNull
    public final CustomFontTextView papaDoughTitle;
    @NonNull
    public final Group rewardsBalanceGroup;
    @NonNull
    public final BetterViewSwitcher rewardsBalanceProgressSwitcher;
    @NonNull
    public final CustomFontTextView rewardsFaq;
    @NonNull
    public final RewardsLayoutBinding rewardsLayout;
    @NonNull
    public final CardView rewardsView;
    /**
     * Typed as a plain View because bind accepts whatever view contains the children, which after
     * inflate is the caller's parent.
     */
    @NonNull
    private final View rootView;

    private DashboardRewardsSummaryBinding(@NonNull final View rootView,
                                           @NonNull final Group errorGroup,
                                           @NonNull final ImageView errorIcon,
                                           @NonNull final CustomFontTextView errorMessage,
                                           @NonNull final CustomFontTextView papaDoughTitle,
                                           @NonNull final Group rewardsBalanceGroup,
                                           @NonNull final BetterViewSwitcher rewardsBalanceProgressSwitcher,
                                           @NonNull final CustomFontTextView rewardsFaq,
                                           @NonNull final RewardsLayoutBinding rewardsLayout,
                                           @NonNull final CardView rewardsView) {
        this.rootView = rootView;
        this.errorGroup = errorGroup;
        this.errorIcon = errorIcon;
        this.errorMessage = errorMessage;
        this.papaDoughTitle = papaDoughTitle;
        this.rewardsBalanceGroup = rewardsBalanceGroup;
        this.rewardsBalanceProgressSwitcher = rewardsBalanceProgressSwitcher;
        this.rewardsFaq = rewardsFaq;
        this.rewardsLayout = rewardsLayout;
        this.rewardsView = rewardsView;
    }

    @NonNull
    public static DashboardRewardsSummaryBinding bind(@NonNull View view) {
        // Each assignment to id comes right before its lookup, so the break after a null result
        // leaves id naming the missing view. With nine lookups, the order here decides which one
        // is reported when several are absent.
        int id;
        missingId:
        {
            id = R.id.errorGroup;
            final Group errorGroup = ViewBindings.findChildViewById(view, R.id.errorGroup);
            if (errorGroup != null) {
                id = R.id.errorIcon;
                final ImageView errorIcon = ViewBindings.findChildViewById(view, R.id.errorIcon);
                if (errorIcon != null) {
                    id = R.id.errorMessage;
                    final CustomFontTextView errorMessage = ViewBindings.findChildViewById(view, R.id.errorMessage);
                    if (errorMessage != null) {
                        id = R.id.papa_dough_title;
                        final CustomFontTextView papaDoughTitle = ViewBindings.findChildViewById(view, R.id.papa_dough_title);
                        if (papaDoughTitle != null) {
                            id = R.id.rewardsBalanceGroup;
                            final Group rewardsBalanceGroup = ViewBindings.findChildViewById(view, R.id.rewardsBalanceGroup);
                            if (rewardsBalanceGroup != null) {
                                id = R.id.rewardsBalanceProgressSwitcher;
                                final BetterViewSwitcher rewardsBalanceProgressSwitcher = ViewBindings.findChildViewById(view, R.id.rewardsBalanceProgressSwitcher);
                                if (rewardsBalanceProgressSwitcher != null) {
                                    id = R.id.rewardsFaq;
                                    final CustomFontTextView rewardsFaq = ViewBindings.findChildViewById(view, R.id.rewardsFaq);
                                    if (rewardsFaq != null) {
                                        id = R.id.rewards_layout;
                                        View rewardsLayout = ViewBindings.findChildViewById(view, R.id.rewards_layout);
                                        if (rewardsLayout != null) {
                                            // The included view is bound here, before rewardsView
                                            // is looked up, so anything RewardsLayoutBinding.bind
                                            // throws surfaces ahead of the rewardsView check.
                                            final RewardsLayoutBinding binding_rewardsLayout = RewardsLayoutBinding.bind(rewardsLayout);
                                            id = R.id.rewardsView;
                                            final CardView rewardsView = ViewBindings.findChildViewById(view, R.id.rewardsView);
                                            if (rewardsView != null) {
                                                // No cast is needed because the root is kept as a
                                                // plain View, so any container type works as long as
                                                // all nine children are found in it.
                                                return new DashboardRewardsSummaryBinding(view, errorGroup, errorIcon,
                                                        errorMessage, papaDoughTitle, rewardsBalanceGroup,
                                                        rewardsBalanceProgressSwitcher, rewardsFaq,
                                                        binding_rewardsLayout, rewardsView);
                                            }
                                            break missingId;
                                        }
                                        break missingId;
                                    }
                                    break missingId;
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static DashboardRewardsSummaryBinding inflate(@NonNull final LayoutInflater inflater,
                                                         @NonNull final ViewGroup parent) {
        // A null parent throws a NullPointerException with the message parent before inflation,
        // since the layout needs a container to be added to.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the inflated content to parent, so the views live
        // inside the caller's container rather than under a separate root.
        inflater.inflate(R.layout.dashboard_rewards_summary, parent);
        // Binding the parent rather than the inflated result makes getRoot return the caller's
        // container.
        return bind(parent);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
