/*
 * Turns a product group form from the menu service into a ProductGroup whose choices are sizes,
 * each with optional complimentary sides and instruction groups. create derives the category,
 * image, trimmed description, deal id and alcohol flag, then calls getSizes when SKUs and a menu
 * are present. getSizes walks the group's SKUs, resolves each to a menu Product, names it from the
 * matching SizeInfo, attaches sides through getSides, getSide and getSideChoice and instruction
 * groups through getInstructionGroups. It then sorts the sizes by size sort order and, within one
 * size, by base ingredient type position; the class holds no mutable state.
 */
package com.sollavel.android.menu;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.sollavel.android.app.Feature;
import com.sollavel.android.menu.product.Instruction;
import com.sollavel.android.menu.product.InstructionGroup;
import com.sollavel.android.menu.product.ProductGroup;
import com.sollavel.android.menu.product.Side;
import com.sollavel.android.menu.product.SideChoice;
import com.sollavel.android.menu.product.Size;
import com.sollavel.android.service.model.v3.InstructionGroupInformation;
import com.sollavel.android.service.model.v3.InstructionInformation;
import com.sollavel.android.service.model.v5.ComplimentarySide;
import com.sollavel.android.service.model.v5.DealForm;
import com.sollavel.android.service.model.v5.Product;
import com.sollavel.android.service.model.v5.ProductChoice;
import com.sollavel.android.service.model.v5.ProductGroupForm;
import com.sollavel.android.service.model.v5.SizeInfo;
import com.sollavel.android.utils.MoneyFormatter;
import com.sollavel.android.utils.StringsUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Factory for creating ProductGroup objects that are only comprised of sizes (no base models) and sides
 */
public class NonBuildableProductGroupFactory {

    /**
     * Placeholder size names: when the matching SizeInfo carries either one, compared
     * case-insensitively, getSizes keeps the product's distinguishing name instead.
     */
    private static final String stdSizeName = "Std Size";
    private static final String stdSizeNameTypo = "Std Szie";

    @Inject
    public NonBuildableProductGroupFactory() {
    }

