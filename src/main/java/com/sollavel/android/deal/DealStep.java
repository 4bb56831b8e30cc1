/*
 * Describes one step of a deal: a product type, a configuration id, the product groups a user can
 * pick from, and a step number. CHECKOUT is a shared sentinel with no groups, and presenters
 * compare against it by identity. equals and hashCode use the type, configuration id and groups
 * but leave out the step number, so two steps that differ only in number compare equal.
 */
package com.sollavel.android.deal;

import com.sollavel.android.menu.product.ProductGroup;
import com.sollavel.android.store.ProductType;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class DealStep {

    /**
     * Sentinel with type 0, configuration id -1, an empty group list and step number -1.
     */
    public static final DealStep CHECKOUT = new DealStep(0, -1, Collections.<ProductGroup>emptyList(), -1);

    private final long productTypeId;
    private final List<ProductGroup> productGroups;
    private final int productConfigId;
    private final int stepNumber;

    public DealStep(long productTypeId, int productConfigId, List<ProductGroup> productGroups, int stepNum) {
        this.productTypeId = productTypeId;
        this.productGroups = productGroups;
        this.productConfigId = productConfigId;
        stepNumber = stepNum;
    }

    public String getProductCategoryName() {
        return ProductType.get(productTypeId);
    }

    public int getProductConfigurationId() {
        return productConfigId;
    }

    public List<ProductGroup> getProductGroups() {
        return productGroups;
    }

    public long getProductTypeId() {
        return productTypeId;
    }

    /**
     * True when there are several groups, or when the single group is configurable. It expects at
     * least one group: with an empty list, as in CHECKOUT, get(0) throws.
     */
    public boolean isConfigurable() {
        return productGroups.size() > 1
                || productGroups.get(0).isConfigurable();
    }

    public int getStepNumber() {
        return stepNumber;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DealStep dealStep = (DealStep) o;
        // The step number is left out, matching hashCode, so equal steps still hash alike.
        return productTypeId == dealStep.productTypeId
                && productConfigId == dealStep.productConfigId
                && Objects.equals(productGroups, dealStep.productGroups);
    }

    @Override
    public int hashCode() {
        return Objects.hash(productTypeId, productGroups, productConfigId);
    }

    @Override
    public String toString() {
        // The step number is left out here as well.
        return "DealStep{" +
                "productTypeId=" + productTypeId +
                ", productGroups=" + productGroups +
                ", productConfigId=" + productConfigId +
                '}';
    }
}
