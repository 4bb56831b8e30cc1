/*
 * Serializes a message holding a version number, a list of nested Record messages and a checksum
 * byte string. writeTo and computeSize skip the same defaults (zero version, null array slots,
 * empty checksum), so the computed size counts exactly the bytes written. computeSize also stores
 * each Record's own size on that Record.
 */
package app.proto2;

import app.proto.ProtoInternal;
import app.proto.ProtoMessage;
import app.proto.ProtoWire;
import app.proto.ProtoWriter;

import java.util.Arrays;

public final class Batch extends ProtoMessage<Batch> {
    public long version = 0;

    public Record[] records;

    public byte[] checksum = ProtoWire.EMPTY_BYTES;

    /**
     * Gives a new Batch the shared empty Record array, so its list starts empty rather than null.
     */
    public Batch() {
        // The shared empty array is created once, under the common lock.
        if (Record.instances == null) {
            synchronized (ProtoInternal.LOCK) {
                if (Record.instances == null) {
                    Record.instances = new Record[0];
                }
            }
        }
        records = Record.instances;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        // Field 1 uses wire type 0 (varint), and both tag and value are written only when version
        // is nonzero.
        if (version != 0) output.writeTag(1, 0);
        if (version != 0) output.writeVarint64(version);
        if ((records != null) && (records.length > 0))
            for (int i = 0; i < records.length; i++) {
                Record element = records[i];
                // Null slots in the array are skipped, here and in computeSize.
                if (element != null) output.writeMessage(2, element);
            }
        if (!Arrays.equals(checksum, ProtoWire.EMPTY_BYTES)) output.writeBytes(3, checksum);
    }

    @Override
    public final int computeSize() {
        int size = 0;
        if (version != 0) {
            size += ProtoWriter.computeTagSize(1) + ProtoWriter.computeVarint64Size(version);
        }
        if ((records != null) && (records.length > 0)) {
            for (int i = 0; i < records.length; i++) {
                Record element = records[i];
                if (element != null) {
                    int tagSize = ProtoWriter.computeTagSize(2);
                    int valueSize = element.computeSize();
                    element.cachedSize = valueSize;
                    // Each record costs its tag, a varint length prefix and its body; a 200-byte
                    // body takes a 2-byte prefix.
                    size += tagSize + ProtoWriter.computeVarint32Size(valueSize) + valueSize;
                }
            }
        }
        if (!Arrays.equals(checksum, ProtoWire.EMPTY_BYTES)) {
            size += ProtoWriter.computeBytesSize(3, checksum);
        }

        return size;
    }

}
