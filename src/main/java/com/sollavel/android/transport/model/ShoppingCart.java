/*
 * Cart state returned by the server: items, discount and tracking promos, price, order ticket,
 * points and warnings, read by Simple XML. The has* methods turn the nullable lists into yes/no
 * answers. hasContent combines three of them, so a cart with no items but a promo still counts as
 * having content. Setters let code rebuild or adjust the cart after it is read.
 */
package com.sollavel.android.transport.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class ShoppingCart implements Serializable {

    /**
     * A required wrapped list, so reading fails without a cartItems element.
     */
    @ElementList
    private List<CartItem> cartItems;
    /**
     * Inline lists: each promo appears as a repeated discountPromos or trackingPromos element
     * directly in the cart. The field is null when no such element appears.
     */
    @ElementList(entry = "discountPromos", inline = true, required = false)
    private List<DiscountPromo> discountPromos;
    @ElementList(entry = "trackingPromos", inline = true, required = false)
    private List<TrackingPromo> trackingPromos;
    /**
     * A required primitive, so the element must be present for the read to succeed.
     */
    @Element
    private boolean dealsAllowed;
    @Element(required = false)
    private Integer itemCount;
    @Element(required = false)
    private Price price;
    @Element(required = false)
    private OrderTicket orderTicket;
    @Element(required = false)
    private PapaPoints papaPoints;
    /**
     * Wrapped list of CDATA warningMessage entries, built the same way as the one in Promo, and
     * null when absent.
     */
    @ElementList(data = true, entry = "warningMessage", inline = false, required = false)
    private List<String> warningMessages;

    public int getItemCount() {
        return itemCount;
    }

    public List<CartItem> getCartItems() {
        return cartItems;
    }

    public Price getPrice() {
        return price;
    }

    public boolean isDealsAllowed() {
        return dealsAllowed;
    }

    public OrderTicket getOrderTicket() {
        return orderTicket;
    }

    public PapaPoints getPapaPoints() {
        return papaPoints;
    }

    public boolean showDeliveryFee() {
        // BigDecimal.compareTo returns -1, 0 or 1 and ignores scale. A fee total of 2.50 gives 1
        // and so true, while 0.00 gives 0 and so false.
        return getPrice().getFeeTotal().compareTo(BigDecimal.ZERO) == 1;
    }

    public boolean hasThingsToBuy() {
        List<CartItem> items = getCartItems();
        // A null list and an empty list both count as nothing to buy.
        return items != null && !items.isEmpty();
    }

    public boolean hasContent() {
        // For example, with no items and one tracking promo, hasThingsToBuy is false and
        // hasTrackingPromos is true, so the result is true.
        return hasThingsToBuy() || hasDiscountPromos() || hasTrackingPromos();
    }

    public boolean hasDiscountPromos() {
        return discountPromos != null && !discountPromos.isEmpty();
    }

    public boolean hasTrackingPromos() {
        return trackingPromos != null && !trackingPromos.isEmpty();
    }

    public boolean hasUpsells()
    {
        // Checks the order ticket and then its upsell list for null before testing for emptiness.
        // Returns false at the first missing level.
        return getOrderTicket() != null &&
                getOrderTicket().getUpsells() != null && !getOrderTicket().getUpsells().isEmpty();
    }

    public List<DiscountPromo> getDiscountPromos() {
        return discountPromos;
    }

    public List<TrackingPromo> getTrackingPromos() {
        return trackingPromos;
    }

    public void setItemCount(Integer itemCount) {
        this.itemCount = itemCount;
    }

    public void setCartItems(List<CartItem> cartItems) {
        this.cartItems = cartItems;
    }

    public void setPrice(Price price) {
        this.price = price;
    }

    public void setDealsAllowed(boolean dealsAllowed) {
        this.dealsAllowed = dealsAllowed;
    }

    public void setOrderTicket(OrderTicket orderTicket) {
        this.orderTicket = orderTicket;
    }

    public void setPapaPoints(PapaPoints papaPoints) {
        this.papaPoints = papaPoints;
    }

    public List<String> getWarningMessages() {
        return warningMessages;
    }

    @Override
    public String toString() {
        return "ShoppingCart{" +
                "itemCount=" + itemCount +
                ", cartItems=" + cartItems +
                ", price=" + price +
                ", dealsAllowed=" + dealsAllowed +
                ", orderTicket=" + orderTicket +
                ", papaPoints=" + papaPoints +
                ", discountPromos=" + discountPromos +
                ", trackingPromos=" + trackingPromos +
                '}';
    }
}
