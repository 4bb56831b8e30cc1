/*
 * Serializes seconds and nanos as varint fields 1 and 2, leaving out either one when zero, and
 * computeSize sums the same tags and varints. An all-zero instance encodes to 0 bytes.
 */
package app.proto2;

import app.proto.ProtoMessage;
import app.proto.ProtoWriter;

public final class TimeRange extends ProtoMessage<TimeRange> {

    public static volatile TimeRange[] instances;

    public long seconds = 0;

    public long nanos = 0;

    public TimeRange() {
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (seconds != 0) output.writeTag(1, 0);
        // No zigzag step is applied here, unlike ClientConfig's timeout, so a negative value goes
        // to the varint writer unchanged.
        if (seconds != 0) output.writeVarint64(seconds);
        if (nanos != 0) output.writeTag(2, 0);
        if (nanos != 0) output.writeVarint64(nanos);
    }

    @Override
    public final int computeSize() {
        int size = 0;
        if (seconds != 0) {
            size += ProtoWriter.computeTagSize(1) + ProtoWriter.computeVarint64Size(seconds);
        }
        if (nanos != 0) {
            size += ProtoWriter.computeTagSize(2) + ProtoWriter.computeVarint64Size(nanos);
        }
        return size;
    }

}
