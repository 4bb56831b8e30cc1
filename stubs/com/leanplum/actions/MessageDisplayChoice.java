package com.leanplum.actions;

/** Stand-in for Leanplum's answer to "show this message?" (see com.leanplum.Leanplum). */
public class MessageDisplayChoice {
    public enum Type { SHOW, DISCARD, DELAY }

    private final Type type;
    private final int delaySeconds;

    private MessageDisplayChoice(Type type, int delaySeconds) {
        this.type = type;
        this.delaySeconds = delaySeconds;
    }

    public static MessageDisplayChoice show() {
        return new MessageDisplayChoice(Type.SHOW, 0);
    }

    public static MessageDisplayChoice discard() {
        return new MessageDisplayChoice(Type.DISCARD, 0);
    }

    public static MessageDisplayChoice delay(int delaySeconds) {
        return new MessageDisplayChoice(Type.DELAY, delaySeconds);
    }

    public Type getType() {
        return type;
    }

    public int getDelaySeconds() {
        return delaySeconds;
    }
}
