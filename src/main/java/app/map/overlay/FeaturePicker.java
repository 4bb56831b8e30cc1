/*
 * Resolves a tap at screen point (x, y) to one feature from the given overlays, cycling through
 * overlapping features on repeated taps. The last tap point, the candidate list and the rebuild
 * flag persist between calls. A tap within the hit radius of the previous one keeps the list, so
 * selected flags carry over and each such tap picks the next unselected feature. The picked
 * candidate's owning overlay listener is then notified.
 */
package app.map.overlay;

import camera.DrawParams;

import java.util.ArrayList;
import java.util.Iterator;

public final class FeaturePicker {
    public float[] lastPoint;
    public ArrayList candidates = new ArrayList();
    public boolean needsRebuild = true;

    /**
     * Returns true only when a feature was picked and its owner has a listener; false when nothing
     * is near, when every candidate had been picked, or when no listener is set.
     */
    public final boolean pick(float x, float y, DrawParams params, ArrayList layers) {
        boolean movedAway;
        // The radius scales with density: density 2 gives 60 px and radiusSquared 3600, so a tap
        // more than 60 px from the last one counts as moved.
        int radius = (int) (30.0f * params.density);
        int radiusSquared = radius * radius;
        if (this.lastPoint != null) {
            float[] previousPoint = this.lastPoint;
            float dx = previousPoint[0] - x;
            float dy = previousPoint[1] - y;
            movedAway = ((int) ((dy * dy) + (dx * dx))) > radiusSquared;
        } else {
            // The first tap has no earlier point and counts as staying put; needsRebuild starts
            // true, so the list is still built.
            this.lastPoint = new float[2];
            movedAway = false;
        }
        float[] point = this.lastPoint;
        point[0] = x;
        point[1] = y;
        boolean updateDistances;
        if (this.needsRebuild || movedAway) {
            this.needsRebuild = false;
            boolean stayedPut = !movedAway;
            ArrayList hits = new ArrayList();
            int hitRadius = (int) (30.0f * params.density);
            int hitRadiusSquared = hitRadius * hitRadius;
            Iterator layerIterator = layers.iterator();
            while (layerIterator.hasNext()) {
                ((Overlay2) layerIterator.next()).addHitCandidate(hits, x, y, params, hitRadiusSquared);
            }
            // Keep the previous candidates if the tap stayed put and hit the same features.
            updateDistances = stayedPut && this.candidates.size() == hits.size();
            if (updateDistances) {
                for (int index = 0; index < this.candidates.size(); index++) {
                    Candidate previous = (Candidate) this.candidates.get(index);
                    Candidate current = (Candidate) hits.get(index);
                    if (previous.feature != current.feature || previous.owner != current.owner) {
                        updateDistances = false;
                        break;
                    }
                }
            }
            // Replacing the list drops all selected flags, since the layers add fresh Candidate
            // objects.
            if (!updateDistances) {
                this.candidates = hits;
            }
        } else {
            // Same spot and no rebuild: keep the list and only refresh distances.
            updateDistances = true;
        }
        if (updateDistances) {
            Iterator candidateIterator = this.candidates.iterator();
            while (candidateIterator.hasNext()) {
                Candidate candidate = (Candidate) candidateIterator.next();
                // Squared distance plus a density-scaled penalty: at density 2 the penalty is 10
                // px, adding 100. Integer.MAX_VALUE, returned for a feature with no position, gets
                // no penalty, so the sum cannot overflow.
                candidate.distance = candidate.feature.distanceSquared(x, y, params);
                if (candidate.distance < Integer.MAX_VALUE) {
                    float penalty = 5.0f * params.density;
                    candidate.distance += (int) (penalty * penalty);
                }
            }
        }
        int pickedIndex = -1;
        if (this.candidates.size() != 0) {
            // A lone candidate is picked on every tap, selected or not.
            if (this.candidates.size() == 1) {
                pickedIndex = 0;
            } else {
                // Among unselected candidates the highest heading wins and equal headings go to
                // the smaller distance; starting at the lowest finite float lets the first
                // unselected candidate win.
                float bestHeading = -3.4028235E38f;
                int bestIndex = -1;
                int bestDistance = Integer.MAX_VALUE;
                for (int candidateIndex = 0; candidateIndex < this.candidates.size(); candidateIndex++) {
                    Candidate candidate = (Candidate) this.candidates.get(candidateIndex);
                    if (!candidate.selected) {
                        int compare = Float.compare(candidate.feature.getHeading(), bestHeading);
                        boolean closer = candidate.distance < bestDistance;
                        if (compare > 0 || (compare == 0 && closer)) {
                            bestHeading = candidate.feature.getHeading();
                            bestDistance = candidate.distance;
                            bestIndex = candidateIndex;
                        }
                    }
                }
                pickedIndex = bestIndex;
                // Every candidate was already picked: clear the flags so the next tap restarts the
                // cycle, and pick nothing now.
                if (pickedIndex == -1) {
                    Iterator resetIterator = this.candidates.iterator();
                    while (resetIterator.hasNext()) {
                        ((Candidate) resetIterator.next()).selected = false;
                    }
                }
            }
        }
        if (pickedIndex != -1) {
            Candidate picked = (Candidate) this.candidates.get(pickedIndex);
            picked.selected = true;
            boolean handled = true;
            Overlay2.SelectionListener listener = picked.owner.selectionListener;
            if (listener != null) {
                listener.onSelected(picked.feature);
            } else {
                handled = false;
            }
            return handled;
        }
        return false;
    }
}
