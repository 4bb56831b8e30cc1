/*
 * Lets a signed-in user apply part of a reward balance to the cart, change the applied amount or
 * remove it, and logs analytics for each action. setView subscribes to the cart's applied-rewards
 * stream, and every emission goes through refreshAppliedRewards. That method either shows an
 * error, fetches the balance alongside the amount already applied, or fetches the balance with
 * suggested amounts. Custom amounts are checked locally, then against the balance, before they
 * reach applyRewardsSelected. The balance field is written by showBalance and read only by
 * logAppliedPapaDough, and setView must run before any method that touches view.
 */
package com.sollavel.android.order.papadaugh

import com.sollavel.android.R
import com.sollavel.android.cart.CartRepository
import com.sollavel.android.cart.CartUpdateSubscriber
import com.sollavel.android.cart.RepositoryStatus
import com.sollavel.android.configuration.ConfigurationRepository
import com.sollavel.android.customer.CustomerRepository
import com.sollavel.android.leanplum.events.ParameterizedLeanplumEvent
import com.sollavel.android.loyalty.LoyaltyAnalytics
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.order.OrderContract
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.utils.BigDecimals
import com.sollavel.android.utils.Optional
import com.sollavel.android.utils.StringsUtil
import com.sollavel.android.views.BounceCop

import java.math.BigDecimal
import java.math.RoundingMode

import rx.Single
import rx.lang.kotlin.subscribeBy

import timber.log.Timber

