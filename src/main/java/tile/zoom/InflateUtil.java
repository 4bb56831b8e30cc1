/*
 * Inflates a raw deflate byte range into a growing buffer, reusing a per-thread cached array where
 * allowed, and returns the array with the count of valid bytes.
 */
package tile.zoom;

import java.lang.ref.SoftReference;
import java.util.zip.Inflater;

public final class InflateUtil {
   public static final byte[] EMPTY_INPUT = new byte[1];

   public static InflateUtil.InflatedResult inflate(int offset, int length, byte[] input) {
      try {
         // Passing true makes the Inflater expect raw deflate data with no zlib header or
         // checksum.
         Inflater inflater = new Inflater(true);

         try {
            inflater.setInput(input, offset, length);
            // The buffer starts at four times the compressed size, e.g. 100 input bytes give a
            // 400-byte buffer. A cached array is used only if it is at least that large.
            int initialSize = length * 4;
            byte[] buffer = null;
            // Reuse this thread's cached buffer only when reuse is enabled for the thread.
            if (InflateBuffers.availability.get() == InflateBuffers.AVAILABLE) {
               ThreadLocal<SoftReference<byte[]>> cache = InflateBuffers.cachedBuffer;
               SoftReference<byte[]> reference = cache.get();
               if (reference != null) {
                  byte[] cached = reference.get();
                  if (cached != null && cached.length >= initialSize) {
                     // The array is taken out of the thread-local rather than shared with it.
                     cache.remove();
                     buffer = cached;
                  }
               }
            }

            if (buffer == null) {
               buffer = new byte[initialSize];
            }

            int inflated = inflater.inflate(buffer);
            boolean retried = false;

            // Each pass doubles the buffer and copies the bytes already inflated, e.g. 400 bytes
            // grow to 800 with the first 400 kept. A zero-byte pass when no input is needed, or a
            // second zero-byte pass after the dummy byte, ends the loop even if the stream is not
            // finished.
            while (!inflater.finished()) {
               int grownSize = buffer.length * 2;
               byte[] grown = new byte[grownSize];
               System.arraycopy(buffer, 0, grown, 0, inflated);
               int count = inflater.inflate(grown, inflated, grownSize - inflated);
               if (count == 0) {
                  if (!inflater.needsInput() || retried) {
                     buffer = grown;
                     break;
                  }

                  // Raw deflate streams may need one extra dummy byte to finish.
                  inflater.setInput(EMPTY_INPUT);
                  retried = true;
               }

               inflated += count;
               buffer = grown;
            }

            // The count, not data.length, marks the valid output, since the buffer usually has
            // spare room.
            return new InflateUtil.InflatedResult(buffer, inflated);
         } finally {
            // Calling end frees the inflater's native memory on every path.
            inflater.end();
         }
      } catch (Throwable thrown) {
         // Checked exceptions such as DataFormatException are rethrown unchanged without being
         // declared.
         throw sneakyThrow(thrown);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public static final class InflatedResult {
      public final byte[] data;
      public final int length;

      public InflatedResult(byte[] data, int length) {
         this.data = data;
         this.length = length;
      }
   }
}
