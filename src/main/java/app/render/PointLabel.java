/*
 * A label anchored at one world point. onUpdate writes a screen offset above the anchor into
 * layoutMatrix before the base update runs. The anchor's screen projection drives both the
 * visibility test and the hit distance. Level, rotation and reset carry no data for a point label.
 */
package app.render;

import geometry.Point3D;
import graphics.DrawContext;
import app.label.LabelSource;
import levels.LevelRef;
import outline.LabelData;
import outline.Placement;
import app.map.overlay.BubbleOverlay;
import scene.Feature2;
import view.DrawParams;

public final class PointLabel extends BaseLabel implements Feature2 {

    public final Point3D layoutMatrix;
    public final LabelData labelSource;

    public PointLabel(LabelData labelSource, LabelSource label, String text, Placement placement, float bodyHeight, float zoomLevel, boolean selectReset, boolean autoOrient, Icon leftIcon, Icon rightIcon, Option[] options, boolean flipped) {
        super(labelSource, label, text, placement, null, bodyHeight, zoomLevel, selectReset, autoOrient, leftIcon, rightIcon, options, flipped);
        layoutMatrix = new Point3D();
        this.labelSource = labelSource;
    }

    @Override public boolean onUpdate(DrawParams dp, DrawContext gl) {
        Point3D anchorPosition = anchor.point;
        // Half the text height, plus the icon height when alignment is ABOVE_CENTER, so the text
        // sits clear of the icon.
        float baselineOffset = textBlock.height / 2f;
        if (icon != null && placement.alignment == Alignment.ABOVE_CENTER) {
            baselineOffset += icon.height;
        }
        BubbleOverlay.rotateToScreen(dp, anchorPosition, 0, (int) baselineOffset, layoutMatrix);
        return super.onUpdate(dp, gl);
    }

    @Override public void reset() {
    }

    @Override public Point3D getPosition() {
        return anchor.point;
    }

    @Override public LevelRef getLevel() {
        return null;
    }

    @Override public String getText() {
        return labelSource.text;
    }

    @Override public boolean isPoint() {
        return true;
    }

    @Override public float getRotation() {
        return 0f;
    }

    @Override public Point3D getLayoutMatrix() {
        return layoutMatrix;
    }

    @Override public boolean isOnScreen(DrawParams params) {
        // Visible when the bounds rectangle, offset from the projected anchor, overlaps the
        // viewport at all: at screenX 100 with boundsLeft -20 and boundsWidth 40 it spans 80 to
        // 120.
        int[] coordinates = params.projectToScreen(anchor.point);
        float screenX = coordinates[0];
        float screenY = coordinates[1];
        return screenX + boundsLeft < params.width
                && screenX + boundsLeft + boundsWidth >= 0
                && screenY + boundsTop < params.height
                && screenY + boundsTop + boundsHeight >= 0;
    }

    @Override public int squaredDistance(float x, float y, DrawParams dp) {
        // Squared pixel distance from (x, y) to the projected anchor, truncated to int so no
        // square root is taken.
        int[] s = dp.projectToScreen(anchor.point);
        float r = x - s[0];
        float r2 = y - s[1];
        return (int) (r2 * r2 + r * r);
    }

    @Override public void onDetach() {
    }
}
