/*
 * Serializable deal type with a boxed id, a code and a description, each nullable.
 */
package com.sollavel.android.service.model.v3;

import java.io.Serializable;

public class DealType implements Serializable {

    public Integer dealTypeId;
    public String code;
    public String description;

}
