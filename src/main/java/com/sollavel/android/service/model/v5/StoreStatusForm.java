/*
 * Holds a store status by its Integer id, code and description, plus a reason id and a reason
 * message.
 */
package com.sollavel.android.service.model.v5;

import java.io.Serializable;

public class StoreStatusForm implements Serializable {

	public Integer storeStatusId;
	public String storeStatusCode;
	public String description;
	public Integer storeStatusReasonId;
	public String storeStatusReasonMessage;

}
