package com.fullstory;

/** Stand-in for FullStory's page (see {@link FS}): keeps its name and whether it is open. */
public final class FSPage {
    private final String name;
    private boolean started;

    FSPage(String name) {
        this.name = name;
    }

    public void start() {
        started = true;
    }

    public void end() {
        started = false;
    }
}
