/*
 * Drives a loyalty offers screen. It takes in a list of offers, finds which non-EAM offer is
 * already in the cart, and shows the list, an empty state or an error. It then checks the last six
 * months of offer history to decide whether to show a history button. When an offer is picked, it
 * looks up the deal in the menu: single-click deals get a default first product and go straight
 * into the cart, while other deals go to the view to redeem or replace. `offers` and
 * `appliedOffer` are set by sendOffers, so lookups made before that call only see an empty list.
 */
package com.sollavel.android.menu.loyalty.offers

import com.sollavel.android.app.TimeHelper
import com.sollavel.android.cart.CartRepository
import com.sollavel.android.cart.CartUpdateSubscriber
import com.sollavel.android.cart.NonPizza
import com.sollavel.android.cart.PapaSizeInformation
import com.sollavel.android.cart.Pizza
import com.sollavel.android.cart.RepositoryStatus
import com.sollavel.android.customer.CustomerRepository
import com.sollavel.android.deal.DealModel
import com.sollavel.android.loyalty.LoyaltyAnalytics
import com.sollavel.android.loyalty.LoyaltyRepository
import com.sollavel.android.menu.MenuRepository
import com.sollavel.android.menu.product.InstructionGroup
import com.sollavel.android.menu.product.SideChoice
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.service.model.v4.Offer

import com.sollavel.android.utils.MoreCollections

import org.joda.time.DateTime

import rx.lang.kotlin.subscribeBy

