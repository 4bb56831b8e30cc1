/*
 * Holds ad request options in final fields: callers fill the public fields of the nested Builder,
 * then pass it to the constructor, which copies all six values once.
 */
package config;

import p2.p_2;

public final class AdRequestConfig {

    public final boolean customRenderEnabled;
    public final p_2 contentRating;
    public final int maxVideoDuration ;
    public final boolean muteVideo;
    public final boolean skipPreflight;
    public final int videoQuality ;

    /**
     * Mutable and unvalidated; any field left unset keeps the Java default of false, 0 or null.
     */
    public static final class Builder {

        public boolean customRenderEnabled;
        public p_2 contentRating;
        public int maxVideoDuration;
        public boolean muteVideo;
        public boolean skipPreflight;
        public int videoQuality;
    }

    /**
     * Later changes to the builder do not reach this instance, though contentRating is copied by
     * reference only.
     */
    public AdRequestConfig(Builder builder) {
        this.customRenderEnabled = builder.customRenderEnabled;
        this.maxVideoDuration = builder.maxVideoDuration;
        this.muteVideo = builder.muteVideo;
        this.videoQuality = builder.videoQuality;
        this.contentRating = builder.contentRating;
        this.skipPreflight = builder.skipPreflight;
    }
}
