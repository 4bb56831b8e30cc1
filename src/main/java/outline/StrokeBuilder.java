package outline;

import geometry.BoundingBox;
import geometry.IntPoint;
import geometry.Polyline;
import geometry.Shape;

import java.util.ArrayList;

/**
 * Clips polylines against the edges of a shape, splitting them into the parts that lie on the inner side of every
 * edge.
 */
public final class StrokeBuilder {

    /**
     * Entry kept parallel to each contour builder.
     */
    public static final class PendingContour {}

    /**
     * The shape that polylines are clipped against.
     */
    public final Shape source;

    /**
     * The number of edges of the shape.
     */
    public final int segmentCount;

    /**
     * The previous point seen at each edge stage.
     */
    public final IntPoint[] buffers;

    /**
     * The builders for the clipped contours.
     */
    public final ArrayList<Polyline.Builder> contours;

    /**
     * Entries parallel to {@code contours}.
     */
    public final ArrayList<PendingContour> pending;

    /**
     * The number of contours in use for the current polyline.
     */
    public int depth;

    /**
     * Constructs a new stroke builder for the given shape.
     *
     * @param source The shape to clip against.
     */
    public StrokeBuilder(Shape source) {
        // The contours and pending lists always grow together, so index i in one matches index i
        // in the other.
        contours = new ArrayList<>();
        pending = new ArrayList<>();

        segmentCount = (this.source = source).getVertexCount();
        buffers = new IntPoint[segmentCount];
        // Each edge stage keeps its own previous point, because a point dropped at one stage never
        // reaches the later stages.
        for (int i = 0; i < buffers.length; i++)
            buffers[i] = new IntPoint();
    }

    /**
     * Passes a point through the clipping stage of edge {@code k}; after the last edge the point is added to the
     * current contour.
     *
     * @param k     The index of the edge stage.
     * @param point The point to pass on.
     * @param open  Flag indicating if a new contour should be started with this point.
     */
    public void emitSegment(int k, IntPoint point, boolean open) {
        // Past the last edge the point has passed every stage and belongs to the current contour.
        if (k == segmentCount) {
            // Start a new contour if requested, reusing an existing builder when one is available
            if (open) {
                // Builders are kept across calls and reused; a new one is allocated only when
                // depth exceeds all previous use.
                if (depth == contours.size()) {
                    contours.add(new Polyline.Builder());
                    pending.add(new PendingContour());
                }
                depth++;
            }

            // A contour is only started by an open point, and every path to here with open false
            // follows one, so depth is at least 1.
            contours.get(depth - 1).add(point);
        } else {
            // Get the end points of the current edge
            IntPoint point1, point2;
            if (k == 0) {
                point1 = source.getOrigin();
                point2 = source.getCorner(0);
            } else {
                point1 = source.getCorner(k - 1);
                point2 = source.getCorner(k);
            }

            // A result of zero counts as the inner side, so points lying on an edge are kept.
            if (IntPoint.orientation(point1, point2, point) >= 0) {
                // Entering the inner side: emit the crossing point first and start a new contour there
                if (!open && IntPoint.orientation(point1, point2, buffers[k]) < 0) {
                    IntPoint point3 = new IntPoint();
                    IntPoint.intersectSegments(point1, point2, point, buffers[k], point3);
                    emitSegment(k + 1, point3, true);
                }

                emitSegment(k + 1, point, open);
            } else if (!open && IntPoint.orientation(point1, point2, buffers[k]) >= 0) {
                // Leaving the inner side: emit only the crossing point
                IntPoint point3 = new IntPoint();
                // The endpoints are passed in the reverse order from the entering case; both
                // describe the segment from the previous point to the current one.
                IntPoint.intersectSegments(point1, point2, buffers[k], point, point3);
                emitSegment(k + 1, point3, false);
            }

            // Remember this point as the previous one for this edge
            IntPoint buffer = buffers[k];
            // Coordinates are copied, not the reference, because collectOutlines reuses one
            // IntPoint object for every vertex.
            buffer.x = point.x;
            buffer.y = point.y;
        }
    }

    /**
     * Clips the given polyline against the shape and adds the resulting polylines to the output list.
     *
     * @param polyline The polyline to clip.
     * @param out      The output list receiving the clipped polylines.
     */
    public void collectOutlines(Polyline polyline, ArrayList out) {
        // Resetting depth starts each polyline with no contours in use, while keeping the builders
        // from earlier calls.
        depth = 0;

        // Skip polylines whose bounds miss the shape and add those lying fully inside unchanged
        BoundingBox bounds = polyline.getBounds();
        if (!source.containsShape(bounds))
            return;
        else if (source.isInside(bounds)) {
            // The original polyline object is added as is, not a copy.
            out.add(polyline);
            return;
        }

        IntPoint point = new IntPoint();
        final int vertexCount = polyline.getPointCount();

        polyline.loadPoint(0, point);
        emitSegment(0, point, true);

        for (int i = 1; i < vertexCount; i++) {
            polyline.loadPoint(i, point);
            emitSegment(0, point, false);
        }

        // Build each contour with more than one point and reset the builders for reuse
        for (int i = 0; i < depth; i++) {
            Polyline.Builder contour = contours.get(i);
            if (contour.count > 1) {
                out.add(contour.build());
            }

            // The count is reset even for single-point contours, which are dropped, so the next
            // call starts each builder empty.
            contour.count = 0;
        }
    }
}
