/*
 * Response wrapper whose one required element is a wrapped list of deals, so input without it
 * fails to parse.
 */
package com.sollavel.android.transport.model;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class DealWrapper implements DataElement {

    @ElementList
    private List<Deal> deals;

    public List<Deal> getDeals() {
        return deals;
    }

}
