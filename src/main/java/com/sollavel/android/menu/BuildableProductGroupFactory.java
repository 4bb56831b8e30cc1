/*
 * Turns a product group form from the menu service into a buildable ProductGroup of crusts, sizes,
 * sauces, toppings, cooking instructions, sides and product modifications, or returns null when a
 * required modification or a default crust size cannot be settled. create is the entry point: it
 * checks required modifications, gathers the selected modification codes, builds the group and,
 * when the form lists base ingredient types, hands crusts, sizes and sides to
 * configureBuildableProduct, which adds one CrustSize per usable SKU. Modification data is read
 * from ProductModifications maps keyed first by a SKU-derived key and then by a "sizeId_crustId"
 * key, and entries that Gson left as LinkedTreeMap are converted to ProductConfiguration on the
 * way. Crusts are then split into extra crusts for modifications shown as crust types and
 * reordered by base ingredient type sort orders. Bad menu data is mostly logged through Timber and
 * the offending item skipped rather than thrown.
 */
package com.sollavel.android.menu;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.internal.LinkedTreeMap;
import com.sollavel.android.app.Feature;
import com.sollavel.android.leanplum.LeanplumVariables;
import com.sollavel.android.menu.product.Crust;
import com.sollavel.android.menu.product.CrustSize;
import com.sollavel.android.menu.product.CrustSizeTopping;
import com.sollavel.android.menu.product.Instruction;
import com.sollavel.android.menu.product.InstructionGroup;
import com.sollavel.android.menu.product.ModificationModel;
import com.sollavel.android.menu.product.ProductGroup;
import com.sollavel.android.menu.product.ProductGroupExtensionsKt;
import com.sollavel.android.menu.product.ProductModificationModel;
import com.sollavel.android.menu.product.Side;
import com.sollavel.android.menu.product.SideChoice;
import com.sollavel.android.service.model.stuffedcrust.AllowableEntry;
import com.sollavel.android.service.model.stuffedcrust.ExtraConfiguration;
import com.sollavel.android.service.model.stuffedcrust.Modification;
import com.sollavel.android.service.model.stuffedcrust.ModificationType;
import com.sollavel.android.service.model.stuffedcrust.ProductConfiguration;
import com.sollavel.android.service.model.stuffedcrust.ProductList;
import com.sollavel.android.service.model.stuffedcrust.ProductModificationType;
import com.sollavel.android.service.model.stuffedcrust.ProductModifications;
import com.sollavel.android.service.model.stuffedcrust.ProductTypeEntry;
import com.sollavel.android.service.model.v3.BaseIngredientTypeInformation;
import com.sollavel.android.service.model.v3.InstructionGroupInformation;
import com.sollavel.android.service.model.v3.InstructionInformation;
import com.sollavel.android.service.model.v5.BaseIngredientType;
import com.sollavel.android.service.model.v5.ComplimentarySide;
import com.sollavel.android.service.model.v5.DealForm;
import com.sollavel.android.service.model.v5.Product;
import com.sollavel.android.service.model.v5.ProductChoice;
import com.sollavel.android.service.model.v5.ProductGroupForm;
import com.sollavel.android.utils.AllowedSaucesMissingException;
import com.sollavel.android.utils.BaseIngredientSizeMissingException;
import com.sollavel.android.utils.BaseIngredientTypeMissingException;
import com.sollavel.android.utils.DefaultCrustSizeMissingException;
import com.sollavel.android.utils.InvalidInstructionException;
import com.sollavel.android.utils.MoneyFormatter;
import com.sollavel.android.utils.MoreCollections;
import com.sollavel.android.utils.MoreObjects;
import com.sollavel.android.utils.RequiredProductModificationMissingException;
import com.sollavel.android.utils.StringsUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Besides the injected Gson the factory keeps no fields, so every create call works only on the
 * arguments passed in; it does mutate the Crust objects it builds and the ProductGroup it returns.
 */
public class BuildableProductGroupFactory {
    /**
     * Slice count given to a CrustSize whenever the product's numberOfSlices is null.
     */
    public static final int DEFAULT_NUMBER_SLICES = 8;

    /**
     * Used only to turn untyped modification entries (LinkedTreeMap) into ProductConfiguration
     * objects.
     */
    private final Gson gson;

    /**
     * Gson is supplied by dependency injection; no other setup is needed before create is called.
     */
    @Inject
    public BuildableProductGroupFactory(final Gson gson) {
        this.gson = gson;
    }

