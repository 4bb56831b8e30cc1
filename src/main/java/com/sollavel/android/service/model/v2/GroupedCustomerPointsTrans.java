/*
 * Wraps a list of CustomerPointsTrans entries, so a group of points transactions can travel as one
 * serializable object.
 */
package com.sollavel.android.service.model.v2;

import java.io.Serializable;
import java.util.List;

public class GroupedCustomerPointsTrans implements Serializable {
    public List<CustomerPointsTrans> groupedCustomerPointsTransList;
}
