/*
 * Card that shows how many rewards can be redeemed, or an unavailable message in place of the
 * count. Every constructor inflates card_redeemable_summary into the card and keeps the context,
 * which the show methods later use to load description strings; each update looks its text views
 * up by id on every call.
 */
package com.sollavel.android.menu.loyalty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.cardview.widget.CardView;

import kotlin.jvm.internal.Intrinsics;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class RedeemableSummaryCardView extends CardView {
  /**
   * Set by init in every constructor; the getter and show methods throw an uninitialized-property
   * error if it is still null.
   */
  public Context context;

  public RedeemableSummaryCardView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    Intrinsics.checkNotNullParameter(context, "context");
    init(context);
  }

  public RedeemableSummaryCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    Intrinsics.checkNotNullParameter(context, "context");
    init(context);
  }

  public RedeemableSummaryCardView(Context context) {
    super(context);
    Intrinsics.checkNotNullParameter(context, "context");
    init(context);
  }

  private final void init(Context context) {
    // Inflating with this as root attaches the layout's views to the card, which is what lets
    // findViewById below find redeemableCount and description.
    View.inflate(context, R.layout.card_redeemable_summary, this);
    this.context = context;
  }

  /**
   * Empties the count text only; visibility and enabled state stay as the last show call left
   * them.
   */
  public final void clearRedeemableCount() {
    CustomFontTextView redeemableCount = findViewById(R.id.redeemableCount);
    Intrinsics.checkNotNullExpressionValue(redeemableCount, "redeemableCount");
    redeemableCount.setText("");
  }

  public final Context getContext$android_release() {
    Context context = this.context;
    if(context == null) {
      Intrinsics.throwUninitializedPropertyAccessException("context");
    }
    return context;
  }

  public final void setContext$android_release(Context context) {
    Intrinsics.checkNotNullParameter(context, "<set-?>");
    this.context = context;
  }

  /**
   * Hides the count entirely rather than blanking it; a later showRedeemableCount makes it visible
   * again.
   */
  public final void showError() {
    CustomFontTextView redeemableCount = findViewById(R.id.redeemableCount);
    Intrinsics.checkNotNullExpressionValue(redeemableCount, "redeemableCount");
    redeemableCount.setVisibility(View.GONE);
    CustomFontTextView description = findViewById(R.id.description);
    Intrinsics.checkNotNullExpressionValue(description, "description");
    Context context = this.context;
    if(context == null) {
      Intrinsics.throwUninitializedPropertyAccessException("context");
    }
    description.setText(context.getText(R.string.offers_are_currently_unavailable));
  }

  public final void showRedeemableCount(int count) {
    CustomFontTextView redeemableCount = findViewById(R.id.redeemableCount);
    Intrinsics.checkNotNullExpressionValue(redeemableCount, "redeemableCount");
    redeemableCount.setVisibility(View.VISIBLE);
    CustomFontTextView description = findViewById(R.id.description);
    Intrinsics.checkNotNullExpressionValue(description, "description");
    Context context = this.context;
    if(context == null) {
      Intrinsics.throwUninitializedPropertyAccessException("context");
    }
    description.setText(context.getText(R.string.redeemable_summary_description));
    CustomFontTextView redeemableCount2 = findViewById(R.id.redeemableCount);
    Intrinsics.checkNotNullExpressionValue(redeemableCount2, "redeemableCount");
    // Zero or less shows the number disabled: 0 appears as a disabled "0", while 3 appears enabled
    // as "3".
    redeemableCount2.setEnabled(count > 0);
    CustomFontTextView redeemableCount3 = findViewById(R.id.redeemableCount);
    Intrinsics.checkNotNullExpressionValue(redeemableCount3, "redeemableCount");
    redeemableCount3.setText(String.valueOf(count));
  }
}
