/*
 * Holds an optional label string and a visibility flag. Subclasses pass their own label through
 * the two-argument constructor.
 */
package app.label;

import androidx.browser.trusted.i_2;

public class LabelSource {
    public final boolean visible;
    public final String label;


    public LabelSource() {
        // The default instance has no label and is not visible.
        this(null, false);
    }

    public LabelSource(String label, boolean visible) {
        this.label = label;
        this.visible = visible;
    }

    @Override
    public String toString() {
        if (label == null) {
            // Without a label, the default Object text is used.
            return super.toString();
        }
        return i_2.a(com.google.android.gms.ads.identifier.a_2.d(label, 15), "[LabelSource: ", label, "]");
    }
}
