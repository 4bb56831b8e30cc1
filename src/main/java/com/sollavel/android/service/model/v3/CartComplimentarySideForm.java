package com.sollavel.android.service.model.v3;

import java.io.Serializable;
import java.util.Objects;

/**
 * A free side chosen with a cart product.
 */
public class CartComplimentarySideForm implements Serializable {
    public Integer id;
    public String sku;

    /**
     * Equal when id and sku both match, so products with the same sides compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CartComplimentarySideForm that = (CartComplimentarySideForm) o;
        return Objects.equals(id, that.id) && Objects.equals(sku, that.sku);
    }

    @Override
    public int hashCode() { return Objects.hash(id, sku); }
}
