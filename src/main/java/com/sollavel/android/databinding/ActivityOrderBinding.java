/*
 * Gives typed references to the views of the activity_order layout that the checkout screen uses:
 * the cart list, payment and security-code fields, the toolbar and the order buttons. Callers get
 * an instance either from one of the two inflate methods, which both end in bind, or by passing an
 * already inflated root to bind directly. bind looks up each required child by id in a fixed order
 * and wraps included sub-layouts in their own binding classes. Only then does it call the private
 * constructor, so an instance exists only when every view was found. A missing view stops the
 * lookup and surfaces as a NullPointerException naming that id.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.sollavel.android.R;
import com.sollavel.android.order.payment.CartCheckoutPaymentSummaryLayout;
import com.sollavel.android.order.time.CartCheckoutAddressAndTimeView;
import com.sollavel.android.utils.HintView;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.CustomFontEditText;
import com.sollavel.android.views.CustomFontTextInputLayout;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.PJToolBar;
import com.sollavel.android.views.SollaVelButton;

public final class ActivityOrderBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout activityRoot;

  @NonNull
  public final RecyclerView cartItemsRecyclerview;

  @NonNull
  public final FrameLayout checkoutActionContainer;

  @NonNull
  public final ProgressBar checkoutProgressIndicator;

  /**
   * Holds a binding object for an included layout rather than a plain view, so that layout's own
   * views are reached through it.
   */
  @NonNull
  public final EmptyCartBinding emptyCartView;

  @NonNull
  public final FrameLayout extraPaymentDetailsEntryCard;

  @NonNull
  public final CartCheckoutAddressAndTimeView layAddressAndTime;

  @NonNull
  public final CartCheckoutItemGuestInfoBinding layGuestInfo;

  @NonNull
  public final FrameLayout layOrder;

  @NonNull
  public final CartCheckoutRewardDetailsBinding layRewardDetails;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final CartCheckoutPaymentSummaryLayout orderDetails;

  @NonNull
  public final SollaVelButton orderNowBtn;

  @NonNull
  public final FrameLayout papaDaughFragmentContainer;

  @NonNull
  public final LinearLayout paymentLayout;

  @NonNull
  public final LayoutCartCheckoutPaymentViewBinding paymentMethodCard;

  @NonNull
  public final CustomFontTextView paymentMethodLabel;

  @NonNull
  public final FrameLayout paypalBtn;

  @NonNull
  public final BetterViewSwitcher placeOrderSwitcher;

  @NonNull
  public final ItemRemoveAllBinding removeAll;

  @NonNull
  public final ItemCartCheckoutOverflowBinding rewardHeader;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomFontEditText securityCodeEdit;

  @NonNull
  public final AppCompatImageView securityCodeHelp;

  @NonNull
  public final CustomFontTextInputLayout securityCodeLayout;

  @NonNull
  public final PJToolBar toolBar;

  @NonNull
  public final AppBarLayout toolBarLayout;

  @NonNull
  public final CustomFontTextView toolbarTitle;

  @NonNull
  public final HintView tooltipHintView;

  @NonNull
  public final FrameLayout venmoBtn;

  @NonNull
  public final CustomFontEditText zipCodeEdit;

  @NonNull
  public final CustomFontTextInputLayout zipCodeLayout;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * the constructor just stores the references.
   */
  private ActivityOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityRoot, @NonNull RecyclerView cartItemsRecyclerview,
      @NonNull FrameLayout checkoutActionContainer, @NonNull ProgressBar checkoutProgressIndicator,
      @NonNull EmptyCartBinding emptyCartView,
      @NonNull FrameLayout extraPaymentDetailsEntryCard,
      @NonNull CartCheckoutAddressAndTimeView layAddressAndTime,
      @NonNull CartCheckoutItemGuestInfoBinding layGuestInfo, @NonNull FrameLayout layOrder,
      @NonNull CartCheckoutRewardDetailsBinding layRewardDetails, @NonNull ProgressBar loader,
      @NonNull CartCheckoutPaymentSummaryLayout orderDetails, @NonNull SollaVelButton orderNowBtn,
      @NonNull FrameLayout papaDaughFragmentContainer, @NonNull LinearLayout paymentLayout,
      @NonNull LayoutCartCheckoutPaymentViewBinding paymentMethodCard,
      @NonNull CustomFontTextView paymentMethodLabel, @NonNull FrameLayout paypalBtn,
      @NonNull BetterViewSwitcher placeOrderSwitcher, @NonNull ItemRemoveAllBinding removeAll,
      @NonNull ItemCartCheckoutOverflowBinding rewardHeader, @NonNull NestedScrollView scrollView,
      @NonNull CustomFontEditText securityCodeEdit, @NonNull AppCompatImageView securityCodeHelp,
      @NonNull CustomFontTextInputLayout securityCodeLayout, @NonNull PJToolBar toolBar,
      @NonNull AppBarLayout toolBarLayout, @NonNull CustomFontTextView toolbarTitle,
      @NonNull HintView tooltipHintView, @NonNull FrameLayout venmoBtn,
      @NonNull CustomFontEditText zipCodeEdit,
      @NonNull CustomFontTextInputLayout zipCodeLayout) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.cartItemsRecyclerview = cartItemsRecyclerview;
    this.checkoutActionContainer = checkoutActionContainer;
    this.checkoutProgressIndicator = checkoutProgressIndicator;
    this.emptyCartView = emptyCartView;
    this.extraPaymentDetailsEntryCard = extraPaymentDetailsEntryCard;
    this.layAddressAndTime = layAddressAndTime;
    this.layGuestInfo = layGuestInfo;
    this.layOrder = layOrder;
    this.layRewardDetails = layRewardDetails;
    this.loader = loader;
    this.orderDetails = orderDetails;
    this.orderNowBtn = orderNowBtn;
    this.papaDaughFragmentContainer = papaDaughFragmentContainer;
    this.paymentLayout = paymentLayout;
    this.paymentMethodCard = paymentMethodCard;
    this.paymentMethodLabel = paymentMethodLabel;
    this.paypalBtn = paypalBtn;
    this.placeOrderSwitcher = placeOrderSwitcher;
    this.removeAll = removeAll;
    this.rewardHeader = rewardHeader;
    this.scrollView = scrollView;
    this.securityCodeEdit = securityCodeEdit;
    this.securityCodeHelp = securityCodeHelp;
    this.securityCodeLayout = securityCodeLayout;
    this.toolBar = toolBar;
    this.toolBarLayout = toolBarLayout;
    this.toolbarTitle = toolbarTitle;
    this.tooltipHintView = tooltipHintView;
    this.venmoBtn = venmoBtn;
    this.zipCodeEdit = zipCodeEdit;
    this.zipCodeLayout = zipCodeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container; the caller must place getRoot() in a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent while leaving attaching to the next step. The returned view is therefore the layout's
    // own root, not parent.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so freshly inflated layouts get the same missing-view
    // check.
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a ConstraintLayout, or NullPointerException
   * naming the first absent id. On success, every field of the result refers to a view inside
   * rootView.
   */
  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block lets a failed lookup jump straight to the error code after it with id
    // still set. A complete lookup returns from inside the block and never reaches the throw.
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any id is checked.
      ConstraintLayout activityRoot = (ConstraintLayout) rootView;

      // id is assigned before each lookup so that, after a break, it names the view that was not
      // found. Assigning it after the call would report the previous id instead.
      id = R.id.cart_items_recyclerview;
      // findChildViewById searches the views below rootView and returns null when none carries the
      // id. The result is cast to the declared type through generic inference, so a view of
      // another class with this id fails here with ClassCastException.
      RecyclerView cartItemsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (cartItemsRecyclerview == null) {
        break missingId;
      }

      // Every lookup below repeats the same steps in the same order: set id, search, break on
      // null.
      id = R.id.checkout_action_container;
      FrameLayout checkoutActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutActionContainer == null) {
        break missingId;
      }

      id = R.id.checkout_progress_indicator;
      ProgressBar checkoutProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (checkoutProgressIndicator == null) {
        break missingId;
      }

      id = R.id.empty_cart_view;
      // Included layouts are fetched as a plain View and passed to their own binding class
      // afterwards. That bind call sits after the null check, so it never receives null.
      View emptyCartView = ViewBindings.findChildViewById(rootView, id);
      if (emptyCartView == null) {
        break missingId;
      }
      EmptyCartBinding binding_emptyCartView = EmptyCartBinding.bind(emptyCartView);

      id = R.id.extra_payment_details_entry_card;
      FrameLayout extraPaymentDetailsEntryCard = ViewBindings.findChildViewById(rootView, id);
      if (extraPaymentDetailsEntryCard == null) {
        break missingId;
      }

      id = R.id.layAddressAndTime;
      CartCheckoutAddressAndTimeView layAddressAndTime = ViewBindings.findChildViewById(rootView, id);
      if (layAddressAndTime == null) {
        break missingId;
      }

      id = R.id.layGuestInfo;
      View layGuestInfo = ViewBindings.findChildViewById(rootView, id);
      if (layGuestInfo == null) {
        break missingId;
      }
      // Wrapped only after the null check above, in the same way as emptyCartView.
      CartCheckoutItemGuestInfoBinding binding_layGuestInfo = CartCheckoutItemGuestInfoBinding.bind(layGuestInfo);

      id = R.id.layOrder;
      FrameLayout layOrder = ViewBindings.findChildViewById(rootView, id);
      if (layOrder == null) {
        break missingId;
      }

      id = R.id.lay_reward_details;
      View layRewardDetails = ViewBindings.findChildViewById(rootView, id);
      if (layRewardDetails == null) {
        break missingId;
      }
      CartCheckoutRewardDetailsBinding binding_layRewardDetails = CartCheckoutRewardDetailsBinding.bind(layRewardDetails);

      // Example: if every earlier view exists but no view has R.id.loader, the break leaves id
      // equal to R.id.loader and the exception names that id. Views later in this sequence are
      // then never looked up.
      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.order_details;
      CartCheckoutPaymentSummaryLayout orderDetails = ViewBindings.findChildViewById(rootView, id);
      if (orderDetails == null) {
        break missingId;
      }

      id = R.id.orderNowBtn;
      SollaVelButton orderNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderNowBtn == null) {
        break missingId;
      }

      id = R.id.papaDaughFragmentContainer;
      FrameLayout papaDaughFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (papaDaughFragmentContainer == null) {
        break missingId;
      }

      id = R.id.paymentLayout;
      LinearLayout paymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayout == null) {
        break missingId;
      }

      id = R.id.payment_method_card;
      View paymentMethodCard = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodCard == null) {
        break missingId;
      }
      // The field receives this wrapper, not the raw paymentMethodCard view.
      LayoutCartCheckoutPaymentViewBinding binding_paymentMethodCard = LayoutCartCheckoutPaymentViewBinding.bind(paymentMethodCard);

      id = R.id.payment_method_label;
      CustomFontTextView paymentMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodLabel == null) {
        break missingId;
      }

      id = R.id.paypalBtn;
      FrameLayout paypalBtn = ViewBindings.findChildViewById(rootView, id);
      if (paypalBtn == null) {
        break missingId;
      }

      id = R.id.placeOrderSwitcher;
      BetterViewSwitcher placeOrderSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderSwitcher == null) {
        break missingId;
      }

      id = R.id.removeAll;
      View removeAll = ViewBindings.findChildViewById(rootView, id);
      if (removeAll == null) {
        break missingId;
      }
      // removeAll and rewardHeader are included layouts too, so the constructor receives their
      // binding objects rather than the views.
      ItemRemoveAllBinding binding_removeAll = ItemRemoveAllBinding.bind(removeAll);

      id = R.id.rewardHeader;
      View rewardHeader = ViewBindings.findChildViewById(rootView, id);
      if (rewardHeader == null) {
        break missingId;
      }
      ItemCartCheckoutOverflowBinding binding_rewardHeader = ItemCartCheckoutOverflowBinding.bind(rewardHeader);

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.security_code_edit;
      CustomFontEditText securityCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (securityCodeEdit == null) {
        break missingId;
      }

      id = R.id.security_code_help;
      AppCompatImageView securityCodeHelp = ViewBindings.findChildViewById(rootView, id);
      if (securityCodeHelp == null) {
        break missingId;
      }

      id = R.id.security_code_layout;
      CustomFontTextInputLayout securityCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (securityCodeLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      PJToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tool_bar_layout;
      AppBarLayout toolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      CustomFontTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tooltipHintView;
      HintView tooltipHintView = ViewBindings.findChildViewById(rootView, id);
      if (tooltipHintView == null) {
        break missingId;
      }

      id = R.id.venmoBtn;
      FrameLayout venmoBtn = ViewBindings.findChildViewById(rootView, id);
      if (venmoBtn == null) {
        break missingId;
      }

      id = R.id.zip_code_edit;
      CustomFontEditText zipCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeEdit == null) {
        break missingId;
      }

      id = R.id.zip_code_layout;
      // Last required view; once it is found, control falls through to the constructor call.
      CustomFontTextInputLayout zipCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeLayout == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root is passed twice, as rootView and as
      // activityRoot. The argument order must match the constructor's parameter order: several
      // parameters share a type, such as securityCodeEdit and zipCodeEdit, so a swap would still
      // compile.
      return new ActivityOrderBinding((ConstraintLayout) rootView, activityRoot,
          cartItemsRecyclerview, checkoutActionContainer, checkoutProgressIndicator,
          binding_emptyCartView, extraPaymentDetailsEntryCard, layAddressAndTime,
          binding_layGuestInfo, layOrder, binding_layRewardDetails, loader, orderDetails,
          orderNowBtn, papaDaughFragmentContainer, paymentLayout, binding_paymentMethodCard,
          paymentMethodLabel, paypalBtn, placeOrderSwitcher, binding_removeAll, binding_rewardHeader,
          scrollView, securityCodeEdit, securityCodeHelp, securityCodeLayout, toolBar, toolBarLayout,
          toolbarTitle, tooltipHintView, venmoBtn, zipCodeEdit, zipCodeLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers therefore receive either a fully bound instance or an exception, never null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
