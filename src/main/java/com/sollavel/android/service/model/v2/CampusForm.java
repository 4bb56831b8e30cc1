/*
 * Serializable holder of a campus id and name, both nullable reference fields.
 */
package com.sollavel.android.service.model.v2;

import java.io.Serializable;

public class CampusForm implements Serializable {

    public Long id;
    public String name;

}
