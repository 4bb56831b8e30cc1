package com.fullstory.instrumentation;

/** Stand-in for the FullStory agent's marker on drawables it records (see com.fullstory.FS). */
public interface FSDraw {
}
