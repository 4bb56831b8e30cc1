package com.pelvinex.checkout;

import java.io.Serializable;
import java.util.EnumSet;

/**
 * Storage entry object
 *
 */
final class StoredEntry implements Serializable {
    private String hint;
    private String iv;
    private EnumSet<CryptoFlag> flags;
    private Serializable value;

    /**
     * getter method
     * @return value
     */
    public final Serializable getValue() {
        return this.value;
    }

    /**
     * getter method
     * @return flags
     */
    public final EnumSet<CryptoFlag> getFlags() {
        return this.flags;
    }

    /**
     * getter method
     * @return hint
     */
    public final String getHint() {
        return this.hint;
    }

    /**
     * getter method
     * @return iv
     */
    public final String getIv() {
        return this.iv;
    }

    /**
     * setter method
     * @param enumSet flags
     */
    public final void setFlags(EnumSet<CryptoFlag> enumSet) {
        this.flags = enumSet;
    }

    /**
     * setter method
     * @param str iv
     */
    public final void setIv(String str) {
        this.iv = str;
    }

    /**
     * setter method
     * @param serializable value
     */
    public final void setValue(Serializable serializable) {
        this.value = serializable;
    }

    /**
     * setter method
     * @param str hint
     */
    public final void setHint(String str) {
        this.hint = str;
    }

    public StoredEntry() {
    }
}
