/*
 * Drives the rewards redemption screen by watching the cart's applied rewards, loading the
 * customer's banked rewards balance, offering suggested amounts, and applying or clearing rewards
 * through the cart repository. Once setView is called, each cart emission goes to
 * refreshAppliedRewards, which either shows a balance error, fetches the balance and shows what is
 * already applied, or fetches it and builds suggestion amounts. User actions send a requested
 * amount to the cart repository and report failures to the view. The one piece of mutable state is
 * the last shown balance, written by showBalance and read when choosing analytics labels.
 */
package com.sollavel.android.loyalty.redeem

import com.sollavel.android.R
import com.sollavel.android.cart.CartRepository
import com.sollavel.android.cart.RepositoryStatus
import com.sollavel.android.cart.RewardResponse
import com.sollavel.android.configuration.ConfigurationRepository
import com.sollavel.android.customer.CustomerRepository
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.leanplum.events.ParameterizedLeanplumEvent
import com.sollavel.android.loyalty.LoyaltyAnalytics
import com.sollavel.android.loyalty.LoyaltyRepository
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.service.model.v4.CustomResponseAccountBalance
import com.sollavel.android.store.StoreRepository
import com.sollavel.android.utils.BigDecimals
import com.sollavel.android.utils.Optional
import com.sollavel.android.utils.StringsUtil
import com.sollavel.android.views.BounceCop

import java.math.BigDecimal
import java.math.RoundingMode

import kotlin.math.min

import rx.Single
import rx.lang.kotlin.subscribeBy

import timber.log.Timber

/**
 * The presenter responsible for providing logic and control interactions relating to papa rewards.
 */
