/*
 * Handles a bridge call whose payload holds an image as Base64 text. The text becomes bytes and
 * then a Bitmap, which is stored in CardArtCache through the host's Context, and the callback is
 * completed with null. A Base64 error throws out of handle before the callback runs.
 */
package com.pelvinex.checkout;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

@SuppressWarnings("all")
final class BitmapLoader implements BridgeBase.BridgeHandler {

    private static char[] table = {};
    private static long key = 6941819314204873313L;

    private FrameListener host;

    public BitmapLoader(FrameListener host) {
        this.host = host;
    }

    // Decodes an obfuscated string from the lookup table.
    private static String decode(int offset, char mask, int length) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (int) (table[offset + i] ^ i * key ^ mask);
        }
        return new String(chars);
    }

    @Override
    public void handle(VisaCheckoutData data, BridgeBase.BridgeCallback cb) throws Exception {
        byte[] decodedString = Base64.decode(data.getStringValue(decode(0, '\u2911', 4).intern()), Base64.DEFAULT);
        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        // BitmapFactory returns null instead of throwing when the bytes are not a readable image,
        // so a bad image clears the cached art and never saves a partial one.
        if (decodedByte == null) {
            CardArtCache.clearCachedCardArt(this.host.getContext());
        } else {
            CardArtCache.saveCardArt(this.host.getContext(), decodedByte);
        }

        cb.complete(null);
    }

}
