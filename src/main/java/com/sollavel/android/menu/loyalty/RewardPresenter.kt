/*
 * Drives the rewards screen by loading the signed-in customer's loyalty account balance and
 * passing it on to the view and to the dough and offers child presenters. Setting the view
 * subscribes to customer model updates, and each update or visible event calls
 * refreshCustomerInfo. That method either shows the guest view or fetches the balance on the main
 * thread scheduler. The result is wrapped in a ResponseHolder and goes through process, which
 * keeps the last holder so that a repeated identical result does not redraw anything. Offers are
 * kept only when the current menu has a matching deal, and are then filled in with that deal's
 * text and image.
 */
package com.sollavel.android.menu.loyalty

import androidx.annotation.VisibleForTesting

import com.sollavel.android.R
import com.sollavel.android.customer.CustomerModel
import com.sollavel.android.customer.CustomerRepository
import com.sollavel.android.loyalty.LoyaltyRepository
import com.sollavel.android.menu.EamModel
import com.sollavel.android.menu.MenuRepository
import com.sollavel.android.menu.loyalty.offers.OffersContract
import com.sollavel.android.menu.loyalty.papadaugh.PapaDoughContract
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.service.model.v4.CustomResponseAccountBalance
import com.sollavel.android.service.model.v4.Offer
import com.sollavel.android.store.StoreRepository

import rx.lang.kotlin.subscribeBy

import timber.log.Timber

