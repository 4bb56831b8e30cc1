package com.sollavel.android.business;

/**
 * An analytics event kept in the events table until it can be sent; set once in the constructor.
 */
public class GoogleAnalyticsEvent {
	private int id;
	private String category;
	private String type;
	private String label;
	private int value;

	public GoogleAnalyticsEvent(int id, String category, String type, String label, int value) {
		super();
		this.id = id;
		this.category = category;
		this.type = type;
		this.label = label;
		this.value = value;
	}

	public int getId() {
		return id;
	}

	public String getCategory() {
		return category;
	}

	public String getType() {
		return type;
	}

	public String getLabel() {
		return label;
	}

	public int getValue() {
		return value;
	}
}
