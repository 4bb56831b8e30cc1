/*
 * Holds the map's marker sprites, caches which of them fall in the current view, supports dragging
 * a sprite, and draws the visible ones in sorted order. updateVisibleMarkers refreshes the visible
 * list only when the view quad changes or dirty is set; collectHits, draw and the long-press
 * handler work from that list. A drag runs from a long press that sets selected, through touch
 * downs, to a touch up that clears selected, and each step forwards events to the marker manager's
 * remote listener. BitmapCache shares one reference-counted texture per bitmap.
 */
package app.map.overlay;

import android.graphics.Bitmap;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

import javax.microedition.khronos.opengles.GL10;

import app.maps.MarkerDelegate;
import app.maps.MarkerManager;
import app.overlay.OverlayController;
import app.render.Sprite;
import camera.DrawParams;
import geometry.AngleMath;
import geometry.Bounds;
import geometry.IntPoint;
import geometry.Point3D;
import geometry.Quad;
import glstate.TexCoordBuffer;
import graphics.DrawContext;
import graphics.Texture;
import maps.parcel.WrappedRemoteException;

public final class MarkerLayer extends Overlay2 {
    /**
     * Every sprite on the layer; visibleMarkers holds the subset that is drawn and hit-tested.
     */
    public final LinkedList<Sprite> markers = new LinkedList<>();
    public final HashMap<Object, Sprite> markersByKey = new HashMap<>();
    public ArrayList visibleMarkers;
    /**
     * Sprite being dragged; onLongPress sets it and onTouchUp clears it.
     */
    public Sprite selected;
    public Quad lastBounds;
    /**
     * Forces the next updateVisibleMarkers to rebuild even if the view has not moved; each rebuild
     * clears it.
     */
    public boolean dirty;
    public final BitmapCache bitmapCache = new BitmapCache();
    public final OverlayFeature.LayerType type;
    public MarkerListener listener;

    public MarkerLayer(BubbleOverlay bubble) {
        super(bubble);
        visibleMarkers = new ArrayList();
        type = OverlayFeature.LayerType.LAYER_MARKERS;
    }

    // moves the sprite to the map point 70 pixels above the touch position
    public static void placeSprite(Sprite sprite, float x, float y, DrawParams params) {
        IntPoint mapPoint = params.toMapPoint(x, ((y - 70.0F)));
        sprite.setPosition(new Point3D(mapPoint));
    }

    @Override
    public final OverlayFeature.LayerType getType() {
        return type;
    }

    @Override
    public final boolean onLongPress(float x, float y, DrawParams params) {
        synchronized (this) {
            // Takes the first flagged sprite that contains the point, in the current visible order
            // (sorted during draw); the list is not refreshed here.
            Iterator iterator = visibleMarkers.iterator();

            Sprite sprite;
            do {
                if(!iterator.hasNext()) {
                    return false;
                }

                Object element = iterator.next();
                sprite = (Sprite) element;
            } while (!(sprite.flagged && (sprite).containsPoint(x, y, params)));

            selected = sprite;
            // The sprite jumps under the finger at once, and the controller is told which marker
            // was selected.
            placeSprite(sprite, x, y, params);
            if(listener != null) {
                Sprite selectedSprite2 = selected;
                MarkerListener selectedSprite = listener;
                ((OverlayController) selectedSprite).selectMarker(selectedSprite2);
            }

            return true;
        }
    }

