package app.map.overlay;

import android.content.res.Resources;
import android.os.SystemClock;

import callbacks.CameraCallbacks;
import camera.BaseAnimation;
import camera.CameraState;
import camera.DrawParams;
import camera.MapAnimation;
import camera.Projection;
import com.google.android.m4b.maps.model.LatLngBounds;
import geometry.IntPoint;
import geometry.Point3D;
import util.Clock;
import util.Logger2;

/**
 * Controls the application of camera transforms to a map.
 */
public final class MapCameraController implements ExtractStatusFunction {
    /**
     * Multiplying a natural log by this gives a base-2 log, e.g. Math.log(8) * INV_LOG2 = 3.
     */
    public static final float INV_LOG2 = (float) (1 / Math.log(2));

    public final Projection projection;
    /**
     * Not a zoom step: animateTo compares the center move, measured in world sizes at the average
     * zoom, against this to choose a short or a long transition.
     */
    public final int maxZoomDelta = 6;
    public final float flingScale = 1f;
    public static final float MAX_ZOOM = 21;

    public PostScaleHandler stateListener;
    public MoveListener moveListener;
    public ZoomListener zoomListener;
    public FrameListener idleListener;
    public CameraListener cameraListener;

    public boolean suppressAnimation;

    public ViewPointRecorder viewPointRecorder;

    public volatile MapAnimation animation;
    public volatile CameraState currentState;
    public volatile CameraState targetState;
    public volatile float zoom;
    /**
     * Set by every startAnimation and cleared on the first frame after it whose status is 0, so
     * the idle callback fires once per started animation. Read and written only under the
     * controller's lock.
     */
    public boolean pendingUpdate;

    public MapCameraController(Resources resources) {
        Projection projection = new Projection(resources);
        // A plain CameraState serves as a finished animation; onFrame reads and re-clamps it
        // without stepping.
        animation = currentState = DrawParams.DEFAULT_STATE;
        this.projection = projection;
    }

    public final void setBounds(LatLngBounds bounds) {
        Projection projection = this.projection;
        if (Logger2.isLoggable(3, "d")) {
            int capacity = String.valueOf(bounds).length() + 32;
            new StringBuilder(capacity);
        }
        projection.bounds = bounds == null ? null : new Projection.BoundsConstraint(bounds);
    }

    public interface MoveListener {
    }

    public interface ZoomListener { }

    /**
     * Zooms the camera by some number of zoom levels.
     * @param delta the change in zoom, base 2.
     * @param fadeTime duration of the animation in ms; 0 jumps to the new zoom.
     */
    public final void adjustZoom(float delta, int fadeTime) {
        CameraState currentState = this.currentState;
        IntPoint center = currentState.getCenter();

        CameraState newState = projection.clamp(new CameraState(center.x, center.y,
                currentState.zoom + delta, currentState.tilt, currentState.heading, currentState.roll));
        // A fadeTime of 0 makes both durations 0, so the zoom jumps. Otherwise fadeTime is the
        // short duration and a long one is derived if needed.
        animateTo(newState, fadeTime, fadeTime == 0 ? 0 : -1, 1);
    }

    /**
     * Get the state being targeted by a currently running animation.
     */
    @Override
    public final CameraState getTargetState() {
        return targetState;
    }

    /**
     * Zooms the map about a fixed point on the screen.
     *
     * @param z the change in zoom level to apply
     * @param fixedPointX the x coordinate for the fixed point of the zoom operation
     * @param fixedPointY the y coordinate for the fixed point of the zoom operation
     * @param scrollTime the time in ms for the animation
     * @param delayTime code handed to the zoom listener when the animation starts
     * @return the new zoom level after applying the change
     */
    public final float animateZoomBy(float z, float fixedPointX, float fixedPointY, int scrollTime, int delayTime) {
        CameraState currentState = this.currentState;
        synchronized (this) {
            // Holds the requested zoom until onFrame resets it to the shown one at idle. It is not
            // clamped here.
            zoom = currentState.zoom + z;
        }
        MapAnimation newTarget = new DelayedAnimation(currentState, projection, z, fixedPointX, fixedPointY, scrollTime);
        startAnimation(newTarget, null, delayTime);
        // Only the return value is clamped to 2..MAX_ZOOM, e.g. 20.5 + 1 gives 21 and 2.5 - 1
        // gives 2.
        return Math.max(Math.min(currentState.zoom + z, MAX_ZOOM), 2);
    }

