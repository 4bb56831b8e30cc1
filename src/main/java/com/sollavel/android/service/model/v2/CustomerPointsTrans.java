package com.sollavel.android.service.model.v2;

import java.io.Serializable;

/**
 * One points transaction; no field of it is read.
 */
public class CustomerPointsTrans implements Serializable {
}
