/*
 * Holds the map's overlay renderers and relays the map's render callbacks to each of them.
 * Renderers sit in an ArrayList kept sorted by zIndex and then by id, which fixes draw order, with
 * a HashSet alongside it for membership tests on removal. The factory methods wrap marker, shape
 * and tile options in a renderer and register it through addRenderer, and changes to the list or
 * its order ask the map for a new frame. Nearly all methods lock on this instance, and renderers
 * take the same lock before they change their zIndex or remove themselves.
 */
package app.overlay;

import android.content.res.Resources;

import camera.DrawParams;

import com.google.android.gms.internal.measurement.n6_2;

import app.maps.GroundOverlayImpl;
import app.maps.OverlayFactory;
import geometry.Shape;
import delegate.TileOverlayOptions;
import delegate.TileProviderAdapter;

import geometry.IntPoint;

import graphics.DrawContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Random;
import java.util.concurrent.ScheduledExecutorService;

import app.map.overlay.MapLayer;
import app.map.overlay.OverlayFeature;
import app.map.overlay.RenderState;
import render.Viewport;

import tile.zoom.ZoomTableManager;

import util.StyleList;

public final class OverlayRendererManager extends OverlayFeature implements MapHost.Renderer, OverlayFactory
{
    public final MapHost map;

    public final ScheduledExecutorService executor;

    public final ZoomTableManager tileCacheFactory;

    /**
     * Last DrawContext and viewport passed to setViewport. They stay null until that first call,
     * which is how addRenderer tells whether a new renderer can be laid out at once.
     */
    public DrawContext canvas;

    public Viewport viewport;

    /**
     * Mirrors renderers so removeRenderer can ignore an overlay it does not hold. Without it,
     * recycle could run on an overlay that was never added or was already removed.
     */
    public final HashSet<Overlay> renderersSet;

    public final ArrayList<Overlay> renderers;

    public OverlayRendererManager(MapHost map, ScheduledExecutorService executor,
        ZoomTableManager tileCacheFactory)
    {
        super();
        // Both collections exist before this is handed to map.setRenderer below.
        this.renderersSet = new HashSet<>();
        this.renderers = new ArrayList<>();
        this.map = map;
        this.executor = executor;
        this.map.setRenderer(this);
        this.tileCacheFactory = tileCacheFactory;
    }

