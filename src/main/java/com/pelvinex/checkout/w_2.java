package com.pelvinex.checkout;

final class w_2 {
    private boolean ˊ;
    private String ˏ;
    private String ˋ;
    private String ˎ;

    public w_2(String name, String value, String url, boolean secure) {
        ˏ = name;
        ˎ = value;
        ˋ = url;
        ˊ = secure;
    }

    public final String ˋ() {
        return ˋ;
    }

    public final String ˎ() {
        return ˎ;
    }

    public final String ˏ() {
        return ˏ;
    }

    public final boolean ॱ() {
        return ˊ;
    }
}
