/*
 * Declares an empty message type holding the shared array that ClientConfig fills with an empty
 * array on first construction.
 */
package app.proto2;

import app.proto.ProtoMessage;

public final class ItemMessage extends ProtoMessage<ItemMessage> {
    public static volatile ItemMessage[] instances;
}
