// Stand-in for Google Analytics v2 for Android (not served by any registry): just the members the app
// calls. Nothing is sent anywhere.
package com.google.analytics.tracking.android;

/**
 * One line of a Transaction.
 */
public class Item {

    private final String sku;
    private final String name;
    private final long priceInMicros;
    private final long quantity;
    private final String productCategory;

    private Item(Builder builder) {
        sku = builder.sku;
        name = builder.name;
        priceInMicros = builder.priceInMicros;
        quantity = builder.quantity;
        productCategory = builder.productCategory;
    }

    public static class Builder {
        private final String sku;
        private final String name;
        private final long priceInMicros;
        private final long quantity;
        private String productCategory;

        public Builder(String sku, String name, long priceInMicros, long quantity) {
            this.sku = sku;
            this.name = name;
            this.priceInMicros = priceInMicros;
            this.quantity = quantity;
        }

        public Builder setProductCategory(String productCategory) {
            this.productCategory = productCategory;
            return this;
        }

        public Item build() {
            return new Item(this);
        }
    }
}
