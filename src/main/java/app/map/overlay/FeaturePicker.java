package app.map.overlay;

import camera.DrawParams;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Picks one feature per tap. Repeated taps near the same spot cycle through overlapping candidates
 * using their `selected` flags.
 */
public final class FeaturePicker {
    public float[] lastPoint;
    public ArrayList candidates = new ArrayList();
    public boolean needsRebuild = true;

    public final boolean pick(float x, float y, DrawParams params, ArrayList layers) {
        boolean z;
        // The hit radius is 30 dp; at density 2 that is 60 px, 3600 squared.
        int radius = (int) (30.0f * params.density);
        int i = radius * radius;
        if (this.lastPoint != null) {
            float[] fArr = this.lastPoint;
            float f2 = fArr[0] - x;
            float f3 = fArr[1] - y;
            // A tap farther than the radius from the previous tap counts as a fresh pick.
            z = ((int) ((f3 * f3) + (f2 * f2))) > i;
        } else {
            this.lastPoint = new float[2];
            z = false;
        }
        float[] fArr2 = this.lastPoint;
        fArr2[0] = x;
        fArr2[1] = y;
        boolean updateDistances;
        if (this.needsRebuild || z) {
            this.needsRebuild = false;
            boolean z2 = !z;
            ArrayList arrayList = new ArrayList();
            int radius2 = (int) (30.0f * params.density);
            int i2 = radius2 * radius2;
            Iterator it = layers.iterator();
            while (it.hasNext()) {
                ((Overlay2) it.next()).addHitCandidate(arrayList, x, y, params, i2);
            }
            // Keep the previous candidates if the tap stayed put and hit the same features.
            updateDistances = z2 && this.candidates.size() == arrayList.size();
            if (updateDistances) {
                for (int i3 = 0; i3 < this.candidates.size(); i3++) {
                    Candidate previous = (Candidate) this.candidates.get(i3);
                    Candidate current = (Candidate) arrayList.get(i3);
                    if (previous.feature != current.feature || previous.owner != current.owner) {
                        updateDistances = false;
                        break;
                    }
                }
            }
            // A new list starts with no `selected` flags, so the cycle restarts.
            if (!updateDistances) {
                this.candidates = arrayList;
            }
        } else {
            updateDistances = true;
        }
        if (updateDistances) {
            Iterator it2 = this.candidates.iterator();
            while (it2.hasNext()) {
                Candidate candidate = (Candidate) it2.next();
                candidate.distance = candidate.feature.distanceSquared(x, y, params);
                // Adds a 5 dp penalty squared (density 2 gives +100) to every reachable candidate.
                // Integer.MAX_VALUE is skipped so it does not overflow.
                if (candidate.distance < Integer.MAX_VALUE) {
                    float f5 = 5.0f * params.density;
                    candidate.distance += (int) (f5 * f5);
                }
            }
        }
        int i4 = -1;
        if (this.candidates.size() != 0) {
            if (this.candidates.size() == 1) {
                i4 = 0;
            } else {
                // Chooses the unselected candidate with the highest heading. Ties go to the
                // smaller distance.
                float f6 = -3.4028235E38f;
                int i5 = -1;
                int i6 = Integer.MAX_VALUE;
                for (int i7 = 0; i7 < this.candidates.size(); i7++) {
                    Candidate candidate2 = (Candidate) this.candidates.get(i7);
                    if (!candidate2.selected) {
                        int compare = Float.compare(candidate2.feature.getHeading(), f6);
                        boolean z3 = candidate2.distance < i6;
                        if (compare > 0 || (compare == 0 && z3)) {
                            f6 = candidate2.feature.getHeading();
                            i6 = candidate2.distance;
                            i5 = i7;
                        }
                    }
                }
                i4 = i5;
                // Once every candidate has been picked, the flags are reset and this tap selects
                // nothing. The next tap starts the cycle again.
                if (i4 == -1) {
                    Iterator it3 = this.candidates.iterator();
                    while (it3.hasNext()) {
                        ((Candidate) it3.next()).selected = false;
                    }
                }
            }
        }
        if (i4 != -1) {
            Candidate candidate3 = (Candidate) this.candidates.get(i4);
            candidate3.selected = true;
            boolean handled = true;
            // Reports handled only when the owning overlay has a listener.
            Overlay2.SelectionListener listener = candidate3.owner.selectionListener;
            if (listener != null) {
                listener.onSelected(candidate3.feature);
            } else {
                handled = false;
            }
            return handled;
        }
        return false;
    }
}
