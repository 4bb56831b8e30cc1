/*
 * Drives the deal-building screen: setDeal loads a DealModel, either by deal id or from the cart
 * item being edited, and picks the mix-and-match or step-by-step view. User actions then edit,
 * replace or remove chosen items by opening other screens, and updateProgress recomputes which
 * buttons the view shows. callToActionClicked either sends a finished deal to the cart or opens
 * the next step. Whether it adds, updates or replaces depends on which cart ids setDeal received.
 * Cart results arrive on the main thread through handleCartOperation, which clears the deal state
 * and then closes the view or shows an upsell. setDeal must run before the other action methods,
 * which read dealModel without a null check; only viewVisible tolerates a null model.
 */
package com.sollavel.android.deal;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.cart.CartRepositoryHelper;
import com.sollavel.android.cart.CartUpdateSubscriber;
import com.sollavel.android.cart.PapaSizeInformation;
import com.sollavel.android.cart.Pizza;
import com.sollavel.android.cart.RepositoryStatus;
import com.sollavel.android.cart.items.Deal;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.leanplum.LeanplumVariables;
import com.sollavel.android.leanplum.events.dealbuilder.DealBuilderEventFactory;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.menu.product.ProductGroup;
import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.upsell.modal.AddToCartUpsell;
import com.sollavel.android.utils.MoneyFormatter;
import com.sollavel.android.views.BounceCop;

import java.util.LinkedHashSet;
import java.util.Set;

import rx.Observable;
import rx.Subscription;

public class DealBuilderPresenter extends BasePresenter<DealBuilderContract.View> implements DealBuilderContract.Presenter {

    private final DealRepository dealRepository;
    private final DealPopulator dealPopulator;
    private final CartRepository cartRepository;
    private final BounceCop bounceCop;
    private final DealBuilderEventFactory dealBuilderEventFactory;
    private final DealAnalytics dealAnalytics;
    private final MenuRepository menuRepository;
    private final ConfigurationRepository configurationRepository;
    private final CustomerRepository customerRepository;
    private final MainThreadScheduler mainThreadScheduler;
    private final SharedPreferences customerPreferences;

    /**
     * Items already counted by logAddToDealEvent. The set only ever grows, so each distinct chosen
     * item fires at most one add-to-deal event while this presenter lives, even if it is removed
     * and chosen again.
     */
    private final Set<ChosenDealItem> previouslyChosenDealItems = new LinkedHashSet<>();

    /**
     * Set by setDeal; until then every method except viewVisible would fail on it.
     */
    private DealModel dealModel;
    private long dealId;
    /**
     * Non-null means an existing cart item is being edited; it also makes setDeal load the model
     * from the cart instead of by deal id.
     */
    private String shopCartItemId;
    /**
     * Non-null means the finished deal replaces this cart entry. It is also forwarded to each
     * product-group screen the presenter launches.
     */
    private String shopCartIdToReplace;
    /**
     * Overwritten by setDeal and updateQuantity; sent as-is to the cart calls but normalised by
     * getQuantity for the success count.
     */
    private int quantity = 1;

    public DealBuilderPresenter(SubscriptionManager subscriptionManager,
                         DealRepository dealRepository,
                         MainThreadScheduler mainThreadScheduler,
                         CartRepository cartRepository,
                         DealPopulator dealPopulator,
                         BounceCop bounceCop,
                         DealBuilderEventFactory dealBuilderEventFactory,
                         DealAnalytics dealAnalytics,
                         MenuRepository menuRepository,
                         ConfigurationRepository configurationRepository,
                         CustomerRepository customerRepository,
                         SharedPreferences customerPreferences) {

        super(subscriptionManager);

        this.dealRepository = dealRepository;
        this.mainThreadScheduler = mainThreadScheduler;
        this.cartRepository = cartRepository;
        this.dealPopulator = dealPopulator;
        this.bounceCop = bounceCop;
        this.dealBuilderEventFactory = dealBuilderEventFactory;
        this.dealAnalytics = dealAnalytics;
        this.menuRepository = menuRepository;
        this.configurationRepository = configurationRepository;
        this.customerRepository = customerRepository;
        this.customerPreferences = customerPreferences;
    }

    /**
     * Used after a successful cart call, on any status with a warning, and by cancelDeal, so every
     * one of these paths also tracks the exit-deal event.
     */
    private void clearDealSteps() {
        dealModel.clearDealState();

        dealBuilderEventFactory.newExitDealTappedEvent().track();
    }

