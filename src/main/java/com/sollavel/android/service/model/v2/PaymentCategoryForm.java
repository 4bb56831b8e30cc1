/*
 * Names one payment category by an integer ID and a name. SubmitOrderForm lists the selected ones.
 */
package com.sollavel.android.service.model.v2;

import java.io.Serializable;

public class PaymentCategoryForm implements Serializable {
    public Integer categoryId;
    public String categoryName;
}
