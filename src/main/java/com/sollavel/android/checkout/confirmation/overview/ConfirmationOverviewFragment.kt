/*
 * Shows the confirmation screen for a completed order. The fragment reads the order details from
 * its arguments in onCreate and hands them to the injected presenter. The contract's View methods
 * then fill the bound layout section by section: order basics, store or delivery details, payments
 * and rewards. Tap-to-call is wired in onViewCreated, and directions are wired when store
 * coordinates arrive. Review prompts use either a custom rating dialog or the Play review flow,
 * and the flow's outcomes are passed back to the presenter for analytics.
 */
package com.sollavel.android.checkout.confirmation.overview

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.annotation.VisibleForTesting
import androidx.appcompat.content.res.AppCompatResources

import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager
import com.sollavel.android.BuildConfig
import com.sollavel.android.R
import com.sollavel.android.cart.PaymentLineItem
import com.sollavel.android.cart.PaymentSummary
import com.sollavel.android.checkout.carryoutoptions.CarryoutOptionsType
import com.sollavel.android.checkout.confirmation.CompletedOrderDetails
import com.sollavel.android.checkout.confirmation.ratings.AppRatingDialog
import com.sollavel.android.checkout.confirmation.rewards.CheckoutConfirmationLoyaltyRewardsFragment
import com.sollavel.android.databinding.FragmentCheckoutConfirmationOverviewBinding
import com.sollavel.android.location.DestinationModel
import com.sollavel.android.mvp.NonRetainedMvpViewFragment
import com.sollavel.android.utils.IntentResolver
import com.sollavel.android.utils.autoCleaned
import com.sollavel.android.views.GiftCardPaymentDetailView

import javax.inject.Inject

import timber.log.Timber

