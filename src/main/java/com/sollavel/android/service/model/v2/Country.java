package com.sollavel.android.service.model.v2;

import java.io.Serializable;
import java.util.List;

/**
 * A country the stores serve, by name ("USA", "Canada"), with its territories.
 */
public class Country implements Serializable {
    public String name;
    public List<Territory> territories;
}
