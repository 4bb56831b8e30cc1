/*
 * Renders a PaymentSummary into the payment details layout. Gift cards and other payments each go
 * to their own line-item card, and the first gift card with a non-zero remaining balance gets its
 * own balance card. The base renderer supplies content through getContent(); inflate builds the
 * layout and setUpView binds the annotated fields, which has to happen before render because
 * render dereferences every bound view. Each render sets every section's visibility in both
 * directions, so a reused view keeps no state from earlier content.
 */
package com.sollavel.android.checkout.confirmation.details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollavel.android.R;
import com.sollavel.android.cart.LineItemLayout;
import com.sollavel.android.cart.PaymentLineItem;
import com.sollavel.android.cart.PaymentSummary;
import com.sollavel.android.utils.BigDecimals;
import com.sollavel.android.utils.MoneyFormatter;
import com.sollavel.android.views.renderer.BaseRenderer;

import java.util.List;

import javax.inject.Inject;

public class PaymentSummaryRenderer extends BaseRenderer<PaymentSummary> {
    @BindView(R.id.giftcard_summary_card)
    LineItemLayout appliedGiftCards;
    @BindView(R.id.gift_card_number)
    TextView giftCardNumber;
    @BindView(R.id.other_payment_summary_card)
    LineItemLayout otherPaymentCard;
    @BindView(R.id.payment_details_header)
    View paymentDetailsHeader;
    @BindView(R.id.remaining_balance)
    TextView remainingBalance;
    @BindView(R.id.remaining_balance_card)
    ViewGroup remainingBalanceCard;

    @Inject
    public PaymentSummaryRenderer() {
        super(PaymentSummary.class);
    }

    @Nullable
    private PaymentLineItem findGiftCardWithRemainingBalance(List<PaymentLineItem> giftCards) {
        for (PaymentLineItem giftCard : giftCards) {
            if (!BigDecimals.isZero(giftCard.getRemainingBalance())) {
                return giftCard;
            }
        }
        return null;
    }

    /**
     * Called only with a non-null card; shows the card's description next to its balance formatted
     * as money.
     */
    private void showRemainingBalance(PaymentLineItem giftCard) {
        this.remainingBalanceCard.setVisibility(View.VISIBLE);
        this.giftCardNumber.setText(giftCard.getDescription());
        this.remainingBalance.setText(MoneyFormatter.format(giftCard.getRemainingBalance()));
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the parent only supplies layout params and the returned view
        // is not yet attached to it.
        return inflater.inflate(R.layout.payment_details, parent, false);
    }

    @Override
    public void render() {
        PaymentSummary paymentSummary = getContent();
        List<PaymentLineItem> giftCards = paymentSummary.getGiftCards();
        List<PaymentLineItem> otherPayments = paymentSummary.getOtherPayments();
        // The header hides only when both lists are empty. One non-empty list keeps it shown.
        this.paymentDetailsHeader.setVisibility((giftCards.isEmpty() && otherPayments.isEmpty()) ? View.GONE : View.VISIBLE);
        if (giftCards.isEmpty()) {
            this.appliedGiftCards.setVisibility(View.GONE);
        } else {
            this.appliedGiftCards.setVisibility(View.VISIBLE);
            this.appliedGiftCards.setLineItems(giftCards);
        }
        if (otherPayments.isEmpty()) {
            this.otherPaymentCard.setVisibility(View.GONE);
        } else {
            this.otherPaymentCard.setVisibility(View.VISIBLE);
            this.otherPaymentCard.setLineItems(otherPayments);
        }
        // There is only one balance card, so when several gift cards still hold money, only the
        // first one's balance is shown.
        PaymentLineItem giftCard = findGiftCardWithRemainingBalance(giftCards);
        if (giftCard != null) {
            showRemainingBalance(giftCard);
        } else {
            this.remainingBalanceCard.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUpView(View itemView) {
        ButterKnife.bind(this, itemView);
    }
}
