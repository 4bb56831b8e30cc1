/*
 * An immutable pair of an integer level and an ErrorActionWrapper config, compared and hashed by
 * both fields, so equal pairs match as map keys. defaultValue pairs level 0 with
 * ErrorActionWrapper.DEFAULT.
 */
package outline;

public final class Slot {
	public static final Slot defaultValue = new Slot(0, ErrorActionWrapper.DEFAULT);
	public final int level;
	public final ErrorActionWrapper config;
	public Slot (final int level, final ErrorActionWrapper config) {
		this.level = level;
		this.config = config;
	}
	@Override public final boolean equals (final Object obj) {
		if (this == obj) return true;
		if (obj == null) return false;
		if (Slot.class != obj.getClass()) return false;
		final Slot other = (Slot) obj;
		if (level != other.level) return false;
		// A null config equals only another null config.
		if (config == null) {
			if (other.config != null) return false;
		} else if (!config.equals(other.config)) return false;
		return true;
	}
	@Override public final int hashCode () {
		final int prime = 31;
		int result = 1;
		result = (prime*result)+level;
		result = (prime*result)+((config == null)? 0 : config.hashCode());
		return result;
	}
}