class ConfirmationOverviewFragment : NonRetainedMvpViewFragment<ConfirmationOverviewContract.Presenter>(),
  ConfirmationOverviewContract.View {

  companion object {
    /**
     * Key under which newInstance stores the parcelable order details and onCreate reads them
     * back.
     */
    private const val COMPLETED_ORDER_DETAILS_KEY = "ORDER_DETAILS"

    fun newInstance(completedOrderDetails: CompletedOrderDetails): ConfirmationOverviewFragment {
      val fragment = ConfirmationOverviewFragment()
      val args = Bundle()
      args.putParcelable(COMPLETED_ORDER_DETAILS_KEY, completedOrderDetails)

      fragment.arguments = args

      return fragment
    }

  }

  @Inject
  internal lateinit var intentResolver: IntentResolver
  @Inject
  internal lateinit var presenter: ConfirmationOverviewContract.Presenter

  /**
   * Assigned in onCreateView, so it must not be read before the view is inflated; the click
   * listeners read it when tapped, not when they are set.
   */
  var binding: FragmentCheckoutConfirmationOverviewBinding by autoCleaned()
    private set

  override fun inject() {
    injector.inject(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val orderDetails: CompletedOrderDetails? = arguments?.getParcelable(COMPLETED_ORDER_DETAILS_KEY)
    // The !! throws NullPointerException if the fragment was not created through newInstance,
    // because the argument is then missing.
    presenter.setOrderDetails(orderDetails!!)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    super.onCreateView(inflater, container, savedInstanceState)
    binding = FragmentCheckoutConfirmationOverviewBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Only offer tap-to-call when some app can handle a dial intent
    if (intentResolver.hasActivityHandler(Intent(Intent.ACTION_DIAL))) {
      // The phone icon and phone-number linking are added only in this branch, so devices with no
      // dialer show plain contact text with no click handler.
      binding.textContact.setCompoundDrawablesWithIntrinsicBounds(null, null,
        context?.let { AppCompatResources.getDrawable(it, R.drawable.ic_phone_green) }, null)
      binding.textContact.autoLinkMask = Linkify.PHONE_NUMBERS
      binding.textContact.setOnClickListener({
        presenter.onCallStoreTapped()
        // The number is read from textContact when the tap happens, so it is whatever
        // showStoreDetails last set from storePhone; a text of 5551234567 gives the URI
        // tel:5551234567.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${binding.textContact.text}"))
        startActivity(intent)
      })
    }
  }

  @VisibleForTesting
  fun sendAnalyticsLaunchReviewFailed(errorMessage: String?) {
    Timber.d("Native Review Dialog Launch Failed - $errorMessage")
    presenter.sendAnalyticsLaunchReviewFailed()
  }

  @VisibleForTesting
  fun sendAnalyticsLaunchReviewSuccess() {
    Timber.d("Native Review Dialog Launch Success")
    presenter.sendAnalyticsLaunchReviewSuccess()
  }

  @VisibleForTesting
  fun sendAnalyticsRequestReviewFailed(errorMessage: String?, errorCode: Int) {
    Timber.d("$errorMessage - $errorCode")
    presenter.sendAnalyticsRequestReviewFailed()
  }


  override fun setRewardsView(completedOrderDetails: CompletedOrderDetails) {
    val tag = CheckoutConfirmationLoyaltyRewardsFragment::class.java.name

    val fragment = CheckoutConfirmationLoyaltyRewardsFragment.newInstance(completedOrderDetails.pointsEarned)

    // Replacing under a fixed tag keeps a single rewards fragment in layReward across repeated
    // calls, and commitAllowingStateLoss lets the commit go through even after the host state has
    // been saved.
    childFragmentManager.beginTransaction()
      .replace(binding.layReward.id, fragment, tag)
      .commitAllowingStateLoss()
  }

  override fun showAppRatingDialog(currentAppVersion: String) {
    // Shown as a child fragment, so the dialog is tied to this fragment's lifecycle.
    AppRatingDialog.newInstance(currentAppVersion)
      .show(childFragmentManager)
  }

  override fun showBasicOrderDetails(orderId: Long, orderItemCount: Int) {
    binding.textTotalItem.text = getString(R.string.order_items, orderItemCount)
    binding.textOrderNumber.text = getString(R.string.order_id, orderId.toString())
  }

  override fun showDeliveryDetails(
    deliveryDestination: DestinationModel,
    driverInstructions: String?,
    overviewDeliveryNotes: String?,
    hasContactlessDelivery: Boolean
  ) {
    // The carryout label is reused as the "delivery from" heading, and the directions link is
    // hidden because delivery orders have no store directions.
    binding.layDeliveryDetails.visibility = View.VISIBLE
    binding.textCarryoutLabel.text = getString(R.string.delivery_from)
    binding.textDirection.visibility = View.GONE

    // Each address line is filled and made visible only when it is non-blank; a blank line keeps
    // whatever visibility the layout gives it.
    deliveryDestination.addressLineOne.let {
      if (!it.isNullOrBlank()) {
        binding.textDeliveryAddress1.text = deliveryDestination.addressLineOne
        binding.textDeliveryAddress1.visibility = View.VISIBLE
      }
    }
    deliveryDestination.addressLineTwo.let {
      if (!it.isNullOrBlank()) {
        binding.textDeliveryAddress2.text = deliveryDestination.addressLineTwo
        binding.textDeliveryAddress2.visibility = View.VISIBLE
      }
    }
    deliveryDestination.addressLineThree.let {
      if (!it.isNullOrBlank()) {
        binding.textDeliveryAddress3.text = deliveryDestination.addressLineThree
        binding.textDeliveryAddress3.visibility = View.VISIBLE
      }
    }
    deliveryDestination.addressLineFour.let {
      if (!it.isNullOrBlank()) {
        binding.textDeliveryAddress4.text = deliveryDestination.addressLineFour
        binding.textDeliveryAddress4.visibility = View.VISIBLE
      }
    }

    driverInstructions.let {
      if (!driverInstructions.isNullOrBlank()) {
        binding.layDriverInstruction.visibility = View.VISIBLE
        binding.labelDriverInstruct.text = driverInstructions
      }
    }

    // Each part is prefixed with " - ": notes "Ring bell" with contactless on give " - Ring bell -
    // " plus the no_contact text; with neither, the plain delivery_to label is used.
    var deliveryNote = ""
    if (!overviewDeliveryNotes.isNullOrBlank()) {
      deliveryNote += " - $overviewDeliveryNotes"
    }
    if (hasContactlessDelivery) {
      deliveryNote += " - ${getString(R.string.no_contact)}"
    }
    binding.textDeliveryLabel.text = if (deliveryNote.isBlank()) {
      getString(R.string.delivery_to)
    } else {
      getString(R.string.overview_delivery_label, deliveryNote)
    }
  }

  override fun showNativeAppRatingDialog() {
    val reviewManager: ReviewManager = when {
      // Debug-tool builds use the Play library's FakeReviewManager, so no real review sheet is
      // requested.
      BuildConfig.ENABLE_DEBUG_TOOLS -> FakeReviewManager(requireActivity())
      else -> ReviewManagerFactory.create(requireActivity())
    }
    val request = reviewManager.requestReviewFlow()
    request.addOnCompleteListener { task ->
      if (task.isSuccessful) {
        val reviewInfo = task.result
        // If the fragment is detached when the request completes, the flow is not launched and no
        // analytics are sent.
        val hostActivity = activity ?: return@addOnCompleteListener
        val flow = reviewManager.launchReviewFlow(hostActivity, reviewInfo!!)
        flow.addOnFailureListener {
          sendAnalyticsLaunchReviewFailed(it.message)
        }
        flow.addOnSuccessListener {
          sendAnalyticsLaunchReviewSuccess()
        }
      } else {
        // On failure the request's exception supplies the logged message, and only a
        // ReviewException supplies a real error code.
        val errorMessage = task.exception?.localizedMessage
        val apiException = task.exception
        // 9999 marks failures that carry no review error code
        val errorCode = if (apiException is ReviewException) {
          apiException.errorCode
        } else {
          9999
        }
        sendAnalyticsRequestReviewFailed(errorMessage, errorCode)
      }
    }
  }

  override fun showPaymentDetails(paymentLineItems: ArrayList<PaymentLineItem>, summary: PaymentSummary?) {
    binding.layPaymentDetails.setLineItems(paymentLineItems, true)
    // A null summary counts as having no payments, so both summary cards are hidden.
    val giftCardPayments = summary?.giftCards ?: emptyList()
    val otherPayments = summary?.otherPayments ?: emptyList()

    if (giftCardPayments.isEmpty()) {
      binding.overviewPaymentType.giftcardSummaryCard.visibility = View.GONE
    } else {
      // showGiftCardDetails makes the gift card card visible itself, unlike the other-payments
      // branch below.
      showGiftCardDetails(giftCardPayments)
    }

    if (otherPayments.isEmpty()) {
      binding.overviewPaymentType.otherPaymentSummaryCard.visibility = View.GONE
    } else {
      binding.overviewPaymentType.otherPaymentSummaryCard.visibility = View.VISIBLE
      binding.overviewPaymentType.otherPaymentSummaryCard.setLineItems(otherPayments, false)
    }
  }

  override fun showStoreDetails(
    storeLocation: DestinationModel,
    storePhone: String?,
    storeDirectionLat: Double?,
    storeDirectionLng: Double?,
    overviewCarryoutNotes: String?,
    hasCurbsideCarryout: Boolean,
    hasContactlessCarryout: Boolean
  ) {
    // Line one is joined to the result of getAddressLineTwoThree with no separator added here.
    val address = storeLocation.addressLineOne + storeLocation.getAddressLineTwoThree(" ")
    binding.textStoreAddress1.text = address
    // Null optional fields leave the existing text in place rather than clearing it.
    storeLocation.addressLineFour?.let { binding.textStoreAddress2.text = it }
    storeLocation.storeNumber?.let { binding.textStoreNo.text = getString(R.string.store_no, it) }
    storePhone?.let { binding.textContact.text = it }

    // Directions need both coordinates; if either is null, the link is hidden and no click handler
    // is set.
    if (storeDirectionLat != null && storeDirectionLng != null) {
      binding.textDirection.setOnClickListener({
        loadMap(storeDirectionLat, storeDirectionLng)
        presenter.onGetDirections()
      })
    } else {
      binding.textDirection.visibility = View.GONE
    }

    // Example: curbside with notes "Blue car" and contactless on gives " - Blue car - " followed
    // by the CURBSIDE option name, which is passed to overview_carryout_label_with_detail;
    // curbside with neither uses the plain label.
    if (hasCurbsideCarryout) {
      var carryoutNote = ""
      if (!overviewCarryoutNotes.isNullOrBlank()) {
        carryoutNote += " - $overviewCarryoutNotes"
      }
      if (hasContactlessCarryout) {
        carryoutNote += " - ${CarryoutOptionsType.CURBSIDE.optionName}"
      }
      binding.textCarryoutLabel.text = if (carryoutNote.isBlank()) {
        getString(R.string.overview_carryout_label)
      } else {
        getString(R.string.overview_carryout_label_with_detail, carryoutNote)
      }
    } else {
      // Without curbside, the label shows the same "delivery from" heading that
      // showDeliveryDetails uses.
      binding.textCarryoutLabel.text = getString(R.string.delivery_from)
    }
  }

  override fun retrieveAssociatedPresenterInstance(): ConfirmationOverviewContract.Presenter {
    return presenter
  }

  private fun loadMap(latitude: Double, longitude: Double) {
    // The coordinates are inserted into the directions URL format as decimal strings, e.g. 40.5
    // and -74.0 become "40.5" and "-74.0".
    val uri = Uri.parse(getString(com.sollavel.android.R.string.google_directions_url, latitude.toString(), longitude
      .toString()))
    startActivity(Intent(Intent.ACTION_VIEW, uri))
  }

  private fun showGiftCardDetails(details: List<PaymentLineItem>) {
    with(binding.overviewPaymentType.giftcardSummaryCard) {
      // Old rows are cleared first so that a repeated call does not duplicate the gift card
      // entries.
      removeAllViews()
      visibility = View.VISIBLE
    }
    // Each gift card gets its own full-width row; rows are skipped if the fragment has no context
    // at that moment.
    details.forEach { item ->
      context?.let { ctx ->
        val view = GiftCardPaymentDetailView(ctx)
        view.setDetails(item)
        binding.overviewPaymentType.giftcardSummaryCard.addView(view,
          LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
      }
    }
  }

}
