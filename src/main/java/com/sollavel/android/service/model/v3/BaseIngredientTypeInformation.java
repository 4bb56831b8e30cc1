/*
 * Serializable base ingredient type descriptor in which the hasLegalWarnings flag is a separate
 * field, not computed from the legalWarnings list.
 */
package com.sollavel.android.service.model.v3;

import java.io.Serializable;
import java.util.List;

public class BaseIngredientTypeInformation implements Serializable {

    public Long id;
    public String name;
    public Integer sortOrder;
    public String iconTagText;
    public Boolean useGraphicalBuilder;
    public Boolean hasLegalWarnings;
    public List<String> legalWarnings;
    public Boolean showPizzaSizeInInch;

}
