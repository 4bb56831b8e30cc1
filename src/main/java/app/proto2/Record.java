/*
 * Serializes a message holding a fixed-width timestamp, a name string and a list of nested
 * TimeRange messages. The timestamp goes as eight raw bytes straight into the writer's ByteBuffer
 * rather than through a varint writer, and computeSize counts it as a tag plus 8. When fewer than
 * 8 bytes remain, the writer's OutOfSpaceException is raised through sneakyThrow. instances holds
 * the shared empty array that Batch assigns to its records list.
 */
package app.proto2;

import app.proto.ProtoInternal;
import app.proto.ProtoMessage;
import app.proto.ProtoWriter;

import java.nio.ByteBuffer;

public final class Record extends ProtoMessage<Record> {

    public static volatile Record[] instances;

    public long timestampMicros = 0;

    public String name = "";

    public TimeRange[] items;

    public Record() {
        // The shared empty array is created once, under the common lock.
        if (TimeRange.instances == null) {
            synchronized (ProtoInternal.LOCK) {
                if (TimeRange.instances == null) {
                    TimeRange.instances = new TimeRange[0];
                }
            }
        }
        // Gives a new Record the shared empty TimeRange array, so its list starts empty rather
        // than null.
        items = TimeRange.instances;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        // Wire type 1 marks a fixed 64-bit value, matching the 8 bytes put below.
        if (timestampMicros != 0) output.writeTag(1, 1);
        if (timestampMicros != 0) {
            ByteBuffer buffer = output.buffer;
            if (buffer.remaining() >= 8) {
                buffer.putLong(timestampMicros);
            } else {
                // sneakyThrow never returns normally; the throw keyword only lets the statement
                // compile as an exit.
                throw sneakyThrow(new ProtoWriter.OutOfSpaceException(buffer.position(), buffer.limit()));
            }
        }

        if (!(name == null || name.equals(""))) output.writeString(2, name);
        if ((items != null) && (items.length > 0))
            for (int i = 0; i < items.length; i++) {
                TimeRange element = items[i];
                // Null slots are skipped, as in computeSize.
                if (element != null) output.writeMessage(3, element);
            }
    }

    @Override
    public final int computeSize() {
        int size = 0;
        if (timestampMicros != 0) {
            size += ProtoWriter.computeTagSize(1) + 8;
        }
        if (!(name == null || name.equals(""))) {
            int tagSize = ProtoWriter.computeTagSize(2);
            int valueSize = ProtoWriter.encodedLength(name);
            size += tagSize + ProtoWriter.computeVarint32Size(valueSize) + valueSize;
        }
        if ((items != null) && (items.length > 0)) {
            for (int i = 0; i < items.length; i++) {
                TimeRange element = items[i];
                if (element != null) {
                    int tagSize = ProtoWriter.computeTagSize(3);
                    int valueSize = element.computeSize();
                    // Each TimeRange's size is stored on it as it is computed.
                    element.cachedSize = valueSize;
                    size += tagSize + ProtoWriter.computeVarint32Size(valueSize) + valueSize;
                }
            }
        }

        return size;
    }

    // Rethrows a checked exception that this override does not declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
