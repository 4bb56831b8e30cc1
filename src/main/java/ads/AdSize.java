/*
 * Wraps an f_2 value built from a width and height pair and offers preset sizes as constants.
 * Equality delegates to the wrapped value's equals, while hashCode and toString both read its c
 * field.
 */
package ads;

import androidx.annotation.RecentlyNonNull;

import p2.f_2;

@Deprecated
public final class AdSize {

    @RecentlyNonNull
    public static final AdSize BANNER = new AdSize(320, 50);

    @RecentlyNonNull
    public static final AdSize FLUID = new AdSize(-1, -2);

    @RecentlyNonNull
    public static final AdSize FULL_BANNER = new AdSize(468, 60);

    @RecentlyNonNull
    public static final AdSize LEADERBOARD = new AdSize(728, 90);

    @RecentlyNonNull
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    @RecentlyNonNull
    public static final AdSize WIDE_SKYSCRAPER = new AdSize(160, 600);

    public final f_2 adSize;

    public AdSize(int width, int height) {
        this(new f_2(width, height));
    }

    public AdSize(@RecentlyNonNull f_2 adSizeImpl) {
        this.adSize = adSizeImpl;
    }

    @Override
    public final boolean equals(@RecentlyNonNull Object obj) {
        // Null and any non-AdSize object return false before the cast, so equals never throws
        // ClassCastException.
        if (!(obj instanceof AdSize)) {
            return false;
        }
        return this.adSize.equals(((AdSize) obj).adSize);
    }

    @Override
    public final int hashCode() {
        return this.adSize.c.hashCode();
    }

    @Override
    @RecentlyNonNull
    public final String toString() {
        return this.adSize.c;
    }
}