class ApplyPapaDaughPresenter(
        subscriptionManager: SubscriptionManager,
        private val customerRepository: CustomerRepository,
        private val cartRepository: CartRepository,
        private val configurationRepository: ConfigurationRepository,
        private val orderPresenter: OrderContract.Presenter,
        private val mainThreadScheduler: MainThreadScheduler,
        private val loyaltyAnalytics: LoyaltyAnalytics,
        private val bounceCop: BounceCop
) : BasePresenter<ApplyPapaDaughContract.View>(subscriptionManager), ApplyPapaDaughContract.Presenter {

    /**
     * Last balance shown, kept as a Double only for the analytics label buckets; it stays 0 until
     * showBalance runs, so an apply logged before then falls in the "less than one" bucket.
     */
    private var balance: Double = 0.toDouble()

    /**
     * Read again from the latest cart model on each access, with BigDecimal.ZERO passed to
     * BigDecimals.valueOf as the fallback.
     */
    private val flexiblePapaDoughEligibleSubtotal: BigDecimal
        get() = BigDecimals.valueOf(cartRepository.latestCartModel.flexiblePapaDoughEligibleSubtotal, BigDecimal.ZERO)

    /**
     * refresh is passed straight to getRewardDetails; the banked-rewards string is parsed with
     * zero as the fallback, and toSingle fails unless the stream emits exactly one item.
     */
    private fun accountBalanceForCurrentUser(refresh: Boolean): Single<BigDecimal> {
        return orderPresenter.getRewardDetails(refresh)
                .doOnNext { rewardDetails -> Timber.i("Got account balance of %s", rewardDetails) }
                .map { it.bankedRewards }
                .map { s -> BigDecimals.tryParse(s, BigDecimal.ZERO) }
                .toSingle()
    }

    private fun loadAccountBalance() {
        // Captured before the asynchronous fetch, so the suggestions use the subtotal from when
        // the request started rather than when the balance arrives.
        val loyaltyEligibleSubtotal = flexiblePapaDoughEligibleSubtotal

        val single = accountBalanceForCurrentUser(true)
                .observeOn(mainThreadScheduler.scheduler)
                .doOnSubscribe { view.showBalanceProgress() }
                .doOnError { error -> Timber.e(error, "Unable to load rewards balance") }

        manageViewSubscription(single.subscribeBy(
                onSuccess = { balanceAmount -> showBalance(balanceAmount, loyaltyEligibleSubtotal) },
                onError = { view.showLoadBalanceError() }
        ))
    }

    private fun logAppliedPapaDough(eventAction: String, amount: String) {
        var balanceLabel = ""
        // Example: with a balance of 25.5 and amount "5", the label is "balance available: 25.50|
        // amount_used: 5"; a balance of 0.4 gives "balance less than one| 5".
        if (this.balance < 1) {
            balanceLabel = "balance less than one| " + amount
        } else if (this.balance < 10) {
            balanceLabel = "balance less than ten| " + amount
        } else if (this.balance >= 10) {
            balanceLabel = "balance available: " + BigDecimal(this.balance).setScale(2, RoundingMode.HALF_EVEN) + "| amount_used: " + amount
        }
        loyaltyAnalytics.logRedeemPapaRewardsEvent(eventAction, balanceLabel)
        // "apply custom" is the action that applyCustomRewardsSelected passes; any other action
        // counts as a suggested-amount tap.
        if (eventAction == "apply custom") {
            ParameterizedLeanplumEvent("Enters Manual Papa Dough Amount")
                    .withParam("Papa Dough Amount", "$$amount")
                    .track()
        } else {
            ParameterizedLeanplumEvent("Applied Any Papa Dough Bubble")
                    .withParam("Papa Dough Amount", "$$amount")
                    .track()
            // amount must parse as a number here; for example, "10.5" also fires the max event,
            // but "10" does not.
            if (amount.toDouble() > 10) {
                ParameterizedLeanplumEvent("Applied Max Papa Dough Bubble")
                        .withParam("Papa Dough Amount", "$$amount")
                        .track()
            }
        }

    }

    private fun refreshAppliedRewards(optional: Optional<BigDecimal>) {

        // The checks run in order: a signed-out user sees an error, an amount already applied
        // brings up the applied view, and otherwise the balance loads only when the cart has
        // items, so an empty cart with nothing applied shows nothing.
        if (!customerRepository.isUserSignedIn) {
            view.showLoadBalanceError()

        } else if (optional.isPresent) {
            val appliedAmount = optional.get()
            showBalanceAlreadyApplied(appliedAmount)

        } else if (!cartRepository.isLatestCartEmpty) {
            loadAccountBalance()
        }
    }

    private fun showAppliedAmount(balanceAmount: BigDecimal, amountApplied: BigDecimal?) {
        val amountAppliedOrZero = amountApplied ?: BigDecimal.ZERO
        showBalance(balanceAmount, flexiblePapaDoughEligibleSubtotal)
        // Example: a balance of 12 with 5 applied shows 5 applied and 7 available; the suggestions
        // still come from the full balance, not the 7.
        val amountAvailable = balanceAmount.subtract(amountAppliedOrZero)
        view.showRewardsApplied(amountAppliedOrZero, amountAvailable)
    }

    private fun showBalance(balanceAmount: BigDecimal, eligibleSubtotal: BigDecimal) {
        balance = balanceAmount.toDouble()
        val list = ArrayList<BigDecimal>()
        // Suggestions are capped by whichever is smaller, the balance or the eligible subtotal.
        val min = Math.min(balanceAmount.toDouble(), eligibleSubtotal.toDouble())


        // Example: a cap of 0.6 gives [0.6], a cap of 7 gives [3.5, 7.0], and a cap of 10 or more
        // gives [5, 10]; a cap of zero or less gives an empty list. Dividing by 2 always
        // terminates, so divide without a scale cannot throw.
        if (min > 0) {
            if (min < 1) {
                list.add(BigDecimal(min.toString()))
            } else if (min < 10) {
                list.add(BigDecimal(min.toString()).divide(BigDecimal(2)))
                list.add(BigDecimal(min.toString()))
            } else {
                list.add(BigDecimal(5))
                list.add(BigDecimal.TEN)
            }
        }
        val loyaltyCartScreenInfo = configurationRepository.currentConfiguration.loyaltyCartScreenInfo
        view.showBalance(balanceAmount, list, loyaltyCartScreenInfo)
    }

    private fun showBalanceAlreadyApplied(appliedAmount: BigDecimal) {
        val single = accountBalanceForCurrentUser(true)
                .observeOn(mainThreadScheduler.scheduler)
                .doOnSubscribe { view.showBalanceProgress() }
                .doAfterTerminate { view.hideBalanceProgress() }
                .doOnError { error -> Timber.e(error, "Unable to load rewards balance") }

        manageViewSubscription(single.subscribeBy(
                onSuccess = { balanceAmount -> showAppliedAmount(balanceAmount, appliedAmount) },
                onError = { view.showLoadBalanceError() }
        ))
    }

    override fun applyCustomRewardsSelected(amountToApply: String) {


        val eligibleSubtotal = flexiblePapaDoughEligibleSubtotal

        // Blank input or a lone "." gets the empty-amount error; text that is neither, such as
        // "1.2.3", makes the BigDecimal constructor throw NumberFormatException.
        if (StringsUtil.isNotNullNorBlank(amountToApply) && amountToApply != ".") {
            if (BigDecimal(amountToApply) <= BigDecimal(0.0.toString())) {
                view.showErrorForCustomAmount(R.string.error_empty_amount)
                return
            }
        } else {
            view.showErrorForCustomAmount(R.string.error_empty_amount)
            return
        }
        val amountToApplyBigDecimal = BigDecimal(amountToApply)

        // Example: with an eligible subtotal of 8, "9" is rejected here and the balance is never
        // fetched, while "6" continues on.
        if (amountToApplyBigDecimal > eligibleSubtotal) {
            view.showErrorForCustomAmount(R.string.error_amount_exceeding_applicaple_amount)
            return
        }

        // refresh is false here, so getRewardDetails receives the no-refresh flag rather than
        // forcing a new load.
        val single = accountBalanceForCurrentUser(false)

                .observeOn(mainThreadScheduler.scheduler)
                .doOnError { error -> Timber.e(error, "Unable to load rewards balance") }
                .doOnSubscribe { view.showApplyProgress() }

        manageViewSubscription(single.subscribeBy(
                onSuccess = {

                    if (amountToApplyBigDecimal > it) {
                        view.showErrorForCustomAmount(R.string.error_amount_exceeding_balance)
                        view.stopCartUpdateProgress()
                    } else {
                        // On success, bounceCop is released by the doAfterTerminate in
                        // applyRewardsSelected.
                        applyRewardsSelected(amountToApplyBigDecimal.toPlainString(), "apply custom")
                    }
                },
                onError = {
                    view.showLoadBalanceError()
                    view.stopCartUpdateProgress()
                    bounceCop.actionCompleted()
                }

        ))


    }

    override fun applyRewardsSelected(amountToApply: String, eventAction: String) {

        // Logged before the cart call, so the analytics event is recorded even when applying
        // fails.
        logAppliedPapaDough(eventAction, amountToApply)

        val applied = cartRepository.applyRewards(BigDecimal(amountToApply))
                .observeOn(mainThreadScheduler.scheduler)
                .doOnSubscribe { view.showApplyProgress() }
                .doAfterTerminate { bounceCop.actionCompleted() }

        val logged = applied.doOnError { Timber.e(it, "Unable to apply rewards.") }
        // CartUpdateSubscriber takes a lambda that reads view, which gives it the view attached
        // when it reads it.
        manageActionSubscription(logged.subscribe(object : CartUpdateSubscriber({ view }) {

            override fun showSuccess(status: RepositoryStatus) {
                Timber.i("Rewards applied")
            }

            override fun showError() {
                view.showErrorRedeemingRewards()
            }
        }))
    }

    override fun removeRewardsSelected() {

        val zeroApplied = cartRepository.applyRewards(BigDecimal.ZERO)
        val accountBalance = accountBalanceForCurrentUser(false).toObservable()
        // zipWith emits the cart status only after the balance fetch also emits and throws the
        // balance away; an error from either stream fails the removal.
        val removed = zeroApplied.zipWith(accountBalance) { status, _ -> status }.compose(BounceCop.releaseOnErrorOrCompleted(bounceCop))
                .observeOn(mainThreadScheduler.scheduler)
                .doOnSubscribe { view.showApplyProgress() }
                .doOnSubscribe { loyaltyAnalytics.onRewardRemoved() }
        val logged = removed.doOnError { Timber.e(it, "Unable to remove rewards.") }
        manageActionSubscription(logged.subscribe(object : CartUpdateSubscriber({ view }) {

            override fun showSuccess(status: RepositoryStatus) {
                Timber.i("Rewards removed")
            }

            override fun showError() {
                view.showErrorRemovingRewards()
            }
        }))
    }

    override fun setView(view: ApplyPapaDaughContract.View) {
        super.setView(view)

        // Every cart model emission is mapped to its applied-rewards Optional and handled on the
        // main thread; this subscription is tied to the view through manageViewSubscription.
        val appliedRewards = cartRepository.cartModelObservable
                .map { it.appliedRewards }
                .observeOn(mainThreadScheduler.scheduler)

        manageViewSubscription(appliedRewards.doOnNext(this::refreshAppliedRewards).subscribe())
    }


}