    /**
     * Reports whether every instruction name ends with the same word, comparing the substring from
     * the last space with that space included. A name with no space returns false at once, and an
     * empty list returns true. Example: "Mild Sauce" and "Hot Sauce" both yield " Sauce", so the
     * result is true, while "Mild Sauce" and "Hot Dip" give false.
     */
    private boolean areLastWordsIdentical(List<InstructionInformation> instructions) {
        String lastWord = null;
        String word;
        for (InstructionInformation instruction : instructions) {
            int index = instruction.name.lastIndexOf(' ');
            if (-1 == index) {
                return false;
            }
            word = instruction.name.substring(index);
            if (null == lastWord) {
                lastWord = word;
                continue;
            }
            if (!lastWord.equals(word)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Compare two side choice pairs based on priority.
     *
     * @param sideChoice1 pair of side choice priority and data
     * @param sideChoice2 pair of side choice priority and data
     * @return negative integer, zero, or a positive integer if sideChoice1 is less than, equal to, or greater than sideChoice2, respectively.
     */
    public static int compareSideChoicesByPriority(
        final Pair<Integer, SideChoice> sideChoice1,
        final Pair<Integer, SideChoice> sideChoice2) {
        // Only the integer priority counts: 1 sorts before 2 before 3, and two choices of equal
        // priority compare as 0 whatever their SideChoice.
        return compareByPriority(sideChoice1, sideChoice2);
    }

    /**
     * Builds instruction groups keyed by group id; a null list gives an empty map, and a later
     * group with a repeated id replaces the earlier one. When every name in a group shares its
     * last word, that word is dropped, and a remaining "No" in any case becomes "None". Example:
     * "No Cheese" and "Extra Cheese" become "None" and "Extra". An instruction is default when its
     * id equals the group's defaultInstructionId. Expects each group to carry a non-null
     * instruction list.
     */
    @SuppressLint("UseSparseArrays")
  @NonNull
    private Map<Long, InstructionGroup> getInstructionGroups(
        List<com.sollavel.android.service.model.v3.InstructionGroupInformation> instructionGroupsInfos) {
        Map<Long, InstructionGroup> instructionGroups = new HashMap<>();

        if (instructionGroupsInfos == null) {
            return instructionGroups;
        }

        List<com.sollavel.android.service.model.v3.InstructionInformation> instructionsInfos;
        boolean areLastWordsIdentical;
        List<Instruction> instructions;
        for (com.sollavel.android.service.model.v3.InstructionGroupInformation instructionGroupInfo : instructionGroupsInfos) {
            instructionsInfos = instructionGroupInfo.instructions;
            areLastWordsIdentical = areLastWordsIdentical(instructionsInfos);
            instructions = new ArrayList<>(instructionsInfos.size());
            String instructionName;
            for (com.sollavel.android.service.model.v3.InstructionInformation instructionInfo : instructionsInfos) {
                instructionName = instructionInfo.name;
                if (areLastWordsIdentical) {
                    // lastIndexOf cannot return -1 here: the shared-last-word check passes only
                    // when each name has a space, or when the list is empty and this loop does not
                    // run.
                    instructionName = instructionName.substring(0, instructionName.lastIndexOf(' '));
                }
                if ("No".equalsIgnoreCase(instructionName)) {
                    instructionName = "None";
                }
                instructions.add(new Instruction(
                    instructionInfo.id, instructionName,
                    Objects.equals(instructionInfo.id, instructionGroupInfo.defaultInstructionId),
                    instructionInfo.sortOrder, instructionInfo.tooltipDescription));
            }
            InstructionGroup instructionGroup =
                new InstructionGroup(instructionGroupInfo.id, instructionGroupInfo.name,
                    instructionGroupInfo.defaultInstructionId, instructions);
            instructionGroups.put(instructionGroupInfo.id, instructionGroup);
        }
        return instructionGroups;
    }

    /**
     * Builds one Side: the default choice comes from defaultProductSku and is null when that SKU
     * is not in the lookup. Each listed product choice found in the lookup becomes a weighted
     * pair, unknown SKUs are skipped, and the pairs are sorted with
     * NonBuildableProductGroupPairComparatorV2 before their priorities are dropped. A default SKU
     * that is also listed appears in the sorted list too.
     */
    private Side getSide(ComplimentarySide productSide, Map<String, Product> productLookup) {
        final String defaultSku = productSide.defaultProductSku;
        final Pair<Integer, SideChoice> defaultChoice =
            getSideChoice(defaultSku, productLookup, productSide.complimentarySideId, defaultSku);
        // keep track of each choice's priority so we can sort them after
        final List<Pair<Integer, SideChoice>> choices = new ArrayList<>();
        for (ProductChoice productChoice : productSide.productChoices) {
            Pair<Integer, SideChoice> sideChoice =
                getSideChoice(
                    productChoice.sku, productLookup,
                    productSide.complimentarySideId, productSide.defaultProductSku);

            if (sideChoice != null) {
                choices.add(sideChoice);
            }
        }

        // Now sort them before we drop the priority and create the side
        Collections.sort(choices, new NonBuildableProductGroupPairComparatorV2());

        final List<SideChoice> sortedChoices = new ArrayList<>();
        for (Pair<Integer, SideChoice> sideChoice : choices) {
            sortedChoices.add(sideChoice.second);
        }

        return new Side((defaultChoice != null ? defaultChoice.second : null), sortedChoices);
    }

    /**
     * Retrieve a weighted side choice, a pair with priority that can be used for sorting.
     *
     * @param sku        side choice product sku id
     * @param menu       product lookup by sku
     * @param sideId     side id which side choice belongs to
     * @param defaultSku default side choice product sku id
     * @return pair of side choice priority and data
     */
    private Pair<Integer, SideChoice> getSideChoice(
        final String sku, final Map<String, Product> menu, final Integer sideId, final String defaultSku) {
        // Returns null when the SKU has no product in the lookup. Example: with defaultSku "A",
        // SKU "A" gets priority 1, a non-default SKU whose product has a non-empty tag gets 2, and
        // one with a null or empty tag gets 3.
        final Product product = menu.get(sku);
        final Pair<Integer, SideChoice> choice;

        if (product != null) {
            // Sort order:
            // - 1 - default side choice
            // - 2 - side choice with title/tag
            // - 3 - side choice without title/tag
            final int priority;

            if (Objects.equals(sku, defaultSku)) {
                priority = 1;
            } else if (!TextUtils.isEmpty(product.tag)) {
                priority = 2;
            } else {
                priority = 3;
            }

            choice = new Pair<>(priority,
                new SideChoice(product.name, product.sku, sideId, product.tag));
        } else {
            choice = null;
        }

        return choice;
    }

    /**
     * Maps a product's complimentary side ids, in the order given, to Sides; ids with no matching
     * entry are skipped, and an empty side map or a null id list yields an empty list.
     */
    private List<Side> getSides(
        HashMap<Integer, ComplimentarySide> complimentarySides,
        Map<String, Product> menu, List<Integer> sidesIds) {
        List<Side> sides = new ArrayList<>();

        if (complimentarySides.isEmpty() || sidesIds == null) {
            return sides;
        }

        ComplimentarySide productSide;
        for (Integer sideId : sidesIds) {
            productSide = complimentarySides.get(sideId);

            if (productSide != null) {
                sides.add(getSide(productSide, menu));
            }
        }

        return sides;
    }

    /**
     * Builds one Size per group SKU that resolves to a product and passes the feature check, then
     * sorts them. instructionGroupMenuCategories is read for every such product, so it must be
     * non-null whenever one is found.
     */
    private List<Size> getSizes(ProductGroupForm productGroupForm,
                                Map<String, Product> menu, boolean hasDeal, List<String> instructionGroupMenuCategories) {
        List<Size> sizes = new ArrayList<>();
        String sizeName;
        Product product;
        List<SizeInfo> sizeInfos;
        String servingLabel;

        Feature featureFlags = Feature.INSTANCE;

        Integer complimentarySideId;
        // Complimentary sides indexed by id so each product's side ids can be looked up; a later
        // entry with a repeated id replaces the earlier one.
        HashMap<Integer, ComplimentarySide> complimentarySides = new HashMap<>();
        List<ComplimentarySide> complimentarySidesList = productGroupForm.complimentarySides;
        if (complimentarySidesList != null) {
            for (ComplimentarySide complimentarySide : complimentarySidesList) {
                complimentarySideId = complimentarySide.complimentarySideId;
                complimentarySides.put(complimentarySideId, complimentarySide);
            }
        }

        List<InstructionGroupInformation> allAvailableInstructions;
        Map<Long, InstructionGroup> availableInstructionGroups;
        for (String skus : productGroupForm.productSkus) {
            product = menu.get(skus);
            // Feature.INSTANCE.isProductShown decides per SKU, given whether a deal is involved,
            // whether the product is offered at all.
            if (product == null || !featureFlags.isProductShown(skus, hasDeal)) {
                continue;
            }

            // Instruction groups are attached only for menu categories listed in
            // instructionGroupMenuCategories and only when the form has available instructions,
            // otherwise the Size gets null; they are rebuilt for each product, so every Size holds
            // its own map.
            if (instructionGroupMenuCategories.contains(productGroupForm.menuCategory) &&
                (allAvailableInstructions = productGroupForm.availableInstructions) != null) {
                availableInstructionGroups = getInstructionGroups(allAvailableInstructions);
            } else {
                availableInstructionGroups = null;
            }
            sizeName = product.distinguishingName;
            sizeInfos = productGroupForm.availableSizes != null
                ? productGroupForm.availableSizes : Collections.<SizeInfo>emptyList();
            // The first SizeInfo whose id equals the product's sizeId decides the name; with no
            // match the distinguishing name stays.
            for (SizeInfo sizeInfo : sizeInfos) {
                if (Objects.equals(sizeInfo.id, product.sizeId)) {
                    final String name = sizeInfo.name;
                    // Standard size placeholder names keep the product's distinguishing name
                    if (name != null && !name.isEmpty() && !sizeInfo.name.equalsIgnoreCase(stdSizeName) && !sizeInfo.name.equalsIgnoreCase(stdSizeNameTypo)) {
                        sizeName = sizeInfo.name;
                    }
                    break;
                }
            }

            servingLabel = product.servingSizeForNutrition;
            // The nutrition serving size is preferred; servingLabel is used only when it is null
            // or blank.
            if (!StringsUtil.isNotNullNorBlank(servingLabel)) {
                servingLabel = product.servingLabel;
            }

            // MoneyFormatter.format receives "FREE" as its second argument with the display price;
            // sides come from this product's own complimentarySideIds.
            sizes.add(new Size(MoneyFormatter.format(product.displayPrice, "FREE"),
                sizeName, product.code, product.sku,
                getSides(complimentarySides, menu, product.complimentarySideIds),
                servingLabel, product.calories, availableInstructionGroups));
        }

        // Size id to sort order, taken only from SizeInfo entries that have both values; read by
        // the comparator below.
        Map<Long, Long> sizeOrders = new HashMap<>();
        Long tmpSizeId;
        List<SizeInfo> availableSizes = productGroupForm.availableSizes;
        if (availableSizes != null) {
            for (SizeInfo sizeInfo : availableSizes) {
                tmpSizeId = sizeInfo.id;
                if (tmpSizeId != null && sizeInfo.sortOrder != null) {
                    sizeOrders.put(tmpSizeId, sizeInfo.sortOrder);
                }
            }
        }

        // Map of the base ingredient type ids to their sort order
        Map<Long, Integer> baseIngredientTypeIndexes = new HashMap<>();
        // The position in availableTypes, not any stored field, is the sort key for base
        // ingredient types.
        if (productGroupForm.availableTypes != null) {
            for (int i = 0; i < productGroupForm.availableTypes.size(); i++) {
                Long bitId = productGroupForm.availableTypes.get(i).id;
                if (bitId != null) {
                    baseIngredientTypeIndexes.put(bitId, i);
                }
            }
        }

        // Two sizes with the same sizeId are ordered by their base ingredient type's position in
        // availableTypes, others by their SizeInfo sortOrder. Any missing SKU, product, id or
        // index makes the pair compare equal, and Collections.sort is stable, so such pairs keep
        // their productSkus order. Example: sort orders 1 and 3 put the first size ahead; two
        // products of one size with types at positions 2 and 0 end up as 0, 2.
        Collections.sort(sizes, (o1, o2) -> {
            final String skuO1 = o1.getSku();
            final String skuO2 = o2.getSku();
            if (skuO1 == null || skuO2 == null) {
                return 0;
            }

            final Product product1 = menu.get(skuO1);
            final Product product2 = menu.get(skuO2);
            if (product1 == null || product2 == null) {
                return 0;
            }
            final Long o1SizeId = product1.sizeId;
            final Long o2SizeId = product2.sizeId;
            if (o1SizeId == null || o2SizeId == null) {
                return 0;
            }
            if (o1SizeId.equals(o2SizeId)) {
                final Long o1BaseIngredientTypeId = product1.baseIngredientTypeId;
                final Long o2BaseIngredientTypeId = product2.baseIngredientTypeId;
                if (o1BaseIngredientTypeId == null || o2BaseIngredientTypeId == null) {
                    return 0;
                }

                // We need to sort them in the order they were in availableTypes
                final Integer o1BaseIngredientTypeIdIndex = baseIngredientTypeIndexes.get(o1BaseIngredientTypeId);
                final Integer o2BaseIngredientTypeIdIndex = baseIngredientTypeIndexes.get(o2BaseIngredientTypeId);
                if (o1BaseIngredientTypeIdIndex == null || o2BaseIngredientTypeIdIndex == null || o1BaseIngredientTypeIdIndex == -1 || o2BaseIngredientTypeIdIndex == -1) {
                    return 0;
                }
                return o1BaseIngredientTypeIdIndex.compareTo(o2BaseIngredientTypeIdIndex);
            }

            final Long sortO1 = sizeOrders.get(o1SizeId);
            final Long sortO2 = sizeOrders.get(o2SizeId);
            if (sortO1 == null || sortO2 == null) {
                return 0;
            }
            return sortO1.compareTo(sortO2);
        });
        return sizes;
    }

    /**
     * Internal comparison that handles a pair of side choice priority (integer) and data (SideChoice).
     *
     * @param sideChoice1 pair of side choice priority and data
     * @param sideChoice2 pair of side choice priority and data
     * @return negative integer, zero, or a positive integer if sideChoice1 is less than, equal to, or greater than sideChoice2, respectively.
     */
    private static int compareByPriority(
        final Pair<Integer, SideChoice> sideChoice1, final
    Pair<Integer, SideChoice> sideChoice2) {
        return sideChoice1.first.compareTo(sideChoice2.first);
    }

    /**
     * Category is empty for the create-your-own group id and categoryName otherwise; the image
     * falls back to defaultImage when the form's URL is null or blank. Sizes stay an empty list
     * when productSkus or menu is null, and dealId is -1 without a deal. isAlcoholic is true only
     * for Boolean.TRUE, so a null flag counts as false.
     */
    @NonNull
    public ProductGroup create(ProductGroupForm productGroupForm, Map<String, Product> menu,
                               String categoryName, String menuCategory, String defaultImage, DealForm dealForm,
                               List<String> instructionGroupMenuCategories) {
        final String category =
            (ProductGroupFactory.CREATE_YOUR_OWN.equals(productGroupForm.productGroupId) ? ""
                : categoryName);
        final String productGroupImage =
            StringsUtil.defaultIfNullOrBlank(productGroupForm.imageURL,
                defaultImage);
        String productGroupTitle = productGroupForm.title;
        String productGroupDescription = productGroupForm.description;
        if (productGroupDescription != null) {
            productGroupDescription = productGroupDescription.trim();
        }
        List<Size> productGroupSizes = Collections.emptyList();

        final boolean isAlcoholic = Boolean.TRUE.equals(productGroupForm.alcoholicBeverage);

        if (productGroupForm.productSkus != null && menu != null) {
            // Any non-null deal form counts as a deal for the feature check in getSizes.
            final boolean hasDeals = dealForm != null;
            productGroupSizes =
                getSizes(productGroupForm, menu, hasDeals, instructionGroupMenuCategories);
        }

        final long dealId;
        if (dealForm == null) {
            dealId = -1L;
        } else {
            dealId = dealForm.dealId;
        }

        return new ProductGroup(productGroupForm, menuCategory, productGroupTitle,
            productGroupImage, category, productGroupDescription, false, productGroupSizes,
            isAlcoholic, dealId, false);
    }

}
