package com.fullstory;

/** Stand-in for FullStory's session data (see {@link FS}). */
public final class FSSessionData {
    private final String currentSessionURL;

    FSSessionData(String currentSessionURL) {
        this.currentSessionURL = currentSessionURL;
    }

    public String getCurrentSessionURL() {
        return currentSessionURL;
    }
}