class RewardPresenter(
        subscriptionManager: SubscriptionManager,
        private val mainThreadScheduler: MainThreadScheduler,
        private val customerRepository: CustomerRepository,
        private val loyaltyRepository: LoyaltyRepository,
        private val storeRepository: StoreRepository,
        private val menuRepository: MenuRepository,
        private val papaDoughPresenter: PapaDoughContract.Presenter,
        private val offerPresenter: OffersContract.Presenter
) : BasePresenter<RewardContract.View>(subscriptionManager), RewardContract.Presenter {

    /**
     * Last processed result; starts as Init and is reset to Init for guests, so the next balance
     * response always differs from it.
     */
    private var responseHolder: ResponseHolder = ResponseHolder.Init

    sealed class ResponseHolder {
        object Init : ResponseHolder()
        object Error : ResponseHolder()
        /**
         * Being a data class, two holders with equal balances compare equal, which lets process
         * skip duplicates.
         */
        data class SuccessHolder(val accountBalance: CustomResponseAccountBalance?) : ResponseHolder()
    }

    /**
     * Null for Init, Error, or a success that carried no balance.
     */
    override val accountBalanceData: CustomResponseAccountBalance?
        get() {
            val holder = responseHolder

            if (holder is ResponseHolder.SuccessHolder) {
                return holder.accountBalance
            }

            return null
        }

    @get:VisibleForTesting
    val eamItems: List<EamModel>
        get() = menuRepository.fetchEamItems(true)

    //get offer details
    override val offerList: List<Offer>?
        get() {
            // Each call re-filters and re-fills the offers from the current menu, so the result
            // follows the latest menu state.
            val balance = accountBalanceData ?: return null

            //filter valid offers
            val validOffers = balance.offers.filter { menuRepository.menu?.getDeal(it.dealId) != null }
            //add offers details
            validOffers.forEach { fillOutOffer(it) }

            return validOffers
        }

    override fun getTabTitles(eamItems: List<EamModel>?): List<Int> {
        // A null argument falls back to a fresh fetch from the menu repository.
        val eamModels = eamItems ?: this.eamItems

        val list: MutableList<Int?> = ArrayList()
        list.add(R.string.papa_dough)
        // A null entry is removed by filterNotNull below, so an empty EAM list yields four titles
        // instead of five and shifts every later tab index down by one.
        list.add(
                if (eamModels.isEmpty())
                    null
                else
                    R.string.early_access
        )
        list.add(R.string.offers)
        list.add(R.string.reward_history)
        list.add(R.string.request_points)

        return list.filterNotNull()
    }

    override fun refreshData() {
        refreshCustomerInfo(customerRepository.currentCustomerModel)
    }

    override fun viewVisible() {
        super.viewVisible()

        refreshData()
    }

    override fun setView(view: RewardContract.View) {
        super.setView(view)

        subscribeForUserUpdate()
    }

    /**
     * A coupon from the view only triggers sign-up for users who are not signed in; it is stored
     * on the current customer model first.
     */
    private fun checkForSignupCoupon() {
        view.getSignupCoupon()?.let {
            if (!customerRepository.isUserSignedIn) {
                customerRepository.currentCustomerModel.setCoupon(it)

                view.startSignUp()
            }
        }
    }

    /**
     * Mutates the offer in place, and only the deal fields that are non-null overwrite it.
     */
    private fun fillOutOffer(offer: Offer) {
        menuRepository.menu
                ?.getDeal(offer.dealId)
                ?.let {
                    it.title?.let { offer.name = it }
                    it.description?.let { offer.description = it }
                    it.image?.let { offer.image = it }
                }
    }

    /**
     * Items titled "not_a_product" or with dealId -1 are not counted, while a null dealId is
     * counted; for example, three items where one has dealId -1 give 2.
     */
    private fun getEamBadgeCount(eamModels: List<EamModel>) = eamModels
            .filter {
                it.productGroupIdTitle != "not_a_product" &&
                        (it.dealId == null || it.dealId != -1L)
            }
            .size

    private fun process(responseHolder: ResponseHolder) {
        // Runs before the duplicate check, so the spinner stops even when the result is ignored.
        view?.stopProgressIndicator()

        if (responseHolder == this.responseHolder) {
            return
        }
        this.responseHolder = responseHolder

        // Null unless the new holder is a success with a balance; the view then gets 0 as the
        // offer count.
        val offerList = accountBalanceData?.let { offerList }
        val eamModels = eamItems
        val eambadgeVisible = eamModels.isNotEmpty()

        view?.showRewardDetails(
                offerList?.size ?: 0,
                eambadgeVisible,
                getEamBadgeCount(eamModels)
        )

        // Child presenters receive null on Error, which clears any data they held earlier.
        papaDoughPresenter.sendData(accountBalanceData)
        offerPresenter.sendOffers(offerList)
    }

    private fun refreshCustomerInfo(customerModel: CustomerModel) {
        checkForSignupCoupon()

        // Guests make no network call, and no progress indicator is started for them.
        if (customerModel.isGuestUser) {
            view?.showGuestView()
            responseHolder = ResponseHolder.Init
        } else {
            customerModel.customerId.let { customerId ->
                manageViewSubscription(
                        loyaltyRepository.getAccountBalance(
                                customerId = customerId.toLong(),
                                storeId = storeRepository.latestStoreModel.getStoreId()
                        )
                                .doOnSubscribe {
                                    // Paired with stopProgressIndicator in process, which both the
                                    // success and error paths reach.
                                    view?.startProgressIndicator()
                                }
                                .observeOn(mainThreadScheduler.scheduler)
                        .subscribeBy(
                                onNext = {
                                    process(ResponseHolder.SuccessHolder(it))
                                },
                                onError = {
                                    Timber.i("Loyalty balance fail : ${it.message}")
                                    process(ResponseHolder.Error)
                                }))
            }
        }
    }

    private fun subscribeForUserUpdate() {
        // The subscription is tied to the view lifecycle through manageViewSubscription, and every
        // emitted customer model triggers a full refresh.
        manageViewSubscription(customerRepository.customerModel
                .observeOn(mainThreadScheduler.scheduler)
                .subscribeBy(
                        onNext = { refreshCustomerInfo(it) },
                        onError = { view?.showErrorView() }
                ))
    }
}
