package com.fullstory;

/** Stand-in for FullStory's ready callback (see {@link FS}). */
public interface FSOnReadyListener {
    void onReady(FSSessionData data);
}
