/*
 * Carries one required promo element as a DataElement, so a Response's data list can deliver it.
 * Reading fails if the promo element is missing.
 */
package com.sollavel.android.transport.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class PromoWrapper implements DataElement {

    @Element
    Promo promo;

    public Promo getPromo() {
        return promo;
    }

    @Override
    public String toString() {
        return "PromoWrapper{" +
                "promo=" + promo +
                '}';
    }


}
