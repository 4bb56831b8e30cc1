/*
 * Keeps each argument's default by name, in insertion order; repeated names overwrite.
 */
package com.leanplum;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for a Leanplum message template's arguments (see {@link Leanplum}). */
public class ActionArgs {
    private final Map<String, Object> args = new LinkedHashMap<>();

    public <T> ActionArgs with(String name, T defaultValue) {
        args.put(name, defaultValue);
        return this;
    }

    public ActionArgs withAction(String name, String defaultAction) {
        args.put(name, defaultAction);
        return this;
    }

    Map<String, Object> values() {
        return args;
    }
}
