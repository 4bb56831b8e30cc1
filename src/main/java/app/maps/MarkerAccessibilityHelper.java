/*
 * Exposes map markers to accessibility services as virtual views, using each marker's index in the
 * host's list as its id. The list is fetched when visible views are requested and fetched again
 * when an event asks for an index past its end; hit testing and node population read the cached
 * list. Each marker is announced by its title and snippet and placed at its renderer's screen
 * bounds.
 */
package app.maps;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import app.util.Helpers;

import java.util.List;

public final class MarkerAccessibilityHelper extends ExploreByTouchHelper {
    /**
     * A one-pixel rectangle at negative coordinates, given to nodes with no marker or no screen
     * bounds.
     */
    public static final Rect EMPTY_BOUNDS = new Rect(-2, -2, -1, -1);
    public final MarkerHost provider;
    public List<Marker> markers;

    public MarkerAccessibilityHelper(View host, MarkerHost markerHost) {
        super(host);
        provider = markerHost;
    }

    /**
     * For title "Cafe" and snippet "Open" this returns "Cafe. Open."; missing parts are left out,
     * so a marker with neither gives an empty string.
     */
    public static String describeMarker(Marker marker) {
        if (marker == null) {
            return "";
        }
        String markerTitle = marker.getTitle();
        String markerSnippet = marker.getSnippet();
        StringBuilder sb = new StringBuilder();
        if (!Helpers.isNullOrEmpty(markerTitle)) {
            sb.append(markerTitle);
            sb.append(". ");
        }
        if (!Helpers.isNullOrEmpty(markerSnippet)) {
            sb.append(markerSnippet);
            sb.append(".");
        }
        return sb.toString();
    }

    public final void refresh() {
        invalidateRoot();
        // The root is invalidated even when no marker list has been fetched yet.
        if (markers == null) return;
        for (int i = 0; i < markers.size(); i++) {
            invalidateVirtualView(i);
        }
    }

    @Override
    public final int getVirtualViewAt(float x, float y) {
        if (markers != null) {
            // Returns the first marker in list order whose bounds contain the point; markers
            // without bounds are skipped.
            for (int i = 0; i < this.markers.size(); i++) {
                Rect bounds = markers.get(i).renderer.getScreenBounds();
                if (bounds != null && bounds.contains((int) x, (int) y)) {
                    return i;
                }
            }
        }
        // Integer.MIN_VALUE is the helper's invalid id, meaning no marker at this point.
        return Integer.MIN_VALUE;
    }

    @Override
    public final void getVisibleVirtualViews(List<Integer> virtualViewIds) {
        // This is where the cached list that the other callbacks read is refreshed.
        markers = this.provider.getMarkers();
        if (markers == null) return;
        for (int i = 0, size = markers.size(); i < size; ++i) {
            virtualViewIds.add(i);
        }
    }

    @Override
    public final boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle args) {
        // No action is handled, so every activation reports failure.
        return false;
    }

    @Override
    public final void onPopulateEventForVirtualView(int virtualViewId, AccessibilityEvent event) {
        // An index past the cached list triggers one refetch before falling back to an empty
        // description.
        if (markers == null || virtualViewId >= markers.size()) {
            markers = provider.getMarkers();
        }
        if (markers == null || virtualViewId >= markers.size()) {
            event.setContentDescription("");
        } else {
            event.setContentDescription(describeMarker(markers.get(virtualViewId)));
        }
    }

    @Override
    public final void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat node) {
        Rect bounds;
        if (markers == null || virtualViewId >= markers.size()) {
            node.setContentDescription("");
            node.setBoundsInParent(EMPTY_BOUNDS);
            return;
        }
        Marker marker = markers.get(virtualViewId);
        node.setContentDescription(describeMarker(marker));
        node.addAction(AccessibilityNodeInfoCompat.ACTION_CLICK);
        bounds = marker.renderer.getScreenBounds();
        // A marker without screen bounds keeps its click action but is not made focusable.
        if (bounds == null) {
            node.setBoundsInParent(EMPTY_BOUNDS);
            return;
        }
        node.setBoundsInParent(bounds);
        node.setFocusable(true);
    }
}
