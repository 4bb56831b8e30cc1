package com.sollavel.android.transport.model;

/**
 * Implemented by a model object to give it the ability to work with the transport layer to return
 * an image to display.
 */
public interface Imageable {

    /**
     * @return the medium image URL.
     */
    String getMdImageUrl();

    /**
     * @return the high definition image URL.
     */
    String getHdImageUrl();

    /**
     * @return the x-high definition image URL.
     */
    String getXhdImageUrl();

}
