// Stand-in for the Visa Checkout SDK (not served by any registry): just the members the app calls.
// No Visa service is reached: a launched checkout always ends declined (status "payment.error").
package com.pelvinex.checkout;

import java.math.BigDecimal;

public final class PurchaseInfo {
    private PurchaseInfo() {
    }

    public static final class PurchaseInfoBuilder {
        public PurchaseInfoBuilder(BigDecimal total, String currency) {
        }

        public PurchaseInfo build() {
            return new PurchaseInfo();
        }
    }
}
