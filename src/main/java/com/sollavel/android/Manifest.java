/*
 * Constant holding the application's C2D_MESSAGE permission name.
 */
package com.sollavel.android;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.sollavel.android.permission.C2D_MESSAGE";
    }
}
