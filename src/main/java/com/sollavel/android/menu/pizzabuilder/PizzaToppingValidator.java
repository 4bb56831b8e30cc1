/*
 * Answers whether pizza topping edits stay within crust limits: removing or moving a topping,
 * picking a placement for a tapped topping, counting toppings per half, and finding how many to
 * remove after a size change. Each check reads the pizza's whole, left and right selection lists
 * and compares them with the allowed topping count or the crust size's removable count. The
 * private canDecreaseToppingOnPlacement is the shared rule for how many default toppings may be
 * missing, and ifCanNotDecreaseThenInvalid turns its NO into INVALID for public callers. No state
 * is kept between calls.
 */
package com.sollavel.android.menu.pizzabuilder;

import com.sollavel.android.cart.Pizza;
import com.sollavel.android.menu.product.CrustSize;

import java.util.ArrayList;
import java.util.List;

public class PizzaToppingValidator {

    public enum ANSWER {YES, NO, INVALID}

    /**
     * Decides whether the default toppings already missing, plus this topping's quantity, stay
     * within the crust size's removable count. A topping that is not a default for the crust size
     * can always be taken off.
     */
    private ANSWER canDecreaseToppingOnPlacement(Pizza pizza, Pizza.Placement placement, long toppingId, boolean isIncrement) {
        if (toppingIsNotDefault(pizza, toppingId)) return ANSWER.YES;

        // With isIncrement the topping counts as one portion; otherwise its full current quantity
        // is tested.
        int quantity = isIncrement ? 1 : pizza.getQuantityFor(toppingId);

        // A topping with no quantity has nothing to remove.
        if (quantity == 0) {
            return ANSWER.NO;
        }

        List<Long> defaultToppings = pizza.getDefaultToppingIds();
        // Copied so that adding the half's toppings leaves the pizza's whole list untouched; a
        // placement of WHOLE or any other value adds no half list.
        List<Long> selectedToppings = new ArrayList<>(pizza.getSelectedWholeToppings());
        int numberOfDefaultToppingsOutsideOfPlacement = 0;

        if (placement.equals(Pizza.Placement.LEFT)){
            selectedToppings.addAll(pizza.getSelectedLeftToppings());
        }
        else if (placement.equals(Pizza.Placement.RIGHT)){
            selectedToppings.addAll(pizza.getSelectedRightToppings());
        }

        // Sums the default portions already gone. A default whose topping quantity is above one
        // counts the gap between that and its current quantity. A default absent from the checked
        // lists counts its current quantity, at least one.
        for (long defaultToppingId : defaultToppings){
            if (pizza.toppingQuantity(defaultToppingId) > 1){
                numberOfDefaultToppingsOutsideOfPlacement = numberOfDefaultToppingsOutsideOfPlacement +
                        (pizza.toppingQuantity(defaultToppingId) - pizza.getQuantityFor(defaultToppingId));
            } else if (!selectedToppings.contains(defaultToppingId)) {
                numberOfDefaultToppingsOutsideOfPlacement = numberOfDefaultToppingsOutsideOfPlacement +
                        Math.max(pizza.getQuantityFor(defaultToppingId), 1);
            }
        }

        // For example, with two removable, one default already absent (adding 1) and a quantity of
        // 1, 1 + 1 = 2 is within the limit, so the answer is YES; a quantity of 2 would give NO.
        return numberOfDefaultToppingsOutsideOfPlacement + quantity <=
                pizza.getCrustSize().getNumberOfToppingsRemovable() ?
                ANSWER.YES : ANSWER.NO;
    }

    //convenience function
    private ANSWER ifCanNotDecreaseThenInvalid(Pizza pizza, Pizza.Placement placement,
                                               long toppingId, boolean isIncrement) {
        // Only NO becomes INVALID; YES passes through unchanged.
        final ANSWER canDecreaseToppingOnPlacement =
                canDecreaseToppingOnPlacement(pizza, placement, toppingId, isIncrement);
        if (canDecreaseToppingOnPlacement.equals(ANSWER.NO)) {
            return ANSWER.INVALID;
        }

        return ANSWER.YES;
    }

    /**
     * Reads the crust size's default list, not the pizza's getDefaultToppingIds used in the
     * counting loop.
     */
    private boolean toppingIsNotDefault(Pizza pizza, long toppingId) {
        return !pizza.getCrustSize().getDefaultToppingIds().contains(toppingId);
    }

