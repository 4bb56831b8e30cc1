/*
 * Identifies one store message by its Long id, code and type text.
 */
package com.sollavel.android.service.model.v5;

import java.io.Serializable;

public class StoreMessageForm implements Serializable {

	public Long storeMessageId;
	public String code;
	public String storeMessageType;

}