    /**
     * @return true when every instruction name ends with the same word
     */
    private boolean areLastWordsIdentical(final List<InstructionInformation> instructions) {
        String lastWord = null;
        for (final InstructionInformation info : instructions) {
            final String name = info.name;
            // A null name makes the whole check false, so getInstructionGroups then leaves every
            // name in the group unchanged.
            if (name == null) {
                return false;
            }
            final int index = name.lastIndexOf(' ');
            if (index == -1) {
                return false;
            }
            // The compared word keeps its leading space: "Light Bake" and "Well Bake" both give "
            // Bake", so the result is true, while a name with no space returns false at once and
            // an empty list returns true.
            final String word = info.name.substring(index);
            if (lastWord == null) {
                lastWord = word;
            } else if (!lastWord.equals(word)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds, per modification type id from Feature, the sorted choices for one crust and size of
     * one product. Allowable entries come from
     * productModificationTypes[productSku]["sizeId_crustId"][type] and names and sort orders from
     * modificationTypes[productSku][type]; a missing level at any step leaves that type, or the
     * whole result, empty.
     */
    private Map<String, List<ProductModificationModel>> buildCrustSizeProductModificationModels(ProductModifications productModifications,
                                                                                               Long crustId, Long sizeId, String productSku,
                                                                                               ProductGroup productGroup, List<String> requiredMods,
                                                                                               Long dealId) {
        final Map<String, List<ProductModificationModel>> crustSizeModifications = new HashMap<>();
        if (productModifications != null && productModifications.getProductModificationTypes() != null) {
            ProductList productList = productModifications.getProductModificationTypes().get(productSku);
            if (productList != null) {
                // The inner key joins size and crust ids, so size 12 with crust 3 is looked up as
                // "12_3".
                ProductModificationType productModificationType = productList.get(sizeId.toString() + "_" + crustId.toString());
                if (productModificationType != null && productModifications.getModificationTypes() != null) {
                    ProductTypeEntry productTypeEntry = productModifications.getModificationTypes().get(productSku);
                    if (productTypeEntry != null) {
                        for (String type : Feature.INSTANCE.getProductModificationTypeIds()) {
                            ModificationType modificationType = productTypeEntry.get(type);
                            String anyModificationCode = ProductModificationModel.Companion.getAnyModificationCode(type);
                            // showDefault is false when the group's selected codes hold this
                            // type's "any" code; then no None choice is appended and the any code
                            // is swapped for a concrete one below.
                            boolean showDefault = !productGroup.getSelectedProductModificationCodes().contains(anyModificationCode);
                            if (modificationType != null) {
                                Object modification = productModificationType.get(type);
                                ProductConfiguration productConfiguration = null;
                                // Gson leaves these values as LinkedTreeMap when it parsed them
                                // into an untyped Object, so they are converted; values of any
                                // other type are ignored.
                                if (modification instanceof LinkedTreeMap) {
                                    productConfiguration = convertToProductConfiguration(modification);
                                } else if (modification instanceof ProductConfiguration) {
                                    productConfiguration = (ProductConfiguration) modification;
                                }
                                if (productConfiguration != null) {
                                    List<ProductModificationModel> productModificationModels = getCrustSizeProductModificationModels(productConfiguration,
                                            modificationType, showDefault, productGroup.getSelectedProductModificationCodes(), requiredMods, dealId,
                                            productGroup.getIdTitle());
                                    // Sorting uses ProductModificationModel's natural order, which
                                    // decides which choice becomes the replacement for the any
                                    // code.
                                    Collections.sort(productModificationModels);
                                    crustSizeModifications.put(type, productModificationModels);
                                    // The replacement changes the group's selected codes, so SKUs
                                    // handled later in configureBuildableProduct compute
                                    // showDefault from the updated list.
                                    if (!showDefault && !productModificationModels.isEmpty()) {
                                        // Replace the "any" code with the first concrete modification.
                                        productGroup.replaceProductModificationCode(anyModificationCode,
                                                productModificationModels.get(0).getModificationCode());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return crustSizeModifications;
    }

    /**
     * Fills the group with one CrustSize per usable SKU, then settles default crust, default size,
     * crust order and sides. A SKU is used only when its product is in productsBySku, has a sku,
     * is shown by Feature for this deal or non-deal context, and resolves to a crust, a size and
     * at least one allowed sauce; anything else is skipped after findCrust, findSize or
     * getAllowedSauces has logged the problem. The crusts map is filled in place through addSize.
     */
    private void configureBuildableProduct(final ProductGroup productGroup, final Product defaultProduct,
                                           final Map<Long, SizeInfo> sizeInfos, final List<Side> sides, final Map<Long, Crust> crusts,
                                           final List<String> productSkus, final Map<Long, Sauce> sauces,
                                           final Map<Long, Topping> toppings,
                                           final List<InstructionGroupInformation> groups,
                                           final Map<String, Product> productsBySku,
                                           final DealForm dealForm, final ProductModifications modifications, List<String> requiredMods,
                                           final Map<String, BaseIngredientType> baseIngredientTypes) {
        final String productGroupId = productGroup.getIdTitle();
        boolean isDealForm = dealForm != null;
        // Map of instructions.
        final Map<Long, InstructionGroup> instructionGroups = getInstructionGroups(groups, productGroup);
        CrustSize defaultSize = null;
        for (final String sku : productSkus) {
            final Product product = productsBySku.get(sku);
            if (product != null && product.sku != null && Feature.INSTANCE.isProductShown(sku, isDealForm)) {
                final String crustsize_sku = product.sku;
                // Prefix used only in the log messages of the lookups below.
                final String productDescription = "ProductGroup:[" + productGroupId + "] Sku:[" + product.sku + "] ";
                final List<Sauce> availableSauces = getAllowedSauces(product.availableSauceIds, sauces, productDescription);
                Sauce defaultSauce = null;
                // getDefaultSauce falls back to the first allowed sauce, so it is only called with
                // a non-empty list.
                if (!availableSauces.isEmpty()) {
                    defaultSauce = getDefaultSauce(product.defaultSauceId, sauces, availableSauces, productDescription);
                }
                final Crust crust = findCrust(crusts, product, productDescription);
                final SizeInfo sizeInfo = findSize(sizeInfos, product, productDescription);
                // All three lookups run before this check, so each missing piece is logged even
                // when the SKU is dropped for another reason.
                if (crust == null || sizeInfo == null || availableSauces.isEmpty()) {
                    continue;
                }
                final List<CrustSizeTopping> crustSizeToppings = getToppings(productGroup, toppings, product);
                final String price = MoneyFormatter.format(product.displayPrice, "FREE");
                final String images = sizeInfo.crustImages.get(product.baseIngredientTypeId);
                // Group settings win over product settings where both exist: maxToppings comes
                // from the group unless null, slices default to DEFAULT_NUMBER_SLICES, a null
                // eamFlag becomes false, and the deal id passed on is -1 without a deal form.
                final CrustSize crustSize = new CrustSize(sizeInfo.id,
                        crust.getId(),
                        sizeInfo.name,
                        product.title,
                        sizeInfo.size,
                        crustsize_sku,
                        product.image, images,
                        price,
                        product.distinguishingName,
                        crustSizeToppings,
                        availableSauces, defaultSauce, MoreObjects.defaultIfNull(productGroup.getDefaultToppingIds(), Collections.emptyList()),
                        productGroup.getMaxToppings() != null ? productGroup.getMaxToppings() : product.maxToppings,
                        productGroup.getNumToppingsRemovable(),
                        productGroup.getNumToppingsReplaced(),
                        productGroup.isAllowHalfToppingFlag(),
                        instructionGroups,
                        crust.getUseGraphicalBuilder(),
                        crust.getShowPizzaSizeInInch(),
                        StringsUtil.isNotNullNorBlank(product.servingSizeForNutrition) ? product.servingSizeForNutrition : product.servingLabel,
                        product.calories,
                        crust.getLegalWarnings(),
                        buildCrustSizeProductModificationModels(modifications, crust.getId(), sizeInfo.id, StringsUtil.firstLetter(crustsize_sku), productGroup, requiredMods, dealForm != null ? dealForm.dealId: -1),
                        productGroup.getTitle(),
                        getLtoPricing(modifications, crust.getId(), sizeInfo.id, StringsUtil.firstLetter(crustsize_sku)),
                        product.numberOfSlices == null ? DEFAULT_NUMBER_SLICES : product.numberOfSlices,
                        product.eamFlag != null ? product.eamFlag : false,
                        product.tag,
                        productGroup.getMinToppingsAllowed(),
                        product.productModificationImages);
                crust.addSize(crustSize);
                // The first size added to a crust without a focus image supplies one, so the crust
                // image comes from the earliest such SKU in productSkus order.
                if (TextUtils.isEmpty(crust.getCrustFocusImage())) {
                    crust.setCrustFocusImage(crustSize.getImageUrl());
                }
                // If the default SKU was skipped above, defaultSize stays null and
                // determineDefault or the null check in create has to deal with it.
                if (defaultProduct.sku != null && Objects.equals(defaultProduct.sku, crustsize_sku)) {
                    defaultSize = crustSize;
                }

            }
        }
        if (defaultProduct.sku != null) {
            // The default crust is looked up by the default product's type id even when no size
            // matched, and is null when that id is not one of the crusts.
            productGroup.setDefaultCrust(crusts.get(defaultProduct.baseIngredientTypeId));
            productGroup.setDefaultCrustSize(defaultSize);
        }
        // Collected before modification crusts are added, so the list covers only crusts built
        // from the form's types.
        productGroup.setAllAvailableCrustSizes(getAllCrustSize(crusts));
        List<Crust> sortedCrustList = new ArrayList<>(crusts.values());
        // Reverse natural order of Crust is the starting order; getSortedCrustList keeps it for
        // crusts without a sort order and in its fallback path.
        Collections.sort(sortedCrustList, Collections.reverseOrder());
        // May rename existing crusts in place and appends extra crusts for modifications shown as
        // crust types.
        sortedCrustList = getCrustsWithModificationCrust(sortedCrustList, productGroup.getSelectedProductModificationCodes(), isDealForm, requiredMods);
        // Runs after setDefaultCrust because it reads getDefaultCrust to put that crust first.
        sortedCrustList = getSortedCrustList(sortedCrustList, productGroup.getDefaultCrust(), baseIngredientTypes);
        productGroup.setCrusts(sortedCrustList);
        productGroup.setSides(sides);
    }

    /**
     * Serialises the untyped map back into a JSON tree and reads it as ProductConfiguration, so
     * the map's keys must match the field names Gson expects for that class.
     */
    private ProductConfiguration convertToProductConfiguration(final Object modification) {
        final JsonObject jsonObject = gson.toJsonTree(modification).getAsJsonObject();
        return gson.fromJson(jsonObject, ProductConfiguration.class);
    }

    /**
     * One Crust per available base ingredient type with a non-null id, in the form's order and
     * with no sizes yet; a repeated id replaces the earlier crust but keeps the first position in
     * the LinkedHashMap.
     */
    @NonNull
    private Map<Long, Crust> createCrusts(final ProductGroupForm productGroupForm) {
        final Map<Long, Crust> crustsById = new LinkedHashMap<>();
        for (BaseIngredientTypeInformation ingredientTypeInfo : productGroupForm.availableTypes) {
            if (ingredientTypeInfo.id != null) {
                final Crust crust = new Crust(ingredientTypeInfo.id,
                        ingredientTypeInfo.name,
                        ingredientTypeInfo.useGraphicalBuilder,
                        ingredientTypeInfo.showPizzaSizeInInch,
                        ingredientTypeInfo.legalWarnings, null,
                        ingredientTypeInfo.sortOrder,
                        ingredientTypeInfo.iconTagText);
                crustsById.put(ingredientTypeInfo.id, crust);
            }
        }
        return crustsById;
    }

    /**
     * Acts only when the default product's size is not among the group's sizes. The search stops
     * at the first crust with a listed size, which is chosen with its first listed size.
     */
    private void determineDefault(ProductGroup productGroup, ProductGroupForm productGroupForm,
                                  Product defaultProduct) {

        // The size map is rebuilt from the same form as in create; a null default product, or one
        // whose sizeId is listed, leaves the defaults from configureBuildableProduct untouched.
        Map<Long, SizeInfo> productSizeInfoMap = MenuTransformer.Companion.extractProductGroupSizes(productGroupForm);
        if (defaultProduct != null && productSizeInfoMap.get(defaultProduct.sizeId) == null) {
            // The default product size is not available for the pizza.
            crustLoop:
            for (Crust crust : productGroup.getCrusts()) {
                for (CrustSize crustSize : crust.getSizes()) {
                    if (productSizeInfoMap.get(crustSize.getId()) != null) {
                        // We have found available crust and size
                        productGroup.setDefaultCrust(crust);
                        productGroup.setDefaultCrustSize(crustSize);
                        break crustLoop;
                    }
                }
            }
        }
    }

    /**
     * Returns null after logging when the product's base ingredient type is not a crust of this
     * group; configureBuildableProduct then skips the SKU.
     */
    private Crust findCrust(final Map<Long, Crust> crusts, final Product product, final String productDescription) {
        final Crust crust = crusts.get(product.baseIngredientTypeId);
        if (crust == null) {
            final String msg = "ProductGroup " + productDescription + ", product " + product.sku + " references invalid baseIngredientTypeId "
                    + product.baseIngredientTypeId;
            Timber.e(new BaseIngredientTypeMissingException(msg));
        }
        return crust;
    }

    /**
     * Returns null after logging when the product's size id is not among the group's sizes;
     * configureBuildableProduct then skips the SKU.
     */
    private SizeInfo findSize(final Map<Long, SizeInfo> crustSizes, final Product product, final String productDescription) {
        final SizeInfo size = crustSizes.get(product.sizeId);
        if (size == null) {
            final String msg = "ProductGroup " + productDescription + ", product " + product.sku + " references invalid baseIngredientSizeId "
                    + product.sizeId;
            Timber.e(new BaseIngredientSizeMissingException(msg));
        }
        return size;
    }

    /**
     * Builds, for each SKU key present in both productModificationTypes and modificationTypes, a
     * map from modification type id to a ModificationModel that merges the choices from all of
     * that SKU's size and crust entries. create keeps only the entry for the default SKU's key. A
     * null ProductModifications, or a null map inside it, yields an empty result.
     */
    private Map<String, HashMap<String, ModificationModel>> getAllProductModificationModels(ProductModifications productModifications, List<String>
            allModifications, List<String> requiredMods, Long dealId, String productGroupId) {
        Map<String, HashMap<String, ModificationModel>> allProductModificationSet = new HashMap<>();
        HashMap<String, ModificationModel> allAvailableModifications = new HashMap<>();
        if (productModifications != null && productModifications.getProductModificationTypes() != null) {
            if (productModifications.getModificationTypes() == null) {
                return allProductModificationSet;
            }
            Set<String> allProductSkuSet = productModifications.getProductModificationTypes().keySet();
            for (String productModificationSku : allProductSkuSet) {
                ProductTypeEntry productTypeEntry = productModifications.getModificationTypes().get(productModificationSku);
                ProductList productList = productModifications.getProductModificationTypes().get(productModificationSku);
                if (productTypeEntry != null && productList != null) {
                    allAvailableModifications = new HashMap<>();
                    for (String type : Feature.INSTANCE.getProductModificationTypeIds()) {
                        // Same rule as in buildCrustSizeProductModificationModels, but tested
                        // against the full selected list passed in by create.
                        boolean showDefault = !allModifications.contains(ProductModificationModel.Companion.getAnyModificationCode(type));
                        final ArrayList<ProductModificationModel> productModificationModels = new ArrayList<>();
                        ModificationType modificationType = productTypeEntry.get(type);
                        if (modificationType != null) {
                            boolean requiredAdded = false;
                            // All size and crust entries of the SKU feed one shared list, and the
                            // overload skips codes already present, so a code offered by several
                            // sizes appears once; requiredAdded holds the value returned for the
                            // latest entry that had a configuration of this type.
                            for (ProductModificationType productModificationType : productList.values()) {
                                Object modification = productModificationType.get(type);
                                if (modification instanceof LinkedTreeMap) {
                                    ProductConfiguration productConfiguration = convertToProductConfiguration(modification);
                                    requiredAdded = getAllProductModificationModels(productModificationModels, productConfiguration, modificationType, allModifications,
                                            requiredMods, dealId, productGroupId);
                                } else if (modification instanceof ProductConfiguration) {
                                    ProductConfiguration productConfiguration = (ProductConfiguration) modification;
                                    requiredAdded = getAllProductModificationModels(productModificationModels, productConfiguration, modificationType, allModifications,
                                            requiredMods, dealId, productGroupId);
                                }
                            }
                            // A type with no choices gets no ModificationModel at all; otherwise
                            // None is added unless the any code is selected or a required code was
                            // found, and sorting comes after, so None's place follows its sort
                            // order.
                            if (productModificationModels.size() > 0) {
                                if (showDefault && !requiredAdded) {
                                    productModificationModels.add(ProductModificationModel.Companion.getNone());
                                }
                                Collections.sort(productModificationModels);
                                // A missing type description becomes an empty string rather than
                                // null.
                                String description = "";
                                if (modificationType.getDescription() != null) {
                                    description = modificationType.getDescription();
                                }
                                ModificationModel modificationModel = new ModificationModel(modificationType.getName(), productModificationModels,
                                        modificationType.getSortOrder(), description);
                                allAvailableModifications.put(type, modificationModel);
                            }
                        }
                    }
                    // Each SKU is put against its own map, filled only from that SKU's entries.
                    allProductModificationSet.put(productModificationSku, allAvailableModifications);
                }
            }
        }

        return allProductModificationSet;
    }

    /**
     * Resolves sauce ids against the store's sauces in the given order, logging and dropping
     * unknown ids. An empty result, whether from a null or empty id list or from no id resolving,
     * is logged and makes configureBuildableProduct skip the product.
     */
    private List<Sauce> getAllowedSauces(final List<Long> sauceIds, final Map<Long, Sauce> sauces, final String productDescription) {
        final List<Sauce> availableSauces = new ArrayList<>();
        if (MoreCollections.isNullOrEmpty(sauceIds)) {
            String msg = productDescription + ("references buildable product with no allowed sauces");
            Timber.e(new AllowedSaucesMissingException(msg));
        } else {
            for (final long sauceId : sauceIds) {
                final Sauce sauce = sauces.get(sauceId);
                if (sauce == null) {
                    final String msg = productDescription + "references available sauce " + sauceId + " that does not exist in the store.";
                    Timber.e(new SauceMissingException(msg));
                } else {
                    availableSauces.add(sauce);
                }
            }
            if (availableSauces.isEmpty()) {
                String msg = productDescription + "has no allowed sauces that exist in the store";
                Timber.e(new AllowedSaucesMissingException(msg));
            }
        }
        return availableSauces;
    }

    /**
     * Turns one configuration's allowable entries into choice models, taking name, sort order and
     * crust-type display from the matching Modification and calories, price, focus image, tag text
     * and EAM flag from the entry, with 0, "0", empty strings and false when absent. Codes
     * suppressed by Feature for this deal and group are skipped, and entries without a
     * Modification add nothing.
     */
    private List<ProductModificationModel> getCrustSizeProductModificationModels(ProductConfiguration productConfiguration, ModificationType modificationType,
                                                                                 boolean showDefault, List<String> allModifications, List<String> requiredMods,
                                                                                 Long dealId, String productGroupId) {
        final List<ProductModificationModel> productModificationModels = new ArrayList<>();
        AllowableEntry allowableEntry = productConfiguration.getAllowableEntries();
        boolean requiredModsFound = false;
        if (allowableEntry != null) {
            Set<String> modifications = allowableEntry.keySet();
            for (String modificationKey : modifications) {
                if(Feature.INSTANCE.isModificationCodeSuppressed(modificationKey, dealId, productGroupId)){
                    continue;
                }
                double modificationCalories = 0;
                ExtraConfiguration modificationValues = allowableEntry.get(modificationKey);
                String modificationPrice = "0";
                String crustFocusImage = "";
                String iconTagText = "";
                boolean eamFlag = false;

                if (modificationValues != null) {
                    if (modificationValues.getCalories() != null) {
                        modificationCalories = modificationValues.getCalories();
                    }

                    if (modificationValues.getPrice() != null) {
                        modificationPrice = modificationValues.getPrice();
                    }

                    if (modificationValues.getCrustFocusImage() != null) {
                        crustFocusImage = modificationValues.getCrustFocusImage();
                    }

                    if (modificationValues.getIconTagText() != null) {
                        iconTagText = modificationValues.getIconTagText();
                    }

                    if(modificationValues.getEamFlag() != null){
                        eamFlag = modificationValues.getEamFlag();
                    }


                }
                final Modification modification = modificationType.getEntries().get(modificationKey);
                // Meeting a required code discards every choice gathered so far and ends the loop
                // after this entry, so the result holds at most that one choice and no None. For
                // entries A, R, B with R required, A is added, then cleared, R is added and B is
                // never read.
                if(requiredMods != null && requiredMods.contains(modificationKey)){
                    productModificationModels.clear();
                    requiredModsFound = true;
                }
                if (modification != null) {
                    // EAM-flagged choices appear only when the Leanplum variable is on or the code
                    // is already selected; they are built with TRUE, every other choice with
                    // FALSE.
                    if(eamFlag){
                        if(LeanplumVariables.showEAMModificationsOnProducts || allModifications.contains(modificationKey)) {
                            // new BigDecimal needs the price text to be a plain decimal such as
                            // "1.50" and throws NumberFormatException for anything else.
                            productModificationModels.add(new ProductModificationModel(modificationKey, modification.getName(), modificationCalories,
                                    MoneyFormatter.formatPrice(new BigDecimal(modificationPrice)), modification.getSortOrder(),
                                    modification.getDisplayAsCrustType(), iconTagText, Boolean.TRUE, modificationType.getName(), crustFocusImage));
                        }
                    }
                    else {
                        productModificationModels.add(new ProductModificationModel(modificationKey, modification.getName(), modificationCalories,
                                MoneyFormatter.formatPrice(new BigDecimal(modificationPrice)), modification.getSortOrder(),
                                modification.getDisplayAsCrustType(), iconTagText, Boolean.FALSE, modificationType.getName(), crustFocusImage));
                    }

                }
                if(requiredModsFound){
                    break;
                }
            }

        }
        // None is appended last here; both callers sort the list afterwards.
        if (showDefault && !requiredModsFound) {
            productModificationModels.add(ProductModificationModel.Companion.getNone());
        }
        return productModificationModels;
    }

    /**
     * Expands crusts for choices flagged to display as crust types. For each such choice on each
     * size, the size is copied with that type's list cut down to crust-type choices, and the copy
     * goes to an extra crust for that modification code, created on first use with the original
     * crust's id and settings and the choice's name, image, sort order and tag text. When the code
     * is selected in a deal, or required, and no extra crust exists yet for it, the original crust
     * is renamed to the choice and its size swapped for the copy instead. Extra crusts are
     * appended after all originals, in HashMap order.
     */
    private List<Crust> getCrustsWithModificationCrust(List<Crust> crusts, List<String> modificationCodes, boolean isDealEnabled, List<String> requiredMods) {
        final List<Crust> updatedCrustList = new ArrayList<>(crusts);
        final Map<String, Crust> addedModificationCrusts = new HashMap<>();
        for (Crust crust : updatedCrustList) {
            for (CrustSize size : crust.getSizes()) {
                List<String> selectedModificationTypeIds;
                if (isDealEnabled) {
                    selectedModificationTypeIds = getSelectedDealProductModificationTypeIds(size, modificationCodes);
                } else {
                    // Outside deals no type counts as selected, so the filter below lets every
                    // crust-type choice through.
                    selectedModificationTypeIds = Collections.emptyList();
                }
                for (String modificationTypeKey : size.getCrustSizeModifications().keySet()) {
                    final List<ProductModificationModel> sizeModification = size.getCrustSizeModifications().get(modificationTypeKey);
                    for (ProductModificationModel productModificationModel : sizeModification) {
                        if (productModificationModel.isDisplayAsCrustType()) {
                            // A choice passes when nothing is selected, when it is itself
                            // selected, or when no choice of its type on this size is selected;
                            // with selected codes [X] and a type offering X and Y, only X passes,
                            // while a type offering neither lets all its choices pass.
                            if (modificationCodes.isEmpty() || modificationCodes.contains(productModificationModel.getModificationCode()) ||
                                    !selectedModificationTypeIds.contains(modificationTypeKey)) {
                                final CrustSize modifiedSize = size.copy(removeUnSupportedModifications(modificationTypeKey, size));
                                if(addedModificationCrusts.containsKey(productModificationModel.getModificationCode())) {
                                    addedModificationCrusts.get(productModificationModel.getModificationCode()).addSize(modifiedSize);
                                } else if(isDealEnabled && modificationCodes.contains(productModificationModel.getModificationCode()) || (requiredMods != null && requiredMods.contains(productModificationModel.getModificationCode()))) {
                                    crust.setModificationCode(productModificationModel.getModificationCode());
                                    crust.setProductModificationModel(productModificationModel);
                                    crust.setName(productModificationModel.getName());
                                    crust.removeSize(size);
                                    crust.addSize(modifiedSize);
                                } else {
                                    // The extra crust keeps the original crust's id, which is why
                                    // getSortedCrustList keys modification crusts by id and
                                    // modification code together.
                                    final Crust modificationCrust = new Crust(crust.getId(), productModificationModel.getName(),
                                            Collections.singletonList(modifiedSize), crust.getUseGraphicalBuilder(),
                                            crust.getShowPizzaSizeInInch(), crust.getLegalWarnings(),
                                            productModificationModel.getCrustFocusImage(),
                                            productModificationModel.getSortOrder(), productModificationModel.getIconTagText());
                                    modificationCrust.setModificationCode(productModificationModel.getModificationCode());
                                    modificationCrust.setProductModificationModel(productModificationModel);
                                    addedModificationCrusts.put(productModificationModel.getModificationCode(), modificationCrust);
                                }
                            }
                        }
                    }
                }
            }
        }
        updatedCrustList.addAll(addedModificationCrusts.values());
        return updatedCrustList;
    }

    /**
     * Picks a fallback default for an instruction group: the built-in default id for the cut,
     * bake, cheese and sauce groups when that id is among the offered instructions, otherwise the
     * first offered instruction. For any other group the candidate stays 0 and is used only if an
     * instruction with id 0 is offered; the list must be non-empty, which getInstructionGroups
     * ensures.
     */
    private long getDefaultInstructionIfMisconfigured(final Long instructionGroupId, final List<InstructionInformation> availableInstructions) {
        long defaultInstructionId = 0;
        if (instructionGroupId == InstructionGroup.CUT) {
            defaultInstructionId = InstructionGroup.DEFAULT_CUT_ID;
        } else if (instructionGroupId == InstructionGroup.BAKE) {
            defaultInstructionId = InstructionGroup.DEFAULT_BAKE_ID;
        } else if (instructionGroupId == InstructionGroup.CHEESE) {
            defaultInstructionId = InstructionGroup.DEFAULT_CHEESE_ID;
        } else if (instructionGroupId == InstructionGroup.SAUCE) {
            defaultInstructionId = InstructionGroup.DEFAULT_SAUCE_PORTIONS_ID;
        }
        if (isDefaultInstructionAvailable(defaultInstructionId, availableInstructions)) {
            return defaultInstructionId;
        }
        return availableInstructions.get(0).id;
    }

    /**
     * Returns the product's default sauce when it exists in the store and is allowed. Otherwise,
     * whether the id is null, unknown to the store or not allowed, it logs a
     * MisconfiguredProductException and falls back to the store-wide default sauce if that is
     * allowed, else to the first allowed sauce, so allowedSauces must not be empty.
     */
    private Sauce getDefaultSauce(final Long defaultSauceId, final Map<Long, Sauce> sauces, final List<Sauce> allowedSauces,
                                  final String productDescription) {
        Sauce defaultSauce = sauces.get(defaultSauceId);
        // Looked up once before branching so every fallback branch can reuse it.
        Sauce storeDefaultSauce = sauces.get(InstructionGroup.DEFAULT_SAUCE_ID);
        if (defaultSauceId == null) {
            final String msg = productDescription + ("has no default sauce");
            Timber.e(new MisconfiguredProductException(msg));
            if (storeDefaultSauce != null && allowedSauces.contains(storeDefaultSauce)) {
                return storeDefaultSauce;
            }
            return allowedSauces.get(0);

        } else if (defaultSauce == null) {
            final String msg = productDescription + "references default sauce " + defaultSauceId + " that does not exist in the store.";
            Timber.e(new MisconfiguredProductException(msg));
            if (storeDefaultSauce != null && allowedSauces.contains(storeDefaultSauce)) {
                return storeDefaultSauce;
            }
            return allowedSauces.get(0);
        } else if (!allowedSauces.contains(defaultSauce)) {
            final String msg = productDescription + "references default sauce " + defaultSauceId + " that does not exist as an allowed sauce.";
            Timber.e(new MisconfiguredProductException(msg));
            if (storeDefaultSauce != null && allowedSauces.contains(storeDefaultSauce)) {
                return storeDefaultSauce;
            }
            return allowedSauces.get(0);
        }
        return defaultSauce;
    }

    /**
     * Builds instruction groups keyed by group id, logging and skipping any group with a null id
     * or no instructions, which also guarantees the non-empty list the fallback default reads
     * from. A null input gives an empty map.
     */
    @SuppressLint("UseSparseArrays")
    @NonNull
    private Map<Long, InstructionGroup> getInstructionGroups(final List<InstructionGroupInformation> instructionGroupInfos, final ProductGroup productGroup) {
        final Map<Long, InstructionGroup> groups = new HashMap<>();
        if (instructionGroupInfos != null) {
            for (final InstructionGroupInformation groupInfo : instructionGroupInfos) {
                if (groupInfo.id == null || groupInfo.instructions == null || groupInfo.instructions.isEmpty()) {
                    final String msg = "Invalid instruction group in " + productGroup.getIdTitle();
                    Timber.e(new InvalidInstructionException(msg));
                    continue;
                }
                // The configured default is kept only when it is non-null, non-zero and one of the
                // group's instruction ids; otherwise getDefaultInstructionIfMisconfigured picks
                // one.
                long defaultInstructionId = groupInfo.defaultInstructionId == null || groupInfo.defaultInstructionId == 0 || !isDefaultInstructionAvailable(groupInfo.defaultInstructionId, groupInfo.instructions)
                        ? getDefaultInstructionIfMisconfigured(groupInfo.id, groupInfo.instructions) : groupInfo.defaultInstructionId;

                final List<InstructionInformation> instructionInfoList = groupInfo.instructions;
                // When every name ends in the same word, that word is cut off for display, so
                // "Light Bake" and "Normal Bake" become "Light" and "Normal"; a name that is then
                // "No" in any case is shown as "None".
                final boolean check = areLastWordsIdentical(instructionInfoList);
                final List<Instruction> instructions = new ArrayList<>(instructionInfoList.size());
                for (final InstructionInformation info : instructionInfoList) {
                    String name = info.name;
                    // An instruction without name or id is logged and left out, but the rest of
                    // the group is still built.
                    if (name == null || info.id == null) {
                        final String msg = "Invalid instruction in " + productGroup.getIdTitle() + " instruction group " + groupInfo.id;
                        Timber.e(new InvalidInstructionException(msg));
                    } else {
                        if (check) {
                            int index = name.lastIndexOf(' ');
                            name = name.substring(0, index);
                        }
                        if ("No".equalsIgnoreCase(name)) {
                            name = "None";
                        }
                        // Objects.equals compares the boxed Long ids by value, so exactly the
                        // instructions whose id equals defaultInstructionId are flagged as
                        // default.
                        instructions.add(new Instruction(info.id, name, Objects.equals(info.id, defaultInstructionId), info.sortOrder,
                                info.tooltipDescription));
                    }
                }
                final InstructionGroup instructionGroup = new InstructionGroup(groupInfo.id, groupInfo.name, defaultInstructionId, instructions);
                groups.put(groupInfo.id, instructionGroup);
            }
        }
        return groups;
    }

    /**
     * Reads the "autoEdealPrices" entry stored beside the modification types for one SKU key and
     * "sizeId_crustId" pair, returning it as a map of maps without checking the inner types. A
     * missing level gives an empty map, and any exception, such as a value that is not a Map, is
     * logged and also gives an empty map.
     */
    private Map<String, Map<String, String>> getLtoPricing(ProductModifications productModifications, Long crustId, Long sizeId, String productSku) {
        try {
            if (productModifications != null && productModifications.getProductModificationTypes() != null) {
                ProductList productList = productModifications.getProductModificationTypes().get(productSku);
                if (productList != null) {
                    ProductModificationType productModificationType = productList.get(sizeId.toString() + "_" + crustId.toString());
                    if (productModificationType != null && productModificationType.containsKey("autoEdealPrices")) {
                        return (Map) productModificationType.get("autoEdealPrices");
                    }
                }
            }
        } catch (Exception e) {
            Timber.e("autoEdealPrices exception", e);
        }
        return Collections.emptyMap();
    }

    /**
     * The side's default choice comes from defaultProductSku even when that SKU is not among
     * productChoices, and is null when productsBySku lacks it.
     */
    private Side getSide(final ComplimentarySide complimentarySide, final Map<String, Product> productsBySku) {
        final Pair<Integer, SideChoice> largestSide =
                getSideChoice(complimentarySide.defaultProductSku, productsBySku, complimentarySide.complimentarySideId,
                        complimentarySide.defaultProductSku);
        List<Pair<Integer, SideChoice>> allSides = new ArrayList<>();
        for (final ProductChoice productChoice : complimentarySide.productChoices) {
            Pair<Integer, SideChoice> sideChoice = getSideChoice(productChoice.sku, productsBySku, complimentarySide.complimentarySideId,
                    complimentarySide.defaultProductSku);
            if (sideChoice != null) {
                allSides.add(sideChoice);
            }
        }
        // Collections.sort is stable, so choices of equal priority keep their productChoices
        // order: the default first, then tagged products, then untagged ones.
        Collections.sort(allSides, (first, second) -> first.first.compareTo(second.first));
        List<SideChoice> sortedSides = new ArrayList<>();
        for (Pair<Integer, SideChoice> side : allSides) {
            sortedSides.add(side.second);
        }
        return new Side(largestSide != null ? largestSide.second : null, sortedSides);
    }

    /**
     * Ranks a side choice 1 for the default SKU, 2 for a product with a tag and 3 otherwise; a SKU
     * unknown to productsBySku gives null and is left out by getSide.
     */
    private Pair<Integer, SideChoice> getSideChoice(String sku, Map<String, Product> productsBySku, Integer complimentarySideId, String defaultProductSku) {
        Product product = productsBySku.get(sku);
        if (product != null) {
            int priority;
            if (Objects.equals(sku, defaultProductSku)) {
                // this is the default product
                priority = 1;
            } else if (!TextUtils.isEmpty(product.tag)) {
                // There is a tag
                priority = 2;
            } else {
                priority = 3;
            }
            return new Pair<>(priority, new SideChoice(product.name, product.sku, complimentarySideId, product.tag));
        }
        return null;
    }

    /**
     * One Side per complimentary side in the form's order; a null list gives no sides.
     */
    private List<Side> getSides(final ProductGroupForm productGroupForm, final Map<String, Product> productsBySku) {
        final List<Side> sides = new ArrayList<>();
        final List<ComplimentarySide> complimentarySides = productGroupForm.complimentarySides;
        if (complimentarySides != null) {
            for (final ComplimentarySide complimentarySide : complimentarySides) {
                sides.add(getSide(complimentarySide, productsBySku));
            }
        }
        return sides;
    }

    /**
     * Used when no crust has a sort order: the default crust first, then modification crusts in
     * their choice models' natural order, then every remaining crust in input order. The
     * LinkedHashSet drops crusts already placed, and a crust whose model compares equal to
     * another's is lost from the TreeMap but still returns through addAll(crusts).
     */
    private List<Crust> getSortedCrustFallback(List<Crust> crusts, Crust defaultCrust) {
        Map<ProductModificationModel, Crust> sortedModificationMap = new TreeMap<>();
        for (Crust crust : crusts) {
            if (crust.getProductModificationModel() != null) {
                sortedModificationMap.put(crust.getProductModificationModel(), crust);
            }
        }
        LinkedHashSet<Crust> orderedCrusts = new LinkedHashSet<>();
        if (defaultCrust != null) {
            orderedCrusts.add(defaultCrust);
        }
        orderedCrusts.addAll(sortedModificationMap.values());
        orderedCrusts.addAll(crusts);
        return new ArrayList<>(orderedCrusts);
    }

    /**
     * Orders crusts by sort orders from baseIngredientTypeMap, keyed "crustId_modificationCode"
     * for modification crusts and "crustId" for plain ones, so crust 5 shown for code M is looked
     * up as "5_M". The result is the default crust when non-null, then crusts with a sort order
     * ascending, then modification crusts without one, then plain crusts without one, each
     * unsorted group in input order.
     */
    private List<Crust> getSortedCrustList(List<Crust> crusts, Crust defaultCrust, Map<String, BaseIngredientType> baseIngredientTypeMap) {
        List<Pair<Long, Crust>> sortedCrusts = new ArrayList<>();
        List<Crust> unsortedCrusts = new ArrayList<>();
        List<Crust> unsortedModifiedCrusts = new ArrayList<>();
        for (Crust crust : crusts) {
            // Matched by reference and skipped here because it is put at the front below.
            if (crust == defaultCrust) {
                continue;
            }
            if (crust.getProductModificationModel() != null) {
                BaseIngredientType type = baseIngredientTypeMap.get(crust.getId() + "_" + crust.getModificationCode());
                if (type != null && type.getSortOrder() != null) {
                    sortedCrusts.add(new Pair<>(type.getSortOrder(), crust));
                } else {
                    unsortedModifiedCrusts.add(crust);
                }
            } else {
                BaseIngredientType type = baseIngredientTypeMap.get(Long.toString(crust.getId()));
                if (type != null && type.getSortOrder() != null) {
                    sortedCrusts.add(new Pair<>(type.getSortOrder(), crust));
                } else {
                    unsortedCrusts.add(crust);
                }
            }
        }
        // If no crust has a sort order at all, the fallback ordering is used instead.
        if (sortedCrusts.isEmpty()) {
            return getSortedCrustFallback(crusts, defaultCrust);
        }
        // Comparator.comparing needs API 24, so older devices use a lambda; both sort ascending
        // and stably by sort order.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            Collections.sort(sortedCrusts, (first, second) -> first.first.compareTo(second.first));
        } else {
            Collections.sort(sortedCrusts, Comparator.comparing((Pair<Long, Crust> pair) -> pair.first));
        }
        LinkedHashSet<Crust> orderedCrusts = new LinkedHashSet<>();
        if (defaultCrust != null) {
            orderedCrusts.add(defaultCrust);
        }
        for (Pair<Long, Crust> sortedCrust: sortedCrusts) {
            orderedCrusts.add(sortedCrust.second);
        }
        orderedCrusts.addAll(unsortedModifiedCrusts);
        orderedCrusts.addAll(unsortedCrusts);
        return new ArrayList<>(orderedCrusts);
    }

    /**
     * One CrustSizeTopping per allowed topping id known to the store's topping map, in the group's
     * order; the per-topping limit is the group's maxSameTopping when set, else the product's.
     */
    @NonNull
    private List<CrustSizeTopping> getToppings(final ProductGroup productGroup, final Map<Long, Topping> toppings,
                                               Product product) {
        final List<CrustSizeTopping> crustSizeToppings = new ArrayList<>();
        for (final Long toppingId : productGroup.getAllowedToppingIds()) {
            final Topping topping = toppings.get(toppingId);
            if (topping != null) {
                final int maxToppingQty = productGroup.getMaxSameTopping() != null ? productGroup.getMaxSameTopping() : product.maxSameTopping;
                crustSizeToppings.add(new CrustSizeTopping(topping.getId(), maxToppingQty));
            }
        }
        return crustSizeToppings;
    }

    /**
     * Linear scan; used to check whether a configured or built-in default instruction id is
     * actually offered.
     */
    private boolean isDefaultInstructionAvailable(final Long instructionId, List<InstructionInformation> instructions) {
        for (final InstructionInformation info : instructions) {
            if (Objects.equals(info.id, instructionId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Linear scan used by the overload below to keep each modification code once in the shared
     * list.
     */
    private boolean isModificationCodePresent(List<ProductModificationModel> allProductModifications, String modificationKey) {
        for (ProductModificationModel productModificationModel : allProductModifications) {
            if (Objects.equals(productModificationModel.getModificationCode(), modificationKey)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns a copy of the size's modification map in which the given type's list keeps only
     * crust-type choices and every other type keeps its original list object; an absent type gets
     * an empty list. The size itself is left unchanged.
     */
    private HashMap<String, List<ProductModificationModel>> removeUnSupportedModifications(String modificationTypeKey, CrustSize crustSize) {
        HashMap<String, List<ProductModificationModel>> filteredModifications = new HashMap<>(crustSize.getCrustSizeModifications());
        List<ProductModificationModel> copy = new ArrayList<>();
        if (filteredModifications.get(modificationTypeKey) != null) {
            for (ProductModificationModel productModificationModel : crustSize.getCrustSizeModifications().get(modificationTypeKey)) {
                if (productModificationModel.isDisplayAsCrustType()) {
                    copy.add(productModificationModel);
                }
            }
        }
        filteredModifications.put(modificationTypeKey, copy);
        return filteredModifications;
    }

    /**
     * Checks that every required modification code is both defined in some SKU's modification
     * types and allowed by some product size and crust configuration; a null required list passes.
     * The first failure is logged with the store id and makes create return null.
     */
    private boolean requiredModsExist(ProductGroupForm productGroupForm, ProductModifications productModifications, int storeId) {
        if (productGroupForm.requiredModificationsList == null) {
            return true;
        }
        if (productModifications.getModificationTypes() == null || productModifications.getProductModificationTypes() == null) {
            final String msg = "ModificationTypes or ProductModificationTypes is Null in store " + storeId;
            Timber.e(new RequiredProductModificationMissingException(msg));
            return false;
        }

        for (String required: productGroupForm.requiredModificationsList) {
            boolean foundInModificationTypes = false;
            // requireNonNull throws NullPointerException on a null value, so a configuration with
            // no allowable entries throws here instead of returning false.
            Objects.requireNonNull(productModifications.getModificationTypes());
            for (String modificationKey : productModifications.getModificationTypes().keySet()) {
                ProductTypeEntry productTypeEntry = productModifications.getModificationTypes().get(modificationKey);
                if (productTypeEntry != null) {
                    for (ModificationType modificationType : productTypeEntry.values()) {
                        if (modificationType.getEntries().containsKey(required)) {
                            foundInModificationTypes = true;
                            // break leaves only the innermost loop; the remaining SKU entries are
                            // still scanned, which changes nothing once the flag is set.
                            break;
                        }
                    }
                }
            }
            if (!foundInModificationTypes) {
                final String msg = "ProductGroup " + productGroupForm.productGroupId + ", missing required mod " + required + ", from ModificationTypes in store " + storeId;
                Timber.e(new RequiredProductModificationMissingException(msg));
                return false;
            }

            boolean foundInModificationProductTypes = false;
            Objects.requireNonNull(productModifications.getProductModificationTypes());
            for (String modificationKey : productModifications.getProductModificationTypes().keySet()) {
                ProductList productList = productModifications.getProductModificationTypes().get(modificationKey);
                if (productList != null) {
                    Objects.requireNonNull(productList.keySet());
                    for (String productModificationType : productList.keySet()) {
                        ProductModificationType productModificationTypes = productList.get(productModificationType);
                        Objects.requireNonNull(productModificationTypes);
                        for (String productType : Feature.INSTANCE.getProductModificationTypeIds()) {
                            if (productModificationTypes.containsKey(productType)) {
                                Object modification = productModificationTypes.get(productType);
                                if (modification instanceof LinkedTreeMap) {
                                    ProductConfiguration productConfiguration = convertToProductConfiguration(modification);
                                    Objects.requireNonNull(productConfiguration.getAllowableEntries());
                                    if (productConfiguration.getAllowableEntries().containsKey(required)) {
                                        foundInModificationProductTypes = true;
                                        break;
                                    }
                                } else if (modification instanceof ProductConfiguration) {
                                    Objects.requireNonNull(((ProductConfiguration) modification).getAllowableEntries());
                                    if (((ProductConfiguration) modification).getAllowableEntries().containsKey(required)) {
                                        foundInModificationProductTypes = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (!foundInModificationProductTypes) {
                final String msg = "ProductGroup " + productGroupForm.productGroupId + ", missing required mod " + required + ", from ProductModificationTypes in store " + storeId;
                Timber.e(new RequiredProductModificationMissingException(msg));
                return false;
            }
        }

        return true;
    }

    /**
     * @return list of crust sizes
     */
    public List<CrustSize> getAllCrustSize(Map<Long, Crust> crusts) {
        // Keeps one CrustSize per size id, taken from the first crust in the map's iteration
        // order; the returned list follows HashMap order and is not sorted.
        final HashMap<Long, CrustSize> allCrustSizes = new HashMap<>();
        for (Crust crust : crusts.values()) {
            for (final CrustSize crustSize : crust.getSizes()) {
                if (!allCrustSizes.containsKey(crustSize.getId())) {
                    allCrustSizes.put(crustSize.getId(), crustSize);
                }
            }
        }
        return new ArrayList<>(allCrustSizes.values());
    }


    /**
     * Returns product Modification Type Id, whose product modification code is in the CrustSize Modification and in the given selectedModificationCodes
     * List
     *
     * @return List of modification type Ids
     */
    public List<String> getSelectedDealProductModificationTypeIds(CrustSize size, List<String> selectedModificationCodes) {
        List<String> typeIds = new ArrayList<>();
        for (String typeId : size.getCrustSizeModifications().keySet()) {
            for (ProductModificationModel productModificationModel : size.getCrustSizeModifications().get(typeId)) {
                if (selectedModificationCodes.contains(productModificationModel.getModificationCode())) {
                    if (!typeIds.contains(typeId)) {
                        typeIds.add(typeId);
                        // One selected code is enough to mark the type, so the scan of its choices
                        // stops here.
                        break;
                    }
                }
            }
        }

        return typeIds;
    }

    /**
     * Adds one configuration's allowable entries to a list shared across several configurations
     * and reports whether a required code was found. It applies the same suppression, defaulting,
     * price and EAM rules as getCrustSizeProductModificationModels, but skips codes already in the
     * list and never adds None. A required code clears the shared list, including choices from
     * earlier configurations, and stops reading this configuration after it.
     */
    private boolean getAllProductModificationModels(List<ProductModificationModel> productModificationModels, ProductConfiguration productConfiguration,
                                                    ModificationType modificationType, List<String> allModifications, List<String> requiredMods,
                                                    Long dealId, String productGroupId) {
        AllowableEntry allowableEntry = productConfiguration.getAllowableEntries();
        boolean requiredModsFound = false;
        if (allowableEntry != null) {
            Set<String> modifications = allowableEntry.keySet();

            for (String modificationKey : modifications) {
                if(Feature.INSTANCE.isModificationCodeSuppressed(modificationKey, dealId, productGroupId)){
                    continue;
                }
                if(requiredMods != null && requiredMods.contains(modificationKey)){
                    productModificationModels.clear();
                    requiredModsFound = true;
                }
                if (!isModificationCodePresent(productModificationModels, modificationKey)) {

                    double modificationCalories = 0;
                    String modificationPrice = "0";
                    String crustFocusImage = "";
                    String iconTagText = "";
                    boolean eamFlag = false;

                    final Modification modification = modificationType.getEntries().get(modificationKey);
                    ExtraConfiguration modificationValues = allowableEntry.get(modificationKey);
                    if (modificationValues != null) {
                        if (modificationValues.getCalories() != null) {
                            modificationCalories = modificationValues.getCalories();
                        }

                        if (modificationValues.getPrice() != null) {
                            modificationPrice = modificationValues.getPrice();
                        }

                        if (modificationValues.getCrustFocusImage() != null) {
                            crustFocusImage = modificationValues.getCrustFocusImage();
                        }

                        if (modificationValues.getIconTagText() != null) {
                            iconTagText = modificationValues.getIconTagText();
                        }

                        if(modificationValues.getEamFlag() != null){
                            eamFlag = modificationValues.getEamFlag();
                        }
                    }

                    if (modification != null) {
                        if(eamFlag){
                            if(LeanplumVariables.showEAMModificationsOnProducts || allModifications.contains(modificationKey)) {
                                productModificationModels.add(new ProductModificationModel(modificationKey, modification.getName(), modificationCalories,
                                        MoneyFormatter.formatPrice(new BigDecimal(modificationPrice)), modification.getSortOrder(),
                                        modification.getDisplayAsCrustType(), iconTagText, Boolean.TRUE, modificationType.getName(), crustFocusImage));
                            }
                        }
                        else {
                            productModificationModels.add(new ProductModificationModel(modificationKey, modification.getName(), modificationCalories,
                                    MoneyFormatter.formatPrice(new BigDecimal(modificationPrice)), modification.getSortOrder(),
                                    modification.getDisplayAsCrustType(), iconTagText, Boolean.FALSE, modificationType.getName(), crustFocusImage));
                        }
                    }
                }
                if (requiredModsFound) {
                    break;
                }


            }
        }
        return requiredModsFound;
    }

    /**
     * Builds one ProductGroup, or returns null when a required modification is not configured or
     * no default crust size can be settled. Selected codes come from the deal's modifications for
     * the form's first product configuration id; when that yields nothing, from the form's
     * required and default lists. Each code starting with "ANY_" also yields the text after its
     * first underscore, so "ANY_ABC" gives "ABC".
     */
    @Nullable
    public ProductGroup create(final ProductGroupForm productGroupForm, final Product defaultProduct, final String groupImageUrl,
                               final String defaultSku, final String defaultImageUrl, final Map<Long, Sauce> sauces,
                               final Map<Long, Topping> toppings, final DealForm pricedDeal,
                               final Map<String, Product> productsBySku, final ProductModifications modifications,
                               final Map<String, BaseIngredientType> baseIngredientTypes, int storeId) {

        // The "cyo" group gets an empty group image; every other group uses the image passed in.
        final String productGroupImageUrl = "cyo".equals(productGroupForm.productGroupId) ? "" : groupImageUrl;
        final String imageUrl = StringsUtil.defaultIfNullOrBlank(productGroupForm.imageURL, defaultImageUrl);
        final String dealTitle = productGroupForm.title;
        final String description = productGroupForm.description != null ? productGroupForm.description.trim() : null;
        final boolean noToppingsAvailable = productGroupForm.noToppingsAlert != null ? productGroupForm.noToppingsAlert : false;
        boolean dealAlcoholicBeverage = Boolean.TRUE.equals(productGroupForm.alcoholicBeverage);
        // -1 stands for no deal, here and in the modification lookups below.
        long dealId = pricedDeal == null ? -1 : Long.valueOf(pricedDeal.dealId);
        Set<String> allModifications = new HashSet<>();

        // Checked before anything is built, so a group missing its required codes costs no further
        // work.
        if(!requiredModsExist(productGroupForm, modifications, storeId)){
            return null;
        }

        if(pricedDeal != null && productGroupForm.productConfigurationIds != null){
            Integer id = productGroupForm.productConfigurationIds.get(0);
            if(pricedDeal.productConfigurationIdModifications != null) {
                List<String> configMods = pricedDeal.productConfigurationIdModifications.get(id.toString());
                if(configMods != null){
                    allModifications.addAll(configMods);
                }
            }
        }
        // Deal codes, when present, replace the form's required and default codes rather than
        // adding to them.
        if(allModifications.isEmpty()) {
            if (productGroupForm.requiredModificationsList != null) {
                allModifications.addAll(productGroupForm.requiredModificationsList);
            }
            if (productGroupForm.defaultModificationsList != null) {
                allModifications.addAll(productGroupForm.defaultModificationsList);
            }
        }

        List<String> anyModCodes = new ArrayList<>();
        for(String modCode : allModifications){
            if(modCode.startsWith("ANY_")){
                anyModCodes.add(modCode.substring(modCode.indexOf("_") + 1));
            }
        }

        // Only the modification models for the key derived from defaultSku are passed on, which is
        // null when that key has no entry; allModifications is a HashSet, so the lists made from
        // it have no set order.
        final ProductGroup productGroup = new ProductGroup(productGroupForm, defaultSku, dealTitle, imageUrl, productGroupImageUrl, description,
                true, Collections.emptyList(), dealAlcoholicBeverage, dealId,
                getAllProductModificationModels(modifications, new ArrayList<>(allModifications), productGroupForm.requiredModificationsList,
                        pricedDeal != null ? pricedDeal.dealId : -1, productGroupForm.productGroupId).get(StringsUtil.firstLetter(defaultSku)),
                new ArrayList<>(allModifications), anyModCodes, noToppingsAvailable);

        // Without available types configureBuildableProduct is not run, so no crusts or default
        // size are set by this call.
        if (productGroupForm.availableTypes != null) {
            final Map<Long, Crust> crusts = createCrusts(productGroupForm);
            final Map<Long, SizeInfo> sizes = MenuTransformer.Companion.extractProductGroupSizes(productGroupForm);
            final List<Side> sides = getSides(productGroupForm, productsBySku);
            configureBuildableProduct(productGroup, defaultProduct, sizes, sides, crusts, productGroupForm.productSkus, sauces, toppings,
                    productGroupForm.availableInstructions, productsBySku, pricedDeal, modifications, productGroupForm.requiredModificationsList,
                    baseIngredientTypes);
        }
        // Runs after the crusts exist so it can search them, and before filterCrustWithNoSizes
        // prunes crusts left without sizes.
        determineDefault(productGroup, productGroupForm, defaultProduct);
        ProductGroupExtensionsKt.filterCrustWithNoSizes(productGroup);
        // A group without a default crust size is logged with the group, default SKU and store and
        // dropped by returning null.
        if (productGroup.getDefaultCrustSize() == null) {
            final String msg = "Default crust size is missing for product group id : " + productGroup.getIdTitle() + " with default sku: " + productGroup.getDefaultSku() + " on store id : " + storeId;
            Timber.e(new DefaultCrustSizeMissingException(msg));
            return null;
        } else {
            return productGroup;
        }
    }
}