    /**
     * Extra portions of a topping that is not a double topping can be removed freely when special
     * portions apply. Otherwise the default limit decides, and the special-portions flag also
     * makes that check count a single portion.
     */
    public ANSWER canDecreaseTopping(Pizza pizza, long toppingId, boolean isSubjectToSpecialPortions){
        if (pizza.getQuantityFor(toppingId) > 1 && !pizza.isDoubleTopping(toppingId)
                && isSubjectToSpecialPortions) {
            return ANSWER.YES;
        }

        return ifCanNotDecreaseThenInvalid(pizza,
                pizza.getPlacement(toppingId), toppingId, isSubjectToSpecialPortions);
    }

    /**
     * Tells whether a topping can move to another placement. A move from a half must respect the
     * removable-default limit on the half being left and fit within the allowed count on the
     * target.
     */
    public ANSWER canMoveTopping(Pizza pizza, long toppingId, Pizza.Placement moveTo) {
        Pizza.Placement moveFrom = pizza.getPlacement(toppingId);
        int quantity = pizza.getQuantityFor(toppingId);
        int numberOfToppingsAllowed = pizza.getNumberOfToppingsAllowed();
        int sizeOfGroupSpecializedToAllPizza = pizza.getSelectedWholeToppings().size();

        final ANSWER check;

        if(moveTo == moveFrom) {
            return ANSWER.YES;
        }

        else if (moveFrom.equals(Pizza.Placement.WHOLE)){
            // Splitting a whole topping onto one half removes it from the other half, so that
            // opposite half is the one checked.
            if(moveTo.equals(Pizza.Placement.RIGHT)) {
                return ifCanNotDecreaseThenInvalid(pizza, Pizza.Placement.LEFT, toppingId, false);
            } else {
                return ifCanNotDecreaseThenInvalid(pizza, Pizza.Placement.RIGHT, toppingId, false);
            }
        }

        // Count of the half opposite the source; together with the whole toppings it uses up the
        // target's allowance.
        int groupSpecializedToOtherHalf = moveFrom.equals(Pizza.Placement.LEFT)?
                pizza.getSelectedRightToppings().size() : pizza.getSelectedLeftToppings().size();
        final ANSWER canDecreaseSourceHalf =
                ifCanNotDecreaseThenInvalid(pizza, moveFrom, toppingId, false);
        // For example, with five allowed, two whole and two on the opposite half, a quantity of 1
        // fits since 1 <= 5 - 4, but a quantity of 2 does not.
        final ANSWER fitInMoveToSide = (quantity <= (numberOfToppingsAllowed
                - (groupSpecializedToOtherHalf + sizeOfGroupSpecializedToAllPizza)))?
                ANSWER.YES : ANSWER.NO;

        // A blocked source half wins for half-to-half moves. A move to WHOLE ignores the source
        // check when the topping fits. Otherwise the fit answer, YES or NO, is returned.
        if(moveTo != Pizza.Placement.WHOLE && canDecreaseSourceHalf.equals(ANSWER.INVALID)) {
            check = canDecreaseSourceHalf;
        } else if(fitInMoveToSide.equals(ANSWER.YES) && (canDecreaseSourceHalf.equals(ANSWER.YES) ||
                moveTo.equals(Pizza.Placement.WHOLE))){
            check = ANSWER.YES;
        } else {
            check = fitInMoveToSide;
        }

        return check;
    }

    /**
     * Chooses where a tapped topping should go or stay. A placed topping keeps its placement while
     * there is room and its quantity is below the maximum; a half placement also needs the
     * opposite half to pass the default-removal check. Otherwise the result is NONE, and a full
     * half or pizza gives INVALID.
     */
    public Pizza.Placement determineToppingPlacement(Pizza pizza, Long id) {
        int numberOfToppingsAllowed = pizza.getNumberOfToppingsAllowed();
        int sizeOfGroupSpecializedToAllPizza = pizza.getSelectedWholeToppings().size();
        int numberSelectedOnLeft = pizza.getSelectedLeftToppings().size();
        int numberSelectedOnRight = pizza.getSelectedRightToppings().size();
        int quantity = pizza.getQuantityFor(id);
        int maxQuantity = pizza.getMaxAllowedFor(id);
        Pizza.Placement currentPlacement = pizza.getPlacement(id);

        if (currentPlacement.equals(Pizza.Placement.LEFT)) {
            if (numberSelectedOnLeft + sizeOfGroupSpecializedToAllPizza >= numberOfToppingsAllowed) {
                return Pizza.Placement.INVALID;
            }

            if (quantity < maxQuantity &&
                    canDecreaseToppingOnPlacement(pizza, Pizza.Placement.RIGHT, id, false).equals(ANSWER.YES)) {
                return Pizza.Placement.LEFT;
            }

            return Pizza.Placement.NONE;
        }

        if (currentPlacement.equals(Pizza.Placement.RIGHT)) {
            if (numberSelectedOnRight + sizeOfGroupSpecializedToAllPizza >= numberOfToppingsAllowed) {
                return Pizza.Placement.INVALID;
            }

            if (quantity < maxQuantity &&
                    canDecreaseToppingOnPlacement(pizza, Pizza.Placement.LEFT, id, false).equals(ANSWER.YES)) {
                return Pizza.Placement.RIGHT;
            }

            return Pizza.Placement.NONE;
        }

        if (currentPlacement.equals(Pizza.Placement.WHOLE)) {
            if (Math.max(numberSelectedOnLeft, numberSelectedOnRight) + sizeOfGroupSpecializedToAllPizza >= numberOfToppingsAllowed) {
                return Pizza.Placement.INVALID;
            } else return quantity < maxQuantity ? Pizza.Placement.WHOLE : Pizza.Placement.NONE;
        }

        // An unplaced topping goes WHOLE when both halves have room, then to the first half with
        // room, left before right. For example, with five allowed, two whole, three left and one
        // right, neither 5 nor the left total of 5 is below 5, but 2 + 1 = 3 is, so RIGHT is
        // returned.
        if (Math.max(numberSelectedOnLeft, numberSelectedOnRight) + sizeOfGroupSpecializedToAllPizza < numberOfToppingsAllowed) {
            return Pizza.Placement.WHOLE;
        }

        if (numberSelectedOnLeft + sizeOfGroupSpecializedToAllPizza < numberOfToppingsAllowed) {
            return Pizza.Placement.LEFT;
        }

        if (numberSelectedOnRight + sizeOfGroupSpecializedToAllPizza < numberOfToppingsAllowed) {
            return Pizza.Placement.RIGHT;
        }

        return Pizza.Placement.INVALID;
    }

