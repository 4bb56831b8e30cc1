/*
 * Models one menu product group: its sizes, crusts, toppings limits, modification codes and
 * display data, with lookups over those collections. The full constructor normalizes nullable
 * inputs into defaults. The form-based constructors fill it from a ProductGroupForm, leaving
 * crusts empty and the default crust unset, so the setters are expected to complete them
 * afterwards. SKU lookups walk sizes or crusts in order and return the first match. Modification
 * price and calories are summed from a map of modification lists against the selected codes.
 * Equality, hashing and parceling cover nearly all fields, including the mutable ones.
 */
package com.sollavel.android.menu.product;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollavel.android.leanplum.LeanplumVariables;
import com.sollavel.android.menu.CrustSizeModificationPrizeAndCal;
import com.sollavel.android.service.model.v3.InstructionGroupInformation;
import com.sollavel.android.service.model.v5.ProductGroupForm;
import com.sollavel.android.service.model.v5.SauceNameOverride;
import com.sollavel.android.utils.MoneyFormatter;
import com.sollavel.android.utils.MoreObjects;
import com.sollavel.android.views.renderer.Renderable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.parceler.Parcel;

/**
 * Annotated for org.parceler. The companion wrapper writes the fields through these getters and
 * rebuilds the object through the full constructor plus the sides and crust-size setters.
 */
@Parcel
public class ProductGroup implements Renderable {

  public static final String PRODUCT_ID_TITLE = "not_a_product";
  /**
   * Stored when no sort order is supplied, so getSortOrder does not return null for a constructed
   * group.
   */
  public static final Integer NO_SORT_ORDER = -1;

  private final String idTitle;
  private final List<Size> sizes;
  private final boolean buildable;
  private final String title;
  private final String menuCategoryName;
  private final String defaultSku;
  private final String description;
  private final String moreInfoLink;
  private final String imageUrl;
  private final List<Long> allowedToppingIds;
  private final List<Long> defaultToppingIds;
  private final List<InstructionGroupInformation> availableInstructions;
  private final boolean allowHalfToppingFlag;
  private final int numToppingsReplaced;
  private final int numToppingsRemovable;
  private final Integer maxToppings;
  private final Integer maxSameTopping;
  private final boolean customizationDisabled;
  private final String price;
  private final boolean alcoholic;
  /**
   * Boxed, but always assigned from the constructor's primitive long, so it holds a value for
   * every constructed group.
   */
  private final Long dealId;
  private final String tag;
  private final Map<String, ModificationModel> allModificationsMap;
  private final List<String> selectedProductModificationCodes;
  private final List<String> anyModificationTypeIds;
  private final boolean isEarlyAccessMenuItem;
  private final boolean noToppingsAlert;
  private final List<SauceNameOverride> sauceNameOverrideList;
  private final Integer sortOrder;
  private final List<String> productBuilderSectionsHideList;
  /**
   * These five fields are not final because they are filled in after construction through setters,
   * either by callers completing a form-built group or by the parcel reader.
   */
  private List<CrustSize> allAvailableCrustSizes;
  private List<Crust> crusts;
  private Crust defaultCrust;
  private CrustSize defaultCrustSize;
  private List<Side> sides;
  private final Integer minToppingsAllowed;

