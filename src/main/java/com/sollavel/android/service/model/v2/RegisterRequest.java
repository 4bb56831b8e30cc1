/*
 * Holds a subscription ID, notification address, notification type and order type, all stored as
 * strings.
 */
package com.sollavel.android.service.model.v2;

import java.io.Serializable;

public class RegisterRequest implements Serializable {
    public String subscriptionId;
    public String notificationAddress;
    public String notificationType;
    public String orderType;
}
