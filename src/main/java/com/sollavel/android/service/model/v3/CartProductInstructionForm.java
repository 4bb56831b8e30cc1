/*
 * Serializable instruction reference identified by detail and group ids, with value equality, a
 * matching hash and a readable string form.
 */
package com.sollavel.android.service.model.v3;

import java.io.Serializable;
import java.util.Objects;

public class CartProductInstructionForm implements Serializable {
    public Long detailId;
    public Long groupId;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing with getClass means an instance of a subclass never equals an instance of this
        // class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CartProductInstructionForm that = (CartProductInstructionForm) o;
        // Objects.equals treats two null ids as equal, so two forms with both ids null are equal.
        return Objects.equals(detailId, that.detailId) &&
                Objects.equals(groupId, that.groupId);
    }

    @Override
    public int hashCode() { return Objects.hash(detailId, groupId); }

    @Override
    public String toString() { return "CartProductInstructionForm{" + "detailId=" + detailId + ", groupId=" + groupId + '}'; }
}
