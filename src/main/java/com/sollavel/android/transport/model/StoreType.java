/*
 * Lists the two order channels a store can offer; Store keeps a set of them.
 */
package com.sollavel.android.transport.model;

import java.io.Serializable;

public enum StoreType implements Serializable {
    CARRYOUT,
    DELIVERY
}
