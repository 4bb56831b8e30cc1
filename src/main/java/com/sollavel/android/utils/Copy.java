package com.sollavel.android.utils;

import com.google.gson.Gson;

public class Copy {
    private static final Gson GSON = new Gson();

    /**
     * Create a duplicate of the provided json-style object.
     *
     * @param instance the object to be copied
     * @param <T> the type of the object to be copied
     * @return a new object of the same type, with the same values
     */
    public static <T> T of(T instance, Class<T> clazz) {
        // Deep copy by a Gson round trip. Only fields Gson serializes survive, so transient fields
        // come back at their defaults. A null instance returns null without touching Gson.
        return instance == null ? null : GSON.fromJson(GSON.toJson(instance), clazz);
    }
}
