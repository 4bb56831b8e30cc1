/*
 * Chooses how to build a ProductGroup from a product group form and hands the work to one of two
 * factories. build first finds the group's default product through findDefaultProduct, which logs
 * to crash reporting and Timber and returns null when none fits. A default product with sauce ids,
 * or a form with topping ids, sends the group to the buildable factory; every other case,
 * including a missing default product, goes to the non-buildable factory.
 */
package com.sollavel.android.menu;

import androidx.annotation.Nullable;

import com.sollavel.android.menu.product.ProductGroup;
import com.sollavel.android.monitoring.CrashReporting;
import com.sollavel.android.service.model.stuffedcrust.ProductModifications;
import com.sollavel.android.service.model.v5.BaseIngredientType;
import com.sollavel.android.service.model.v5.DealForm;
import com.sollavel.android.service.model.v5.Product;
import com.sollavel.android.service.model.v5.ProductGroupForm;
import com.sollavel.android.utils.DefaultCrustSizeMissingException;
import com.sollavel.android.utils.MoneyFormatter;
import com.sollavel.android.utils.StringsUtil;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class ProductGroupFactory {

    static final String CREATE_YOUR_OWN = "cyo";
    private final BuildableProductGroupFactory buildable;
    private final NonBuildableProductGroupFactory nonBuildable;
    private CrashReporting crashReporting;

    @Inject
    public ProductGroupFactory(BuildableProductGroupFactory buildable,
                               NonBuildableProductGroupFactory nonBuildable, CrashReporting crashReporting) {

        this.buildable = buildable;
        this.nonBuildable = nonBuildable;
        this.crashReporting = crashReporting;
    }

    /**
     * Scans productSkus in order: with no defaultTypesId the first product present in the menu
     * wins; otherwise the first whose baseIngredientTypeId equals defaultTypesId and whose sizeId
     * equals defaultSizeId, any size matching when defaultSizeId is null. Example: defaultTypesId
     * 7 and defaultSizeId 2 skip a product of type 7 and size 3, then pick the next of type 7 and
     * size 2. The menu must be non-null.
     */
    private Product findDefaultProduct(
            ProductGroupForm productGroupForm, DealForm dealForm, Map<String, Product> menu, int storeId) {
        final List<String> productGroupSkus = productGroupForm.productSkus;

        if (productGroupSkus != null && !productGroupSkus.isEmpty()) {
            Product product;

            for (String skus : productGroupForm.productSkus) { // search through productTypes for match
                product = menu.get(skus);
                if (product != null) {
                    final Long productGroupFormDefaultTypesId = productGroupForm.defaultTypesId;
                    if (productGroupFormDefaultTypesId == null) {
                        return menu.get(skus);
                    }

                    if (productGroupFormDefaultTypesId.equals(product.baseIngredientTypeId)) {
                        final Long productGroupFormDefaultSizeId = productGroupForm.defaultSizeId;
                        if (productGroupFormDefaultSizeId == null || productGroupFormDefaultSizeId.equals(product.sizeId)) {
                            return menu.get(skus);
                        }
                    }
                }
            }
        }

        // Reached only when no product matched or productSkus is null or empty; the deal id, when
        // present, goes into both the crash-reporting message and the
        // DefaultCrustSizeMissingException logged through Timber.
        String dealInfo = "";

        if (dealForm != null) {
            dealInfo = " in deal " + dealForm.dealId;
        }
        crashReporting.logMessage("Default size could not be set for product " + productGroupForm.title + dealInfo + ".");
        StringBuilder msg = new StringBuilder();
        msg.append("Default size could not be set for the product id: ");
        msg.append(productGroupForm.productGroupId);
        msg.append(" title: ");
        msg.append(productGroupForm.title);
        msg.append(" in the deal: ");
        msg.append(dealInfo);
        msg.append(" on the store: ");
        msg.append(storeId);

        Timber.e(new DefaultCrustSizeMissingException(msg.toString()));

        return null;
    }

    /**
     * Creates ProductGroup objects from ProductGroupForm objects
     *
     * @param productGroupForm                    ProductGroupForm to convert into ProductGroup
     * @param menu                                The parsed menu
     * @param sauces                              Sauces object mapped from sauceId -> sauce
     * @param dealForm                            The DealForm that we want to add to the basket
     * @param productModifications                Configures what the product groups are allowed to be modified
     * @param instructionGroupMenuCategories      Menu categories with prebuilt instruction groups
     * @param baseIngredientTypeRestrictionLookup Stores all the BaseIngredientType instances so we have access to the restrictionIds
     * @param storeId                             The current storeId
     * @return ProductGroup object
     */
    @Nullable
    public ProductGroup build(ProductGroupForm productGroupForm, Map<String, Product> menu,
                              Map<Long, Sauce> sauces, Map<Long, Topping> toppingLookup, DealForm dealForm,
                              ProductModifications productModifications,
                              List<String> instructionGroupMenuCategories,
                              Map<String, BaseIngredientType> baseIngredientTypeRestrictionLookup, int storeId) {
        // A null default product leaves the price and SKU empty, the image null and isBuildable
        // false.
        final Product defaultProduct =
            findDefaultProduct(productGroupForm, dealForm, menu, storeId);
        String productGroupDefaultSku = "";
        String productGroupDefaultImage = null;
        boolean isBuildable = false;
        String displayPrice = "";
        if (defaultProduct != null) {
            displayPrice = MoneyFormatter.format(defaultProduct.displayPrice, "FREE");
            final String defaultProductSku = defaultProduct.sku;
            if (defaultProductSku != null) {
                productGroupDefaultSku = defaultProductSku;
            }

            productGroupDefaultImage =
                StringsUtil.defaultIfNullOrBlank(defaultProduct.image,
                    defaultProduct.webImage);
            boolean hasToppings = false;
            boolean hasSauces = false;
            List<Long> availableSauceIds = defaultProduct.availableSauceIds;
            if (availableSauceIds != null && !availableSauceIds.isEmpty()) {
                hasSauces = true;
            }
            List<Long> availableToppingIds = productGroupForm.availableToppingIds;
            if (availableToppingIds != null && !availableToppingIds.isEmpty()) {
                hasToppings = true;
            }

            // Sauce ids come from the default product while topping ids come from the form; either
            // list being non-empty is enough. Example: no sauces but one topping id still makes
            // the group buildable.
            isBuildable = hasToppings || hasSauces;
        }

        // Only the buildable path receives the default product, toppings, sauces and the
        // restriction lookup.
        if (isBuildable) {
            return buildable.create(productGroupForm, defaultProduct, displayPrice,
                productGroupDefaultSku, productGroupDefaultImage, sauces, toppingLookup, dealForm, menu,
                productModifications, baseIngredientTypeRestrictionLookup, storeId);
        } else {
            return nonBuildable.create(productGroupForm, menu, displayPrice,
                productGroupDefaultSku, productGroupDefaultImage, dealForm,
                instructionGroupMenuCategories);
        }
    }
}
