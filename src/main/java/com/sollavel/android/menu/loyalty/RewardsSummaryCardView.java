/*
 * Card view that shows a loyalty rewards summary from an inflated binding: points toward the next
 * reward with a progress bar, banked rewards as a dollar amount, an optional expiring-balance line
 * and a points-away message. Callers move it between a loading state (showProgress/hideProgress),
 * an error state (showError) and a balance state (showRewardsBalance). The last two toggle the
 * same error and balance groups in opposite directions, and isShowingError reads that pair back.
 */
package com.sollavel.android.menu.loyalty;


import android.content.Context;
import android.content.res.Resources;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.VisibleForTesting;

import com.sollavel.android.R;
import com.sollavel.android.databinding.DashboardRewardsSummaryBinding;
import com.sollavel.android.home.HomeFragment;
import com.sollavel.android.service.model.v2.LoyaltyRewardScreenInfo;
import com.sollavel.android.service.model.v4.CustomResponseAccountBalance;
import com.sollavel.android.utils.MoneyFormatter;
import com.sollavel.android.views.HtmlFormatter;

import java.text.MessageFormat;
import java.util.Arrays;

import org.joda.time.DateTime;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RewardsSummaryCardView extends LinearLayout {
    private final DashboardRewardsSummaryBinding binding;

    public RewardsSummaryCardView(Context context) {
        // Each constructor runs the context through checkContext before delegating, so a null
        // context fails at once with an exception naming the "context" parameter.
        this(checkContext(context), null);
    }

    public RewardsSummaryCardView(Context context, AttributeSet attrs) {
        this(checkContext(context), attrs, 0);
    }

    public RewardsSummaryCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(checkContext(context), attrs, defStyleAttr);

        // Inflates the layout with this view as parent. init runs after this line because it needs
        // the binding's fields.
        this.binding = DashboardRewardsSummaryBinding.inflate(LayoutInflater.from(getContext()), this);
        init(context);
    }

    private static Context checkContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }

    private String formattedDate(DateTime dateTime) {
        // The date pattern is read from a string resource, so the layout of the date comes from
        // the app's resources.
        String formatted = dateTime.toString(getResources().getString(R.string.inbox_item_date_pattern));

        Intrinsics.checkNotNullExpressionValue(formatted, "dateTime.toString(resour…inbox_item_date_pattern))");
        return formatted;
    }

    private void init(Context context) {
        binding.rewardsFaq.setText(new HtmlFormatter().format(context.getResources().getString(R.string.how_to_receive_points)));

        // Linkify styles web addresses as link spans. Turning off link clicks and clearing the
        // movement method keeps the spans from responding to taps.
        Linkify.addLinks(binding.rewardsFaq, Linkify.WEB_URLS);
        binding.rewardsFaq.setLinksClickable(false);
        binding.rewardsFaq.setMovementMethod(null);
    }

    public final DashboardRewardsSummaryBinding getBinding() {
        return binding;
    }

    public final void hideProgress() {
        binding.rewardsBalanceProgressSwitcher.showPrimary();
    }

    @VisibleForTesting
    public final boolean isShowingError() {
        // True only for the exact pair that showError sets: error group visible and balance group
        // gone. A visible balance group reads as false even if the error group is also shown.
        boolean errorShowing = false;
        if ((binding.errorGroup.getVisibility() == VISIBLE) && (binding.rewardsBalanceGroup.getVisibility() == GONE)) {
            errorShowing = true;
        }
        return errorShowing;
    }

    public final void showError() {
        // Also hides rewardsView, which only showRewardsBalance makes visible again.
        binding.rewardsView.setVisibility(GONE);
        binding.rewardsBalanceGroup.setVisibility(GONE);
        binding.errorGroup.setVisibility(VISIBLE);
    }

    public final void showProgress() {
        binding.rewardsBalanceProgressSwitcher.showSecondary();
    }

    public final void showRewardsBalance(CustomResponseAccountBalance balance, int targetRewardsPoints, LoyaltyRewardScreenInfo loyaltyRewardScreenInfo) {
        // Both checks throw before any view is changed.
        Intrinsics.checkNotNullParameter(balance, "balance");
        Intrinsics.checkNotNullParameter(loyaltyRewardScreenInfo, "loyaltyRewardScreenInfo");
        binding.rewardsView.setVisibility(VISIBLE);

        Integer currentRewardProgress = balance.getCurrentRewardProgress();
        // A null progress counts as 0 points for the text, the bar and the points-away count.
        int currentProgress = currentRewardProgress != null ? currentRewardProgress : 0;

        TextView points = binding.rewardsLayout.points;
        char[] trophyChars = Character.toChars(HomeFragment.EMOJI_TROPHY);

        Intrinsics.checkNotNullExpressionValue(trophyChars, "toChars(HomeFragment.EMOJI_TROPHY)");
        // For example, progress 45 and target 75 give "45/75 " followed by the trophy character,
        // built from its code point as UTF-16 chars.
        Object[] pointsArgs = new Object[] {currentProgress, targetRewardsPoints, (new String(trophyChars))};
        String pointsText = String.format("%s/%s %s", Arrays.copyOf(pointsArgs, pointsArgs.length));

        Intrinsics.checkNotNullExpressionValue(pointsText, "java.lang.String.format(format, *args)");
        points.setText(pointsText);
        // Float math avoids integer division truncating to 0: 45 / 75 = 0.6, times 100 is 60. A
        // target of 0 makes the quotient Infinity, which casts to Integer.MAX_VALUE, or NaN when
        // progress is also 0, which casts to 0.
        binding.rewardsLayout.pointsProgress.setProgress((int) (currentProgress * 1.0F / targetRewardsPoints * 100));
        binding.rewardsLayout.rewardsBalance.setVisibility(VISIBLE);
        TextView rewardsBalance = binding.rewardsLayout.rewardsBalance;
        Resources resources = getContext().getResources();
        Object[] balanceArgs = new Object[1];

        String bankedRewards = balance.getBankedRewards();
        // A null banked amount is shown as "0" in the dollar template.
        balanceArgs[0] = bankedRewards != null ? bankedRewards : "0";
        rewardsBalance.setText(resources.getString(R.string.dollar, balanceArgs));

        String expiringDough = balance.getExpiringDough();

        // The expiring line is shown only when both the amount and the expiry date are non-blank.
        // Otherwise it is hidden, so text from an earlier call is never left on screen.
        if (!(expiringDough == null || StringsKt.isBlank(expiringDough))) {
            String expiryDate = balance.getExpiryDate();
            if ((expiryDate == null || StringsKt.isBlank(expiryDate))) {
                binding.rewardsLayout.expiringPapaDough.setVisibility(GONE);
            } else {
                binding.rewardsLayout.expiringPapaDough.setVisibility(VISIBLE);
                // Joda's DateTime(Object) parses the string as ISO-8601 and throws
                // IllegalArgumentException if it cannot.
                binding.rewardsLayout.expiringPapaDough.setText(getContext().getResources().getString(R.string.expiring_papa_dough_balance, MoneyFormatter.format(balance.getExpiringDough()), formattedDate(new DateTime(balance.getExpiryDate()))));
            }
        } else {
            binding.rewardsLayout.expiringPapaDough.setVisibility(GONE);
        }

        // Example: 75 - 45 = 30. If progress is above the target, the value is negative.
        int remainingPoints = targetRewardsPoints - currentProgress;

        // MessageFormat fills the {0} placeholder of the description pattern with a
        // locale-formatted number (1234 becomes "1,234" in English locales). Single quotes in the
        // pattern act as quote characters.
        binding.rewardsLayout.pointsAway.setText(MessageFormat.format(loyaltyRewardScreenInfo.getPointsAwayDescription(), remainingPoints));
        // This is the reverse of showError, so isShowingError turns false.
        binding.rewardsBalanceGroup.setVisibility(VISIBLE);
        binding.errorGroup.setVisibility(GONE);
    }
}
