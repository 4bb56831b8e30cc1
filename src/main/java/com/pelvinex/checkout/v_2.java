/*
 * Declares one no-argument, no-result method, ˎ, for implementers to supply.
 */
package com.pelvinex.checkout;

interface v_2 {
    void ˎ();
}
