/*
 * Pairs an id with a name; the id is a primitive long, so it reads 0, never null, when unset.
 */
package com.sollavel.android.service.model.v5;

import java.io.Serializable;

public class SauceNameOverride implements Serializable {
    public long id;
    public String name;
}
