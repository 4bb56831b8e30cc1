package com.sollavel.android.service.model.v2;

import java.io.Serializable;

/**
 * An applied check payment; no field of it is read.
 */
public class CheckPaymentInformation implements Serializable {
}
