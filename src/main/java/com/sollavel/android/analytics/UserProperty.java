/*
 * Name and value pair, compared by both fields, that UserProperties turns into one map entry.
 */
package com.sollavel.android.analytics;

import androidx.annotation.NonNull;
import androidx.annotation.Size;

import java.util.Objects;

class UserProperty {
	private final String name;
	private final Object value;

	public UserProperty(@NonNull @Size(min = 1L, max = 24L) String name, @NonNull Object value) {
		this.name = name;
		this.value = value;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// instanceof rather than a class check lets a subclass instance compare equal to a plain
		// one with the same fields.
		if (!(o instanceof UserProperty)) return false;
		UserProperty that = (UserProperty) o;
		return Objects.equals(name, that.name) && Objects.equals(value, that.value);
	}

	@NonNull
	public String getName() {
		return name;
	}

	@NonNull
	public Object getValue() {
		return value;
	}

	@Override
	public int hashCode() {
		return Objects.hash(name, value);
	}

	@Override
	public String toString() {
		return "UserProperty{" +
				"name='" + name + '\'' +
				", value='" + value + '\'' +
				'}';
	}
}
