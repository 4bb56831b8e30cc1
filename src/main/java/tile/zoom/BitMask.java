/*
 * Immutable set of bit positions 0 to 31, stored in one int; equality, hashing and ordering all
 * use that raw int, and ALL has every bit set.
 */
package tile.zoom;

public final class BitMask implements Comparable {
   public static final BitMask ALL = new BitMask(-1);
   public final int bits;

   static {
      of();
   }

   public BitMask(int bits) {
      this.bits = bits;
   }

   /**
    * Java uses only the low five bits of an int shift count, so position 33 sets bit 1. Duplicate
    * positions are harmless, and no arguments give an empty mask.
    */
   public static BitMask of(int... positions) {
      int mask = 0;
      int count = positions.length;

      for (int index = 0; index < count; index++) {
         mask |= 1 << positions[index];
      }

      return new BitMask(mask);
   }

   public final int compareTo(Object other) {
      BitMask mask = (BitMask) other;
      // The comparison is signed, so ALL (-1), or any mask with bit 31 set, sorts before every
      // mask without bit 31.
      return this.bits < mask.bits ? -1 : (this.bits == mask.bits ? 0 : 1);
   }

   public final boolean equals(Object other) {
      boolean same;
      if (other instanceof BitMask && ((BitMask) other).bits == this.bits) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   public final int hashCode() {
      return this.bits;
   }

   /**
    * Set bits are listed in ascending order, e.g. of(0, 3) has bits 9 and prints {0, 3}.
    */
   public final String toString() {
      StringBuilder builder = new StringBuilder("{");
      boolean first = true;

      for (int bit = 0; bit <= 31; bit++) {
         if ((1 << bit & this.bits) != 0) {
            if (first) {
               first = false;
            } else {
               builder.append(", ");
            }

            builder.append(bit);
         }
      }

      return builder.append("}").toString();
   }
}
