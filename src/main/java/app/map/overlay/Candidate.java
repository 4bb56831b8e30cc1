/*
 * Tap hit entry: a feature, the overlay that owns it, its squared screen distance, and whether a
 * tap already picked it.
 */
package app.map.overlay;

public final class Candidate {
    public boolean selected;
    public final Feature2 feature;
    public final Overlay2 owner;
    public int distance;

    public Candidate(Feature2 feature, Overlay2 owner, int distance) {
        this.feature = feature;
        this.owner = owner;
        this.distance = distance;
    }
}
