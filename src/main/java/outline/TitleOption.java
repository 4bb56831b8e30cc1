package outline;

import app.proto.FeatureProto;
import util.Equality;

import java.util.Arrays;

/**
 * An option carrying an alternate title, of kind {@code ALTERNATE_PAINTFE}.
 */
public final class TitleOption implements Property {
    /**
     * The alternate title, or {@code null}.
     */
    public final String title;

    /**
     * Creates a new title option with the given title.
     *
     * @param title The alternate title.
     */
    public TitleOption(String title) {
        this.title = title;
    }

    @Override
    public Property.PropertyKey getOptionType() {
        return Property.PropertyKey.ALTERNATE_PAINTFE;
    }

    @Override
    public void apply(FeatureProto.Builder data) {
        // data.e() runs before the null check, so a null title still triggers that call while
        // leaving the message fields unchanged.
        data.e();
        FeatureProto message = data.c;
        if (title == null) {
            // This throws only for a null title; callers can check isApplicable() first to avoid
            // it.
            throw new NullPointerException();
        }
        // The presence bit is set together with the value, so the builder never reports an
        // alternate title it does not hold.
        message.bitField |= 0x80;
        message.alternateTitle = title;
    }

    @Override
    public int compareTo(Object o) {
        Property option = (Property) o;
        // Options are ordered by their string form, so a null title compares as "". A null
        // argument always sorts before this option.
        return option == null ? 1 : toString().compareTo(String.valueOf(option));
    }

    @Override
    public boolean isApplicable(Line line) {
        return title != null;
    }

    @Override
    public boolean matchesOption(Property option) {
        return equals(option);
    }

    @Override
    public boolean equals(Object obj) {
        // A null argument counts as equal when there is no title
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return title == null;
        } else if (!(obj instanceof TitleOption)) {
            return false;
        }

        TitleOption option = (TitleOption) obj;
        return Equality.areEqual(title, option.title);
    }

    @Override
    public String toString() {
        return title == null ? "" : title;
    }

    @Override
    public int hashCode() {
        // This matches equals() for equal titles. A null title hashes to 31, the result of
        // Arrays.hashCode for a single null element.
        return Arrays.hashCode(new Object[]{title});
    }
}
