/*
 * Abstract base for drawables that keep the caller's tag set as given and whose default setup just
 * calls release.
 */
package app.render;

import java.util.HashSet;
import java.util.Set;

import graphics.DrawContext;

public abstract class NamedLayer implements Drawable2 {

    public final Set<String> tags;

    public NamedLayer(HashSet<String> tagNames) {
        this.tags = tagNames;
    }

    @Override public void setup(DrawContext ctx) {
        release(ctx);
    }

    public abstract int countVertices();

    public abstract int countIndices();
}