    /**
     * Builds a new PapaSizeInformation with the papa-size flag set to false. It keeps the sku,
     * title, crust name, price and mods flag, and wraps it in a new Pizza with the same crust
     * size.
     */
    private Pizza getPizzaWithoutPapaSize(Pizza pizza) {
        PapaSizeInformation papaSizeInformation = pizza.getPapaSizeInformation();
        PapaSizeInformation withoutPapaSize = new PapaSizeInformation(false, papaSizeInformation.getSku(),
                papaSizeInformation.getPapaSizeTitle(),
                papaSizeInformation.getPapaSizeCrustName(),
                papaSizeInformation.getPrice(),
                papaSizeInformation.isPapaSizableForCurrentMods());

        return new Pizza(pizza.getCrustSize(), pizza, withoutPapaSize);
    }

    private int getQuantity() {
        // Example: adding a new deal with quantity 2 gives 2. A quantity of 0 or -1 gives 0, and
        // editing or replacing with quantity 3 also gives 0.
        return (isEditingDeal() || isReplacingDeal()) ? 0 : quantity >= 1 ? quantity : 0; //in case of edit or replace the quantity should be 0
    }


    /**
     * The bounceCop gate taken in callToActionClicked is released here when the stream errors or
     * completes, so another submission becomes possible only after the cart call ends. The
     * subscription is registered with manageActionSubscription.
     */
    private void handleCartOperation(Observable<RepositoryStatus> observable) {

        getView().startProgressIndicator();

        Subscription subscription = observable.observeOn(mainThreadScheduler.getScheduler())
                .compose(BounceCop.<RepositoryStatus>releaseOnErrorOrCompleted(bounceCop))
                .subscribe(new CartUpdateSubscriber(() -> getView()) {

                    @Override
                    public void showSuccess(@NonNull RepositoryStatus repositoryStatus) {
                        int numberOfItems;
                        if (dealModel.isMixMatchDeal()) {
                            numberOfItems = dealModel.getNumberOfChosenDealItems();
                        } else {
                            // Example: a non-mix-match deal with 3 steps and quantity 2 reports 6
                            // items; the same deal being edited reports 0.
                            numberOfItems = dealModel.getDealSteps().size() * getQuantity(); //number of chosen items if dealModel is mix and match, else dealSteps * quantity
                        }
                        // The item count is taken above, before the deal state is cleared here.
                        clearDealSteps();

                        // Product-sku upsells and deal-id upsells are added together and passed as
                        // one total to the upsell lookup.
                        int upsellCount = cartRepository.getLatestCartModel().getTriggeredUpsellSkus().size();
                        int dealUpsellCount = cartRepository.getLatestCartModel().getTriggeredUpsellDealIds().size();

                        AddToCartUpsell addToCartUpSellItem = CartRepositoryHelper.getAddToCartUpSellItemByDealId(String.valueOf(dealId), dealModel.getTitle(),
                                cartRepository.getLatestCartModel().getTriggeredUpsellDealIds(), upsellCount + dealUpsellCount);

                        // With no upsell object, or one with nothing available, the view closes
                        // and reports the item count.
                        if (addToCartUpSellItem != null && addToCartUpSellItem.isAnyUpSellAvailable()) {
                            DealBuilderPresenter.this.getView().showUpsellItemOnSuccess(addToCartUpSellItem);
                        } else {
                            DealBuilderPresenter.this.getView().closeForSuccess(numberOfItems);
                        }
                    }

                    @Override
                    public void onNext(RepositoryStatus repositoryStatus) {
                        super.onNext(repositoryStatus);
                        // A warning status clears the deal state here, after the base subscriber
                        // has handled it.
                        if (repositoryStatus.hasWarning()) {
                            clearDealSteps();
                        }
                    }
                });

        manageActionSubscription(subscription);
    }

    /**
     * Returns true when the deal itself is flagged, or when any chosen item's product group is an
     * early-access item; with no chosen items and no flag it returns false.
     */
    private boolean isEamItemAvailable() {
        if (dealModel.isEamFlag())
            return true;

        for (ChosenDealItem chosenDealItem : dealModel.getChosenDealItems()) {
            if (chosenDealItem.getProductGroup().isEarlyAccessMenuItem())
                return true;
        }
        return false;
    }

    private boolean isEditingDeal() {
        return shopCartItemId != null;
    }

    private boolean isReplacingDeal() {
        return shopCartIdToReplace != null;
    }

