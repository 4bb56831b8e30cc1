/*
 * Serializes a configuration message made of times, strings, byte strings and a repeated int list,
 * writing each field only when it differs from its default. writeTo and computeSize test the same
 * conditions in the same field order, so the size matches the written bytes. timeoutMillis
 * defaults to 180000 instead of zero and is written zigzag-encoded, while the other longs are
 * plain varints.
 */
package app.proto2;

import app.proto.ProtoInternal;
import app.proto.ProtoMessage;
import app.proto.ProtoWire;
import app.proto.ProtoWriter;

import java.util.Arrays;

public final class ClientConfig extends ProtoMessage<ClientConfig> {
    public long startTime = 0;

    public final String label = "";

    public final ItemMessage[] entries;

    public byte[] payload = ProtoWire.EMPTY_BYTES;

    public final byte[] extra = ProtoWire.EMPTY_BYTES;

    public final byte[] blob = ProtoWire.EMPTY_BYTES;

    public final String title = "";

    /**
     * Default of 180000 ms; only a different value is serialized.
     */
    public long timeoutMillis = 180000;

    public byte[] digest = ProtoWire.EMPTY_BYTES;

    public final int[] codes = ProtoWire.EMPTY_INTS;

    public long endTime = 0;

    /**
     * Gives a new instance the shared empty ItemMessage array for entries.
     */
    public ClientConfig() {
        // The shared empty array is created once, under the common lock.
        if (ItemMessage.instances == null) {
            synchronized (ProtoInternal.LOCK) {
                if (ItemMessage.instances == null) {
                    ItemMessage.instances = new ItemMessage[0];
                }
            }
        }
        entries = ItemMessage.instances;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (startTime != 0) output.writeTag(1, 0);
        if (startTime != 0) output.writeVarint64(startTime);
        if (!(label == null || label.equals(""))) output.writeString(2, label);
        if ((entries != null) && (entries.length > 0))
            for (int i = 0; i < entries.length; i++) {
                ItemMessage element = entries[i];
            }
        if (!Arrays.equals(payload, ProtoWire.EMPTY_BYTES)) output.writeBytes(6, payload);
        if (!Arrays.equals(extra, ProtoWire.EMPTY_BYTES)) output.writeBytes(8, extra);
        if (!Arrays.equals(blob, ProtoWire.EMPTY_BYTES)) output.writeBytes(13, blob);
        if (!(title == null || title.equals(""))) output.writeString(14, title);
        if (timeoutMillis != 180000) output.writeTag(15, 0);
        // Zigzag maps signed to unsigned so small negatives stay short: 5 becomes 10 and -1
        // becomes 1.
        if (timeoutMillis != 180000) output.writeVarint64(timeoutMillis >> 63 ^ timeoutMillis << 1);
        if (endTime != 0) output.writeTag(17, 0);
        if (endTime != 0) output.writeVarint64(endTime);
        if (!Arrays.equals(digest, ProtoWire.EMPTY_BYTES)) output.writeBytes(18, digest);
        // Each code gets its own tag (field 20, varint), so the list is written unpacked.
        if ((codes != null) && (codes.length > 0))
            for (int i = 0; i < codes.length; i++) {
                int element = codes[i];
                output.writeTag(20, 0);
                // Non-negative codes use the 32-bit varint writer; a negative int is sign-extended
                // and written as a 64-bit varint, which takes 10 bytes.
                if (element >= 0) {
                    output.writeVarint32(element);
                } else {
                    output.writeVarint64(element);
                }
            }
    }

    @Override
    public final int computeSize() {
        int size = 0;
        if (startTime != 0) {
            size += ProtoWriter.computeTagSize(1) + ProtoWriter.computeVarint64Size(startTime);
        }
        if (!(label == null || label.equals(""))) {
            int tagSize = ProtoWriter.computeTagSize(2);
            int valueSize = ProtoWriter.encodedLength(label);
            // Length-delimited: tag, a varint of the UTF-8 byte length, then the bytes.
            size += tagSize + ProtoWriter.computeVarint32Size(valueSize) + valueSize;
        }
        if ((entries != null) && (entries.length > 0)) {
            for (int i = 0; i < entries.length; i++) {
                ItemMessage element = entries[i];
            }
        }
        if (!Arrays.equals(payload, ProtoWire.EMPTY_BYTES)) {
            size += ProtoWriter.computeBytesSize(6, payload);
        }
        if (!Arrays.equals(extra, ProtoWire.EMPTY_BYTES)) {
            size += ProtoWriter.computeBytesSize(8, extra);
        }
        if (!Arrays.equals(blob, ProtoWire.EMPTY_BYTES)) {
            size += ProtoWriter.computeBytesSize(13, blob);
        }
        if (!(title == null || title.equals(""))) {
            int tagSize = ProtoWriter.computeTagSize(14);
            int valueSize = ProtoWriter.encodedLength(title);
            size += tagSize + ProtoWriter.computeVarint32Size(valueSize) + valueSize;
        }
        if (timeoutMillis != 180000) {
            size += ProtoWriter.computeTagSize(15)
                    + ProtoWriter.computeVarint64Size(timeoutMillis >> 63 ^ timeoutMillis << 1);
        }
        if (endTime != 0) {
            size += ProtoWriter.computeTagSize(17) + ProtoWriter.computeVarint64Size(endTime);
        }
        if (!Arrays.equals(digest, ProtoWire.EMPTY_BYTES)) {
            size += ProtoWriter.computeBytesSize(18, digest);
        }
        if ((codes != null) && (codes.length > 0)) {
            int dataSize = 0;
            int dataCount = codes.length;
            for (int i = 0; i < codes.length; i++) {
                int element = codes[i];
                // Matches writeTo: a negative code costs 10 bytes as a sign-extended 64-bit
                // varint.
                dataSize += element >= 0 ? ProtoWriter.computeVarint32Size(element) : 10;
            }
            size += dataSize;
            // Each code also pays for its tag: field 20 with wire type 0 is tag value 160, which
            // needs 2 varint bytes.
            size += dataCount * 2;
        }

        return size;
    }

}
