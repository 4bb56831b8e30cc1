/*
 * Holds the most recent order's number and its timestamp, with the timestamp kept as a string.
 */
package com.sollavel.android.service.model.v2;

import java.io.Serializable;

public class LastOrderInformation implements Serializable {
    public Long lastOrderNumber;
    public String lastOrderTimestamp;
}
