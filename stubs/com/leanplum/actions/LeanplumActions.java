package com.leanplum.actions;

/** Stand-in for Leanplum's message settings (see com.leanplum.Leanplum). */
public class LeanplumActions {
    private static MessageDisplayController messageDisplayController;

    public static void setMessageDisplayController(MessageDisplayController controller) {
        messageDisplayController = controller;
    }

    public static MessageDisplayController getMessageDisplayController() {
        return messageDisplayController;
    }
}