    /**
     * Apply the state of this controller to the drawParams argument, potentially updating the
     * internal state in the process. To be called on the rendering thread.
     * @return the animation status bits
     */
    @Override
    public final int onFrame(DrawParams drawParams) {
        int result;
        synchronized (this) {
            // resolve animations.
            if (animation instanceof BaseAnimation) {
                BaseAnimation anim = (BaseAnimation) animation;
                // Status from before the step is combined with status after it, so the frame on
                // which an animation ends still reports the bits it had when the frame began.
                result = anim.getStatus();
                animation = anim.step(drawParams);
                // The step may return a plain state, which then replaces the animation.
                currentState = projection.clamp(animation.getState());
                // Wakes threads waiting on this controller for a new state.
                this.notifyAll();
                result |= anim.getStatus();
            } else {
                // A static state is clamped again on every frame, so it follows the projection's
                // current limits.
                animation = projection.clamp(animation.getState());
                currentState = animation.getState();
                this.notifyAll();
                result = 0;
            }
            drawParams.setState(currentState);

            // Idle fires only when no status bits are set, and zoom is resynced to the shown
            // state.
            if (pendingUpdate && result == 0) {
                CameraListener cameraChangeListener = cameraListener;
                if (cameraChangeListener != null) {
                    ((CameraCallbacks) cameraChangeListener).onCameraIdle(currentState);
                }
                pendingUpdate = false;
                zoom = currentState.zoom;
            }

            PostScaleHandler handler = stateListener;
            // Called on every frame, moving or not, while the lock is held.
            if (handler != null) {
                ((CameraCallbacks) handler).onCameraMove(currentState);
            }
        }

        // Viewpoints are recorded only on frames without bit 2, which each animation here sets
        // while it still moves.
        if ((result & 2) == 0) {
            ViewPointRecorder recorder = viewPointRecorder;
            if (recorder != null) {
                IntPoint newCenter = drawParams.eye.toPoint();
                // The rounded zoom is kept in 0..30.
                int newZoom = Math.max(0, Math.min(30, Math.round(drawParams.state.zoom)));
                // A zoom change records the exact eye point, with no snapping.
                if (newZoom != recorder.lastZoom) {
                    recorder.record(newCenter, newCenter, newZoom, drawParams.getPaddedBounds(0, 0, 0, 0).viewport);
                } else if (!recorder.lastCenter.equals(newCenter)) {
                    IntPoint oldCenter = recorder.lastCenter;
                    IntPoint candidate = drawParams.eye.toPoint();
                    // Offset from the last record, converted from world units to screen pixels.
                    int dx = (int) ((candidate.x - oldCenter.x) / drawParams.getPixelScale());
                    int dy = (int) ((candidate.y - oldCenter.y) / drawParams.getPixelScale());
                    int width = drawParams.width;
                    int height = drawParams.height;
                    int halfWidth = width / 2;
                    int halfHeight = height / 2;

                    // Within one screen of the last record, snap to the neighbouring screen-sized step.
                    if (Math.abs(dx) <= width && Math.abs(dy) <= height) {
                        // Snaps each axis to a whole screen. For example, with width 1000, dx -700
                        // gives -1000, dx 300 gives 0 and dx 800 keeps 1000. Beyond one screen on
                        // either axis the candidate stays the exact eye point.
                        if (dx < -halfWidth) {
                            width = -width;
                        } else if (dx <= halfWidth) {
                            width = 0;
                        }

                        if (dy < -halfHeight) {
                            height = -height;
                        } else if (dy <= halfHeight) {
                            height = 0;
                        }

                        // Within half a screen on both axes nothing is recorded.
                        if (height == 0 && width == 0) {
                            candidate = null;
                        } else {
                            int shiftX = (int) (drawParams.getPixelScale() * width);
                            int shiftY = (int) (drawParams.getPixelScale() * height);
                            // The shared scratch point carries the offset and is overwritten on
                            // each use.
                            IntPoint pt = recorder.scratchPoint;
                            pt.x = shiftX;
                            pt.y = shiftY;
                            candidate = oldCenter.plus(pt);
                        }
                    }

                    // Records only if the snapped point is nearer the eye than the last record.
                    if (candidate != null && (recorder.lastCenter == null
                            || newCenter.squaredDistanceTo(candidate) < newCenter.squaredDistanceTo(recorder.lastCenter))) {
                        recorder.record(candidate, newCenter, newZoom, drawParams.getPaddedBounds(0, 0, 0, 0).viewport);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Compute a camera state offset from a basis state, by the given amount on the screen, using
     * screen units.
     * @param state the camera state to offset
     * @param drawParams the draw params for the operation
     * @param dx the amount of x offset (in screen pixels)
     * @param dy the amount of y offset (in screen pixels)
     * @return a camera state with the requested offset
     */
    public static CameraState offsetState(CameraState state, DrawParams drawParams, float dx, float dy) {
        // Screen pixels become world units. The y offset is negated and divided by cos(tilt), so a
        // vertical drag on a map tilted 60 degrees moves twice as far on the ground.
        dx = drawParams.getPixelScale() * dx;
        dy = drawParams.getPixelScale() * -dy / (float) Math.cos(Math.toRadians(drawParams.state.tilt));
        Point3D xBase = drawParams.getXAxis();
        Point3D yBase = drawParams.getYAxis();
        IntPoint xShift = xBase.toPoint();
        IntPoint yShift = yBase.toPoint();
        IntPoint.scaleToLength(dx, xShift, xShift);
        IntPoint.scaleToLength(dy, yShift, yShift);

        // Only zoom, tilt and heading come from state. The position comes from drawParams.eye, so
        // callers must set drawParams to the state first when they differ.
        IntPoint eyePoint = drawParams.eye.toPoint();
        float newZoom = state.zoom;
        IntPoint newEyePosition = eyePoint.plus(xShift);
        IntPoint.addInto(newEyePosition, yShift, newEyePosition);
        // Roll is always reset to 0.
        CameraState result = new CameraState(newEyePosition.x, newEyePosition.y, newZoom, state.tilt, state.heading, 0);

        return result;
    }

    /**
     * Zooms a state by deltaZoom about a screen point, keeping that point fixed on the screen.
     */
    public static CameraState clampZoomedState(CameraState state, DrawParams drawParams, Projection projection, float deltaZoom, float fixedPointX,
                                               float fixedPointY) {
        // The fixed point becomes an offset from the screen center.
        fixedPointX -= drawParams.width / 2f;
        fixedPointY -= drawParams.height / 2f;

        // Moves the camera center onto the fixed point before zooming.
        CameraState intermediateState = projection.clamp(
                offsetState(state, drawParams, fixedPointX, fixedPointY));

        IntPoint center = intermediateState.getCenter();

        // Only the upper zoom limit applies here.
        float newZoom = Math.min(MAX_ZOOM, intermediateState.zoom + deltaZoom);
        CameraState result = new CameraState(
                center.x, center.y, newZoom, intermediateState.tilt, intermediateState.heading, 0);

        // The second offset must be measured at the new zoom, so drawParams is left holding result
        // when this returns.
        drawParams.setState(result);
        // Moves back by the same pixel offset, which keeps the fixed point under the same pixel.
        return offsetState(result, drawParams, -fixedPointX, -fixedPointY);
    }

    /**
     * Animates the camera to the given state.
     *
     * @param target target state.
     * @param scrollTime duration in ms of a short transition; 0 jumps, -1 derives it from the zoom change.
     * @param longScrollTime duration in ms of a long transition; 0 jumps, -1 derives it from the distance.
     * @param delayTime code handed to the zoom listener when the animation starts.
     */
    public final void animateTo(CameraState target, int scrollTime, int longScrollTime, int delayTime) {
        // suppressAnimation affects only the next call; it is cleared below either way.
        if (suppressAnimation || animation.equals(target)) {
            scrollTime = 0;
            longScrollTime = 0;
        }
        suppressAnimation = false;
        CameraState currentState = this.currentState;
        CameraState relativeTarget = target.relativeTo(currentState);
        synchronized (this) {
            zoom = relativeTarget.zoom;
        }
        float zoomDelta = Math.abs(relativeTarget.zoom - currentState.zoom);
        int zoomAvg = Math.round((relativeTarget.zoom + currentState.zoom) * .5f);
        // worldSize is 2^(30 - zoomAvg), e.g. zoomAvg 10 gives 2^20. A zoom of 30 or more gives 1.
        int worldSize = (1 << 30) >> Math.min(zoomAvg, 30);
        float lngDiff = relativeTarget.getCenter().distanceTo(currentState.getCenter());

        // Choose between a short transition and a long, bouncing one based on how far
        // the center of the camera moves relative to the world size at the average zoom.
        float offScreenFactor = lngDiff / worldSize;
        if (offScreenFactor <= maxZoomDelta) {
            if (scrollTime == 0) {
                startAnimation(target, null, delayTime);
            } else {
                if (scrollTime == -1) {
                    // 1050 ms with no zoom change, rising linearly to 1575 ms at 8 or more levels.
                    scrollTime = (int) ((Math.min(zoomDelta, 8) / 8 * .75f + 1.5f) * 700);
                }
                startAnimation(new TransitionAnimation(currentState, target, scrollTime, true, 0f), null, delayTime);
            }
            return;
        }
        if (longScrollTime == 0) {
            startAnimation(target, null, delayTime);
            return;
        }

        if (longScrollTime == -1) {
            // 980 ms when the move just passes maxZoomDelta, growing with its share of 2^zoomAvg
            // world sizes. Capped at 2500 ms before flingScale.
            longScrollTime = (int) (((offScreenFactor - maxZoomDelta) / ((float) (1 << 30) / worldSize - maxZoomDelta) * 4.1f + 1.4f) * 700);
            longScrollTime = Math.min(longScrollTime, 2500);
            longScrollTime = (int) (longScrollTime * flingScale);
        }
        // Equals lngDiff^2.39 * 2^-58.71, so the lift grows faster than the distance.
        float bounceScale = (float) Math.pow(2, Math.log(lngDiff) * INV_LOG2 * 2.39 - 58.71);
        MapAnimation newAnimation = new TransitionAnimation(currentState, target, longScrollTime, false, bounceScale);
        // Only long flights publish a targetState; short ones and jumps leave it null.
        startAnimation(newAnimation, relativeTarget, delayTime);
    }

    public final void startAnimation(MapAnimation target, CameraState fabTarget, int delayTime) {
        synchronized (this) {
            // The listener is told before the new animation is installed, while the lock is held.
            ZoomListener listener = zoomListener;
            if (listener != null) {
                ((CameraCallbacks) listener).onCameraMoveStarted(delayTime);
            }
            animation = target;
            pendingUpdate = true;
            // currentState is updated at once, so readers see the new start before the next frame.
            currentState = projection.clamp(animation.getState());
            targetState = fabTarget != null ? projection.clamp(fabTarget) : fabTarget;
            this.notifyAll();
        }
        // The render thread is signalled outside the lock.
        FrameListener frameListener = idleListener;
        if (frameListener != null) {
            ((RenderDriver) frameListener).requestInterrupt(false, true);
        }
    }

    /**
     * Add some velocity to the ongoing drag action.
     *
     * @param velX the x velocity in screen units
     * @param velY the y velocity in screen units
     * @param delayTime code handed to the zoom listener when a new drag animation starts.
     */
    public final synchronized void scrollBy(float velX, float velY, int delayTime) {
            // An ongoing drag accumulates the pan. Anything else is replaced by a drag starting
            // from its current state.
            if (animation instanceof DragRotateAnimation) {
                ((DragRotateAnimation) animation).applyDelta(0f,
                        0f, 0, 0f, velX, velY);
            } else {
                DragRotateAnimation newAnim = new DragRotateAnimation(
                        animation.getState(), projection);
                newAnim.applyDelta(0, 0, 0, 0, velX, velY);
                startAnimation(newAnim, null, delayTime);
            }
    }

    /**
     * Applies a rotation about the given fixed point.
     */
    public final synchronized void flingBy(float zoomTarget, float headingTarget, float headingDelta) {
        // zoomTarget and headingTarget are passed as the fixed point's screen x and y. A new drag
        // starts from currentState and is installed before the rotation offset is added.
        if (animation instanceof DragRotateAnimation) {
            DragRotateAnimation animation =
                    (DragRotateAnimation) this.animation;
            headingDelta =  animation.applyDelta(0f,
                    headingDelta, zoomTarget, headingTarget, 0, 0)[1];
        } else {
            DragRotateAnimation newAnim = new DragRotateAnimation(
                    currentState, projection);
            startAnimation(newAnim, null, 1);
            headingDelta = newAnim.applyDelta(0f,
                    headingDelta, zoomTarget, headingTarget, 0, 0)[1];
        }
    }

    /**
     * 'Drag and rotate' animation, consuming accumulated zoom and rotation offsets and pan deltas.
     */
    public static final class DragRotateAnimation extends BaseAnimation {
        public float offsetX;
        public float offsetY;
        public float velocityX;
        public float velocityY;
        public float targetZoom;
        public float targetHeading;
        public volatile boolean animating;
        public final float[] resultBuffer = new float[2];
        public final Projection projection;

        public DragRotateAnimation(CameraState initial, Projection projection) {
            super(initial);
            this.projection = projection;
        }

        @Override
        public final int getStatus() {
            if (animating) return 2;
            return 0;
        }

        @Override
        public final MapAnimation step(DrawParams drawParams) {
            float dx;
            float dy;
            float zoomTarget;
            float headingTarget;
            float velX;
            float velY;
            synchronized (this) {
                zoomTarget = this.targetZoom;
                headingTarget = this.targetHeading;
                velX = velocityX;
                velY = velocityY;

                // Consume part of the pending offsets on each frame: cubic for zoom, quadratic for rotation.
                if (offsetX < 0) {
                    // Zoom offsets of 0.1 or more are used up in one frame. Smaller ones shrink
                    // cubically, e.g. 0.05 applies 0.0125.
                    dx = Math.max(offsetX, offsetX * offsetX * offsetX * 100f);
                } else {
                    dx = Math.min(offsetX, offsetX * offsetX * offsetX * 100f);
                }
                if (offsetY  < 0) {
                    // Rotation offsets of 10 degrees or more are used up in one frame. Smaller
                    // ones shrink quadratically, e.g. 5 applies 2.5.
                    dy = Math.max(offsetY, offsetY * offsetY * -.1f);
                } else {
                    dy = Math.min(offsetY, offsetY * offsetY * .1f);
                }
                offsetX -= dx;
                offsetY -= dy;
                // Pan is applied in full on the frame that reads it.
                this.velocityX = 0;
                this.velocityY = 0;

                // Returning the plain state ends the animation.
                if (Math.abs(dx) < .001 && Math.abs(dy) < .001 && velX == 0 && velY == 0) {
                    this.animating = false;
                    return state;
                }
            }

            boolean panning = velX != 0 || velY != 0;
            boolean rotating = dy != 0;
            boolean zooming = dx != 0;

            CameraState baseState = state;

            if (panning) {
                baseState = offsetState(baseState, drawParams, velX, velY);
                // Later steps read the panned state back from the draw params.
                if (rotating || zooming) {
                    drawParams.setState(baseState);
                }
            }

            if (rotating) {
                // rotate about a fixed point. Need to adjust the center until the fixed point
                // aligns with the same pixel before and after the transform.
                IntPoint fixedPoint = drawParams.screenPoint(zoomTarget, headingTarget);
                float invLog2 = INV_LOG2;
                IntPoint newPt = drawParams.eye.toPoint();
                float relX = newPt.x - fixedPoint.x;
                float relY = newPt.y - fixedPoint.y;

                // Rotates the eye about the fixed point by -dy degrees.
                double rad = (float) -(dy * Math.PI / 180);
                float x = (float) Math.sin(rad);
                float y = (float) Math.cos(rad);
                int x2 = (int) (relX * y - relY * x + fixedPoint.x);
                int y2 = (int) (relY * y + relX * x + fixedPoint.y);
                float newHeading = drawParams.state.heading + dy;
                // Heading is kept in [0, 360).
                while (newHeading >= 360) { newHeading -= 360; }
                while (newHeading < 0) { newHeading += 360; }
                baseState =  projection.clamp(new CameraState(x2, y2, drawParams.state.zoom, drawParams.state.tilt, newHeading, 0));

                if (zooming) {
                    // the zoom step reads the rotated state back from the draw params.
                    drawParams.setState(baseState);
                }
            }
            if (zooming) {
                baseState = clampZoomedState(baseState, drawParams,  projection, dx, zoomTarget, headingTarget);
            }
            state = baseState;
            return this;
        }

        /**
         * Accumulate offsets and pan deltas.
         *
         * @param deltaX amount to add to the pending zoom offset
         * @param deltaY amount to add to the pending rotation offset, in degrees
         * @param zoomTarget x coordinate of the fixed point, kept when an offset is given
         * @param headingTarget y coordinate of the fixed point, kept when an offset is given
         * @param velX amount to add to the pending x pan
         * @param velY amount to add to the pending y pan
         * @return the resulting zoom level and heading in degrees
         */
        public final synchronized float[] applyDelta(float deltaX, float deltaY,
                                                     float zoomTarget, float headingTarget, float velX, float velY) {

            offsetX += deltaX;
            offsetY += deltaY;
            velocityX += velX;
            velocityY += velY;
            // Pure pans keep the previous fixed point.
            if (deltaX != 0 || deltaY != 0) {
                targetZoom = zoomTarget;
                targetHeading = headingTarget;
            }
            animating = true;

            // Predicts zoom and heading once all pending offsets are used, with zoom clamped to
            // 2..MAX_ZOOM. The returned array is shared and overwritten by the next call.
            resultBuffer[0] = Math.max(Math.min(state.zoom +
                            offsetX, MAX_ZOOM), 2);
            float heading = state.heading + offsetY;

            while (heading >= 360) { heading -= 360;  }
            while (heading < 0) { heading += 360;  }
            resultBuffer[1] = heading;

            return resultBuffer;
        }
    }

    /**
     * Animation that zooms about a fixed screen point, transitioning over whatever remains
     * of its duration.
     */
    public static final class DelayedAnimation extends BaseAnimation {
        public TransitionAnimation transition;
        public final Projection projection;
        public final float deltaZoom;
        public final float deltaX;
        public final float deltaY;
        public final int durationMs;
        public final long startTime;

        public DelayedAnimation(CameraState state, Projection projection, float deltaZoom,
                                float deltaX, float deltaY, int durationMs) {
            super(state);
            this.projection = projection;
            this.deltaZoom = deltaZoom;
            this.deltaX = deltaX;
            this.deltaY = deltaY;
            this.durationMs = durationMs;
            this.startTime = SystemClock.uptimeMillis();
        }

        @Override
        public final int getStatus() {
            TransitionAnimation transition = this.transition;
            return transition == null ? 0 : transition.status;
        }

        @Override
        public final MapAnimation step(DrawParams drawParams) {
            // Runs only once: the step returns the transition, which replaces this animation in
            // onFrame.
            CameraState target = clampZoomedState(state, drawParams, projection, deltaZoom, deltaX, deltaY);

            // Time since construction is deducted, e.g. 300 ms with 120 ms elapsed leaves a 180 ms
            // transition. Past the end the duration becomes 0 and the target is reached at once.
            int time = (int) (SystemClock.uptimeMillis() - startTime);
            transition = new TransitionAnimation(state, target,
                    durationMs - time, true, 0f);
            return  transition.step(drawParams);
        }
    }

    /**
     * Animation class to support drifting (from user dragging).
     */
    public static final class FlingAnimation extends BaseAnimation {
        public float velocityX;
        public float velocityY;
        public long lastTime;
        private final float friction = .006f;

        public final Projection projection;

        public FlingAnimation(CameraState initial, Projection projection) {
            super(initial);
            this.projection = projection;
        }

        @Override
        public final int getStatus() {
            // Bit 2 while any velocity remains.
            return velocityX == 0 && velocityY == 0 ? 0 : 2;
        }

        @Override
        public final MapAnimation step(DrawParams drawParams) {
            float offsetX;
            float offsetY;
            long curTime = SystemClock.uptimeMillis();
            synchronized (this) {
                long elapsed = curTime - lastTime;
                lastTime = curTime;
                // Velocity decays as exp(-friction * t), and displacement is its integral over the
                // frame. For example, 16 ms gives a decay of about 0.908 and a factor of about
                // 15.3 ms.
                float decay = (float) Math.exp(-elapsed * friction);
                float displacement = (1 - decay) / friction;
                offsetX = velocityX * displacement;
                offsetY = displacement * velocityY;

                velocityX = velocityX * decay;
                velocityY = velocityY * decay;
                // Below 0.15 pixels per ms on both axes the fling stops.
                if (Math.abs(velocityX) < .15f && Math.abs(velocityY) < .15f) {
                    velocityX = 0;
                    velocityY = 0;
                }
            }

            state = projection.clamp(offsetState(
                    state, drawParams, offsetX, offsetY));

            if (velocityX == 0 && velocityY == 0) {
                return state;
            }
            return this;
        }

        /**
         * Set a new instantaneous velocity.
         * @param velX the new x velocity in display units per sec.
         * @param velY the new y velocity in display units per sec.
         */
        public final synchronized void setVelocity(float velX, float velY) {
            // stored negated and per millisecond.
            velocityX = velX * displacementPerVelocity;
            velocityY = velY * displacementPerVelocity;
            lastTime = SystemClock.uptimeMillis();
        }

        public static final float displacementPerVelocity = -.001f;
    }

    /**
     * Class to animate between two map viewport states.
     */
    public static final class TransitionAnimation extends BaseAnimation {
        public int status = 0;
        public final CameraState startState;
        public MapAnimation endAnimation;
        public final long startTime;
        public final int duration;
        public final float bounceFactor;

        public TransitionAnimation(CameraState startState, CameraState endState, int duration,
                                   boolean noBounce, float bounceFactor) {
            super(startState);
            Clock clock = Clock.INSTANCE;
            this.startState = startState;
            this.endAnimation = endState;
            startTime = SystemClock.elapsedRealtime();
            // Equal start and end states give duration 0, and negative durations become 0. Either
            // makes the first step jump to the end.
            if (startState.equals(endAnimation.getState())) {
                this.duration = 0;
            } else {
                this.duration = Math.max(0, duration);
            }
            // noBounce overrides any bounce factor.
            if (noBounce) {
                this.bounceFactor = 0;
                return;
            }
            this.bounceFactor = bounceFactor;
        }

        @Override
        public final int getStatus() {
            return status;
        }

        @Override
        public final MapAnimation step(DrawParams dp) {
            Clock clock = Clock.INSTANCE;
            long curTime = SystemClock.elapsedRealtime();
            float fac = duration == 0 ? 1 : (float) (curTime - startTime) / duration;

            int childStatus;
            if (endAnimation instanceof BaseAnimation) {
                BaseAnimation baseAnim = (BaseAnimation) endAnimation;
                // The end animation is stepped every frame, so a moving target is followed.
                endAnimation = baseAnim.step(dp);
                childStatus = baseAnim.getStatus();
            } else {
                childStatus = 0;
            }
            // At or past the end, the child's status is passed on and the child replaces this
            // transition.
            if (fac >= 1) {
                status = childStatus;
                return endAnimation;
            }

            // ease in and out
            float fraction = 1 - ((float) Math.cos(fac * Math.PI) + 1) * .5f;
            CameraState startPosition = startState;
            CameraState endPosition = endAnimation.getState()
                    .relativeTo(startState);

            IntPoint center;
            float zoom;
            if (bounceFactor == 0) {
                center = new IntPoint();
                IntPoint.lerp(startPosition.center, endPosition.center, fraction, center);
                zoom = androidx.appcompat.graphics.drawable.a_2.d(endPosition.zoom, startPosition.zoom, fraction, startPosition.zoom);
            } else {
                // Model the motion through the camera distance, which halves with each zoom
                // level, and lift the camera in the middle of the flight.
                float centerFraction = ((float) Math.cos((fraction - 1) * 3.1415927f) + 1) / 2f;
                center = new IntPoint();
                IntPoint.lerp(startPosition.center, endPosition.center, centerFraction, center);

                float sf = (float) Math.sin(3.1415927f * fraction);
                // This is 10 * 2^(4 - zoom), e.g. zoom 4 gives 10 and zoom 14 gives about 0.0098.
                float dist = (float) (Math.exp((4.0 - startPosition.zoom) / 1.4426950216293335) * 10.0);
                float endDist = (float) (Math.exp((4.0 - endPosition.zoom) / 1.4426950216293335) * 10.0);
                dist = endDist * fraction + (1 - fraction) * dist;
                // The lift peaks at fraction 0.5 and is zero at both ends.
                double web = Math.pow(sf, 1.2) * .5;

                // A distance of 160 maps to zoom 0, which is below the floor of 2 applied next.
                dist = Math.min(dist + (float) (Math.pow(bounceFactor, .4) * web), 160);
                // Inverse of the distance formula: zoom = 4 - log2(dist / 10).
                zoom = Math.max(dist > 0 ? (float) (-Math.log(dist * .1) * 1.4426950216293335 + 4.0) : 32f, 2); // clamp at min of 2
            }

            float tilt = androidx.appcompat.graphics.drawable.a_2.d(endPosition.tilt, startPosition.tilt,
                    fraction, startPosition.tilt);
            float startHeading = startPosition.heading;
            float endHeading = endPosition.heading;
            // Interpolates the short way round, e.g. 350 to 10 runs from -10 to 10 rather than
            // back through 180.
            if (startHeading > endHeading) {
                if (startHeading - endHeading > 180) {
                    startHeading -= 360;
                }
            } else if (endHeading - startHeading > 180) {
                endHeading -= 360;
            }
            float heading = androidx.appcompat.graphics.drawable.a_2.d(endHeading,
                    startHeading, fraction, startHeading);
            // Negative values from the shifted heading are wrapped back.
            if (heading < 0.0) {
                heading += 360;
            }
            float roll = androidx.appcompat.graphics.drawable.a_2.d(
                    endPosition.roll, startPosition.roll, fraction, startPosition.roll);

            state = new CameraState(
                    center.x, center.y, zoom, tilt, heading, roll);
            // Bit 2 while in progress, plus the child's bits.
            status = childStatus | 2;
            return this;
        }
    }
}