@Suppress("TooManyFunctions")
internal class RedeemRewardsPresenter(
  subscriptionManager: SubscriptionManager,
  private val loyaltyRepository: LoyaltyRepository,
  private val customerRepository: CustomerRepository,
  private val storeRepository: StoreRepository,
  private val cartRepository: CartRepository,
  private val configurationRepository: ConfigurationRepository,
  private val mainThreadScheduler: MainThreadScheduler,
  private val loyaltyAnalytics: LoyaltyAnalytics,
  private val bounceCop: BounceCop
) : BasePresenter<RedeemRewardsContract.View>(subscriptionManager), RedeemRewardsContract.Presenter {

  /**
   * Last balance passed to showBalance, kept as a Double only for analytics labels; before any
   * balance loads it is 0.0, so labels fall into the "less than one" case.
   */
  private var balance: Double = 0.0

  override fun setView(view: RedeemRewardsContract.View) {
    super.setView(view)

    // Each emission carries the optional amount already applied to the cart and is handled on the
    // main thread.
    val rewardsDisposable = cartRepository.cartModelObservable
        .map { it.appliedRewards }
        .observeOn(mainThreadScheduler.scheduler)
        .doOnNext(this::refreshAppliedRewards)
        .subscribe()

    manageViewSubscription(rewardsDisposable)
  }

  /**
   * The amount string is parsed before the Rx chain exists, so a non-numeric value throws here
   * rather than reaching onError.
   */
  override fun applyRewardsSelected(amountToApply: String, eventAction: String) {
    logAppliedPapaDough(eventAction, amountToApply)

    // A successful response only needs handling when the repository status reports failure.
    val applyDisposable = applyRewards(BigDecimal(amountToApply))
        .observeOn(mainThreadScheduler.scheduler)
        .doOnSubscribe { view.showApplyProgress() }
        .doAfterTerminate { bounceCop.actionCompleted() }
        .doOnError { Timber.e(it, "Unable to apply rewards.") }
        .subscribeBy(
            onSuccess = { handleApplyResponse(it) },
            onError = {
              view.showErrorRedeemingRewards()
              view.hideApplyProgress()
              bounceCop.actionCompleted()
            })

    manageActionSubscription(applyDisposable)
  }

  /**
   * Checks run in order: blank or a lone "." is rejected before any BigDecimal parse, since
   * BigDecimal(".") would throw; then the eligible subtotal cap applies; the balance cap needs a
   * network call and so comes last.
   */
  override fun applyCustomRewardsSelected(amountToApply: String) {
    val flexibleEligibleSubtotal = flexiblePapaDoughEligibleSubtotal

    when {
      !StringsUtil.isNotNullNorBlank(amountToApply) || amountToApply == "." ||
          BigDecimal(amountToApply) <= BigDecimal(0.0.toString()) -> {
        view.showErrorForCustomAmount(R.string.error_empty_amount)
      }
      BigDecimal(amountToApply) > flexibleEligibleSubtotal -> {
        view.showErrorForCustomAmount(R.string.error_amount_exceeding_applicaple_amount)
      }
      else -> {
        val disposable = accountBalanceForCurrentUser()
            .observeOn(mainThreadScheduler.scheduler)
            .doOnError { Timber.e(it, "Unable to load rewards balance") }
            .doOnSubscribe { view.showApplyProgress() }
            .subscribeBy(
                onSuccess = { balance ->
                  if (BigDecimal(amountToApply) > balance) {
                    view.showErrorForCustomAmount(R.string.error_amount_exceeding_balance)
                    view.hideApplyProgress()
                  } else {
                    // Reuses the normal apply path; the "apply custom" action makes the logger
                    // send the manual-amount event instead of the bubble events.
                    applyRewardsSelected(BigDecimal(amountToApply).toPlainString(), "apply custom")
                  }
                },
                onError = {
                  view.showLoadBalanceError()
                  view.hideApplyProgress()
                  bounceCop.actionCompleted()
                }
            )

        manageViewSubscription(disposable)
      }
    }
  }

  override fun removeRewardsSelected() {
    // Applying zero clears the rewards, and the zip also fetches a fresh balance; a failure in
    // either single goes to onError.
    val action = applyRewards(BigDecimal.ZERO)
        .zipWith(accountBalanceForCurrentUser(), { response, balance ->
          RewardResponseWithBalance(response, balance)
        })
        .observeOn(mainThreadScheduler.scheduler)
        .doOnSubscribe { view.showApplyProgress() }
        .doOnSubscribe { loyaltyAnalytics.onRewardRemoved() }
        .doOnError { Timber.e(it, "Unable to remove rewards.") }
        .subscribeBy(
            onSuccess = { handleRemoveResponse(it) },
            onError = {
              view.showErrorRemovingRewards()
              view.hideApplyProgress()
              bounceCop.actionCompleted()
            })

    manageActionSubscription(action)
  }

  private fun refreshAppliedRewards(rewardRequest: Optional<BigDecimal>) {
    when {
      !customerRepository.isUserSignedIn() -> view.showLoadBalanceError()
      rewardRequest.isPresent -> showBalanceAlreadyApplied(rewardRequest.get())
      else -> loadAccountBalance()
    }
  }

  /**
   * Label comes from the stored balance. Example: balance 25.5 and amount "10" give "balance
   * available: 25.50| amount_used: 10". Only a NaN balance fails all three comparisons and yields
   * an empty label.
   */
  private fun logAppliedPapaDough(eventAction: String, amountToApply: String) {
    val scenarioEventLabel = when {
      balance < 1 -> "balance less than one| ${amountToApply}"
      balance < 10 -> "balance less than ten| ${amountToApply}"
      balance >= 10 -> "balance available: ${BigDecimal(balance).setScale(2, RoundingMode.HALF_EVEN)}" +
          "| ${"amount_used: $amountToApply"}"
      else -> ""
    }

    loyaltyAnalytics.logRedeemPapaRewardsEvent(eventAction, scenarioEventLabel)
    // The if expression's value gets the trailing track() call: the manual event for "apply
    // custom", or the max event when the amount exceeds 10. Example: "5" tracks only the bubble
    // event via the early return, while "15" tracks bubble and max; exactly "10" is not a max.
    if (eventAction == "apply custom") {

      ParameterizedLeanplumEvent("Enters Manual Papa Dough Amount")
          .withParam("Papa Dough Amount", "$" + amountToApply)
    } else {
      ParameterizedLeanplumEvent("Applied Any Papa Dough Bubble")
          .withParam("Papa Dough Amount", "$" + amountToApply)
          .track()

      if (amountToApply.toDouble() > 10.0) {
        ParameterizedLeanplumEvent("Applied Max Papa Dough Bubble")
            .withParam("Papa Dough Amount", "$" + amountToApply)
      } else {
        return
      }
    }.track()
  }

  /**
   * With a zero subtotal from the fallback, every positive custom amount is rejected and
   * showBalance offers no suggestions.
   */
  private val flexiblePapaDoughEligibleSubtotal: BigDecimal
    get() {
      val model = cartRepository.latestCartModel

      return BigDecimals.valueOf(model.flexiblePapaDoughEligibleSubtotal, BigDecimal.ZERO)
    }

  private fun loadAccountBalance() {
    // Captured before the request so suggestions use the subtotal as it stood when loading began.
    val flexibleEligibleSubtotal = flexiblePapaDoughEligibleSubtotal
    val loadAccountBalance = accountBalanceForCurrentUser()
        .observeOn(mainThreadScheduler.scheduler)
        .doOnSubscribe { view.showBalanceProgress() }
        .doOnError { Timber.e(it, "Unable to load rewards balance") }

    manageViewSubscription(loadAccountBalance.subscribeBy(
        onSuccess = { showBalance(it, flexibleEligibleSubtotal) },
        onError = { view.showLoadBalanceError() }))
  }

  /**
   * Takes the banked rewards field and parses it with zero as the fallback; RxJava's toSingle
   * signals an error unless the source emits exactly one item.
   */
  private fun accountBalanceForCurrentUser(): Single<BigDecimal> {
    return loyaltyRepository.getAccountBalance(
        customerRepository.currentCustomerModel.customerId.toLong(),
        storeRepository.latestStoreModel.getStoreId())
        .doOnNext { balance -> Timber.i("Got account balance of %s", balance) }
        .map(CustomResponseAccountBalance::bankedRewards)
        .map { BigDecimals.tryParse(it, BigDecimal.ZERO) }
        .toSingle()
  }

  /**
   * Suggestions come from min(balance, eligible subtotal): at or below 0 none; below 1 just that
   * amount; below 10 its half and itself; otherwise 5 and 10, plus the per-order max when above 10
   * and not disabled. Example: balance 30, subtotal 25, per-order max 20 give [5, 10, 20]; balance
   * 7 gives [3.5, 7.0].
   */
  private fun showBalance(balance: BigDecimal, flexibleEligibleSubtotal: BigDecimal) {
    this.balance = balance.toDouble()
    val appliedAmounts: ArrayList<BigDecimal> = ArrayList<BigDecimal>()
    val applicableBalance = min(balance.toDouble(), flexibleEligibleSubtotal.toDouble())
    val maxPapaDough = min(LeanplumVariables.maxPapaDoughPerOrder.toDouble(), applicableBalance)
    if (applicableBalance > 0.0) {
      val max = when {
        // Going through toString keeps the short decimal form, where BigDecimal(Double) would
        // expand the binary value.
        applicableBalance < 1 -> BigDecimal(applicableBalance.toString())
        applicableBalance < 10 -> {
          // Dividing by 2 always terminates, so divide without a MathContext cannot throw here.
          appliedAmounts.add(BigDecimal(applicableBalance.toString()).divide(BigDecimal(2)))
          BigDecimal(applicableBalance.toString())
        }
        else -> {
          appliedAmounts.add(BigDecimal(5))
          BigDecimal.TEN
        }
      }
      appliedAmounts.add(max)

      if (applicableBalance > 10 && !LeanplumVariables.disableApplyMaxPapaDoughCartItem) {
        appliedAmounts.add(BigDecimal(maxPapaDough.toString()))
      }
    }
    view.showBalance(balance, appliedAmounts,
        configurationRepository.currentConfiguration.loyaltyCartScreenInfo)
  }

  /**
   * Remaining balance is the balance minus the applied amount, with null treated as zero. Example:
   * balance 12 and applied 5 show 7 remaining.
   */
  private fun showAppliedAmount(balance: BigDecimal, appliedAmount: BigDecimal?) {
    val appliedAmountOrZero = appliedAmount ?: BigDecimal.ZERO
    showBalance(balance, flexiblePapaDoughEligibleSubtotal)
    view.showRewardsApplied(appliedAmountOrZero, balance.subtract(appliedAmountOrZero))
  }

  private fun showBalanceAlreadyApplied(appliedAmount: BigDecimal) {

    // Unlike loadAccountBalance, this path hides the balance progress once the request ends either
    // way.
    val loadAccountBalance = accountBalanceForCurrentUser()
        .observeOn(mainThreadScheduler.scheduler)
        .doOnSubscribe { view.showBalanceProgress() }
        .doAfterTerminate { view.hideBalanceProgress() }
        .doOnError { Timber.e(it, "Unable to load rewards balance") }

    manageViewSubscription(loadAccountBalance.subscribeBy(
        onSuccess = { balance -> showAppliedAmount(balance, appliedAmount) },
        onError = { view.showLoadBalanceError() }))
  }

  /**
   * Pairs the requested amount with the repository status so handlers know what was asked for;
   * zero means removal.
   */
  private fun applyRewards(amountRequested: BigDecimal): Single<RewardResponse> {
    return cartRepository.applyRewards(amountRequested)
        .map { RewardResponse(amountRequested, null, it) }
        .toSingle()
  }

  /**
   * Success needs no handling here; on failure a non-blank warning from the repository is
   * preferred over the generic error.
   */
  private fun handleApplyResponse(rewardResponse: RewardResponse) {
    val requestStatus = rewardResponse.repositoryStatus
    if (!requestStatus.isSuccess) {
      if (requestStatus.hasWarning() && !requestStatus.warning.isBlank()) {
        view.showError(requestStatus.warning)
      } else {
        view.showErrorRedeemingRewards()
      }
    }
  }

  /**
   * Same failure handling as applying, with the removal error as the fallback; the zipped balance
   * is not read here.
   */
  private fun handleRemoveResponse(rewardResponseWithBalance: RewardResponseWithBalance) {
    val requestStatus = rewardResponseWithBalance.repositoryStatus
    if (!requestStatus.isSuccess) {
      if (requestStatus.hasWarning() && !requestStatus.warning.isBlank()) {
        view.showError(requestStatus.warning)
      } else {
        view.showErrorRemovingRewards()
      }
    }
  }

  /**
   * Keeps the reward response private so only its status is exposed beside the fetched balance.
   */
  data class RewardResponseWithBalance(
    private val rewardResponse: RewardResponse,
    val balance: BigDecimal
  ) {
    val repositoryStatus: RepositoryStatus
      get() = rewardResponse.repositoryStatus
  }
}
