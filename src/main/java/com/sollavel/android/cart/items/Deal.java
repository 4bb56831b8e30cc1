/*
 * Immutable renderable cart entry for a deal: a list of ProductViewModel items plus deal id, group
 * id, image, title, display price, quantity, issue text, vendor reward id, a BigDecimal total and
 * a past-orders flag. It also supplies its cart item id through ShopCartItemIdProvider. Every
 * field is set once in the constructor. The product list is stored and returned as given, so
 * changes made to it elsewhere show through here.
 */
package com.sollavel.android.cart.items;

import androidx.annotation.NonNull;

import com.sollavel.android.cart.ShopCartItemIdProvider;
import com.sollavel.android.views.renderer.Renderable;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

public class Deal implements ShopCartItemIdProvider, Renderable {
    private final boolean isConfigurable;
    private final boolean mixAndMatch;
    /**
     * Products that make up the deal, in the order the caller supplied.
     */
    private final List<ProductViewModel> dealProducts;
    private final Long dealId;
    private final String displayPrice;
    private final String dealGroupId;
    private final String dealImage;
    private final String title;
    private final String shopCartItemId;
    private final String issue;
    private final int dealQuantity;
    /**
     * May be null; hasVendorRewardId reports whether one is present.
     */
    private final String vendorRewardId;
    private final BigDecimal totalRMPPrice;
    private final boolean isFromPastOrders;

    /**
     * Assigns each argument to its field with no checks or copies, so every reference argument may
     * be null.
     */
    public Deal(Long dealId,
                String displayPrice,
                String title,
                String shopCartItemId,
                List<ProductViewModel> dealProducts,
                boolean isConfigurable,
                String vendorRewardId,
                String issue,
                boolean mixAndMatch,
                String dealGroupId,
                String dealImage,
                int dealQuantity,
                BigDecimal totalRMPPrice,
                boolean isFromPastOrders) {
        this.dealId = dealId;
        this.displayPrice = displayPrice;
        this.title = title;
        this.shopCartItemId = shopCartItemId;
        this.dealProducts = dealProducts;
        this.isConfigurable = isConfigurable;
        this.vendorRewardId = vendorRewardId;
        this.issue = issue;
        this.mixAndMatch = mixAndMatch;
        this.dealGroupId = dealGroupId;
        this.dealImage = dealImage;
        this.dealQuantity = dealQuantity;
        this.totalRMPPrice = totalRMPPrice;
        this.isFromPastOrders = isFromPastOrders;
    }

    /**
     * Requires the exact same class, so a subclass instance never equals a Deal. Products compare
     * element by element in order, and totalRMPPrice uses BigDecimal.equals, so totals of 1.0 and
     * 1.00 count as different.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Deal deal = (Deal) o;
        return isConfigurable == deal.isConfigurable &&
                mixAndMatch == deal.mixAndMatch &&
                dealQuantity == deal.dealQuantity &&
                isFromPastOrders == deal.isFromPastOrders &&
                Objects.equals(dealId, deal.dealId) &&
                Objects.equals(displayPrice, deal.displayPrice) &&
                Objects.equals(title, deal.title) &&
                Objects.equals(shopCartItemId, deal.shopCartItemId) &&
                Objects.equals(dealProducts, deal.dealProducts) &&
                Objects.equals(vendorRewardId, deal.vendorRewardId) &&
                Objects.equals(issue, deal.issue) &&
                Objects.equals(dealGroupId, deal.dealGroupId) &&
                Objects.equals(totalRMPPrice, deal.totalRMPPrice) &&
                Objects.equals(dealImage, deal.dealImage);
    }

    public String getDealGroupId() {
        return dealGroupId;
    }

    public Long getDealId() {
        return dealId;
    }

    public String getDealImage() {
        return dealImage;
    }

    public List<ProductViewModel> getDealProducts() {
        return dealProducts;
    }

    public int getDealQuantity() {
        return dealQuantity;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public String getIssue() {
        return issue;
    }

    @Override
    public String getShopCartItemId() {
        return shopCartItemId;
    }

    public String getTitle() {
        return title;
    }

    public BigDecimal getTotalRMPPrice() {
        return totalRMPPrice;
    }

    public String getVendorRewardId() {
        return vendorRewardId;
    }

    /**
     * Any non-null id counts as present, including an empty string.
     */
    public boolean hasVendorRewardId() {
        return vendorRewardId != null;
    }

    /**
     * Hashes every field compared in equals except totalRMPPrice; leaving a field out still gives
     * equal deals equal hashes, so the equals and hashCode contract holds. Deals differing only in
     * their total share a hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(dealId,
                displayPrice,
                title,
                shopCartItemId,
                dealProducts,
                isConfigurable,
                vendorRewardId,
                issue,
                mixAndMatch,
                dealGroupId,
                dealImage,
                dealQuantity,
                isFromPastOrders);
    }

    /**
     * Returned as stored; the constructor sets it and nothing here derives it.
     */
    public boolean isConfigurable() {
        return isConfigurable;
    }

    public boolean isFromPastOrders() {
        return isFromPastOrders;
    }

    public boolean isMixAndMatch() {
        return mixAndMatch;
    }

    /**
     * Lists every field; nested products appear through their own toString.
     */
    @NonNull
    @Override
    public String toString() {
        return "Deal{" +
                "dealId=" + dealId +
                ", displayPrice='" + displayPrice + '\'' +
                ", title='" + title + '\'' +
                ", shopCartItemId='" + shopCartItemId + '\'' +
                ", dealProducts=" + dealProducts +
                ", isConfigurable=" + isConfigurable +
                ", vendorRewardId='" + vendorRewardId + '\'' +
                ", issue='" + issue + '\'' +
                ", mixAndMatch=" + mixAndMatch +
                ", dealGroupId='" + dealGroupId + '\'' +
                ", dealImage='" + dealImage + '\'' +
                ", dealQuantity=" + dealQuantity +
                ", totalRMPPrice=" + totalRMPPrice +
                ", isFromPastOrders=" + isFromPastOrders +
                '}';
    }
}
