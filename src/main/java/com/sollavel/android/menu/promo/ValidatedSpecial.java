/*
 * Represents a chosen special as a validated promo, a deal, or both, and derives its kind from
 * which of the two fields is non-null. Only the promo-only constructor copies the promo's warning
 * code, warning and success flag into the superclass. The other two constructors leave the
 * superclass as its no-argument constructor sets it. The promo getters return null when no promo
 * is held. equals and hashCode both combine superclass state with the two fields, so they stay
 * consistent.
 */
package com.sollavel.android.menu.promo;

import com.sollavel.android.cart.RepositoryStatus;
import com.sollavel.android.deal.DealModel;
import com.sollavel.android.service.model.v2.DiscountPromo;

import java.util.Objects;

public class ValidatedSpecial extends RepositoryStatus {

    private final ValidatedPromo validatedPromo;
    private final DealModel dealModel;

    public ValidatedSpecial(DealModel dealModel) {
        this.dealModel = dealModel;
        this.validatedPromo = null;
    }

    public ValidatedSpecial(ValidatedPromo validatedPromo) {
        // Dereferences validatedPromo at once, so this constructor needs a non-null promo.
        super(validatedPromo.getWarningCode(), validatedPromo.getWarning());
        setSuccess(validatedPromo.isSuccess());
        this.validatedPromo = validatedPromo;
        this.dealModel = null;
    }

    public ValidatedSpecial(ValidatedPromo validatedPromo, DealModel dealModel) {
        this.validatedPromo = validatedPromo;
        this.dealModel = dealModel;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        ValidatedSpecial that = (ValidatedSpecial) o;
        return Objects.equals(validatedPromo, that.validatedPromo) &&
                Objects.equals(dealModel, that.dealModel);
    }

    public DealModel getDealModel() {
        return dealModel;
    }

    public String getDescription() {
        if (validatedPromo == null) {
            return null;
        }
        return validatedPromo.getDescription();
    }

    public DiscountPromo getDiscountPromo() {
        if (validatedPromo == null) {
            return null;
        }
        return validatedPromo.getDiscountPromo();
    }

    public String getPromoCode() {
        if (validatedPromo == null) {
            return null;
        }
        return validatedPromo.getPromoCode();
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), validatedPromo, dealModel);
    }

    /**
     * True only when a promo is held and its price-match cart list is non-empty.
     */
    public boolean isCartReplacementAvailable() {
        return validatedPromo != null && validatedPromo.isPromoPriceMatch();
    }

    /**
     * Kinds by field: deal only makes isDeal true, both make isPromoDeal true, and a promo only
     * makes both checks false.
     */
    public boolean isDeal() {
        return dealModel != null && validatedPromo == null;
    }

    public boolean isPromoDeal() {
        return validatedPromo != null && dealModel != null;
    }

    /**
     * Without a promo this is false, even for a deal.
     */
    public boolean requiresSignedInCustomer() {
        return validatedPromo != null && validatedPromo.requiresSignedInCustomer();
    }
}
