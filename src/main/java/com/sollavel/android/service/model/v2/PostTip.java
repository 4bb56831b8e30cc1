/*
 * Holds a URL and a tipSubmitted flag. It is the type of PastOrderForm.postTip but does not
 * implement Serializable itself.
 */
package com.sollavel.android.service.model.v2;

public class PostTip {
    public String url;
    public Boolean tipSubmitted;
}
