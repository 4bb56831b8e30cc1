/*
 * Cache key that pairs an int with another key. The digest, equality and hash all include both the
 * wrapped key and the number, so two IntKeys match only when both parts match.
 */
package app.cache.keys;

import androidx.annotation.NonNull;

import key.ButtonClickable;

import util.CheckoutSession;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class IntKey implements ButtonClickable {
    public final ButtonClickable key;
    public final int value;


    public IntKey(final int value, ButtonClickable key) {
        this.value = value;
        this.key = key;
    }

    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        key.updateDigest(messageDigest);
        // The wrapped key's bytes go into the digest first, then the int as four big-endian bytes,
        // so 1 adds 00 00 00 01; changing this order changes every digest.
        final byte[] nr = ByteBuffer.allocate(4).putInt(value).array();
        messageDigest.update(nr);
    }

    @Override
    public boolean equals(Object value2) {
        if (value2 instanceof IntKey) {
            IntKey k = (IntKey) value2;
            // The int is compared first, so a number mismatch returns false without calling the
            // wrapped key's equals.
            return value == k.value && key.equals(k.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return CheckoutSession.combineHashes(value, key);
    }
}
