/*
 * Contract for analytics events that send themselves when track() is called.
 */
package com.sollavel.android.leanplum.events;

public interface LeanplumEvent {
    void track();
}
