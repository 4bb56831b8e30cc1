/*
 * Receives a failed tip load, or an entered tip amount as text.
 */
package com.sollavel.android.checkout.tips;

public interface TipStateListener {
    void tipLoadFailed();

    void onTipEntered(String tipAmount);
}
