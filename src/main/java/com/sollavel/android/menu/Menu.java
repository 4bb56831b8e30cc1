/*
 * Holds one store's menu data, supplied to the constructor, and answers lookups against it for the
 * rest of the app. The constructor indexes every product group by its id title. SKU and
 * product-code lookups do not use that index: they scan the categories in list order and return
 * the first match. Deals are built through dealFactory and held in dealCache, and specials are
 * filtered by each deal's validity in storeTimeZone, which stays null until setStoreTimeZone is
 * called. The recently viewed SKU list is kept as JSON in SharedPreferences under
 * RECENTLY_VIEWED_PRODUCTS.
 */
package com.sollavel.android.menu;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sollavel.android.cart.items.Upsell;
import com.sollavel.android.deal.DealCache;
import com.sollavel.android.deal.DealFactory;
import com.sollavel.android.deal.DealModel;
import com.sollavel.android.home.productgroups.HomeProductListPresenter;
import com.sollavel.android.leanplum.LeanplumVariables;
import com.sollavel.android.menu.product.Crust;
import com.sollavel.android.menu.product.CrustSize;
import com.sollavel.android.menu.product.CrustSizeTopping;
import com.sollavel.android.menu.product.Instruction;
import com.sollavel.android.menu.product.InstructionGroup;
import com.sollavel.android.menu.product.ProductGroup;
import com.sollavel.android.menu.product.Size;
import com.sollavel.android.menu.specials.upsell.UpsellSideModel;
import com.sollavel.android.service.model.stuffedcrust.ProductModifications;
import com.sollavel.android.service.model.v3.CartDealForm;
import com.sollavel.android.service.model.v3.InstructionGroupInformation;
import com.sollavel.android.service.model.v3.InstructionInformation;
import com.sollavel.android.service.model.v5.BaseIngredientType;
import com.sollavel.android.service.model.v5.DealForm;
import com.sollavel.android.service.model.v5.Product;
import com.sollavel.android.service.model.v5.StoreHeroForm;
import com.sollavel.android.store.MarqueeData;
import com.sollavel.android.store.MenuCategory;
import com.sollavel.android.store.MenuLabels;
import com.sollavel.android.store.PartyDeal;
import com.sollavel.android.store.Special;
import com.sollavel.android.store.UpsellDealModel;
import com.sollavel.android.utils.StringsUtil;
import com.sollavel.android.views.renderer.Renderable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class Menu {

    /**
     * SharedPreferences key under which the recently viewed SKUs are stored as a JSON string
     * array.
     */
    public static final String RECENTLY_VIEWED_PRODUCTS = "RECENTLY_VIEWED_PRODUCTS";
    /**
     * Upper bound on the recently viewed list; saveToRecentlyViewedList drops the oldest entry
     * once this size is reached.
     */
    public static final int MAX_SAVED_RECENTLY_VIEW_PRODUCTS = 20;
    private final int storeId;
    private final List<MarqueeData> marqueeDatas;
    private final List<MenuCategory> menuCategoryList;
    private final Map<Long, Topping> toppingsMap;
    private final Map<Long, Sauce> sauceMap;
    private final DealCache dealCache;
    private final Map<String, List<Long>> categoriesToProductsMap;
    private final ProductModifications productModifications;
    private final Map<String, BaseIngredientType> baseIngredientTypeMap;
    private final List<Special> specials;
    private final Map<Long, Upsell> upsells;
    private final ArrayList<PartyDeal> partyDeals = new ArrayList<>();
    private final ArrayList<UpsellDealModel> upsellDealModels = new ArrayList<>();
    /**
     * Filled only by the constructor from every product group in every category, early-access
     * groups included.
     */
    private final HashMap<String, ProductGroup> idProductGroupMap = new HashMap<>();
    private final Map<String, Product> productsBySku;
    private final DealFactory dealFactory;
    private final MenuLabels menuLabels;
    /**
     * Not final and null until setStoreTimeZone runs; getFilteredSpecials passes it straight to
     * DealModel.isCurrentlyValid.
     */
    private String storeTimeZone;

    /**
     * The collections are stored as given, so callers share them with this object.
     * refreshMarqueeDatas clears and refills marqueeDatas in place, so that list must be mutable.
     */
    public Menu(int storeId, List<MarqueeData> marqueeDatas, List<MenuCategory> menuCategoryList,
                List<Special> specials, Map<Long, Upsell> upsells, Map<Long, Topping> toppingsMap,
                Map<Long, Sauce> sauceMap, DealCache dealCache, Map<String, Product> productsBySku,
                DealFactory dealFactory, MenuLabels menuLabels,
                Map<String, List<Long>> categoriesToProductsMap, ProductModifications productModifications,
                Map<String, BaseIngredientType> baseIngredientTypeMap) {
        this.storeId = storeId;
        this.marqueeDatas = marqueeDatas;
        this.menuCategoryList = menuCategoryList;
        this.specials = specials;
        this.upsells = upsells;
        this.toppingsMap = toppingsMap;
        this.sauceMap = sauceMap;
        this.dealCache = dealCache;
        this.productsBySku = productsBySku;
        this.dealFactory = dealFactory;
        this.menuLabels = menuLabels;
        this.categoriesToProductsMap = categoriesToProductsMap;
        this.productModifications = productModifications;
        this.baseIngredientTypeMap = baseIngredientTypeMap;

        // When two groups share an id title, the one met later in category order replaces the
        // earlier one in the index.
        for (MenuCategory menuCategory : menuCategoryList) {
            List<ProductGroup> productGroups = getProductGroups(menuCategory);

            for (ProductGroup productGroup : productGroups) {
                idProductGroupMap.put(productGroup.getIdTitle(), productGroup);
            }
        }
    }

    /**
     * Buildable groups are matched only against their crust sizes' SKUs, and other groups only
     * against their plain sizes. Because Objects.equals is used, a null SKU matches a size whose
     * SKU is also null.
     */
    private boolean doesSkuBelongToProductGroup(String sku, ProductGroup productGroup) {
        if (productGroup.isBuildable()) {
            List<Crust> crusts = productGroup.getCrusts();
            for (Crust crust : crusts) {
                for (CrustSize crustSize : crust.getSizes()) {
                    if (Objects.equals(sku, crustSize.getSku())) {
                        return true;
                    }
                }
            }
        } else {
            for (Size size : productGroup.getSizes()) {
                if (Objects.equals(sku, size.getSku())) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Categories are checked in list order, and the first one whose configured upsell ids include
     * any id present in idProductGroupMap is returned. Returns null when no category qualifies or
     * the list is empty.
     */
    @Nullable
    private String getCartUpSellsForCategories(List<String> categoryIdList) {
        for (String categoryId : categoryIdList) {
            Iterable<String> configMappedTitlesToIds = LeanplumVariables.getCartUpSells(categoryId);
            for (String configId : configMappedTitlesToIds) {
                if (idProductGroupMap.containsKey(configId)) {
                    return categoryId;
                }
            }
        }
        return null;
    }

    /**
     * Same scan as getProductGroups, but early-access groups are skipped; non-ProductGroup
     * renderables in the category are always ignored.
     */
    private List<ProductGroup> getFilteredEAMProductGroups(MenuCategory menuCategory) {
        List<ProductGroup> productGroups = new ArrayList<>();
        for (Renderable item : menuCategory.getMenuItems()) {
            if (item instanceof ProductGroup && !((ProductGroup) item).isEarlyAccessMenuItem()) {
                productGroups.add((ProductGroup) item);
            }
        }

        return productGroups;
    }

    /**
     * Picks the ProductGroup entries out of a category's mixed renderable items, keeping their
     * order.
     */
    private List<ProductGroup> getProductGroups(MenuCategory menuCategory) {
        List<ProductGroup> productGroups = new ArrayList<>();
        for (Renderable item : menuCategory.getMenuItems()) {
            if (item instanceof ProductGroup) {
                productGroups.add((ProductGroup) item);
            }
        }

        return productGroups;
    }

    public void addPartyDeal(PartyDeal deal) {
        partyDeals.add(deal);
    }

    public void addUpsellDeal(UpsellDealModel upsellDealModel) {
        upsellDealModels.add(upsellDealModel);
    }

    /**
     * The deal model is built from this menu's product, sauce, topping, category and modification
     * maps plus storeId, so it resolves its contents against this store's menu before being
     * cached.
     */
    public void cacheDeal(DealForm dealForm) {
        DealModel dealModel =
            dealFactory.createDealModel(productsBySku, dealForm, sauceMap, toppingsMap,
                categoriesToProductsMap, productModifications, baseIngredientTypeMap, storeId);
        dealCache.cache(dealModel);
    }

    /**
     * Keeps only the server ids that are keys of toppingsMap, then sorts them ascending;
     * duplicates in the input are kept. Example: input [9, 3, 7] with known ids {3, 7} gives [3,
     * 7].
     */
    public List<Long> filterToppingIdsToThoseAvailable(List<Long> toppingIdsFromServer) {
        List<Long> filteredToppingIds = new ArrayList<>();
        List<Long> currentAvailableToppingIds = new ArrayList<>(toppingsMap.keySet());

        for (Long toppingId : toppingIdsFromServer) {
            if (currentAvailableToppingIds.contains(toppingId)) {
                filteredToppingIds.add(toppingId);
            }
        }
        Collections.sort(filteredToppingIds);

        return filteredToppingIds;
    }

    /**
     * Equivalent to a modifier-aware lookup with no modifiers.
     */
    public @Nullable CrustSize findCrustSizeBySku(String crustSizeSku) {
        return findCrustSizeBySkuWithMod(crustSizeSku, Collections.emptyList());
    }

    /**
     * Asks each product group in category order and returns the first non-null crust size, or null
     * if no group has one for this SKU and modifier list.
     */
    public @Nullable CrustSize findCrustSizeBySkuWithMod(
            String crustSizeSku,
            List<String> mods
    ) {
        for (MenuCategory menuCategory : menuCategoryList) {
            List<ProductGroup> productGroups = getProductGroups(menuCategory);

            for (ProductGroup productGroup : productGroups) {
                CrustSize crustSize = productGroup.findFirstCrustSizeBySkuWithMod(crustSizeSku, mods);
                if (crustSize != null) {
                    return crustSize;
                }
            }
        }

        return null;
    }

    /**
     * List.get throws IndexOutOfBoundsException for an index outside 0 to size minus 1.
     */
    public MenuCategory findMenuCategoryByIndex(int index) {
        return menuCategoryList.get(index);
    }

    public @Nullable ProductGroup findNonEAMProductGroupBySku(String sku) {
        return findProductGroupBySku(sku, true);
    }

    /**
     * Only plain sizes' codes are compared, not crust sizes, and the name of the first category
     * containing a match is returned.
     */
    public @Nullable String findProductCategoryByCode(String productCode) {
        for (MenuCategory menuCategory : menuCategoryList) {
            List<ProductGroup> productGroups = getProductGroups(menuCategory);

            for (ProductGroup productGroup : productGroups) {
                for (Size size : productGroup.getSizes()) {
                    if (Objects.equals(productCode, size.getCode())) {
                        return menuCategory.getName();
                    }
                }
            }
        }

        return null;
    }

    /**
     * Same scan as findProductCategoryByCode, but returns the matching group instead of its
     * category name.
     */
    public @Nullable ProductGroup findProductGroupByCode(String productCode) {
        for (MenuCategory menuCategory : menuCategoryList) {
            List<ProductGroup> productGroups = getProductGroups(menuCategory);

            for (ProductGroup productGroup : productGroups) {
                for (Size size : productGroup.getSizes()) {
                    if (Objects.equals(productCode, size.getCode())) {
                        return productGroup;
                    }
                }
            }
        }
        return null;
    }

    /**
     * The argument is looked up as a product group id title in the constructor's index.
     */
    public @Nullable ProductGroup findProductGroupById(String categoryId) {
        return idProductGroupMap.get(categoryId);
    }

    public @Nullable ProductGroup findProductGroupBySku(String sku) {
        return findProductGroupBySku(sku, false);
    }

    /**
     * Uses the configured banner position only when it is a valid index into the list, otherwise
     * 0. Example: a configured position of 3 with two banners gives 0.
     */
    public int fixedBannerPosition(List<MarqueeData> marqueeDatas) {

        return LeanplumVariables.heroBannerFixedPosition < marqueeDatas.size()
            ? LeanplumVariables.heroBannerFixedPosition
            : 0;
    }

    @Nullable
    public String getAdditionalNutritionInfo() {
        return menuLabels.getAdditionalNutritionInfo();
    }

    public List<Special> getAllSpecials() {
        return specials;
    }

    @Nullable
    public String getCaloriesLabel() {
        return menuLabels.getCaloriesLabel();
    }

    @VisibleForTesting
    public Map<String, List<Long>> getCategoriesToProductsMap() {
        return categoriesToProductsMap;
    }

    public @Nullable DealModel getDeal(long dealId) {
        return dealCache.getDeal(dealId);
    }

    /**
     * A special is kept only if its deal is in dealCache and is valid now in storeTimeZone;
     * specials whose deal is not cached are dropped.
     */
    public List<Special> getFilteredSpecials() {

        List<Special> filteredSpecials = new ArrayList<>();
        List<Special> specials = getAllSpecials();

        for (Special special : specials) {
            DealModel dealModel = getDeal(special.getDealId());

            if (dealModel != null) {
                boolean dealValid = dealModel.isCurrentlyValid(storeTimeZone);
                if (dealValid) {
                    filteredSpecials.add(special);
                }
            }
        }

        return filteredSpecials;
    }

    public @Nullable DealModel getHeroDeal(long dealId) {
        return dealCache.getHeroDeal(dealId);
    }

    /**
     * For each instruction group of the SKU's product group whose id is a key of the map, the name
     * of the instruction with the mapped id is stored. Example: map {5 → 12} and group 5
     * containing instruction 12 named "Well done" gives {5 → "Well done"}. An unknown SKU gives an
     * empty map.
     */
    @SuppressLint("UseSparseArrays")
    public Map<Long, String> getInstructionNamesForProduct(String productSku,
                                                           Map<Long, Long> instructionGroupIdToInstructionId) {
        Map<Long, String> instructionNamesMap = new HashMap<>();

        ProductGroup productGroup = findProductGroupBySku(productSku);
        if (productGroup != null) {
            for (InstructionGroupInformation instructionGroup : productGroup.getAvailableInstructions()) {
                Long instructionGroupId = instructionGroup.id;
                if (instructionGroupIdToInstructionId.containsKey(instructionGroupId)) {
                    for (InstructionInformation instruction : instructionGroup.instructions) {
                        if (Objects.equals(instructionGroupIdToInstructionId.get(instructionGroupId),
                            instruction.id)) {
                            instructionNamesMap.put(instructionGroupId, instruction.name);
                        }
                    }
                }
            }
        }

        return instructionNamesMap;
    }

    /**
     * Ids are resolved through the id-title index; unknown ids are skipped and the rest keep input
     * order.
     */
    public List<HomeProductListPresenter.Item> getItemListByProductGroupIds(List<String> productGroupIds) {

        List<HomeProductListPresenter.Item> items = new ArrayList<>();

        for (String productGroupId : productGroupIds) {
            ProductGroup productGroup = findProductGroupById(productGroupId);
            if (productGroup != null) {
                items.add(new HomeProductListPresenter.Item(
                    productGroup,
                    null,
                    productGroup.getTitle(),
                    productGroup.getImageUrl(),
                    productGroup.getTag(),
                    productGroup.isEarlyAccessMenuItem())
                );
            }
        }
        return items;
    }

    /**
     * Returns at most one banner: the one at the configured fixed position. A null entry there, or
     * a null or empty list, gives an empty list.
     */
    public List<MarqueeData> getMarqueeDatas() {
        if (marqueeDatas != null && !marqueeDatas.isEmpty()) {
            MarqueeData marqueeData = marqueeDatas.get(fixedBannerPosition(marqueeDatas));
            return marqueeData != null ? Collections.singletonList(marqueeData) : Collections.emptyList();
        }
        return Collections.emptyList();
    }

    public List<MenuCategory> getMenuCategories() {
        return menuCategoryList;
    }

    /**
     * Returns the BAKE group from the default size's instructions. Null comes back when the SKU
     * matches no group or the size has no instruction map.
     */
    public @Nullable InstructionGroup getNonPizzaBakeInstructionGroup(String productGroupSku) {
        ProductGroup productGroup = findProductGroupBySku(productGroupSku);
        if (productGroup != null) {

            String defaultSku = productGroup.getDefaultSku();
            Size defaultSize = productGroup.findDefaultSize(defaultSku);

            Map<Long, InstructionGroup> defaultSizeInstuctions = defaultSize.getInstructions();
            if (defaultSizeInstuctions != null) {
                return defaultSizeInstuctions.get(InstructionGroup.BAKE);
            }
        }
        return null;
    }

    @Nullable
    public String getNutritionAdvice() {
        return menuLabels.getNutritionAdvice();
    }

    public List<PartyDeal> getPartyDeals() {
        return partyDeals;
    }

    @Nullable
    public String getPlusLabel() {
        return menuLabels.getPlusLabel();
    }

    public @Nullable Product getProductBySku(String sku) {
        return productsBySku.get(sku);
    }

    /**
     * Unknown ids are skipped, so the result can be shorter than the input but is never null.
     */
    @NonNull
    public List<ProductGroup> getProductListByProductGroupIds(List<String> productGroupIds) {
        List<ProductGroup> productGroups = new ArrayList<>();

        for (String productGroupId : productGroupIds) {

            ProductGroup productGroup = findProductGroupById(productGroupId);
            if (productGroup != null) {
                productGroups.add(productGroup);
            }
        }

        return productGroups;
    }

    public String getProductNameBySku(String sku) {
        Product product = getProductBySku(sku);

        return product != null
            ? product.name
            : null;
    }

    /**
     * A missing key yields an empty string, which Gson parses to null, so a new empty list is
     * returned instead. The JSON is parsed twice when it is present. The cast relies on Gson
     * producing an ArrayList for a List type.
     */
    public ArrayList<String> getRecentlyViewedList(SharedPreferences sharedPreferences) {

        List<String> recentlyViewed;
        Gson gson = new Gson();
        String json = sharedPreferences.getString(RECENTLY_VIEWED_PRODUCTS, "");
        Type type = new TypeToken<List<String>>() {
        }.getType();
        recentlyViewed = gson.fromJson(json, type) != null ? gson.fromJson(json, type) : new ArrayList<>();

        return (ArrayList<String>) recentlyViewed;
    }

    public @Nullable Sauce getSauceById(Long sauceId) {
        return sauceMap.get(sauceId);
    }

    /**
     * The configured SKUs are split on commas without trimming, so a key with surrounding spaces
     * will not match any group. Each matched group adds one side built from its default size,
     * priced from the group, using the choices of the size's first side entry.
     */
    public List<UpsellSideModel> getSidesList() {

        List<UpsellSideModel> sides = new ArrayList<>();
        String mobileKeyList = LeanplumVariables.betterPairingsProductSkus;

        if (StringsUtil.isNotNullNorBlank(mobileKeyList)) {
            String[] keys = mobileKeyList.split(",");

            for (String key : keys) {
                ProductGroup productGroup = findProductGroupBySku(key);

                if (productGroup != null) {
                    Size size = productGroup.findDefaultSize(productGroup.getDefaultSku());

                    Map<Long, InstructionGroup> instructionGroupMap = size.getInstructions();
                    InstructionGroup bakeInstructionGroup = null;

                    if (instructionGroupMap != null) {
                        // The bake instruction is optional: a size without an instruction map, or
                        // without a BAKE group, leaves bakeInstruction null.
                        bakeInstructionGroup =
                            size.getInstructions().get(InstructionGroup.BAKE);
                    }

                    Instruction bakeInstruction = null;
                    if (bakeInstructionGroup != null) {
                        bakeInstruction = bakeInstructionGroup.getDefaultInstruction();
                    }

                    sides.add(
                        new UpsellSideModel(
                            productGroup.getTitle(),
                            productGroup.getPrice(),
                            size.getDescription(),
                            productGroup.getImageUrl(),
                            size.getSku(),
                            size.getSides().get(0).getSideChoices(),
                            bakeInstruction
                        )
                    );
                }
            }
        }

        return sides;
    }

    public int getStoreId() {
        return storeId;
    }

    @Nullable
    public Topping getToppingById(long toppingId) {
        return toppingsMap.get(toppingId);
    }

    @Nullable
    public String getToppingCaloriesDisclaimer() {
        return menuLabels.getToppingCaloriesDisclaimer();
    }

    public List<UpsellDealModel> getUpsellDealModels() {
        return upsellDealModels;
    }

    public Map<Long, Upsell> getUpsells() {
        return upsells;
    }

    /**
     * Collects the id of each category that holds a group containing this SKU, at most once per
     * category because of the break. It then returns the first of those categories that has a
     * configured upsell pointing at a known product group.
     */
    public @Nullable String getValidUpsellCategoryForSku(String sku) {
        List<String> categoryIdList = new ArrayList<>();
        for (MenuCategory menuCategory : menuCategoryList) {

            List<ProductGroup> productGroups = getProductGroups(menuCategory);
            for (ProductGroup productGroup : productGroups) {
                if (doesSkuBelongToProductGroup(sku, productGroup)) {
                    categoryIdList.add(menuCategory.getCategoryId());

                    break;
                }
            }
        }

        return getCartUpSellsForCategories(categoryIdList);
    }

    /**
     * The refreshed hero forms replace the contents of the shared marqueeDatas list, and the
     * single banner at the fixed position of the new list is returned.
     */
    public List<MarqueeData> refreshMarqueeDatas(MenuTransformer menuTransformer,
                                                 StoreHeroForm storeHeroForm) {
        List<MarqueeData> marqueeDataList =
            menuTransformer.refreshHeroForms(storeHeroForm, dealCache, menuCategoryList);

        marqueeDatas.clear();
        marqueeDatas.addAll(marqueeDataList);
        return Collections.singletonList(marqueeDataList.get(fixedBannerPosition(marqueeDataList)));
    }

    /**
     * Moves the SKU to the end of the list, so the newest entry is last and the oldest is first.
     * Example: a full list of 20 without this SKU loses index 0, then gains the SKU, leaving 20.
     * If the SKU is already present it is removed first, leaving 19, so nothing else is dropped.
     */
    public void saveToRecentlyViewedList(SharedPreferences sharedPreferences, String sku) {

        List<String> recentProducts = getRecentlyViewedList(sharedPreferences);

        // The loop exits right after remove, so the list is not iterated again after it has been
        // modified.
        for (String product : recentProducts) {
            if (product.equals(sku)) {
                recentProducts.remove(product);
                break;
            }
        }

        if (recentProducts.size() >= MAX_SAVED_RECENTLY_VIEW_PRODUCTS) {
            recentProducts.remove(recentProducts.get(0));
        }

        recentProducts.add(sku);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        String json = gson.toJson(recentProducts);
        editor.putString(RECENTLY_VIEWED_PRODUCTS, json);
        // apply commits the edit to memory at once and writes it to disk in the background.
        editor.apply();
    }

    public void setStoreTimeZone(String timeZone) {
        storeTimeZone = timeZone;
    }

    /**
     * Returns the server topping ids that are not keys of toppingsMap, sorted ascending; duplicate
     * ids are reported as often as they appear.
     */
    public List<Long> unavailableCrustSizeToppings(List<CrustSizeTopping> toppingsFromServer) {
        List<Long> unavailableToppings = new ArrayList<>();

        Set<Long> currentToppings = this.toppingsMap.keySet();

        for (CrustSizeTopping topping : toppingsFromServer) {
            Long toppingId = topping.getToppingId();
            if (!currentToppings.contains(toppingId)) {
                unavailableToppings.add(toppingId);
            }
        }

        Collections.sort(unavailableToppings);

        return unavailableToppings;
    }

    /**
     * Scans categories in order and returns the first group that owns the SKU; when nonEAM is
     * true, early-access groups are never candidates.
     */
    private @Nullable ProductGroup findProductGroupBySku(String sku, boolean nonEAM) {
        for (MenuCategory menuCategory : menuCategoryList) {
            List<ProductGroup> productGroups = nonEAM
                ? getFilteredEAMProductGroups(menuCategory)
                : getProductGroups(menuCategory);

            for (ProductGroup productGroup : productGroups) {
                if (doesSkuBelongToProductGroup(sku, productGroup)) {
                    return productGroup;
                }
            }
        }
        return null;
    }

    /**
     * String-keyed overload that leaves the lookup to dealCache.
     */
    public @Nullable DealModel getDeal(String dealId) {
        return dealCache.getDeal(dealId);
    }

    /**
     * Searches only the product groups belonging to the cart deal's cached model, not the menu
     * categories. It returns null when the deal is not cached, when the deal has no group for this
     * SKU, or when that group has no crust size for these modifiers.
     */
    public @Nullable CrustSize findCrustSizeBySkuWithMod(
            CartDealForm cartDeal,
            String crustSizeSku,
            List<String> mods
    ) {
        DealModel dealModel = getDeal(cartDeal.dealId.longValue());
        if (dealModel != null) {
            ProductGroup productGroup = dealModel.findProductGroupBySku(crustSizeSku);
            if (productGroup != null) {
                CrustSize crustSize = productGroup.findFirstCrustSizeBySkuWithMod(crustSizeSku, mods);
                if (crustSize != null) {
                    return crustSize;
                }
            }
        }

        return null;
    }
}