    @Override
    public final synchronized boolean hitTest(float x, float y, IntPoint p,
        DrawParams dp)
    {
        Iterator iterator = StyleList.of(this.renderers).items.iterator();
        while (iterator.hasNext())
        {
            Overlay r = (Overlay)iterator.next();
            if (r.onTap(x, y, p, dp))
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final synchronized boolean updateOverlays(DrawParams dp, DrawContext dc)
    {
        for (Overlay r : this.renderers) r.prepare(dp, dc);
        return true;
    }

    @Override
    public final LayerType getDrawMode()
    {
        return LayerType.DESATURATE;
    }

    @Override
    public final synchronized void prepare()
    {
        for (Overlay r : this.renderers) r.pause();
    }

    @Override
    public final synchronized boolean isReady()
    {
        // True only when every renderer is ready, so an empty list counts as ready.
        for (Overlay r : this.renderers)
        {
            if (!r.isReady()) return false;
        }
        return true;
    }

    public final synchronized void removeRenderer(Overlay r)
    {
        if (!this.renderersSet.contains(r)) return;
        this.renderers.remove(r);
        this.renderersSet.remove(r);
        r.recycle();
    }

    public final void addRenderer(Overlay r)
    {
        synchronized (this)
        {
            this.renderersSet.add(r);
            this.renderers.add(r);
            sortRenderers();
            // A renderer added after setViewport is laid out immediately, while one added earlier
            // waits for the next setViewport call.
            if (this.canvas != null) r.layout(this.canvas, this.viewport);
        }
        notifyMapChanged();
    }

    public final void notifyMapChanged()
    {
        this.map.requestRender();
    }

    public final void sortRenderers()
    {
        // The method is not synchronized itself, and every caller in these files holds this
        // manager's lock so the list cannot change mid-sort. Ascending order means a lower zIndex
        // is drawn first and so lies beneath.
        Collections.sort(this.renderers, zIndexComparator);
        notifyMapChanged();
    }

    @Override
    public final GroundOverlayImpl.Handle wrapMarker(GroundOverlayImpl markerOptions)
    {
        GroundOverlayRenderer r = new GroundOverlayRenderer(this, markerOptions);
        addRenderer(r);
        return r;
    }

    @Override
    public final Shape.Listener wrapPolyline(Shape polyline, boolean geodesic)
    {
        if (!geodesic)
        {
            PolylineRenderer r = new PolylineRenderer(this, polyline);
            addRenderer(r);
            return r;
        }

        PolygonRenderer r = new PolygonRenderer(this, polyline);
        addRenderer(r);
        return r;
    }

    @Override
    public final TileOverlayOptions.Handle wrapPolygon(
        TileOverlayOptions options)
    {
        Resources res = this.map.getResources();
        ZoomTableManager factory = this.tileCacheFactory;
        int defaultTileSizeDp = 332;
        // The default tile size is given in dp and converted to pixels with the map's Resources,
        // so it scales with screen density.
        int defaultTileSize = MapLayer.dpToPx(res, defaultTileSizeDp);
        n6_2.f("TileOverlay.Options must specify a TileProvider", options.tileProvider != null);

        // The caller's tile provider is wrapped with the executor and a fresh Random, then placed
        // in a TileLoader that carries the overlay name.
        TileLoader provider = new TileLoader(
            new TileProviderAdapter(this.executor, new Random(),
                options.tileProvider), options.name);
        ExtractStatusFunction renderer = new ExtractStatusFunction(this, options, provider, defaultTileSize, factory);

        // A tile loader takes a single listener.
        if (provider.listener != null)
        {
            n6_2.g(false);
        }
        provider.listener = renderer;
        addRenderer(renderer);
        return renderer;
    }

    @Override
    public final synchronized void draw(DrawContext dc, DrawParams dp, RenderState rs)
    {
        for (Overlay r : this.renderers)
        {
            // Saving and restoring around each renderer keeps drawing state that one renderer
            // changes from reaching the next.
            dc.save();
            r.draw(dc, dp, rs);
            dc.restore();
        }
    }

    @Override
    public final synchronized void onStateChanged(int changeFlags)
    {
        for (Overlay r : this.renderers) r.setFlags(changeFlags);
    }

    @Override
    public final synchronized void onAttach(DrawContext dc)
    {
        for (Overlay r : this.renderers) r.release();
    }

    @Override
    public final synchronized void setViewport(DrawContext dc, Viewport viewport)
    {
        this.canvas = dc;
        this.viewport = viewport;
        // Every existing renderer is laid out again against the new context and viewport.
        for (Overlay r : this.renderers)
        {
            r.layout(this.canvas, this.viewport);
        }
    }

    @Override
    public final synchronized void setOverlaysVisible(boolean visible)
    {
        for (Overlay r : this.renderers)
        {
            r.setVisible(visible);
        }
    }

    public static final ZIndexComparator zIndexComparator = new ZIndexComparator();

    private static final class ZIndexComparator implements Comparator<Overlay>
    {

        @Override
        public int compare(Overlay o1, Overlay o2)
        {
            // Sorts by getRotation, which the renderers here return as their zIndex, and breaks
            // ties by the id string so the order stays stable. Example: zIndex values 1 and 2 give
            // -1, so the first is drawn earlier; two renderers at zIndex 0 with ids "a" and "b"
            // are ordered by id.
            int zDiff = Float.compare(o1.getRotation(), o2.getRotation());
            if (zDiff != 0) return zDiff;

            return o1.getId2().compareTo(o2.getId2());
        }
    }

}
