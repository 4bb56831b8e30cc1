/*
 * Holds a coupon's id, promo and deal ids, alert text and expiry date. All five are set once in
 * the constructor and exposed only through getters, with no setters. toString prints every field
 * except dealId.
 */
package com.sollavel.android.business;

import java.util.Date;

public class Coupon {
	private int id;
	private String promoId;
	private String dealId;
	private String alert;
	private Date expiresOn;

	public Coupon(int id, String promoId, String dealId, String alert, Date expiresOn) {
		super();
		this.id = id;
		this.promoId = promoId;
		this.dealId = dealId;
		this.alert = alert;
		this.expiresOn = expiresOn;
	}

	public int getId() {
		return id;
	}

	public String getPromoId() {
		return promoId;
	}

	public String getDealId() {
		return dealId;
	}

	public String getAlert() {
		return alert;
	}

	public Date getExpiresOn() {
		return expiresOn;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("Coupon");
		sb.append("{id=").append(id);
		sb.append(", promoId='").append(promoId).append('\'');
		sb.append(", alert='").append(alert).append('\'');
		sb.append(", expiresOn=").append(expiresOn);
		sb.append('}');
		return sb.toString();
	}
}
