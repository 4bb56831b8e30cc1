package com.sollavel.android.service.model;

/**
 * The kind of store a search asks for; the constant's name is sent as the searchType parameter.
 */
public enum StoreType {
    CARRYOUT,
    DELIVERY,
    ALL
}
