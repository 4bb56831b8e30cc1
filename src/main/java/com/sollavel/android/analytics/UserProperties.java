/*
 * Immutable, insertion-ordered set of named analytics values. Instances come from just or Builder,
 * and removeKeys and retainKeys derive new instances from a copy of the map rather than changing
 * this one. All construction funnels into the private map constructor, which stores the map it is
 * given as is, so every caller passes it a fresh map.
 */
package com.sollavel.android.analytics;

import androidx.annotation.NonNull;
import androidx.annotation.Size;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class UserProperties {
	/**
	 * LinkedHashMap keeps the first insertion order of names; a repeated name replaces the value
	 * but keeps its original position.
	 */
	private final Map<String, Object> userProperties;

	/**
	 * Create user properties with a set of only one property.
	 */
	public static UserProperties just(String name, Object value) {
		return new UserProperties(Collections.singleton(new UserProperty(name, value)));
	}

	@NonNull
	public Map<String, Object> asMap() {
		// Read-only view, so callers such as FirebaseTracker cannot change the stored properties.
		return Collections.unmodifiableMap(userProperties);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		UserProperties that = (UserProperties) o;
		// Map equality ignores order, so {a=1, b=2} equals {b=2, a=1} even though toString
		// differs.
		return Objects.equals(userProperties, that.userProperties);
	}

	@Override
	public int hashCode() {
		return Objects.hash(userProperties);
	}

	public boolean isNotEmpty() {
		return !userProperties.isEmpty();
	}

	public UserProperties removeKeys(Collection<String> keys) {
		Map<String, Object> clone = new LinkedHashMap<>(this.userProperties);
		// Removal through the key view drops whole entries, and a key in keys that is absent is
		// ignored.
		clone.keySet().removeAll(keys);
		return new UserProperties(clone);
	}

	public UserProperties retainKeys(Collection<String> keys) {
		Map<String, Object> clone = new LinkedHashMap<>(this.userProperties);
		// Keeps only names found in keys, so an empty keys collection yields an empty instance for
		// which isNotEmpty is false.
		clone.keySet().retainAll(keys);

		return new UserProperties(clone);
	}

	@NonNull
	@Override
	public String toString() {
		return userProperties.toString();
	}

	private UserProperties(Collection<UserProperty> properties) {
		this(new LinkedHashMap<>(properties.size()));
		for (UserProperty property : properties) {
			// Duplicate names resolve to the last value: adding a=1, b=2, a=3 gives {a=3, b=2}.
			this.userProperties.put(property.getName(), property.getValue());
		}
	}

	private UserProperties(Map<String, Object> properties) {
		userProperties = properties;
	}

	public static class Builder {
		private final List<UserProperty> properties = new ArrayList<>();

		public UserProperties build() {
			// The list is copied into a new map here, so attributes added to the builder
			// afterwards do not reach an already built instance.
			return new UserProperties(this.properties);
		}

		public Builder withAttribute(@NonNull @Size(min = 1L, max = 24L) String name, @NonNull @Size(max = 36L) Object value) {
			properties.add(new UserProperty(name, value));
			return this;
		}
	}
}