  /**
   * Nullable wrapper arguments are turned into defaults: a null half-topping flag, customization
   * flag or early-access flag becomes false, null topping counts become 0, a null tag becomes an
   * empty string, a null modifications map becomes an empty map, and a null sort order becomes
   * NO_SORT_ORDER. For example, passing null, null, null for the flag and the two counts stores
   * false, 0, 0. Lists other than that map are stored as given, including null, and are not
   * copied.
   */
  public ProductGroup(String idTitle,
      @NonNull List<Size> sizes,
      List<Crust> crusts,
      boolean buildable,
      String imageUrl,
      String title,
      String price,
      String skuPrefix,
      String description,
      Crust defaultCrust,
      CrustSize defaultCrustSize,
      String moreInfoLink,
      boolean alcoholic,
      long dealId,
      List<Long> allowedToppingIds,
      List<Long> defaultToppingIds,
      List<InstructionGroupInformation> availableInstructions,
      Boolean allowHalfToppingFlag,
      Integer numToppingsReplaced,
      Integer numToppingsRemovable,
      Integer maxSameTopping,
      String menuCategoryName,
      Integer maxToppings,
      Boolean customizationDisabled,
      String tag,
      Map<String, ModificationModel> allModificationsMap,
      List<String> selectedProductModificationCodes,
      List<String> anyModificationTypeIds,
      Boolean isEarlyAccessMenuItem,
      boolean noToppingsAlert,
      Integer minToppingsAllowed,
      List<SauceNameOverride> sauceNameOverrideList,
      Integer sortOrder,
      List<String> productBuilderSectionsHideList) {
    this.idTitle = idTitle;
    this.sizes = sizes;
    this.crusts = crusts;
    this.buildable = buildable;
    this.imageUrl = imageUrl;
    this.title = title;
    this.menuCategoryName = menuCategoryName;
    this.price = price;
    this.defaultSku = skuPrefix;
    this.description = description;
    this.defaultCrust = defaultCrust;
    this.defaultCrustSize = defaultCrustSize;
    this.moreInfoLink = moreInfoLink;
    this.alcoholic = alcoholic;
    this.dealId = dealId;
    this.allowedToppingIds = allowedToppingIds;
    this.defaultToppingIds = defaultToppingIds;
    this.availableInstructions = availableInstructions;
    this.allowHalfToppingFlag = allowHalfToppingFlag == null ? false : allowHalfToppingFlag;
    this.numToppingsReplaced = numToppingsReplaced == null ? 0 : numToppingsReplaced;
    this.numToppingsRemovable = numToppingsRemovable == null ? 0 : numToppingsRemovable;
    this.maxSameTopping = maxSameTopping;
    this.maxToppings = maxToppings;
    this.customizationDisabled = customizationDisabled != null && customizationDisabled;
    this.tag = tag == null ? "": tag;
    // The empty map from Collections.emptyMap is immutable, so code that puts into the map
    // returned by getAllModificationsMap fails when none was supplied.
    this.allModificationsMap = allModificationsMap == null ? Collections.emptyMap() : allModificationsMap;
    this.selectedProductModificationCodes = selectedProductModificationCodes;
    this.isEarlyAccessMenuItem = isEarlyAccessMenuItem != null && isEarlyAccessMenuItem;
    this.anyModificationTypeIds = anyModificationTypeIds;
    this.noToppingsAlert = noToppingsAlert;
    this.minToppingsAllowed = minToppingsAllowed;
    this.sauceNameOverrideList = sauceNameOverrideList;
    this.sortOrder = sortOrder != null ? sortOrder : NO_SORT_ORDER;
    this.productBuilderSectionsHideList = productBuilderSectionsHideList;
  }

  public ProductGroup(ProductGroupForm productGroup,
      String skuPrefix,
      String defaultDisplayPrice,
      String urlPath,
      String description,
      String title,
      boolean ingredientCustomizationAllowed,
      @NonNull List<Size> sizes,
      boolean alcoholic,
      long dealId,
      boolean noToppingsAlert) {
    // Passes an empty modifications map and empty code lists. The selected code list is mutable,
    // so codes can be replaced later.
    this(productGroup, skuPrefix, defaultDisplayPrice, urlPath, description, title, ingredientCustomizationAllowed, sizes, alcoholic, dealId, Collections.emptyMap(), new ArrayList<>(), Collections.emptyList(), noToppingsAlert);
  }