    /**
     * Example: the previous set is {A, B} and the chosen items are now {A, B, C, D}. Two events
     * are tracked and the previous set becomes {A, B, C, D}.
     */
    private void logAddToDealEvent() {
        Set<ChosenDealItem> newItems = new LinkedHashSet<>(dealModel.getChosenDealItems());
        newItems.removeAll(previouslyChosenDealItems);

        for (int i = 0; i < newItems.size(); i++) {
            dealBuilderEventFactory.newAddToDealTappedEvent().track();
        }

        previouslyChosenDealItems.addAll(dealModel.getChosenDealItems());
    }

    /**
     * Runs only when the model enables add-more. OPTION_1 sets the button text, OPTION_2 and
     * OPTION_3 add a list entry with the subtitle, and any other value, null included, changes
     * nothing.
     */
    private void setAddAnotherOptionUI() {

        if (dealModel.enableAddMore()) {

            String addAnotherTitle = LeanplumVariables.getPicksFor6().get(LeanplumVariables.KEY_ADD_ANOTHER_TITLE);
            String addAnotherSubTitle = LeanplumVariables.getPicksFor6().get(LeanplumVariables.KEY_ADD_ANOTHER_SUBTITLE);

            MixMatchDealRenderOptions mixMatchDealRenderOptions = dealModel.getMixMatchDealRenderOptions();

            if (mixMatchDealRenderOptions == MixMatchDealRenderOptions.OPTION_1) {
                getView().setAddAnotherButtonText(addAnotherTitle, dealModel.getDisplayPrice());
            } else if (mixMatchDealRenderOptions == MixMatchDealRenderOptions.OPTION_2 || mixMatchDealRenderOptions == MixMatchDealRenderOptions.OPTION_3) {
                getView().addMoreItemOptionInList(mixMatchDealRenderOptions, addAnotherTitle, addAnotherSubTitle, dealModel.getDisplayPrice());
            }


        }
    }

    @Override
    public void abandonDeal() {
        // A modified deal asks for confirmation first; the close analytics and closing happen only
        // for an untouched deal.
        if (dealModel.userModifiedDeal()) {
            getView().showDiscardDealDialog();
        } else {
            dealAnalytics.dealClosed();
            getView().closeForCancel();
        }
    }

    @Override
    public void addAnotherItem() {
        // Resumes at the mix-and-match step number, not the current step index, with both screen
        // flags false.
        getView().launchDealProductGroupActivity(dealId, dealModel.getCurrentMixMatchStepNumber(), false, false, shopCartIdToReplace);
    }

    @Override
    public void callToActionClicked() {

        // Checked in order: replacing wins over editing if both cart ids are set, and adding is
        // the fallback.
        if (dealModel.isReadyToAddToCart()) {
            // When the gate is not open the tap does nothing, which keeps a second tap from
            // sending the deal twice while a cart call is running.
            if (bounceCop.allowsAction()) {
                if (isReplacingDeal()) {
                    handleCartOperation(cartRepository.replaceDeal(dealModel, shopCartIdToReplace, quantity));
                    dealBuilderEventFactory.newAddDealToCartTappedEvent().track();
                } else if (isEditingDeal()) {
                    handleCartOperation(cartRepository.updateDeal(dealModel, shopCartItemId, quantity));
                    dealBuilderEventFactory.newUpdateDealInCartTappedEvent().track();
                } else {
                    // Read before the cart call starts, so the mix-and-match event gets the count
                    // that was submitted.
                    int numberOfChosenDealItems = dealModel.getNumberOfChosenDealItems();
                    handleCartOperation(cartRepository.addToCart(dealModel, quantity));
                    dealBuilderEventFactory.newAddDealToCartTappedEvent().track();

                    if (dealModel.isMixMatchDeal()) {
                        dealBuilderEventFactory.newAddMixMatchDealToCartTappedEvent(numberOfChosenDealItems, dealModel.getMinQuantity()).track();
                    }
                }
            }
        } else {

            // Mix-and-match deals resume at their mix-and-match step number; other deals resume at
            // the current step index.
            if (!dealModel.isMixMatchDeal())
                getView().launchDealProductGroupActivity(dealId, dealModel.getCurrentStepIndex(), false, false, shopCartIdToReplace);
            else
                getView().launchDealProductGroupActivity(dealId, dealModel.getCurrentMixMatchStepNumber(), false, false, shopCartIdToReplace);

            // Step-click analytics fire only for deals with more than one step.
            if (dealModel.getStepCount() > 1) {
                dealAnalytics.dealStepClicked();
            }
        }
    }

