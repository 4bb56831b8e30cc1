/*
 * Serializable message of title, description, image and code strings, embedded as the status
 * message in cart and promo forms.
 */
package com.sollavel.android.service.model.v3;

import java.io.Serializable;

public class ResponseMessage implements Serializable {

    public String title;
    public String description;
    public String image;
    public String code;

}