  /**
   * Copies the form's topping, instruction, limit, tag, sort-order and section-hiding values into
   * the full constructor. It passes an empty crust list and null for the default crust and default
   * crust size, so findFirstCrustSizeBySku finds nothing until setCrusts, setDefaultCrust and
   * setDefaultCrustSize are called.
   */
  public ProductGroup(ProductGroupForm productGroup,
      String skuPrefix,
      String title,
      String urlPath,
      String defaultDisplayPrice,
      String description,
      boolean ingredientCustomizationAllowed,
      @NonNull List<Size> sizes,
      boolean alcoholic,
      long dealId,
      Map<String, ModificationModel> allModificationsMap,
      List<String> selectedProductModificationCodes,
      List<String> anyModificationTypeIds,
      boolean noToppingsAlert) {
    this(productGroup.productGroupId,
        sizes,
        Collections.emptyList(),
        ingredientCustomizationAllowed,
        urlPath,
        title,
        defaultDisplayPrice,
        skuPrefix,
        description,
        null,
        null,
        productGroup.moreInfoLink,
        alcoholic,
        dealId,
        productGroup.availableToppingIds,
        productGroup.defaultToppingIds,
        productGroup.availableInstructions,
        productGroup.allowHalfToppingFlag,
        productGroup.numToppingsReplaced,
        productGroup.numToppingsRemovable,
        productGroup.maxSameTopping,
        productGroup.menuCategory,
        productGroup.maxToppings,
        productGroup.customizationDisabled,
        productGroup.tag,
        allModificationsMap,
        selectedProductModificationCodes,
        anyModificationTypeIds,
        productGroup.eamFlag,
        noToppingsAlert,
        productGroup.minToppingsAllowed,
        productGroup.sauceNameOverrides,
        productGroup.sortOrder,
        productGroup.hideProductBuilderSections);
  }

  /**
   * Falls back to the first size when no size matches the SKU. Java evaluates sizes.get(0) before
   * the call, so an empty sizes list throws even when findSize would have found a match.
   */
  public Size findDefaultSize(String defaultSkuId) {
    return MoreObjects.firstNonNull(findSize(defaultSkuId), this.sizes.get(0));
  }

  public CrustSize findFirstCrustSizeBySku(String sku) {
    return findFirstCrustSizeBySkuWithMod(sku, Collections.emptyList());
  }

  /**
   * Returns the first crust size whose SKU equals sku, searching crusts in order, or null if none
   * matches. The crusts list must be non-null.
   */
  public CrustSize findFirstCrustSizeBySkuWithMod(String sku, List<String> modIds) {
    // When at least one crust carries one of the given modification codes, only those crusts are
    // searched. For example, with modIds ["X"] and crusts A (code X) and B (code Y), a SKU found
    // only under B returns null. With modIds ["Z"], no crust carries the code, so both A and B are
    // searched.
    if(!modIds.isEmpty() && isModificationCodeContainsInCrust(modIds)){
      for (Crust crust : getCrusts()) {
        if(modIds.contains(crust.getModificationCode())){
          for (CrustSize crustSize : crust.getSizes()) {
            if (crustSize.getSku().equals(sku)) {
              return crustSize;
            }
          }
        }
      }
    } else{
      // With no modification codes, or none that any crust carries, every crust is searched.
      for (Crust crust : getCrusts()) {
        for (CrustSize crustSize : crust.getSizes()) {
          if (crustSize.getSku().equals(sku)) {
            return crustSize;
          }
        }
      }
    }
    return null;
  }

  /**
   * True as soon as any crust's modification code appears in codes; false for an empty crust list.
   */
  private boolean isModificationCodeContainsInCrust(List<String> codes){
    boolean isContain = false;
    for(Crust crust: getCrusts()){
      if(codes.contains(crust.getModificationCode())){
        isContain = true;
        break;
      }
    }
    return isContain;
  }

