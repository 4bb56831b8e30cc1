/*
 * Pre-fills the steps of a deal that leave the customer nothing to choose, storing a default item
 * for each through DealModel.autoAddToDealAtStep so the deal is not marked as user-modified. Three
 * private checks on a step's product groups decide whether a step qualifies. A buildable group
 * becomes a pizza built from its default crust, its available default toppings and all its side
 * choices. Any other group becomes a non-pizza built from its default size and that size's default
 * bake instruction.
 */
package com.sollavel.android.deal;

import com.sollavel.android.cart.NonPizza;
import com.sollavel.android.cart.PapaSizeInformation;
import com.sollavel.android.cart.Pizza;
import com.sollavel.android.menu.Menu;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.menu.product.CrustSize;
import com.sollavel.android.menu.product.Instruction;
import com.sollavel.android.menu.product.InstructionGroup;
import com.sollavel.android.menu.product.ProductGroup;
import com.sollavel.android.menu.product.Side;
import com.sollavel.android.menu.product.SideChoice;
import com.sollavel.android.menu.product.Size;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import com.sollavel.android.utils.MoreCollections;

/**
 * Fills in the deal steps that need no choice from the customer.
 */
public class DealPopulator {

    /**
     * Adds the only possible item to every step of the deal that offers a single,
     * non-configurable product; other steps are left for the customer to choose.
     *
     * @param dealModel the deal whose steps are populated
     */
    public void autoPopulate(DealModel dealModel, MenuRepository menuRepository) {
        int dealStepCount = dealModel.getStepCount();

        for (int i = 0; i < dealStepCount; i++) {
            DealStep dealStep = dealModel.getStep(i);
            List<ProductGroup> productGroups = dealStep.getProductGroups();

            // The checks run in this order so the later ones, which read productGroups.get(0),
            // only run once the list holds exactly one group; an empty group list fails the first
            // check.
            if (thereIsOnlyOneChoice(productGroups)
                    && theChoiceHasOnlyOneProduct(productGroups) && theProductIsNotConfigurable(productGroups)) {
                // The step needs no customer input:
                // 1) there is only one choice
                // 2) the choice has only one product
                // 3) the product is not configurable
                ProductGroup productGroup = productGroups.get(0);

                if (productGroup.isBuildable()) {
                    CrustSize defaultCrust = productGroup.getDefaultCrustSize();

                    // Default toppings are narrowed to those the current menu offers, so a default
                    // topping the menu lacks is dropped, not added.
                    List<Long> defaultToppingIds = defaultCrust.getDefaultToppingIds();
                    Menu menu = menuRepository.getMenu();
                    defaultToppingIds = menu.filterToppingIdsToThoseAvailable(defaultToppingIds);

                    List<Side> sides = productGroup.getSides();
                    List<SideChoice> defaultSideChoices = new ArrayList<>();
                    // Null or empty sides give an empty choice list; otherwise every choice of
                    // every side is included.
                    if(!MoreCollections.isNullOrEmpty(sides)) {
                        for (Side side : sides) {
                            defaultSideChoices.addAll(side.getSideChoices());
                        }
                    }

                    // Built with quantity 1, PapaSizeInformation.NOT_ELIGIBLE and the group's
                    // selected modification codes.
                    Pizza pizza = new Pizza(
                        defaultCrust,
                        defaultToppingIds,
                        1,
                        PapaSizeInformation.NOT_ELIGIBLE,
                        defaultSideChoices,
                        productGroup.getSelectedProductModificationCodes()
                    );
                    dealModel.autoAddToDealAtStep(pizza, i, productGroup);
                } else {
                    // The size is chosen by the group's default SKU.
                    Size size = productGroup.findDefaultSize(productGroup.getDefaultSku());
                    Map<Long, InstructionGroup> instructions = size.getInstructions();
                    // Only the BAKE instruction group is consulted; with no instruction map or no
                    // BAKE entry, the non-pizza gets a null instruction.
                    InstructionGroup firstInstructionGroup = instructions != null ?
                            size.getInstructions().get(InstructionGroup.BAKE) :
                            null;

                    Instruction defaultInstruction = firstInstructionGroup != null ?
                            firstInstructionGroup.getDefaultInstruction() :
                            null;

                    NonPizza nonPizza = new NonPizza(
                        productGroup.getTitle(),
                        size.getSku(),
                        1,
                        Collections.emptyList(),
                        defaultInstruction
                    );
                    dealModel.autoAddToDealAtStep(nonPizza, i, productGroup);
                }
            }
        }
    }

    private boolean thereIsOnlyOneChoice(List<ProductGroup> productGroups) {
        return productGroups.size() == 1;
    }

    /**
     * Passes when the single group has exactly one size, or when it is flagged single-click,
     * whatever its size count.
     */
    private boolean theChoiceHasOnlyOneProduct(List<ProductGroup> productGroups) {
        return productGroups.get(0).getSizes().size() == 1 || productGroups.get(0).isSingleClickAddToCart();
    }

    /**
     * Single-click groups pass even when configurable, matching the single-click rule in
     * theChoiceHasOnlyOneProduct.
     */
    private boolean theProductIsNotConfigurable(List<ProductGroup> productGroups) {
        ProductGroup productGroup = productGroups.get(0);
        return !productGroup.isConfigurable() || productGroup.isSingleClickAddToCart();
    }

}
