package com.sollavel.android.service.model.v2;

import java.io.Serializable;

/**
 * A campus or military base. The mapping host's campus list names the id campusId; the country
 * routes name it id.
 */
public class Campus implements Serializable {
    public Long campusId;
    public Long id;
    public String name;
}
