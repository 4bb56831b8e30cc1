/*
 * Builds the display text for a discount. It picks a message template from the configuration by
 * discount type and fills it with an integer value through MessageFormat. The configuration model
 * is fetched once in the constructor and reused for every message. Two overloads take a server
 * DiscountPromo or a CartDiscount, and each returns "" when the values it needs are missing.
 */
package com.sollavel.android.menu.specials;

import com.sollavel.android.cart.DiscountPromoTypeFromServer;
import com.sollavel.android.cart.items.CartDiscount;
import com.sollavel.android.configuration.ConfigurationModel;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.service.model.v2.DiscountPromo;

import java.text.MessageFormat;

public class DiscountPromoMessageGenerator {

    private final ConfigurationModel configurationModel;

    public DiscountPromoMessageGenerator(ConfigurationRepository configurationRepository) {
        this.configurationModel = configurationRepository.getCurrentConfiguration();
    }

    private String buildFormattedString(String type, int discountFactor) {
        String messagePatternTemplate;

        // The percentage template is the fallback: any type other than the three below, null
        // included, keeps it. The type comparisons ignore case.
        messagePatternTemplate = configurationModel.getMessage("percentage.discount");
        if ("DELIVERY_FEE".equalsIgnoreCase(type)) {
            messagePatternTemplate = configurationModel.getMessage("deliveryfee.discount");
        } else if ("AMOUNT".equalsIgnoreCase(type)) {
            messagePatternTemplate = configurationModel.getMessage("dollar.discount");
        } else if ("CUSTOMER_POINTS".equalsIgnoreCase(type)) {
            messagePatternTemplate = configurationModel.getMessage("points.discount");
        }

        // The integer fills the template's placeholders. For example, type AMOUNT with factor 5
        // formats the dollar template with 5.
        return MessageFormat.format(messagePatternTemplate, discountFactor);
    }

    public String getDiscountPromoMessage(DiscountPromo discountPromo) {
        if (discountPromo != null && discountPromo.discountFactor != null) {
            // intValue drops any fraction, so a factor of 12.75 appears as 12.
            return buildFormattedString(discountPromo.type, discountPromo.discountFactor.intValue());
        }
        return "";
    }

    public String getDiscountPromoMessage(CartDiscount cartDiscount) {
        // Both discount and amount must be non-null, even though each type reads only one of them.
        if (cartDiscount != null && cartDiscount.discount != null && cartDiscount.amount != null) {
            DiscountPromoTypeFromServer discountPromoType = cartDiscount.type;

            // AMOUNT and DELIVERY_FEE show the amount. Every other type shows the discount value;
            // a null type passes null and gets the percentage template.
            if (DiscountPromoTypeFromServer.AMOUNT.equals(discountPromoType)
                    || DiscountPromoTypeFromServer.DELIVERY_FEE.equals(discountPromoType)) {
                return buildFormattedString(discountPromoType.name(), cartDiscount.amount.intValue());
            }

            return buildFormattedString(discountPromoType == null ? null : discountPromoType.name(),
                    cartDiscount.discount.intValue());
        }
        return "";
    }

}
