/*
 * Holds a customer's delivery details parsed from XML: name, phone, address lines, city, state,
 * postal and apartment codes, optional instructions, a territory and a geographic address. The
 * territory is the only field with a setter, so it is the only one callers can replace after
 * parsing. The others are read through getters alone.
 */
package com.sollavel.android.transport.model;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class OrderCustomerInformation implements Serializable {
    /**
     * All string fields are CDATA. Those without required = false (address1, aptcode, city, name,
     * phone, postalcode, state) must appear in the XML or parsing fails. address2 and
     * specialInstructions may be missing and then stay null.
     */
    @Element(data = true)
    private String address1;
    @Element(required = false, data = true)
    private String address2;
    @Element(data = true)
    private String aptcode;
    @Element(data = true)
    private String city;
    @Element(data = true)
    private String name;
    @Element(data = true)
    private String phone;
    @Element(data = true)
    private String postalcode;
    @Element(required = false, data = true)
    private String specialInstructions;
    @Element(data = true)
    private String state;
    /**
     * Optional nested objects, which are null when the XML omits them.
     */
    @Element(required = false)
    private Territory territory;

    @Element(required = false)
    private GeoAddress geoAddress;

    /*********************** getters *************************************/

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getAptcode() {
        return aptcode;
    }

    public String getCity() {
        return city;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getPostalcode() {
        return postalcode;
    }

    public String getSpecialInstructions() {
        return specialInstructions;
    }

    public String getState() {
        return state;
    }

    public Territory getTerritory() {
        return territory;
    }

    /**
     * Lets a caller attach or replace the territory after parsing; passing null clears it.
     */
    public void setTerritory(final Territory territory) {
        this.territory = territory;
    }

    public GeoAddress getGeoAddress() {
        return geoAddress;
    }

    @Override
    public String toString() {
        return "OrderCustomerInformation{" +
                "address1='" + address1 + '\'' +
                ", address2='" + address2 + '\'' +
                ", aptcode='" + aptcode + '\'' +
                ", city='" + city + '\'' +
                ", name='" + name + '\'' +
                ", phone='" + phone + '\'' +
                ", postalcode='" + postalcode + '\'' +
                ", specialInstructions='" + specialInstructions + '\'' +
                ", state='" + state + '\'' +
                ", territory='" + territory + '\'' +
                '}';
    }
}
