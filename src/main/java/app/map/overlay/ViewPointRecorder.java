/*
 * Turns a camera position in world units into microdegree integers, packs them into one binary
 * record and passes it to the sink. MapCameraController reads lastCenter and lastZoom to decide
 * when to call record, and borrows scratchPoint as a reusable buffer.
 */
package app.map.overlay;

import com.fullstory.FS;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import geometry.AngleMath;
import geometry.AxisAlignedBox;
import geometry.IntPoint;
import mapcore.MapInstance;
import util.Logger2;

/**
 * Sends viewport info to a map instance.
 */
public final class ViewPointRecorder {

    public IntPoint lastCenter = new IntPoint(0, 0);
    /**
     * Starts at -1, which the caller's zoom (clamped to 0..30) can never equal, so the first frame
     * always records.
     */
    public int lastZoom = -1;
    // world units to microdegrees
    public static final double DEGREES_SCALE =
            Math.toDegrees(5.8516723170686385E-9) * 1e6;

    public final MapInstance sink;

    public final IntPoint scratchPoint = new IntPoint();
    public RecordCallback lastRecord = null;

    public interface RecordCallback  {
    }

    public ViewPointRecorder(MapInstance sink) {
        this.sink = sink;
    }

    /**
     * Records the given camera position and sends the entry to the sink.
     */
    public final void record(
            IntPoint newPos,
            IntPoint eyePos,
            int zoom,
            AxisAlignedBox viewport) {
        // Updated before encoding, so even if writing fails the caller compares later frames
        // against this position.
        this.lastCenter = newPos;
        this.lastZoom = zoom;

        int latE6 = (int) Math.round(AngleMath.pixelYToLatitude(newPos.y) * 1e6);
        int lngE6 = (int) Math.round(AngleMath.pixelXToLongitude(newPos.x) * 1e6);
        double latSpan = viewport.north.value - viewport.south.value;
        // The span is scaled by the cosine of the recorded latitude; at latE6 = 60000000 the
        // factor is 0.5.
        int lngSpanE6 = (int) (Math.cos(Math.toRadians(latE6 * .000001)) * latSpan
                * DEGREES_SCALE);
        int scaleFactorE6 = (int) (viewport.scale.getValue() * DEGREES_SCALE);

        // True only on the first call, since lastRecord is set non-null right after and never
        // cleared.
        boolean first = lastRecord == null;
        if (first) {
            lastRecord = new RecordCallback() { };
        }

        // Record layout: four ints, one short, two ints, two booleans, 28 bytes in all.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        DataOutputStream tmpStream = new DataOutputStream(stream);
        try {
            tmpStream.writeInt(latE6);
            tmpStream.writeInt(lngE6);

            tmpStream.writeInt((int) Math.round(AngleMath.pixelYToLatitude(eyePos.y) * 1e6));
            tmpStream.writeInt((int) Math.round(AngleMath.pixelXToLongitude(eyePos.x) * 1e6));

            // writeShort keeps only the low 16 bits, and the caller's 0..30 range fits.
            tmpStream.writeShort(zoom);
            tmpStream.writeInt(lngSpanE6);
            tmpStream.writeInt(scaleFactorE6);
            tmpStream.writeBoolean(first);
            tmpStream.writeBoolean(true);
            sink.send(stream.toByteArray());
        } catch (IOException e) {
            if (Logger2.isLoggable(6, "ViewPointRecoder")) {
                FS.log_e("ViewPointRecoder", "Error writing on the stream", e);
            }
        }
    }
}
