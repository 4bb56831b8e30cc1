/*
 * Payment method record parsed from XML that also acts as an Iconable, so icon code can ask it for
 * density-specific icon URLs. The single iconImageUrl is offered as the medium-density icon, and
 * the high and extra-high density getters return null.
 */
package com.sollavel.android.transport.model;

import java.io.Serializable;
import java.math.BigDecimal;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class PaymentMethod implements Serializable, Iconable {
    @Element(data=true)
    private String iconImageUrl;
    @Element(data=true)
    private String name;
    /**
     * payMethodId and paymentMethodId are separate required elements, each with its own getter.
     */
    @Element
    private Integer payMethodId;
    /**
     * The only optional element here, so a missing fee leaves it null rather than zero.
     */
    @Element(required = false)
    private BigDecimal paymentFee;
    @Element
    private Integer paymentMethodId;
    @Element(data=true)
    private String paymentMethodName;

    /*********************** getters *************************************/


    @Override
    public String getMdIconUrl() {
        return iconImageUrl;
    }

    @Override
    public String getHdIconUrl() {
        // Returns null because only one icon URL is parsed. Code calling the Iconable getters must
        // handle null here and in getXhdIconUrl.
        return null;
    }

    @Override
    public String getXhdIconUrl() {
        return null;
    }

    public String getName() {
        return name;
    }

    public Integer getPayMethodId() {
        return payMethodId;
    }

    public Integer getPaymentMethodId() {
        return paymentMethodId;
    }

    public String getPaymentMethodName() {
        return paymentMethodName;
    }

    @Override
    public String toString() {
        return "PaymentMethod{" +
                "iconImageUrl='" + iconImageUrl + '\'' +
                ", name='" + name + '\'' +
                ", payMethodId=" + payMethodId +
                ", paymentMethodId=" + paymentMethodId +
                ", paymentMethodName='" + paymentMethodName + '\'' +
                '}';
    }
}
