package com.sollavel.android.views;

/**
 * Implemented by screens that can switch their floating action button on or off.
 */
public interface FabView {

    /**
     * Turns on the FAB.
     */
    void enableFab();

    /**
     * Turns off the FAB.
     */
    void disableFab();
}
