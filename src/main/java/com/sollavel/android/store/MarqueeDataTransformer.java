/*
 * Turns a store's hero forms into MarqueeData entries, one per hero, in the order the heroes
 * arrive. generate trims and upper-cases each hero's text lines and derives a link and a promo
 * code from the hero's link URL. It then fills heading, body and footnote from the hero's deal in
 * the DealCache when a dealId is given. Without a deal it uses the menu product group whose size
 * SKU matches the hero's sku. The transformer keeps no state between calls, so one instance can
 * serve any number of generate calls.
 */
package com.sollavel.android.store;

import android.net.UrlQuerySanitizer;

import androidx.annotation.Nullable;

import com.sollavel.android.deal.DealCache;
import com.sollavel.android.deal.DealModel;
import com.sollavel.android.menu.product.Crust;
import com.sollavel.android.menu.product.CrustSize;
import com.sollavel.android.menu.product.ProductGroup;
import com.sollavel.android.menu.product.Size;
import com.sollavel.android.service.model.v5.HeroForm;
import com.sollavel.android.service.model.v5.StoreHeroForm;
import com.sollavel.android.utils.StringsUtil;
import com.sollavel.android.views.renderer.Renderable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class MarqueeDataTransformer {

    @Inject
    public MarqueeDataTransformer() {
        // do nothing
    }

    @Nullable
    private String extractPromoCode(String linkURL) {
        if (StringsUtil.isNotNullNorBlank(linkURL)) {
            UrlQuerySanitizer sanitizer = new UrlQuerySanitizer(linkURL);
            return sanitizer.getValue("promo");
        }
        return null;
    }

    /**
     * Scans categories and their product groups in order and returns the first group that owns a
     * size with this SKU, or null when none does. Buildable groups keep their SKUs on each crust's
     * sizes and other groups keep them directly on their sizes, hence the two branches.
     */
    private ProductGroup findProductGroupBySku(String skuParam, List<MenuCategory> categories) {
        for (MenuCategory category : categories) {
            for (ProductGroup pg : getProductGroups(category)) {
                if (pg.isBuildable()) {
                    for (Crust crust : pg.getCrusts()) {
                        for (CrustSize size : crust.getSizes()) {
                            if (Objects.equals(skuParam, size.getSku())) {
                                return pg;
                            }
                        }
                    }
                } else {
                    for (Size size : pg.getSizes()) {
                        if (Objects.equals(skuParam, size.getSku())) {
                            return pg;
                        }
                    }
                }
            }
        }
        return null;
    }

    @Nullable
    private String generateLinkUrl(String linkURL) {
        if (StringsUtil.isNotNullNorBlank(linkURL)) {
            final String trimmed = linkURL.trim();
            if (!trimmed.startsWith("/")) {
                return trimmed;
            }
        }
        return null;
    }

    /**
     * Keeps the ProductGroup entries from all sections of the category, in section order, and
     * drops any other Renderable.
     */
    private List<ProductGroup> getProductGroups(MenuCategory category) {
        List<ProductGroup> productGroups = new ArrayList<>();
        List<Renderable> menuItems = category.getMenuItems();
        for (Renderable r: menuItems) {
            if (r instanceof ProductGroup) {
                productGroups.add((ProductGroup) r);
            }
        }
        return productGroups;
    }

    /**
     * Returns an empty list when storeHeroForm is null or its heroes list is null. A non-numeric
     * dealId makes Long.parseLong throw NumberFormatException, which ends the whole call.
     */
    public List<MarqueeData> generate(StoreHeroForm storeHeroForm, DealCache dealCache, List<MenuCategory> menuCategories) {
        List<MarqueeData> marqueeData = new ArrayList<>();

        List<HeroForm> heroes = storeHeroForm != null ? storeHeroForm.heroes : Collections.emptyList();

        if (heroes != null) {
            for (HeroForm heroForm : heroes) {
                String topper = heroForm.topper;

                if (topper != null) {
                    // Each text line is trimmed and upper-cased, so " Big deal " becomes "BIG
                    // DEAL"; a null line stays null.
                    topper = topper.trim().toUpperCase();
                }

                String promoHeroHeading = heroForm.text;

                if (promoHeroHeading != null) {
                    promoHeroHeading = promoHeroHeading.trim().toUpperCase();
                }

                String secondLine = heroForm.textLineTwo;

                if (secondLine != null) {
                    secondLine = secondLine.trim().toUpperCase();
                }

                String thirdLine = heroForm.textLineThree;

                if (thirdLine != null) {
                    thirdLine = thirdLine.trim().toUpperCase();
                }
                final String sku = heroForm.sku;
                final String heroText = heroForm.text != null ? heroForm.text.trim().toUpperCase() : null;
                final String linkUrl = generateLinkUrl(heroForm.linkURL);
                final String promoCode = extractPromoCode(heroForm.linkURL);

                final Long dealId = heroForm.dealId != null
                        ? Long.parseLong(heroForm.dealId)
                        : null;
                // The deal is looked up only when a dealId is present, and a cache miss leaves
                // dealModel null, so the sku fallback below is used.
                final DealModel dealModel = dealId != null ? dealCache.getHeroDeal(dealId) : null;
                // Falls back to "" so the later split never sees null; that split cuts at the
                // first ".00", so "$12.00" gives "$12", "$12.50" stays "$12.50" and "" stays "".
                final String heroDealPriceText = dealModel != null && dealModel.getDisplayPrice() != null
                        ? dealModel.getDisplayPrice()
                        : "";
                String menuHeading = "";
                String menuBodyText = "";
                String menuFootnote = "";
                // A deal takes priority over the sku, and its values are passed on as its getters
                // return them. With neither a deal nor a matching group, all three stay "".
                if (dealModel != null) {
                    menuHeading = dealModel.getTitle();
                    menuBodyText = dealModel.getDescription();
                    menuFootnote = dealModel.getTag();
                } else if (StringsUtil.isNotNullNorBlank(sku)) {
                    final ProductGroup pg = findProductGroupBySku(sku, menuCategories);
                    if (pg != null) {
                        menuHeading = pg.getTitle();
                        menuBodyText = pg.getDescription();
                        // A product group has no footnote, so it is set to "".
                        menuFootnote = "";
                    }
                }
                // 'menuHeading' is the deal title, or the title of the product group matching the sku
                //'menuBodyText' is the deal description, or the product group description
                //'menuFootnote' is the deal tag
                marqueeData.add(new MarqueeData(menuHeading,menuBodyText, secondLine, thirdLine, heroDealPriceText.split("\\.00")[0], heroForm.image, dealId, linkUrl, promoCode, sku, heroText, menuFootnote, heroForm.appVideo, heroForm.appVideoLoop));
            }
        }
        return marqueeData;
    }
}