class OffersPresenter(
    subscriptionManager: SubscriptionManager,
    private val mainThreadScheduler: MainThreadScheduler,
    private val cartRepository: CartRepository,
    private val menuRepository: MenuRepository,
    private val loyaltyRepository: LoyaltyRepository,
    private val customerRepository: CustomerRepository,
    private val timeHelper: TimeHelper,
    private val loyaltyAnalytics: LoyaltyAnalytics
) : BasePresenter<OffersContract.View>(subscriptionManager), OffersContract.Presenter {

    /**
     * Last list given to sendOffers; stays empty until that call.
     */
    private var offers: List<Offer> = emptyList()
    /**
     * Recomputed from the cart after sendOffers, updateAppliedOffer and each successful cart
     * update; null when there is no cart model or no matching offer.
     */
    var appliedOffer: Offer? = null

    override fun viewVisible() {
        loyaltyAnalytics.onMyOffersShown()
    }

    override fun offerSelected(offer: Offer) {
        // Only non-EAM offers are matched; null when there is no cart model or no matching cart
        // entry, which makes the choice a redeem rather than a replace.
        val shopCartIdToReplace: String? = cartRepository.latestCartModel ?.findNonEAMShopCartId(offers.filter { !it.isEAMDeal })
        val selectedDeal = menuRepository.menu ?.getDeal(offer.dealId)

        // `!= false` is true both for a broken deal and for a null one (no menu or unknown
        // dealId), so either case shows the empty-deal message.
        if (selectedDeal?.isBroken != false) {
            view.showEmptyDealMessage()
        } else if (selectedDeal.isSingleClickDeal) {
            // Counts as a replace only when an offer is applied and a cart entry to swap was
            // found; otherwise it is logged as a redeem.
            if (appliedOffer != null && shopCartIdToReplace != null) {
                loyaltyAnalytics.onReplaceOffer(offer.dealId, offer.vendorRewardId)
            } else {
                loyaltyAnalytics.onRedeemOffer(offer.dealId, offer.vendorRewardId)
            }
            // Set on the deal before it is filled and sent to the cart.
            selectedDeal.vendorRewardId = offer.vendorRewardId
            addToCart(selectedDeal, shopCartIdToReplace)
        } else {
            if (appliedOffer != null && shopCartIdToReplace != null) {
                loyaltyAnalytics.onReplaceOffer(offer.dealId, offer.vendorRewardId)
                view ?.replaceOffer(offer.dealId, offer.vendorRewardId, shopCartIdToReplace)
            } else {
                loyaltyAnalytics.onRedeemOffer(offer.dealId, offer.vendorRewardId)
                view ?.redeemOffer(offer.dealId, offer.vendorRewardId)
            }
        }
    }

    override fun replaceOffer(clickedOffer: Offer) {
        view ?.showReplaceOfferNotification(clickedOffer)
    }

    override fun sendOffers(offers: List<Offer>?) {
        if (offers != null) {
            this.offers = offers
            // Worked out before the view update so the list can mark the applied offer.
            appliedOffer = getAppliedCartOffer()

            if (offers.isNotEmpty()) {
                view ?.showOffers(offers, appliedOffer)
            } else {
                view ?.showNoOffers()
            }
            // Runs for empty and non-empty lists; a null list only shows the error.
            checkOfferHistory()
        } else {
            view ?.showError()
        }
    }

    override fun updateAppliedOffer() {
        appliedOffer = getAppliedCartOffer()
        view ?.showOffers(offers, appliedOffer)
    }

    private fun getAppliedCartOffer() = cartRepository.latestCartModel ?.getNonEAMOfferFromCart(offers.filter { !it.isEAMDeal })

    private fun addToCart(deal: DealModel, shopCartIdToReplace: String?) {
        val sides = ArrayList<SideChoice>()
        var selectedModCodes: List<String>? = null
        // set first product of deal to default
        val product = deal.getStep(0).getProductGroups()[0]
        if (product.isBuildable) {
            val defaultSize = product.defaultCrustSize
            val activeMenu = menuRepository.menu
            var defaultToppingIds: MutableList<Long>? = null
            if (activeMenu != null) {
                if (defaultSize != null) {
                    defaultToppingIds = defaultSize.defaultToppingIds
                }
                // Runs even when defaultSize is null, passing null topping ids to the filter.
                defaultToppingIds = activeMenu.filterToppingIdsToThoseAvailable(defaultToppingIds)
            }

            if (!MoreCollections.isNullOrEmpty(product.sides)) {
                for (side in product.sides) {
                    sides.addAll(side.sideChoices)
                }
            }
            selectedModCodes = product.selectedProductModificationCodes
            // One pizza, not papa-size eligible, with every choice from every side group.
            val pizza = Pizza(defaultSize, defaultToppingIds, 1, PapaSizeInformation.NOT_ELIGIBLE, sides, selectedModCodes)
            deal.userAddToDeal(pizza, 0, product)
        } else {
            // The bake instruction comes from the default sku's size and is null when there are no
            // instructions or no BAKE group.
            val nonPizza = NonPizza(product.title, product.defaultSku, 1, emptyList(), product.findDefaultSize(product.defaultSku).instructions?.get(InstructionGroup.BAKE)?.defaultInstruction)
            deal.userAddToDeal(nonPizza, 0, product)
        }

        view.startProgressIndicator()
        // With a cart id, that entry is replaced by the deal at quantity 1; otherwise the deal is
        // added at quantity 1.
        val cartUpdate = shopCartIdToReplace ?. let {
            cartRepository.replaceDeal(deal, it, 1)
        } ?: cartRepository.addToCart(deal, 1)

        manageActionSubscription(
            cartUpdate
                .observeOn(mainThreadScheduler.scheduler)
                .subscribe(object : CartUpdateSubscriber({ view }) {
                    override fun showSuccess(status: RepositoryStatus) {
                        // Refreshes the applied offer from the updated cart before closing; the
                        // close call differs for a replace and an add.
                        updateAppliedOffer()
                        shopCartIdToReplace ?. let {
                            view ?.closeForSuccessfullyUpdated()
                        } ?: view ?.closeForSuccess()
                    }
                })
        )
    }

    private fun checkOfferHistory() {
        // Hidden first, so it only reappears when a history response qualifies.
        view ?.hideOfferHistoryButton()
        val customerId = customerRepository.currentCustomerModel.customerId
        val dateNow = DateTime.now()
        // The history window starts six months before now and is sent as a yyyyMMdd-style date
        // from timeHelper.
        val minusMonths = dateNow.minusMonths(6)
        val formattedDate = timeHelper.parseDateToyyyyMMdd(minusMonths)

        manageViewSubscription(
            loyaltyRepository.getOfferHistory(customerId.toLong(), formattedDate, null)
                .observeOn(mainThreadScheduler.scheduler)
                .subscribeBy(
                    onNext = {
                        if (it != null && (it.events.isNotEmpty() || it.hasEarlierEvents)) {
                            // Shown when there are events or earlier events are flagged; errors
                            // are swallowed, leaving the button hidden.
                            view?.showOfferHistoryButton()
                        }
                    },
                    onError = {}
                )
        )
    }
}
