package com.sollavel.android.transport.model;

/**
 * Implemented by a model object to give it the ability to work with the transport layer to return
 * an icon image to display.
 */
public interface Iconable {
    /**
     * @return the medium icon URL.
     */
    String getMdIconUrl();

    /**
     * @return the high definition icon URL.
     */
    String getHdIconUrl();

    /**
     * @return the x-high definition icon URL.
     */
    String getXhdIconUrl();

}
