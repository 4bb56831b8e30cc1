/*
 * Drives one step of the deal builder. initialize loads the deal and the step, sets the title and
 * progress using a one-based step number, and records the first qualifying product group and how
 * many groups qualify. skipIfNecessary uses that count to jump straight to product details.
 * addToCart and addToDeal turn a chosen ProductGroup into a Pizza or a NonPizza with default size,
 * toppings, sides or bake instruction, and record it on the shared DealModel. addToCart then sends
 * the whole deal to the cart and shows an upsell or closes. initialize must run first, because the
 * other methods read the fields it sets.
 */
package com.sollavel.android.deal;

import androidx.annotation.NonNull;

import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.cart.CartRepositoryHelper;
import com.sollavel.android.cart.CartUpdateSubscriber;
import com.sollavel.android.cart.NonPizza;
import com.sollavel.android.cart.PapaSizeInformation;
import com.sollavel.android.cart.Pizza;
import com.sollavel.android.cart.RepositoryStatus;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.leanplum.events.dealbuilder.DealBuilderEventFactory;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.menu.product.CrustSize;
import com.sollavel.android.menu.product.Instruction;
import com.sollavel.android.menu.product.InstructionGroup;
import com.sollavel.android.menu.product.ProductGroup;
import com.sollavel.android.menu.product.Side;
import com.sollavel.android.menu.product.SideChoice;
import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.upsell.modal.AddToCartUpsell;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import rx.subjects.BehaviorSubject;
import com.sollavel.android.utils.MoreCollections;

public class DealProductGroupPresenter extends BasePresenter<DealProductGroupContract.View> implements DealProductGroupContract.Presenter {

    private final DealRepository dealRepository;
    private final MenuRepository menuRepository;
    private final CustomerRepository customerRepository;
    private final MainThreadScheduler mainThreadScheduler;
    /**
     * addToCart reads its latest value synchronously, without subscribing, as the flag that
     * decides whether the age confirmation sheet appears.
     */
    private final BehaviorSubject<Boolean> ageManagerBehaviorSubject;
    private final CartRepository cartRepository;
    private final DealBuilderEventFactory dealBuilderEventFactory;
    /**
     * Set by initialize and mutated by userAddToDeal. The same object is later sent to the cart
     * repository.
     */
    private DealModel dealModel;
    /**
     * The first group that passes hasSizeOrCrust in the current step. skipIfNecessary hands it to
     * the view.
     */
    private ProductGroup product;
    /**
     * How many groups in the current step pass hasSizeOrCrust; skipping happens only when this is
     * exactly 1.
     */
    private int productGroupsCount;
    /**
     * Package-private. Each add replaces it with a new list, so side choices from a previous
     * product are not carried over.
     */
    List<SideChoice> sideChoices;

    public DealProductGroupPresenter(SubscriptionManager subscriptionManager,
                              DealRepository dealRepository,
                              MenuRepository menuRepository,
                              MainThreadScheduler mainThreadScheduler,
                              BehaviorSubject<Boolean> ageManagerBehaviorSubject,
                              CartRepository cartRepository,
                              DealBuilderEventFactory dealBuilderEventFactory,
                              CustomerRepository customerRepository) {
        super(subscriptionManager);
        this.dealRepository = dealRepository;
        this.menuRepository = menuRepository;
        this.mainThreadScheduler = mainThreadScheduler;
        this.ageManagerBehaviorSubject = ageManagerBehaviorSubject;
        this.cartRepository = cartRepository;
        this.dealBuilderEventFactory = dealBuilderEventFactory;
        sideChoices = new ArrayList<>();
        this.customerRepository = customerRepository;
    }

    @Override
    public void initialize(long id, int stepNum) {
        dealModel = dealRepository.lookupDeal(id);
        // getStep takes the zero-based index, while the view shows one more. For example, stepNum
        // 0 is displayed as step 1.
        int stepNumAdjustedForUi = stepNum + 1;

        getView().setTitle(dealModel, stepNumAdjustedForUi);

        DealStep step = dealModel.getStep(stepNum);
        // Reset on every call so the count reflects only this step. The product field is left
        // unchanged when nothing qualifies.
        productGroupsCount = 0;
        // The CHECKOUT sentinel is matched by identity, and its group scan is skipped.
        if (step != DealStep.CHECKOUT) {
            List<ProductGroup> products = step.getProductGroups();
            for(ProductGroup productGroup : products) {
                if(hasSizeOrCrust(productGroup)) {
                    // Only the first qualifying group is kept. For groups [A non-buildable, B
                    // buildable without a crust, C buildable with a crust], A and C qualify:
                    // product becomes A and the count becomes 2, so no skip happens.
                    if(productGroupsCount == 0) {
                        product = productGroup;
                    }
                    productGroupsCount++;
                }
            }
        }
        getView().setProgress(dealModel.getStepCount(), stepNumAdjustedForUi, dealModel.isMixMatchDeal(), step.getProductCategoryName());

        getView().setItemChoices();

    }

