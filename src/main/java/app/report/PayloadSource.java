/*
 * Names a payload held either as an in-memory byte array or as an open file stream; each
 * constructor sets exactly one of bytes and stream and leaves the other null.
 */
package app.report;

import java.io.FileInputStream;
import java.io.InputStream;

public final class PayloadSource {
    public final byte[] bytes;
    public final String name;
    public final InputStream stream;

    public PayloadSource(String name, byte[] bytes) {
        this.name = name;
        this.bytes = bytes;
        this.stream = null;
    }

    public PayloadSource(FileInputStream fileInputStream, String name) {
        this.name = name;
        this.stream = fileInputStream;
        this.bytes = null;
    }
}
