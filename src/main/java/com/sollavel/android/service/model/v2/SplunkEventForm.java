/*
 * Bundles an analytics event: the related order response and submit forms, a map of string values,
 * screen name, event type, status and app version name.
 */
package com.sollavel.android.service.model.v2;

import java.io.Serializable;
import java.util.HashMap;

public class SplunkEventForm implements Serializable{
    public OrderResponseForm orderResponseForm;
    public SubmitOrderForm submitOrderForm;
    public HashMap<String, String> values;
    public String screenName;
    public String eventtype;
    public Boolean status;
    /**
     * Every new instance starts with this value, so callers only assign it to override it.
     */
    public String sourcetype = "android";
    public String versionName;
}
