/*
 * Handles finished tile loads for the owning MapLayer. It invalidates the loaded data when the
 * layer still maps that tile key, and asks the frame listener for an interrupt when data arrived
 * or the load was not empty.
 */
package app.map.overlay;

import app.map.core.MapRenderer;
import app.render.SceneObject;
import outline.TileKey;

public final class RenderCallback implements MapRenderer.TileLoadListener {

    /**
     * Must be assigned before the first callback, because onLoadComplete dereferences it without a
     * check.
     */
    public MapLayer owner;

    public RenderCallback() {
    }

    @Override
    public final void onLoadComplete(TileKey tileKey, SceneObject tileData, boolean isEmpty) {
        synchronized (owner.tileLock) {
            if (owner.tiles.get(tileKey) != null && tileData != null) {
                tileData.invalidate();
            }
        }

        FrameListener listener = owner.frameListener;
        // A null tileData with isEmpty set skips the interrupt.
        if (listener != null && (tileData != null || !isEmpty)) {
            ((RenderDriver) listener).requestInterrupt(true, false);
        }
    }
}