    @Override
    public void cancelDeal() {
        // Clears state and tracks the exit event, then reports the mix-and-match close.
        clearDealSteps();
        dealAnalytics.onMixAndMatchClose();
    }

    @Override
    public void confirmRemovePapaSizeAndEdit(DealStep dealStep) {
        // Reached from the remove-papa-size dialog that edit shows for pizza items, so the chosen
        // item is cast to ChosenDealItemPizza. The item's own shop cart id is passed on, not one
        // supplied by the caller.
        int stepIndex = dealModel.indexOfStep(dealStep);
        ChosenDealItem chosenDealItem = dealModel.getChosenDealItem(stepIndex);
        ProductGroup productGroup = chosenDealItem.getProductGroup();

        getView().launchEditPizza(dealId, stepIndex, productGroup, getPizzaWithoutPapaSize(((ChosenDealItemPizza) chosenDealItem).getPizza()),
                chosenDealItem.getShopCartId());
    }

    @Override
    public void edit(DealStep dealStep, String shopCartId) {
        int stepIndex = dealModel.indexOfStep(dealStep);
        ChosenDealItem chosenDealItem = dealModel.getChosenDealItem(stepIndex);
        ProductGroup productGroup = chosenDealItem.getProductGroup();

        // For mix-and-match deals the edit analytics run before either edit screen opens.
        if (dealModel.isMixMatchDeal()) {
            ProductGroupCategoryModel categoryModel = dealModel.getCategoryFor(chosenDealItem.getProductGroup().getIdTitle());
            dealAnalytics.onMixAndMatchItemEdit(categoryModel, dealModel, productGroup.getTitle());
        }

        if (chosenDealItem instanceof ChosenDealItemPizza) {
            Pizza pizza = ((ChosenDealItemPizza) chosenDealItem).getPizza();

            // A papa-sized pizza opens the edit only after the dialog when the remote flag is on;
            // otherwise it opens directly. Edit analytics are tracked in both cases.
            if (pizza.isPapaSized() && LeanplumVariables.ditchPapaSizeBeforeEditing) {
                getView().showRemovePapaSizeDialog(dealStep);
            } else {
                getView().launchEditPizza(dealId, stepIndex, productGroup, pizza,
                        shopCartId);
            }

            dealAnalytics.dealEditClicked();
        } else {

            // Non-pizza items open with quantity 1, their side choices, and the bake instruction
            // built from the current menu. No edit analytics are tracked for them.
            getView().launchEdit(dealId, stepIndex, productGroup, ((ChosenDealItemNonPizza) chosenDealItem).getSku(), 1, chosenDealItem.getSideChoices(),
                    chosenDealItem.toProductViewModel(menuRepository.getMenu()).getBakeInstruction());
        }
    }

    @Override
    public void getMixAndMatchBanner() {
        getView().setMixAndMatchBanner(configurationRepository.getCurrentConfiguration().getPickForSixImage());
    }

    @Override
    public void removeDeal(DealStep dealStep) {
        // The item and its category are read before removeDealItem changes the model, and
        // updateProgress then redraws the screen from the updated model.
        int index = dealModel.indexOfStep(dealStep);
        ChosenDealItem removedItem = dealModel.getChosenDealItem(index);
        ProductGroup productGroup = removedItem.getProductGroup();

        ProductGroupCategoryModel categoryModel = dealModel.getCategoryFor(removedItem.getProductGroup().getIdTitle());
        dealAnalytics.onMixAndMatchItemRemove(categoryModel, dealModel, productGroup.getTitle());
        dealModel.removeDealItem(index);
        updateProgress();
    }

    @Override
    public void replace(DealStep step) {

        // Mix-and-match deals report the replaced item with its category; other deals only track a
        // replace click.
        if (dealModel.isMixMatchDeal()) {
            int index = dealModel.indexOfStep(step);
            ChosenDealItem replacedItem = dealModel.getChosenDealItem(index);
            ProductGroup productGroup = replacedItem.getProductGroup();
            ProductGroupCategoryModel categoryModel = dealModel.getCategoryFor(productGroup.getIdTitle());
            dealAnalytics.onMixAndMatchItemReplace(categoryModel, dealModel, productGroup.getTitle());
        } else {
            dealAnalytics.dealReplaceClicked();
        }

        int stepIndex = dealModel.indexOfStep(step);
        // The first flag is true here, unlike the other launches of this screen.
        getView().launchDealProductGroupActivity(dealId, stepIndex, true, false, shopCartIdToReplace);
    }