    /**
     * Returns true for any non-buildable group and for a buildable group with a default crust. It
     * returns false only for a buildable group whose default crust is null.
     */
    private boolean hasSizeOrCrust(ProductGroup productGroup) {
        boolean result = productGroup.isBuildable() && productGroup.getDefaultCrust() != null;

        if (!productGroup.isBuildable() || result) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void addToCart(ProductGroup product, int quantity) {
        // An alcoholic product added while the flag is false only opens the age sheet. Nothing is
        // added to the deal or the cart.
        if (product.isAlcoholic() && !ageManagerBehaviorSubject.getValue()) {
            getView().showAgeConfirmationBottomSheet();

        } else {
            getView().startProgressIndicator();

            if (product.isBuildable()) {
                CrustSize sizeInstance = product.getDefaultCrustSize();

                // Takes the default topping ids of the default crust size and keeps only those the
                // current menu reports as available.
                List<Long> defaultDefaultIds = menuRepository
                        .getMenu().filterToppingIdsToThoseAvailable(sizeInstance.getDefaultToppingIds());

                sideChoices = new ArrayList<>();
                // Flattens every side's choices into one list. A null or empty sides collection
                // leaves the list empty.
                if(!MoreCollections.isNullOrEmpty(product.getSides())) {
                    for(Side side : product.getSides()) {
                        sideChoices.addAll(side.getSideChoices());
                    }
                }

                // The item itself carries a count of 1; the caller's quantity goes separately to
                // userAddToDeal.
                Pizza pizza = new Pizza(sizeInstance,
                        defaultDefaultIds,
                        1,
                        PapaSizeInformation.NOT_ELIGIBLE,
                        sideChoices,
                        product.getSelectedProductModificationCodes());

                dealModel.userAddToDeal(pizza, quantity, product);
            } else {
                // Looks up the size matching the default SKU and, when its instruction map has a
                // BAKE group, takes that group's default instruction. Otherwise the instruction
                // stays null.
                Map<Long, InstructionGroup> instructions = product.findDefaultSize(product.getDefaultSku())
                        .getInstructions();

                Instruction instruction = null;
                if (instructions != null) {
                    InstructionGroup defaultInstructionGroup = instructions.get(InstructionGroup.BAKE);
                    if (defaultInstructionGroup != null) {
                        instruction = defaultInstructionGroup.getDefaultInstruction();
                    }
                }

                NonPizza nonDefault = new NonPizza(product.getTitle(),
                        product.getDefaultSku(),
                        1,
                        Collections.emptyList(),
                        instruction);

                dealModel.userAddToDeal(nonDefault, quantity, product);
            }
            // The tap event is tracked before the cart request, whatever its outcome.
            dealBuilderEventFactory.newAddDealToCartTappedEvent().track();

            // Adds the whole deal as one cart unit and observes the result on the main thread. The
            // subscription is handed to the base presenter's manageActionSubscription.
            manageActionSubscription(cartRepository.addToCart(dealModel, 1)
                    .observeOn(mainThreadScheduler.getScheduler())
                    .subscribe(new CartUpdateSubscriber(this::getView) {
                        @Override
                        public void showSuccess(@NonNull RepositoryStatus success) {

                            // Upsell total is the number of triggered upsell SKUs plus triggered
                            // upsell deal ids. For example, 2 SKUs and 1 deal id pass 3.
                            int completedCount = cartRepository.getLatestCartModel().getTriggeredUpsellSkus().size();
                            int triggeredUpSellCount = cartRepository.getLatestCartModel().getTriggeredUpsellDealIds().size();
                            int totalUpSellCount = completedCount + triggeredUpSellCount;

                            AddToCartUpsell addToCartUpSellItem = CartRepositoryHelper.getAddToCartUpSellItemByDealId(String.valueOf(dealModel.getDealId()),
                                    dealModel.getTitle(), cartRepository.getLatestCartModel().getTriggeredUpsellDealIds(),
                                    totalUpSellCount);

                            // The upsell view is shown only when the helper returns an item that
                            // reports an available upsell. Otherwise the screen closes with true
                            // to leave the whole flow.
                            if (addToCartUpSellItem != null && addToCartUpSellItem.isAnyUpSellAvailable()) {
                                DealProductGroupPresenter.this.getView().showUpsellItemOnSuccess(addToCartUpSellItem);
                            } else {
                                DealProductGroupPresenter.this.getView().closeForSuccess(true);
                            }
                        }
                    }));
        }
    }

    @Override
    public void addToDeal(ProductGroup product, int quantityMod) {
        // Always builds a Pizza from the default crust size, whether or not the group is
        // buildable. No cart request is made.
        CrustSize sizeInstance = product.getDefaultCrustSize();
        List<Long> defaultDefaultIds = menuRepository
                .getMenu().filterToppingIdsToThoseAvailable(sizeInstance.getDefaultToppingIds());

        sideChoices = new ArrayList<>();
        if(!MoreCollections.isNullOrEmpty(product.getSides())) {
            for(Side side : product.getSides()) {
                sideChoices.addAll(side.getSideChoices());
            }
        }

        Pizza pizza = new Pizza(sizeInstance,
                defaultDefaultIds,
                1,
                PapaSizeInformation.NOT_ELIGIBLE,
                sideChoices,
                product.getSelectedProductModificationCodes());

        dealModel.userAddToDeal(pizza, quantityMod, product);
        // Passing false leaves the rest of the deal flow open.
        getView().closeForSuccess(false);
    }

    @Override
    public boolean isGuestUserAndEamProduct(@NonNull ProductGroup productGroup) {
        // True only for a guest user picking an early-access item that is either non-buildable or
        // a single-click add.
        return (!productGroup.isBuildable() || productGroup.isSingleClickAddToCart())
                && productGroup.isEarlyAccessMenuItem()
                && customerRepository.getCurrentCustomerModel().isGuestUser();
    }

    @Override
    public void skipIfNecessary() {
        // Skips only when exactly one group qualified. With zero or several groups, the chooser
        // stays on screen.
        if(productGroupsCount == 1) {
            getView().skipToProductDetails(product);
        }
    }
}