    /**
     * Builds per-half and current counts. For a topping on one half, both halves include the whole
     * toppings and the current count stays zero.
     */
    public ToppingCounter toppingCount(Pizza pizza, Long id) {
        int wholeCount = pizza.getSelectedWholeToppings().size();
        int leftCount = pizza.getSelectedLeftToppings().size();
        int rightCount = pizza.getSelectedRightToppings().size();
        int currentCount = 0;
        Pizza.Placement currentPlacement = pizza.getPlacement(id);

        if (currentPlacement.equals(Pizza.Placement.LEFT) || currentPlacement.equals(Pizza.Placement.RIGHT)) {
            leftCount += wholeCount;
            rightCount += wholeCount;
        }

        // A whole topping's current count is the fuller half plus the whole toppings, and the half
        // counts include whole toppings only when some half topping exists.
        if (currentPlacement.equals(Pizza.Placement.WHOLE)) {
            currentCount = Math.max(leftCount, rightCount) + wholeCount;
            if (leftCount >= 1 || rightCount >= 1) {
                leftCount += wholeCount;
                rightCount += wholeCount;
            }
        }

        // Same rule as WHOLE. For example, two whole, one left and none right gives a current
        // count of 3, left 3 and right 2.
        if (currentPlacement.equals(Pizza.Placement.NONE)) {
            currentCount = Math.max(leftCount, rightCount) + wholeCount;
            if (leftCount != 0 || rightCount != 0) {
                leftCount += wholeCount;
                rightCount += wholeCount;
            }
        }

        // Any other placement returns the raw half sizes with a current count of zero.
        return new ToppingCounter(leftCount, rightCount, currentCount);
    }

    /**
     * Uses the pizza's current crust size.
     */
    public int toppingsToRemoveSoCrustSizeIsValid(Pizza pizza) {
        CrustSize size = pizza.getCrustSize();
        return toppingsToRemoveSoCrustSizeIsValid(pizza, size);
    }

    public int toppingsToRemoveSoCrustSizeIsValid(Pizza pizza, CrustSize size) {
        // The left side is checked first. When both sides exceed the maximum, the larger excess
        // is returned.
        if ((pizza.getSelectedWholeToppings().size() + pizza.getSelectedLeftToppings().size()) >
                size.getMaxToppings()) {
            // For example, with a maximum of four, two whole, three left and four right, the left
            // total of 5 exceeds it, and max(5, 6) - 4 = 2 is returned.
            return Math.max(pizza.getSelectedWholeToppings().size() + pizza.getSelectedLeftToppings().size(),
                    pizza.getSelectedWholeToppings().size() + pizza.getSelectedRightToppings().size()) -
                    size.getMaxToppings();
        } else if ((pizza.getSelectedWholeToppings().size() + pizza.getSelectedRightToppings().size()) >
                size.getMaxToppings()) {
            // Reached only when the left side fits, so only the right excess counts.
            return pizza.getSelectedWholeToppings().size() + pizza.getSelectedRightToppings().size() -
                    size.getMaxToppings();
        } else {
            return 0;
        }
    }
}