    @Override
    public void setDeal(long dealId, String dealCode, String shopCartItemId, String cartIdToReplace, int quantity) {
        this.dealId = dealId;
        this.shopCartItemId = shopCartItemId;
        this.shopCartIdToReplace = cartIdToReplace;
        this.quantity = quantity;

        if (menuRepository.getMenu() != null) {
            // The deal id is saved as a string to the recently viewed list, and only when a menu
            // is already loaded.
            menuRepository.getMenu().saveToRecentlyViewedList(customerPreferences, "" + dealId);
        }

        // With no cart item id the deal is looked up by id; otherwise the deal stored in the
        // latest cart model is looked up by shopCartItemId and converted.
        if (shopCartItemId == null) {
            dealModel = dealRepository.lookupDeal(dealId);
        } else {
            Deal deal = cartRepository.getLatestCartModel().lookupDeal(shopCartItemId);
            dealModel = dealRepository.lookupDeal(deal);
        }

        if (dealModel.isMixMatchDeal()) {
            getView().displayMixMatchDealView();
        } else {
            getView().displayDealView();
            getView().showProgressInHeader(dealModel.getCurrentStepNumber(), dealModel.getStepCount());
            getView().showDealDescription(dealModel.getDescription());
        }

        // The deal code is applied after the lookup, so it is set whichever source supplied the
        // model.
        dealModel.setVendorRewardId(dealCode);

        // Example: a one-step deal that is not being edited and is not mix-and-match skips
        // population and progress, because skipIfNecessary sends it straight to the product list.
        if (dealModel.getStepCount() > 1 || isEditingDeal() || dealModel.isMixMatchDeal()) {
            dealPopulator.autoPopulate(dealModel, menuRepository);
            getView().setDealName(dealModel.getTitle(), dealModel.isMixMatchDeal(), MoneyFormatter.format(dealModel.getDisplayPrice(), ""));
            getView().setDealDescription(dealModel.getDescription(), dealModel.isMixMatchDeal());
            getView().logScreenView();
            updateProgress();
        }
    }

    @Override
    public void skipIfNecessary() {
        // This is the complement of the setDeal population test for non-mix-and-match deals: one
        // step and not editing.
        if (dealModel.getStepCount() == 1 && !isEditingDeal()) {
            getView().skipDealSummaryAndLaunchProductList(dealId, shopCartIdToReplace);
        }
    }

    @Override
    public void trackConfirmDealClosed() {
        dealAnalytics.confirmDealClosed();
    }

    @Override
    public void trackDeclineDealClosed() {
        dealAnalytics.declineDealClosed();
    }

    @Override
    public void updateDealProgress() {
        // The header shows step progress only for multi-step deals and is hidden for single-step
        // ones.
        if (dealModel.getStepCount() > 1) {
            getView().showProgressInHeader(dealModel.getCurrentStepNumber(), dealModel.getStepCount());
        } else {
            getView().hideProgressHeader();
        }
    }

    @VisibleForTesting
    public void updateProgress() {
        getView().setProgress(dealModel);

        // A guest with any early-access item sees the login prompt first. Editing comes next, and
        // only the last branch logs add-to-deal events. Items chosen while another branch applies
        // are still unlogged, so they are counted the next time the last branch runs.
        if (isEamItemAvailable() && customerRepository.getCurrentCustomerModel().isGuestUser()) {
            getView().showLoginToOrder();
        } else if (isEditingDeal()) {
            getView().showUpdateButton(dealModel.enableAddMore() && dealModel.shouldShowAddMoreBtn());
        } else {
            logAddToDealEvent();
            getView().setReadyForCart(dealModel.enableAddMore() && dealModel.shouldShowAddMoreBtn(), dealModel.isReadyToAddToCart(), dealModel.isMixMatchDeal());
        }

        // Runs after whichever branch was chosen, so the add-another option and the header are
        // refreshed in every case.
        setAddAnotherOptionUI();
        updateDealProgress();
    }

    @Override
    public void updateQuantity(int quantity) {
        // Only stores the value; it takes effect at the next cart call in callToActionClicked.
        this.quantity = quantity;
    }

    @Override
    public void viewResumed() {
        updateProgress();
    }

    @Override
    public void viewVisible() {
        super.viewVisible();
        // Sends -1 when setDeal has not yet loaded a model.
        getView().sendScreenName(dealModel != null ? dealModel.getDealId() : -1);
    }
}
