/*
 * Immutable holder for one value set at construction.
 */
package app.holders;

import com.google.android.gms.internal.ads.m1_2;

public final class ValueHolder {
    public final m1_2 value;


    public ValueHolder(m1_2 value) {
        this.value = value;
    }
}
