/*
 * Holds a name, value, URL and secure flag, assigned only in the constructor and read back through
 * single-letter getters.
 */
package com.pelvinex.checkout;

final class w_2 {
    private boolean secure;
    private String name;
    private String url;
    private String value;

    /**
     * The three String parameters share a type, so swapped arguments still compile.
     */
    public w_2(String name, String value, String url, boolean secure) {
        this.name = name;
        this.value = value;
        this.url = url;
        this.secure = secure;
    }

    public final String ˋ() {
        return url;
    }

    public final String ˎ() {
        return value;
    }

    public final String ˏ() {
        return name;
    }

    public final boolean ॱ() {
        return secure;
    }
}
