/*
 * Handles a bridge request that carries a Base64 image. It decodes the bytes into a bitmap and
 * stores it in the card-art cache for the worker's host context. If the bytes are not a decodable
 * image, it clears that cache instead. It then replies with a null result.
 */
package com.pelvinex.checkout;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

class ImageHandler implements BridgeBase.ResponseCallback {
    private static long mask = 3328562850074094086L;
    private SessionWorker outer;

    public ImageHandler(SessionWorker outer) {
        this.outer = outer;
    }

    @Override
    public void handle(ResponseData request, BridgeBase.ResponseSink response) throws Exception {
        // Flag 0 is Base64.DEFAULT. BitmapFactory returns null rather than throwing when the bytes
        // are not a supported image.
        byte[] result = Base64.decode(request.getString(decode("").intern()), 0);
        Bitmap bitmap = BitmapFactory.decodeByteArray(result, 0, result.length);
        if(bitmap == null) {
            CardArtCache.clear(this.outer.getHostContext());
        }
        else {
            CardArtCache.save(this.outer.getHostContext(), bitmap);
        }

        String emptyStr = null;
        response.sendResult(emptyStr);
    }

    // The first char is the key for decoding the remaining ones.
    private static String decode(String s) {
        char[] chars = s != null ? s.toCharArray() : null;
        char first = chars[0];
        char[] out = new char[chars.length - 1];
        for (int i = 1; i < chars.length; i++) {
            // Each output char is the input char XORed with its index times the first char and
            // with the mask. The cast keeps only the low 16 bits.
            out[i - 1] = (char) (chars[i] ^ i * first ^ mask);
        }
        return new String(out);
    }
}
