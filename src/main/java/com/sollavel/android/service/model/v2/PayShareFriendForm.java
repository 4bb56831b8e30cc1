/*
 * Describes one friend in a shared payment: name, email, venmoId, and the status and transaction
 * ID of the payment request.
 */
package com.sollavel.android.service.model.v2;

import java.io.Serializable;

public class PayShareFriendForm implements Serializable {
    public String name;
    public String email;
    public Long venmoId;
    public String requestPaymentStatus;
    public Long requestPaymentTransId;
}