  /**
   * Compares every field except allAvailableCrustSizes, including the mutable crusts, default
   * crust, default crust size and sides. Changing those after the group is placed in a hash-based
   * collection changes its hash.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ProductGroup that = (ProductGroup) o;
    return buildable == that.buildable &&
        allowHalfToppingFlag == that.allowHalfToppingFlag &&
        numToppingsReplaced == that.numToppingsReplaced &&
        numToppingsRemovable == that.numToppingsRemovable &&
        customizationDisabled == that.customizationDisabled &&
        isEarlyAccessMenuItem == that.isEarlyAccessMenuItem &&
        alcoholic == that.alcoholic &&
        Objects.equals(idTitle, that.idTitle) &&
        Objects.equals(sizes, that.sizes) &&
        Objects.equals(title, that.title) &&
        Objects.equals(menuCategoryName, that.menuCategoryName) &&
        Objects.equals(defaultSku, that.defaultSku) &&
        Objects.equals(description, that.description) &&
        Objects.equals(moreInfoLink, that.moreInfoLink) &&
        Objects.equals(imageUrl, that.imageUrl) &&
        Objects.equals(allowedToppingIds, that.allowedToppingIds) &&
        Objects.equals(defaultToppingIds, that.defaultToppingIds) &&
        Objects.equals(availableInstructions, that.availableInstructions) &&
        Objects.equals(maxToppings, that.maxToppings) &&
        Objects.equals(maxSameTopping, that.maxSameTopping) &&
        Objects.equals(crusts, that.crusts) &&
        Objects.equals(price, that.price) &&
        Objects.equals(defaultCrust, that.defaultCrust) &&
        Objects.equals(defaultCrustSize, that.defaultCrustSize) &&
        Objects.equals(dealId, that.dealId) &&
        Objects.equals(tag, that.tag) &&
        Objects.equals(allModificationsMap, that.allModificationsMap) &&
        Objects.equals(selectedProductModificationCodes, that.selectedProductModificationCodes) &&
        Objects.equals(anyModificationTypeIds, that.anyModificationTypeIds) &&
        Objects.equals(sides, that.sides) &&
        noToppingsAlert == that.noToppingsAlert &&
        Objects.equals(minToppingsAllowed, that.minToppingsAllowed) &&
        Objects.equals(sauceNameOverrideList, that.sauceNameOverrideList) &&
        Objects.equals(sortOrder, that.sortOrder) &&
        Objects.equals(productBuilderSectionsHideList, that.productBuilderSectionsHideList);
  }

  public List<CrustSize> getAllAvailableCrustSizes() {
    return this.allAvailableCrustSizes;
  }

  public Map<String, ModificationModel> getAllModificationsMap() {
    return allModificationsMap;
  }

  public List<Long> getAllowedToppingIds() {
    // Substitutes an immutable empty list for null, so callers can iterate without a null check
    // but cannot add to the result.
    return allowedToppingIds == null ? Collections.<Long>emptyList() : allowedToppingIds;
  }

  public List<String> getAnyModificationTypeIds() {
    return anyModificationTypeIds;
  }

  public List<InstructionGroupInformation> getAvailableInstructions() {
    return availableInstructions;
  }

  public List<Crust> getCrusts() {
    return this.crusts;
  }

  public long getDealId() {
    return dealId;
  }

  public Crust getDefaultCrust() {
    return this.defaultCrust;
  }

  public CrustSize getDefaultCrustSize() {
    return defaultCrustSize;
  }

  /**
   * Returns the same field as getPrice.
   */
  public String getDefaultDisplayPrice() {
    return price;
  }

  public String getDefaultSku() {
    return defaultSku;
  }

  public List<Long> getDefaultToppingIds() {
    return defaultToppingIds;
  }

  public String getDescription() {
    return this.description;
  }