    @Override
    public final boolean onTouchDown(float x, float y, DrawParams params) {
        // selected is read under the lock, but repositioning and the listener calls run after the
        // lock is released.
        Sprite s;
        synchronized (this) {
            s = selected;
        }
        if(s != null) {
            placeSprite(s, x, y, params);
            MarkerListener current = listener;
            if(current != null) {
                OverlayController controller = (OverlayController) current;
                controller.threadChecker.check();
                MarkerDelegate delegate = controller.findDelegate(s);
                if(delegate != null) {
                    MarkerManager manager = delegate.manager;
                    if(manager.remoteListener != null) {
                        try {
                            ((MarkerDelegate.State) manager.states.get(delegate)).update();
                            manager.remoteListener.onMarkerDrag(delegate);
                        } catch (RemoteException e) {
                            throw new WrappedRemoteException(e);
                        }
                    }
                }
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean onTouchUp(float x, float y, DrawParams params) {
        Sprite s;
        synchronized (this) {
            // Clearing selected in the same locked step ends the drag, so later touch downs are
            // ignored.
            s = selected;
            selected = null;
        }
        if(s != null) {
            placeSprite(s, x, y, params);
            MarkerListener current = listener;
            if(current != null) {
                OverlayController controller = (OverlayController) current;
                controller.threadChecker.check();
                MarkerDelegate delegate = controller.findDelegate(s);
                if(delegate != null) {
                    MarkerManager manager = delegate.manager;
                    if(manager.remoteListener != null) {
                        try {
                            ((MarkerDelegate.State) manager.states.get(delegate)).update();
                            manager.remoteListener.onMarkerDragEnd(delegate);
                        } catch (RemoteException e) {
                            throw new WrappedRemoteException(e);
                        }
                    }
                }
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean hasSelection() {
        synchronized (this) {
            return selected != null;
        }
    }

    @Override
    public final synchronized void collectHits(ArrayList collector, float x, float y, DrawParams params, int maxDistance) {
        updateVisibleMarkers(params);
        Iterator iterator = visibleMarkers.iterator();

        while(iterator.hasNext()) {
            Feature2 feature = (Feature2) iterator.next();
            if(feature.isHittable()) {
                int distance = feature.hitDistance(x, y, params);
                if(distance < maxDistance) {
                    collector.add(new Candidate(feature, this, distance));
                }
            }
        }

    }

    public final void updateVisibleMarkers(DrawParams params) {
        Quad bounds = params.getQuad(0, 0, 0, 0);
        // Rebuilds only when dirty is set or the view quad differs from the one used last time;
        // otherwise the previous list is reused.
        if(dirty || !bounds.equals(lastBounds)) {
            if(visibleMarkers == null) {
                visibleMarkers = new ArrayList();
            } else {
                visibleMarkers.clear();
            }

            Bounds viewportRect = bounds.bounds;
            IntPoint center = params.center.toPoint();
            // A second quad is built from each view corner passed through computeLabelPosition
            // with the view centre.
            IntPoint[] corners = new IntPoint[] {IntPoint.computeLabelPosition(bounds.corners[0], center), IntPoint.computeLabelPosition(bounds.corners[1], center), IntPoint.computeLabelPosition(bounds.corners[2], center), IntPoint.computeLabelPosition(bounds.corners[3], center)};
            Quad expandedQuad = new Quad(corners);

            try {
                Iterator it = markers.iterator();

                while(it.hasNext()) {
                    Sprite sprite = (Sprite) it.next();
                    if(!sprite.isEnabled()) {
                        continue;
                    }

                    Bitmap bitmap;
                    // The bitmap is read under the sprite's own lock; a sprite without a bitmap is
                    // never listed.
                    synchronized (sprite) {
                        bitmap = sprite.bitmap;
                    }

                    if(bitmap != null) {
                        Point3D wrapped = new Point3D();
                        Point3D p = sprite.getPosition();
                        wrapped.x = AngleMath.wrapX(p.x);
                        wrapped.y = p.y;
                        wrapped.z = p.z;
                        IntPoint pt = wrapped.toPoint();
                        // Because && binds tighter than ||, a sprite is listed when it is inside
                        // both the view box and the quad, or when it is inside the second quad and
                        // reports itself visible.
                        if(viewportRect.contains(pt) && bounds.contains(pt) || expandedQuad.contains(pt) && sprite.isVisible(params)) {
                            visibleMarkers.add(sprite);
                        }
                    }
                }
            } catch (RuntimeException ignored) {
                ;
            }

            lastBounds = bounds;
            dirty = false;
        }

    }

    /**
     * Drops both textures of every sprite but leaves the markers list as it is.
     */
    public final synchronized void clearMarkers() {
        Iterator iterator = markers.iterator();

        while(iterator.hasNext()) {
            Sprite sprite = (Sprite) iterator.next();
            sprite.clearBitmapTexture();
            sprite.clearBlankTexture();
        }

    }

    @Override
    public final void draw(DrawContext dc, DrawParams params, RenderState state) {
        if(state.pass != 0) {
            return;
        } else if (markers.size() <= 0) {
            return;
        }

        synchronized (this) {
            this.updateVisibleMarkers(params);
            Iterator spriteIterator = this.visibleMarkers.iterator();

            while(spriteIterator.hasNext()) {
                Sprite sprite = (Sprite) spriteIterator.next();
                sprite.update(params);
            }

            // Sprites are sorted by their own compareTo after update, which also fixes the order
            // onLongPress searches.
            if(visibleMarkers.size() > 1) {
                Collections.sort(visibleMarkers);
            }

            if(visibleMarkers.size() == 0) {
                return;
            }

            GL10 gl = dc.gl;
            dc.beginDraw();
            gl.glBlendFunc(1, 771);
            gl.glTexEnvx(8960, 8704, 7681);
            dc.vertexState.enable(dc);
            // The child state copies the caller's state, and prepareFrame runs on every sprite
            // before any of them is drawn with pass 1.
            RenderState childState = new RenderState(state);
            childState.pass = 0;
            Iterator iterator1 = this.visibleMarkers.iterator();

            while(iterator1.hasNext()) {
                Object s = iterator1.next();
                ((Sprite) s).prepareFrame();
            }

            childState.pass = 1;
            iterator1 = visibleMarkers.iterator();

            // the flagged sprite is drawn last so it appears above the others
            Sprite topSprite = null;
            while(iterator1.hasNext()) {
                Object s1 = iterator1.next();
                Sprite sprite = (Sprite) s1;
                // Sprites with dirty set are held back: each is drawn when the next such sprite
                // appears, and only the last one is drawn after all others. For the order A
                // (dirty), B, C (dirty), D, the draw order is B, A, D, C.
                if(sprite.dirty) {
                    if(topSprite != null) {
                        topSprite.draw(dc, params, childState);
                    }
                    topSprite = sprite;
                    continue;
                }

                sprite.draw(dc, params, childState);
            }

            if(topSprite != null) {
                topSprite.draw(dc, params, childState);
            }

        }
    }

    @Override
    public final void release(DrawContext dc) {
        // Takes the inherited lock before this object's monitor; any code that holds both must
        // take them in this order.
        synchronized (lock) {
            synchronized (this) {
                this.clearMarkers();
            }
        }
    }

    public static final class BitmapCache {
        public final HashMap entries = new HashMap<>();

        /**
         * Returns null for a null bitmap. A cached entry gets one more texture reference;
         * otherwise a premultiplied texture is loaded and paired with coordinates for its four
         * corners, taken from the texture's width and height. Each obtain should be matched by a
         * release for the same bitmap.
         */
        public final synchronized CacheEntry obtain(DrawContext dc, Bitmap bitmap) {
            if(bitmap == null) {
                return null;
            }

            Object result = entries.get(bitmap);
            if(result != null) {
                ((CacheEntry) result).texture.retain();
            } else {
                Texture texture = new Texture(dc);
                texture.premultiplied = true;
                texture.loadBitmap(bitmap);
                TexCoordBuffer buffer = new TexCoordBuffer(8, false);
                float w = texture.width;
                float h = texture.height;
                buffer.add(0.0F, 0.0F);
                buffer.add(0.0F, h);
                buffer.add(w, 0.0F);
                buffer.add(w, h);
                result = new CacheEntry(texture, buffer);
                entries.put(bitmap, result);
            }

            return (CacheEntry) result;
        }

        /**
         * Drops one texture reference and removes the entry once the count reaches 0; a null or
         * unknown bitmap is ignored.
         */
        public final synchronized void release(Bitmap bitmap) {
            if(bitmap != null) {
                CacheEntry entry = (CacheEntry) entries.get(bitmap);
                if(entry != null) {
                    entry.texture.release();
                    if(entry.texture.refCount == 0) {
                        entries.remove(bitmap);
                    }
                }
            }

        }

        public static final class CacheEntry {
            public final Texture texture;
            public final TexCoordBuffer shape;

            public CacheEntry(Texture texture, TexCoordBuffer shape) {
                this.texture = texture;
                this.shape = shape;
            }
        }
    }

    public interface MarkerListener {

    }
}