  public String getIdTitle() {
    return this.idTitle;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public Integer getMaxSameTopping() {
    return maxSameTopping;
  }

  public Integer getMaxToppings() {
    return maxToppings;
  }

  public String getMenuCategoryName() {
    return menuCategoryName;
  }

  public String getMoreInfoLink() {
    return moreInfoLink;
  }

  public int getNumToppingsRemovable() {
    return numToppingsRemovable;
  }

  public int getNumToppingsReplaced() {
    return numToppingsReplaced;
  }

  public String getPrice() {
    return price;
  }

  public List<Side> getSides() {
    return sides;
  }

  @NonNull
  public List<Size> getSizes() {
    return this.sizes;
  }

  public String getTag() {
    return tag;
  }

  public String getTitle() {
    return this.title;
  }

  /**
   * True for any non-buildable group; a buildable group also needs a default crust set.
   */
  public boolean hasSizeOrCrust() {
    return !isBuildable() || getDefaultCrust() != null;
  }

  /**
   * Hashes the same fields that equals compares, so allAvailableCrustSizes is left out of both.
   */
  @Override
  public int hashCode() {
    return Objects.hash(idTitle,
        sizes,
        buildable,
        title,
        menuCategoryName,
        defaultSku,
        description,
        moreInfoLink,
        imageUrl,
        allowedToppingIds,
        defaultToppingIds,
        availableInstructions,
        allowHalfToppingFlag,
        numToppingsReplaced,
        numToppingsRemovable,
        maxToppings,
        maxSameTopping,
        customizationDisabled,
        crusts,
        price,
        defaultCrust,
        defaultCrustSize,
        alcoholic,
        dealId,
        tag,
        allModificationsMap,
        selectedProductModificationCodes,
        sides,
        isEarlyAccessMenuItem,
        anyModificationTypeIds,
        noToppingsAlert,
        minToppingsAllowed,
        sauceNameOverrideList,
        sortOrder,
        productBuilderSectionsHideList);
  }

  public boolean isAlcoholic() {
    return alcoholic;
  }

  public boolean isAllowHalfToppingFlag() {
    return allowHalfToppingFlag;
  }

  public boolean isBuildable() {
    return this.buildable;
  }

  /**
   * True if the group is buildable or at least one of its sizes has a non-empty side list. Every
   * size is checked until the first one with sides is found.
   */
  public boolean isConfigurable() {
    boolean hasSizeSides = false;
    for (Size size : this.sizes) {
      if (!size.getSides().isEmpty()) {
        hasSizeSides = true;
        break;
      }
    }
    return this.buildable || hasSizeSides;
  }

  public boolean isCustomizationDisabled() {
    return customizationDisabled;
  }

  public boolean isEarlyAccessMenuItem() {
    return isEarlyAccessMenuItem;
  }

  public boolean isNoToppingsAlert() {
    return this.noToppingsAlert;
  }

  public boolean isSingleClickAddToCart() {
    // Requires both the stored customization-disabled flag and the static LeanplumVariables
    // switch; either one false gives false.
    return customizationDisabled && LeanplumVariables.enableOneTapAddWhenCustomizationDisabled;
  }

  @Nullable
  public Size findSize(String sizeSkuId) {
    for (Size size : this.sizes) {
      if (size.getSku().equals(sizeSkuId)) {
        return size;
      }
    }
    return null;
  }

  /**
   * Removes only the first occurrence of code and appends codeToReplace at the end, even when code
   * was absent. The stored list must be mutable; the shorter constructor stores a mutable empty
   * list.
   */
  public void replaceProductModificationCode(String code, String codeToReplace) {
    selectedProductModificationCodes.remove(code);
    selectedProductModificationCodes.add(codeToReplace);
  }

  public void setAllAvailableCrustSizes(List<CrustSize> allAvailableCrustSizes) {
    this.allAvailableCrustSizes = allAvailableCrustSizes;
  }

  public void setCrusts(List<Crust> crusts) {
    this.crusts = crusts;
  }

  public void setDefaultCrust(Crust defaultCrust) {
    this.defaultCrust = defaultCrust;
  }

  public void setDefaultCrustSize(CrustSize defaultCrustSize) {
    this.defaultCrustSize = defaultCrustSize;
  }

  /**
   * Used by the parcel reader after construction, since sides are not a constructor argument.
   */
  public void setSides(List<Side> sides) {
    this.sides = sides;
  }

  @Override
  public String toString() {
    // The selected modification codes are printed under the label selectedModificationKeys.
    return "ProductGroup{" +
        "idTitle='" + idTitle + '\'' +
        ", sizes=" + sizes +
        ", buildable=" + buildable +
        ", title='" + title + '\'' +
        ", menuCategoryName='" + menuCategoryName + '\'' +
        ", defaultSku='" + defaultSku + '\'' +
        ", description='" + description + '\'' +
        ", moreInfoLink='" + moreInfoLink + '\'' +
        ", imageUrl='" + imageUrl + '\'' +
        ", allowedToppingIds=" + allowedToppingIds +
        ", defaultToppingIds=" + defaultToppingIds +
        ", availableInstructions=" + availableInstructions +
        ", allowHalfToppingFlag=" + allowHalfToppingFlag +
        ", numToppingsReplaced=" + numToppingsReplaced +
        ", numToppingsRemovable=" + numToppingsRemovable +
        ", maxToppings=" + maxToppings +
        ", maxSameTopping=" + maxSameTopping +
        ", customizationDisabled=" + customizationDisabled +
        ", crusts=" + crusts +
        ", price='" + price + '\'' +
        ", defaultCrust=" + defaultCrust +
        ", defaultCrustSize=" + defaultCrustSize +
        ", alcoholic=" + alcoholic +
        ", dealId=" + dealId +
        ", tag='" + tag + '\'' +
        ", allModificationsMap=" + allModificationsMap +
        ", selectedModificationKeys=" + selectedProductModificationCodes +
        ", sides=" + sides +
        ", isEarlyAccessMenuItem=" + isEarlyAccessMenuItem +
        ", anyModificationTypeIds=" + anyModificationTypeIds +
        ", noToppingsAlert=" + noToppingsAlert +
        ", minToppingsAllowed=" + minToppingsAllowed +
        ", sauceNameOverrideList=" + sauceNameOverrideList +
        ", sortOrder=" + sortOrder +
        ", productBuilderSectionsHideList=" + productBuilderSectionsHideList +
        '}';
  }

  /**
   * Returns null for an empty selection. Otherwise, for each map entry it takes only the first
   * modification in that entry's list whose code is selected, adding its price (parsed by
   * MoneyFormatter) and its calories when they are present. For example, with selected codes A and
   * B, an entry [A 1.50/100 cal, B 2.00/50 cal] contributes only A, and a second entry [B 0.50/no
   * calories] adds 0.50. The result is 2.00 and 100 calories.
   */
  public CrustSizeModificationPrizeAndCal  getSelectedProductModificationPriceAndCal(List<String> selectedProductModificationCodes,
                                                          Map<String, List<ProductModificationModel>> mapCrustSizeModification) {
    if (selectedProductModificationCodes.isEmpty()) {
      return null;
    } else {

      BigDecimal modificationPrice = BigDecimal.ZERO;
      double numCalories = 0d;

      for (Map.Entry<String, List<ProductModificationModel>> eachCrustSizeMod : mapCrustSizeModification
          .entrySet()) {
        for (ProductModificationModel eachMod : eachCrustSizeMod.getValue()) {
          // The break stops at the first selected modification in each list, so a second selected
          // code in the same list is not counted.
          if (selectedProductModificationCodes.contains(eachMod.getModificationCode())) {
            if (eachMod.getPrice() != null) {
              modificationPrice = modificationPrice
                  .add(MoneyFormatter.getBigDecimalFromPrice(eachMod.getPrice()));
            }
              if (eachMod.getCalories() != null) {
                  numCalories += eachMod.getCalories();
              }
            break;
          }
        }
      }
      return new CrustSizeModificationPrizeAndCal(modificationPrice, numCalories);

    }
  }

  public List<String> getSelectedProductModificationCodes() {
    return selectedProductModificationCodes;
  }

  /**
   * Prices the group's own selected codes against the default crust size's modification map, and
   * returns null while no default crust size has been set.
   */
  public CrustSizeModificationPrizeAndCal getSelectedProductModificationPriceAndCal() {
    if (defaultCrustSize != null) {
      return getSelectedProductModificationPriceAndCal(selectedProductModificationCodes, defaultCrustSize.getCrustSizeModifications());
    } else {
      return null;
    }
  }

  @Nullable
  public Integer getMinToppingsAllowed() {
    return minToppingsAllowed;
  }

  public List<SauceNameOverride> getSauceNameOverrideList() {
    return sauceNameOverrideList;
  }

  /**
   * Returns NO_SORT_ORDER rather than null when none was supplied at construction.
   */
  public Integer getSortOrder() {
    return sortOrder;
  }

  public List<String> getProductBuilderSectionsHideList() {
    return productBuilderSectionsHideList;
  }

}
