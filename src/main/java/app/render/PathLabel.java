/*
 * Places a text label along a map polyline and draws it with OpenGL ES 1.x. The static create
 * method measures the text and simplifies the path. It then builds the label and lets layoutGlyphs
 * pick a straight-enough section of the baseline, trying up to six placement strategies.
 * layoutGlyphs also computes the collision outline and overall angle, and each hitTest call moves
 * on to the next strategy. On its first draw the label fetches or renders a text texture and
 * splits the chosen section into segments. It builds normal and mirrored texture-coordinate strips
 * whose path bends are snapped to glyph boundaries, then draws each segment as a rotated, scaled
 * four-vertex triangle strip. hide and show release and re-upload the GPU-side resources.
 */
package app.render;

import android.graphics.Paint;

import javax.microedition.khronos.opengles.GL10;

import anim.ColorAnimation;

import app.map.overlay.LabelMode;
import app.map.overlay.RenderState;
import app.map.overlay.ScratchHolder;
import app.map.overlay.TextBitmapFactory;
import app.map.overlay.TextBitmapFactory.TextKey;
import app.map.overlay.TextBitmapFactory.TextStyle;

import buffer.TexCoordBuffer;
import buffer.TexCoordStrip;

import geometry.Coordinate;
import geometry.IntPoint;
import geometry.Polygon;
import geometry.Polyline;
import geometry.Region;
import geometry.Shape;

import graphics.DrawContext;
import graphics.PointScratch;
import graphics.Texture;

import app.label.LabelSource;

import outline.Block;
import outline.Encoding;
import outline.FontSpec;
import outline.Paragraph;

import util.ColorUtil;

import view.DrawParams;
import view.ViewState;

public final class PathLabel extends TextLabel {
    /**
     * Section of baseline currently chosen by layoutGlyphs; it is null when no strategy produced a
     * usable section.
     */
    public Polyline path;
    public final String text;
    /**
     * Text prefixed with "L", returned by getText.
     */
    public final String key;

    public Texture texture;
    /**
     * Per-vertex texture coordinates for the multi-segment case: two entries per path vertex,
     * bottom then top. It stays null for a single-segment path.
     */
    public TexCoordStrip mesh;
    /**
     * Same layout as mesh, but sampled from the reversed path with the two v values swapped, so
     * the text reads the other way along the line.
     */
    public TexCoordStrip mirrorMesh;
    /**
     * True when the mirrored texture mapping is in use; for a single segment the texture matrix is
     * rotated 180 degrees instead.
     */
    public boolean flipped = false;
    /**
     * One entry per section segment, filled lazily by the first draw.
     */
    public PathSegment[] segments;

    /**
     * Compass-style angle in [0, 360) from the first to the last point of path, set by
     * layoutGlyphs.
     */
    public int angle;
    /**
     * View rotation recorded at creation and refreshed by updateScale whenever the label is
     * visible.
     */
    public int baseAngle;
    /**
     * View pitch recorded by updateScale; getLineLimit only adds its angle term once this reaches
     * 30.
     */
    public float tilt;
    /**
     * Polygon around path that is widened to either side, returned by getAnchor.
     */
    public Polygon outline;
    /**
     * Cleared by hide and set at the end of the lazy setup in draw, so that setup reruns after a
     * hide.
     */
    public boolean prepared;

    public final Polyline baseline;
    /**
     * Required section length: text width times the constructor's scale argument.
     */
    public final float minLength;
    public final int radius;
    public final float totalLength;
    /**
     * Placement strategy index for layoutGlyphs, 0 to 5; hitTest increments it to force the next
     * strategy.
     */
    public int attempts;
    /**
     * Fade-in animation, created only for selected labels and dropped once it reaches full
     * intensity.
     */
    public ColorAnimation colorAnim;

    public final TextBitmapFactory painter;
    /**
     * Zoom at creation; updateScale compares the current zoom against it.
     */
    public final float scale;
    public final float textSize;
    public final TextStyle fontStyle;
    public final float spacing;
    /**
     * Set when any segment heading differs from the first one by more than 30 degrees; it disables
     * pitch tilting in draw.
     */
    public boolean curved;

    /**
     * Strip chosen for the current view, either mesh or mirrorMesh; null forces a fresh choice on
     * the next draw.
     */
    public TexCoordBuffer activeMesh;

    // scratch buffer for projected screen coordinates
    public final float[] tmpCoords = new float[8];

    /**
     * Stores placement inputs only; no texture or geometry is built here, and create runs
     * layoutGlyphs afterwards. Note that create passes the zoom as scale, the text size as
     * fontSize and the measured string width as textLength.
     */
    public PathLabel(Block baseWay, LabelSource labelSource, String text, Encoding style,
                     int priority, int radius, boolean followStyle, float scale, int baseAngle, Polyline path,
                     float fontSize, float spacing, TextStyle fontStyle, float textLength, TextBitmapFactory painter,
                     boolean selected) {
        super(baseWay, labelSource, style, -1.0f, -1.0f, priority, followStyle, selected);
        this.text = text;
        String tmp = text;
        String ref = String.valueOf(tmp);
        // Empty text yields the key "L" on its own.
        this.key = (ref.length() != 0) ? "L".concat(ref) : new String("L");

        this.baseline = path;
        this.minLength = textLength * scale;
        this.radius = radius;
        this.painter = painter;
        this.scale = scale;
        this.textSize = fontSize;
        this.spacing = spacing;
        this.fontStyle = fontStyle;
        this.prepared = false;
        this.baseAngle = baseAngle;
        this.attempts = 0;
        // Width of the text times fontSize; getFontSize reports this value.
        this.totalLength = textLength * fontSize;
    }

    /**
     * Scans forward from start over ascending edges and returns the index whose value is nearest
     * to target. A tie goes to the lower index, and a target past the end returns the last index.
     * Example: edges {0, 0.3, 0.6, 1}, target 0.5, start 0. The remaining distance drops to 0.2 at
     * index 1, then edge 0.6 overshoots by 0.1 < 0.2, so the result is 2. Because the scan never
     * goes backwards, callers pass the previous result as start for increasing targets.
     */
    public static int findIndex(float target, float[] edges, int start) {
        int index = start;
        float remaining = target - edges[index];

        // Target at or before the starting edge: keep start, even if an earlier edge would be
        // closer.
        if (remaining <= 0.0f) {
            return index;
        }

        while (remaining > 0.0f && index < edges.length - 1) {
            float r2 = target - edges[index + 1];

            if (r2 <= 0.0f) {
                if (-r2 < remaining) {
                    return index + 1;
                }
                return index;
            }

            remaining = r2;
            index++;
        }

        // Ran past the last edge, so the target is beyond every edge.
        return edges.length - 1;
    }

    /**
     * Returns the part of source between the distances startDist and endDist measured along it.
     * The result is an interpolated start point, the whole vertices in between, and an
     * interpolated end point. Example: points (0,0),(10,0),(20,0) with the range 5..15 give
     * (5,0),(10,0),(15,0). Points are built in scratch IntPoints shared through ScratchHolder, so
     * the result is copied into a new int array.
     */
    public static Polyline cutPath(Polyline source, float startDist, float endDist) {
        PointScratch scratch = (PointScratch) ScratchHolder.scratchLocal.get();
        IntPoint startPoint = scratch.pointG;
        IntPoint endPoint = scratch.pointH;
        IntPoint current = scratch.pointI;
        IntPoint previous = scratch.pointJ;
        int last = source.getPointCount() - 1;
        int outIndex = 0;
        int startSegment = 0;
        boolean hasStart = false;

        // find the segment where the section starts
        while (startSegment < last) {
            float seg = source.segmentLength(startSegment);
            startDist -= seg;

            // While the start lies beyond this segment, endDist is also reduced so that both
            // distances stay relative to the current segment's start vertex.
            if (!(startDist <= 0.0001f)) {
                endDist -= seg;
                startSegment++;
                continue;
            }

            // startDist is now position minus the segment end, so startDist/seg + 1 is the
            // fraction along the segment. Start 4 into a 10-long segment gives -6/10 + 1 = 0.4. A
            // start within 0.0001 of the vertex needs no extra point, because the copy loop begins
            // at that vertex.
            if (startDist < -0.0001f) {
                source.loadPoint(startSegment, previous);
                source.loadPoint(startSegment + 1, current);
                IntPoint.lerp(previous, current, startDist / seg + 1.0f, startPoint);
                hasStart = true;
            }
            break;
        }

        // find the segment where the section ends
        int endSegment = startSegment;
        // The end search resumes at startSegment, where endDist has not yet had that segment's
        // length subtracted.
        boolean hasEnd = false;

        while (endSegment < last) {
            float seg = source.segmentLength(endSegment);
            endDist -= seg;

            if (!(endDist <= 0.0001f)) {
                endSegment++;
                continue;
            }

            // The end point is interpolated with the same fraction formula; when it lands on
            // vertex endSegment + 1, that vertex is not copied separately, so no duplicate
            // appears.
            if (endDist < 0.0001f) {
                source.loadPoint(endSegment, previous);
                source.loadPoint(endSegment + 1, current);
                IntPoint.lerp(previous, current, endDist / seg + 1.0f, endPoint);
                hasEnd = true;
            }
            break;
        }

        int i = startSegment + 1;
        // Room for vertices startSegment+1 through endSegment plus the optional start and end
        // points, two ints each.
        int[] pointsArr = new int[(endSegment - i + 1 + (hasStart ? 1 : 0) + (hasEnd ? 1 : 0)) * 2];

        if (hasStart) {
            pointsArr[0] = startPoint.x;
            pointsArr[1] = startPoint.y;
            outIndex = 1;
        }

        while (i <= endSegment) {
            source.loadPoint(i, current);
            int pos = outIndex * 2;
            pointsArr[pos] = current.x;
            pointsArr[pos + 1] = current.y;
            i++;
            outIndex++;
        }

        if (hasEnd) {
            int pos = outIndex * 2;
            pointsArr[pos] = endPoint.x;
            pointsArr[pos + 1] = endPoint.y;
        }

        return new Polyline(pointsArr);
    }

    /**
     * Factory that returns null when the text measures zero width, when the scaled text is longer
     * than the simplified path, or when no placement strategy succeeds. The local tilt is the
     * current zoom, and it becomes the label's scale.
     */
    public static PathLabel create(Block area, LabelSource labelSource, Paragraph paragraph, Polyline path,
                                   int radius, boolean followStyle, float scale, float spacing, TextStyle fontStyle,
                                   DrawParams params, TextBitmapFactory painter, boolean selected) {
        float tilt = params.zoom();
        Encoding encoding;
        Polyline baseline;

        // Paths with only two points cannot be simplified; longer ones are reduced with a
        // tolerance that grows with text size and zoom.
        if (path.getPointCount() > 2) {
            baseline = path.simplify(scale * tilt * 0.2f);
        } else {
            baseline = path;
        }

        encoding = area.getDefaultEncoding();

        // The first span whose flags mark it as text-only overrides the area's default encoding,
        // including its font.
        for (int i = 0; i < paragraph.spans.size(); i++) {
            if (Paragraph.Span.isTextFlagOnly(paragraph.getSpan(i).flags)) {
                encoding = paragraph.getSpan(i).style;
                break;
            }
        }

        String text = paragraph.text;
        painter.applyTypeface(fontStyle, encoding != null ? encoding.font : null);
        Paint paint = painter.fillPaint;
        paint.setTextSize(scale);
        float stringWidth = paint.measureText(text);
        // Adds one unit to the raw width before scaling by density; this is the length compared
        // against the baseline below.
        float textWidth = params.scaledLength(1.0f + stringWidth, params.density);

        if (stringWidth == 0.0f) {
            return null;
        }

        if (textWidth > baseline.getLength()) {
            return null;
        }

        PathLabel label = new PathLabel(area, labelSource, text, encoding, area.getLayerIndex(), radius,
                followStyle, tilt, (int) params.viewState.rotation, baseline, scale, spacing, fontStyle,
                stringWidth, painter, selected);

        if (!label.layoutGlyphs()) {
            return null;
        }

        return label;
    }

    /**
     * Shows a highlighted, clipped label over zoom ratios 0.25 to 2 and fades it with
     * alphaToScale. Any other label is shown only between 0.9 and 1.25 at full alpha. 65536 is 1.0
     * in the 16.16 fixed-point form used by glColor4x. While visible, the current rotation and
     * pitch are captured for getLineLimit.
     */
    @Override
    public final boolean updateScale(DrawParams params, DrawContext context) {
        boolean visible = false;
        float factor = params.zoom() / this.scale;

        if (this.clip && this.highlighted) {
            visible = factor >= 0.25f && factor <= 2.0f;
            this.alpha = alphaToScale(factor);
        } else {
            visible = factor >= 0.9f && factor <= 1.25f;
            this.alpha = 65536;
        }

        if (visible) {
            ViewState state = params.viewState;
            this.baseAngle = (int) state.rotation;
            this.tilt = state.pitch;
            return true;
        }

        return false;
    }

    /**
     * Requires path to be set; only the two end points are tested, not the segments between them.
     */
    @Override
    public final boolean isWithin(Region outline) {
        return outline.contains(this.path.getPoint(0)) && outline.contains(this.path.getLastPoint());
    }

    /**
     * Moves to the next placement strategy before laying out again, so each hit retries with a
     * different section of the baseline.
     */
    @Override
    public final boolean hitTest(DrawParams params, DrawContext context) {
        this.attempts++;
        return layoutGlyphs();
    }

    @Override
    public final float getFontSize() {
        return this.totalLength;
    }

    @Override
    public final Shape getAnchor() {
        return this.outline;
    }

    /**
     * Starts from the inherited limit and adds 1 for a first-strategy placement. Under a pitch of
     * 30 degrees or more it also adds radius times |sin| of the angle between the view rotation
     * and the label angle. Example: baseAngle 90, angle 0 and radius 10 add 10.
     */
    @Override
    public final int getLineLimit() {
        int prio = super.lineLimit;

        if (this.attempts == 0) {
            prio++;
        }

        if (!(this.tilt < 30.0f)) {
            prio += (int) (Math.abs((float) Math.sin(Math.abs(this.baseAngle - this.angle) * 0.017453292f)) * (float) this.radius);
        }

        return prio;
    }

    @Override
    public final String getText() {
        return this.key;
    }

    /**
     * On the first call after creation or hide, this builds the texture, segments and strips, then
     * marks the label prepared. It returns early without drawing if the texture cannot be obtained
     * yet. Drawing happens only in pass 0.
     */
    @Override
    public final void draw(DrawContext context, DrawParams params, RenderState state) {
        if (!this.prepared) {
            LabelMode labelMode = state.mode;
            Encoding style = this.colors;
            int fill = textColor(style, labelMode);
            int stroke;

            // For level-2 styles in normal mode with one or two color runs, the last run's color
            // becomes the outline color. If that color is darker than luminance 128, the usual
            // shadow color is used instead.
            if (this.style.getLevel() == 2 && labelMode == LabelMode.NORMAL && style.count() > 0 && style.count() <= 2) {
                stroke = style.runs[style.count() - 1].color;
                int lum = ColorUtil.luminance(stroke);
                if (lum < 128) {
                    stroke = shadowColor(style, labelMode);
                }
            } else {
                stroke = shadowColor(style, labelMode);
            }

            FontSpec font = style != null ? style.font : null;

            TextKey ref = new TextKey(this.text, this.fontStyle, font, this.textSize, fill, stroke, 0);
            // A cached texture is retained here, and hide releases it later.
            Texture texture = this.painter.textCache.lookup(ref);

            if (texture != null) {
                texture.retain();
            }

            this.texture = texture;

            // Rendering a new bitmap needs a context budget of 10000; without it, the method
            // returns while prepared is still false, so the next frame tries again.
            if (this.texture == null) {
                if (context.hasBudget(10000)) {
                    this.texture = this.painter.getTextBitmap(context, this.text, this.fontStyle, font, this.textSize, fill, stroke, 0);
                } else {
                    return;
                }
            }

            // Segment thickness: a third of the texture width times scale.
            float weight = this.texture.width * this.scale * 0.5f / 1.5f;
            float[] coordinates;

            if (this.path.getPointCount() != 2) {
                Polyline section = this.path;

                PointScratch scratch = (PointScratch) ScratchHolder.scratchLocal.get();
                IntPoint start = scratch.pointA;
                int count = section.getPointCount();
                int n = count - 1;
                float[] coords = new float[count];

                // Builds one PathSegment per section segment plus cumulative lengths, so coords[i]
                // is the distance from the first point to vertex i.
                this.mesh = new TexCoordStrip(n * 4, 0);
                this.mirrorMesh = new TexCoordStrip(n * 4, 0);
                this.segments = new PathSegment[n];
                coords[0] = 0.0f;
                section.loadPoint(0, start);

                IntPoint a = start;
                IntPoint b = scratch.pointB;

                for (int i = 0; i < n; i++) {
                    section.loadPoint(i + 1, b);
                    this.segments[i] = new PathSegment(a, b, weight);
                    coords[i + 1] = coords[i] + a.distanceTo(b);

                    // The two scratch points are swapped so the point just loaded becomes the next
                    // segment's start and the other one is overwritten; PathSegment copies what it
                    // needs.
                    IntPoint tmp = a;
                    a = b;
                    b = tmp;
                }

                FontSpec font2 = style != null ? style.font : null;
                String text = this.text;
                // One slot more than the text length; getTextWidths fills the first text.length()
                // entries and the extra slot starts at zero.
                coordinates = new float[text.length() + 1];
                float factor;

                if (coordinates.length != 0) {
                    this.painter.applyTypeface(this.fontStyle, font2);
                    Paint paint = this.painter.fillPaint;
                    paint.setTextSize(this.textSize);
                    // The prefix sum turns widths into glyph start offsets shifted by the outline
                    // width. The first entry is then moved to 0 and the last is extended by one
                    // more outline width to cover the whole bitmap. Example: widths 10 and 20 with
                    // outline 2 give {0, 12, 34}, which normalises to {0, 0.353, 1}.
                    paint.getTextWidths(text, coordinates);
                    factor = this.painter.outlineWidth;
                    float sum = factor;

                    // turn glyph widths into glyph start offsets
                    for (int i = 0; i < coordinates.length; i++) {
                        float width = coordinates[i];
                        coordinates[i] = sum;
                        sum += width;
                    }

                    coordinates[0] -= factor;
                    coordinates[coordinates.length - 1] += factor;
                }

                factor = 1.0f / coordinates[coordinates.length - 1];

                for (int i = 0; i < coordinates.length; i++) {
                    coordinates[i] = coordinates[i] * factor;
                }

                // Normalises vertex distances to fractions of the section length. map holds the
                // same fractions measured from the far end and stored in reverse order, so it also
                // ascends.
                factor = coords[n];
                factor = 1.0f / factor;
                float[] map = new float[count];

                for (int i = 0; i < count; i++) {
                    coords[i] = coords[i] * factor;
                    map[n - i] = 1.0f - coords[i];
                }

                int index1 = 0;
                int index2 = 0;
                // Snaps each vertex fraction to the nearest glyph boundary, so every bend of the
                // path falls between two glyphs. Indices carry over between iterations because the
                // fractions increase.
                for (int i = 0; i < count; i++) {
                    index1 = findIndex(coords[i], coordinates, index1);
                    coords[i] = coordinates[index1];
                    index2 = findIndex(map[i], coordinates, index2);
                    map[i] = coordinates[index2];
                }

                float m = this.texture.uScale;
                float n2 = this.texture.vScale;

                for (int i = 0; i < count; i++) {
                    float u2 = coords[i] * m;
                    // The mirrored strip reads vertex i's snapped fraction from the reversed path
                    // and swaps the v values, turning the text 180 degrees along the line.
                    float u1 = map[count - i - 1] * m;
                    this.mesh.add(u2, 0.0f);
                    this.mesh.add(u2, n2);
                    this.mirrorMesh.add(u1, n2);
                    this.mirrorMesh.add(u1, 0.0f);

                    // Each segment records the u at its end vertex and the full v extent.
                    if (i > 0) {
                        PathSegment segment = this.segments[i - 1];
                        segment.offsetX = u2;
                        segment.offsetY = n2;
                    }
                }
            } else {
                // single segment
                PointScratch scratch = (PointScratch) ScratchHolder.scratchLocal.get();
                // A two-point path gets no strips; its texture is mapped by the texture matrix in
                // the drawing loop, scaled to the full u and v extents.
                IntPoint midPoint = scratch.pointA;
                this.path.loadPoint(0, midPoint);
                IntPoint end = scratch.pointB;
                this.path.loadPoint(1, end);
                this.segments = new PathSegment[1];
                this.segments[0] = new PathSegment(midPoint, end, weight);
                float uScale = this.texture.uScale;
                float vScale = this.texture.vScale;
                PathSegment segment = this.segments[0];
                segment.offsetX = uScale;
                segment.offsetY = vScale;
            }

            if (this.segments.length > 1) {
                float heading = this.segments[0].heading;

                for (int i = 1; i < this.segments.length; i++) {
                    float diff = Math.abs(this.segments[i].heading - heading);
                    // Differences between 30 and 330 degrees count as a bend; near-wraparound
                    // pairs such as 350 and 10 degrees differ by 340 and do not.
                    if (diff > 30.0f && diff < 330.0f) {
                        this.curved = true;
                        break;
                    }
                }
            }

            if (this.selected) {
                this.colorAnim = new ColorAnimation();
            }

            this.prepared = true;
        }

        if (state.pass != 0 || this.segments.length <= 0) {
            return;
        }

        GL10 gl = context.gl;
        context.beginPass();

        // A single segment uses the line shader; several segments use the fill shader with the
        // strip texture coordinates.
        if (this.segments.length == 1) {
            context.lineShader.apply(context);
        } else {
            context.fillShader.apply(context);
        }

        this.texture.bind(gl);
        int shade;

        // A running animation supplies the intensity until it reaches 65536, and the label's alpha
        // is used after that. The same value goes to all four channels.
        if (this.colorAnim != null) {
            shade = this.colorAnim.step(context);
            if (shade == 65536) {
                this.colorAnim = null;
            }
        } else {
            shade = this.alpha;
        }

        gl.glColor4x(shade, shade, shade, shade);

        ViewState state2;
        float pitch = 0;

        // The orientation is re-evaluated when no strip has been chosen yet, or when the view is
        // pitched or rotated. Otherwise the previous choice and zero pitch are kept.
        if (this.activeMesh == null || (state2 = params.viewState).pitch > 0.0f || state2.rotation > 0.0f) {
            PointScratch scratch = (PointScratch) ScratchHolder.scratchLocal.get();
            IntPoint first = scratch.pointA;
            this.path.loadPoint(0, first);
            IntPoint last = scratch.pointB;
            this.path.loadLastPoint(last);

            int x0 = first.x;
            int y0 = first.y;
            float[] glCoords = this.tmpCoords;
            params.projectPoint(x0, y0, 0, glCoords);

            float horizontal = glCoords[0];
            float vertical = glCoords[1];
            params.projectPoint(last.x, last.y, 0, glCoords);

            float dx = glCoords[0] - horizontal;
            glCoords[0] = dx;
            float dy = glCoords[1] - vertical;
            glCoords[1] = dy;

            float dist = (float) Math.sqrt(dx * dx + dy * dy);
            float x2 = (dx >= 0.0f ? 1.0f : -1.0f);
            float y2 = (dy >= 0.0f ? 1.0f : -1.0f);
            // Works out to sign(dx) * (1 - |dy|/dist): +1 for a rightward screen direction, -1 for
            // leftward, near 0 for vertical. Example: dx -3 and dy 4 give -0.2.
            float glScaleX = x2 * (1.0f - (y2 * dy / dist));

            // The first choice depends only on whether the screen delta points down (dy >= 0). The
            // hysteresis below overrides it except for nearly vertical directions.
            if (this.activeMesh == null) {
                this.activeMesh = y2 > 0 ? this.mirrorMesh : this.mesh;
                this.flipped = y2 > 0;
            }

            // toggle mirrored version
            if (this.activeMesh == this.mirrorMesh) {
                // The mirrored strip is kept until the direction turns clearly rightward, and the
                // normal strip until it turns clearly leftward. The 0.001 dead band stops the text
                // flipping back and forth near vertical.
                this.activeMesh = glScaleX < 0.001f ? this.mirrorMesh : this.mesh;
                this.flipped = glScaleX < 0.001f;
            } else {
                this.activeMesh = glScaleX < -0.001f ? this.mirrorMesh : this.mesh;
                this.flipped = glScaleX < -0.001f;
            }

            // simple approach to apply some tilting for path labels
            if (!this.curved && (glScaleX > 0.75f || glScaleX < -0.75f)) {
                // Only straight labels that are mostly horizontal on screen are tilted, by the
                // view pitch scaled by their horizontalness.
                pitch = glScaleX * params.viewState.pitch;
            }
        }

        for (int i = 0; i < this.segments.length; i++) {
            if (this.segments.length == 1) {
                // Mode 5890 is GL_TEXTURE: a single segment maps the texture through the texture
                // matrix, rotating it 180 degrees about its centre when flipped, then scaling unit
                // coordinates to the texture extent. Mode 5888 returns to GL_MODELVIEW.
                gl.glMatrixMode(5890);
                gl.glLoadIdentity();

                if (this.flipped) {
                    PathSegment segment = this.segments[i];
                    gl.glTranslatef(segment.offsetX / 2.0f, segment.offsetY / 2.0f, 0.0f);
                    gl.glRotatef(180.0f, 0.0f, 0.0f, 1.0f);
                    segment = this.segments[i];
                    gl.glTranslatef(-segment.offsetX / 2.0f, -segment.offsetY / 2.0f, 0.0f);
                }

                PathSegment segment = this.segments[i];
                gl.glScalef(segment.offsetX, segment.offsetY, 1.0f);
                gl.glMatrixMode(5888);
            } else {
                // Each path vertex added two entries, so offset i*2 feeds the strip the
                // coordinates of vertices i and i+1.
                this.activeMesh.bindAt(context, i * 2);
            }

            gl.glPushMatrix();

            {
                PathSegment segment = this.segments[i];

                PointScratch scratch = (PointScratch) ScratchHolder.scratchLocal.get();
                IntPoint delta = scratch.pointA;
                Coordinate anchor = params.anchor;

                IntPoint offset = scratch.pointB;
                offset.x = anchor.x;
                offset.y = anchor.y;

                // segment.start holds the segment's midpoint; it is placed relative to the view
                // anchor and converted to pixels.
                IntPoint.subtractInto(segment.start, offset, delta);

                float pixelScale = params.pixelScale();

                gl.glTranslatef(delta.x * pixelScale, delta.y * pixelScale, 0.0f);
                // 90 - heading recovers the segment's atan2 direction in degrees.
                gl.glRotatef(90.0f - segment.heading, 0.0f, 0.0f, 1.0f);

                if (pitch != 0) {
                    gl.glRotatef(pitch, 1.0f, 0.0f, 0.0f);
                }

                // Stretches the strip to half the segment length along its direction and to the
                // weight across it. Mode 5 is GL_TRIANGLE_STRIP over four vertices.
                gl.glScalef(segment.halfLength * pixelScale, pixelScale * segment.weight, 1.0f);
                gl.glDrawArrays(5, 0, 4);
            }

            gl.glPopMatrix();
        }

        // Resets the texture matrix so later draws are unaffected by this label's scaling or flip.
        if (this.segments.length == 1) {
            gl.glMatrixMode(5890);
            gl.glLoadIdentity();
            gl.glMatrixMode(5888);
        }
    }

    /**
     * Tries placement strategies from attempts up to 5 and keeps the first section that passes the
     * checks. On success it stores path, outline and angle and returns true without advancing
     * attempts. It returns false when strategies run out or the baseline is too short for the
     * later ones.
     */
    public final boolean layoutGlyphs() {
        while (this.attempts < 6) {
            Polyline section = null;
            float minLength = this.minLength;
            Polyline baseline = this.baseline;

            // Strategies 2 and up need a baseline at least twice minLength, and strategies 4 and 5
            // need three times it.
            if (this.attempts > 1 && baseline.getLength() < minLength * 2.0f) {
                return false;
            }

            if (this.attempts > 3 && baseline.getLength() < 3.0f * minLength) {
                return false;
            }

            int count = baseline.getPointCount() - 1;
            float fontSize = this.textSize;
            float scale = this.scale;
            float segment;

            // Strategy 0 uses the first single segment longer than minLength and cuts a straight
            // piece from it. The slack is split 25% before and 75% after. Example: a segment of
            // 100 with minLength 60 has delta 0.4, so the piece runs from 10 to 70.
            if (this.attempts == 0) {
                for (int i = 0; i < count; i++) {
                    segment = baseline.segmentLength(i);
                    if (segment > minLength) {
                        PointScratch scratch = (PointScratch) ScratchHolder.scratchLocal.get();
                        IntPoint a = scratch.pointA;
                        IntPoint b = scratch.pointC;
                        baseline.loadPoint(i, b);
                        IntPoint c = scratch.pointD;
                        baseline.loadPoint(i + 1, c);
                        float delta = (segment - minLength) / segment;
                        IntPoint.lerp(b, c, 0.25f * delta, a);
                        IntPoint tmp = scratch.pointB;
                        IntPoint.lerp(c, b, delta * 0.75f, tmp);
                        section = new Polyline(new int[]{a.x, a.y, tmp.x, tmp.y});
                        break;
                    }
                }

                // No segment was long enough, so the search falls through to strategy 1 in the
                // same pass.
                if (section == null) {
                    this.attempts = 1;
                }
            }

            // multiple steps to increase label placement for path labels
            if (section == null) {
                float length = baseline.getLength();

                // Each case cuts a minLength-long section, starting a given way into the slack
                // (length - minLength). Case 1 starts at 25%. Cases 2 and 3 start about two text
                // sizes from the start and from the end. Cases 4 and 5 start at 33% and 67%.
                switch (this.attempts) {
                    case 1:
                        segment = (length - minLength) * 0.25f;
                        section = cutPath(baseline, segment, minLength + segment);
                        break;

                    case 2:
                        segment = Math.min(scale * 2.0f * fontSize, length - minLength);
                        section = cutPath(baseline, segment, minLength + segment);
                        break;

                    case 3:
                        segment = Math.max(0.0f, length - minLength - scale * 2.0f * fontSize);
                        section = cutPath(baseline, segment, minLength + segment);
                        break;

                    case 4:
                        segment = (length - minLength) * 0.33f;
                        section = cutPath(baseline, segment, minLength + segment);
                        break;

                    case 5:
                        segment = (length - minLength) * 0.67f;
                        section = cutPath(baseline, segment, minLength + segment);
                        break;

                    default:
                        section = null;
                }
            }

            int pointCount = section.getPointCount();

            if (pointCount > 2) {
                // A bent section needs at least three characters per segment. Example: three
                // segments with eight characters give 9 > 8, so the section is rejected.
                if ((pointCount - 1) * 3 > this.text.length()) {
                    section = null;
                } else {
                    float startY = section.segmentHeading(0);

                    for (int i = 1; i < pointCount - 1; i++) {
                        segment = Math.abs(section.segmentHeading(i) - startY);
                        // A bent section is also rejected if any later segment turns more than 60
                        // degrees from the first one.
                        if (segment > 60.0f && segment < 300.0f) {
                            section = null;
                            break;
                        }
                    }
                }
            }

            // A rejected section leaves path null and moves on to the next strategy.
            this.path = section;
            if (this.path != null) {
                PointScratch scratch = (PointScratch) ScratchHolder.scratchLocal.get();
                IntPoint point = scratch.pointA;
                int n = this.path.getPointCount();
                // Half the label height, from scale, text size and spacing.
                float offset = scale * fontSize * this.spacing;
                offset = offset / 2.0f;
                IntPoint[] convexHull = new IntPoint[n * 2];
                IntPoint a = scratch.pointD;
                this.path.loadPoint(0, a);

                // this is like drawing a paraline
                for (int i = 1; i < n; i++) {
                    IntPoint b = scratch.pointC;
                    this.path.loadPoint(i, b);
                    IntPoint.subtractInto(b, a, point);
                    IntPoint normal = scratch.pointB;
                    IntPoint.setPerpendicular(offset, point, normal);
                    // Offsets each vertex by the perpendicular to both sides. The left side fills
                    // the array forward from index 0 and the right side fills it backward from the
                    // end, so the polygon runs out along one side and back along the other.
                    convexHull[i] = b.minus(normal);
                    convexHull[convexHull.length - i - 1] = b.plus(normal);
                    if (i == 1) {
                        convexHull[0] = a.minus(normal);
                        convexHull[convexHull.length - 1] = a.plus(normal);
                    }
                    a.x = b.x;
                    a.y = b.y;
                }

                this.outline = new Polygon(convexHull);

                PointScratch scratch2 = (PointScratch) ScratchHolder.scratchLocal.get();
                IntPoint p1 = scratch2.pointA;
                this.path.loadPoint(0, p1);
                IntPoint p2 = scratch2.pointB;
                this.path.loadLastPoint(p2);

                // [-180, 180]
                float angle = (float) Math.toDegrees(Math.atan2(p2.y - p1.y, p2.x - p1.x));
                // to [0,360]
                angle = 90 - angle;
                if (angle < 0)
                    angle += 360;

                // Same compass convention as PathSegment.heading, applied from the first to the
                // last point of the section.
                this.angle = (int) angle;
                return true;
            }

            this.attempts++;
        }

        return false;
    }

    /**
     * Releases the texture and clears prepared and activeMesh, so the next draw rebuilds
     * everything and chooses its orientation again. Strip buffers are released only if strips were
     * built.
     */
    @Override
    public final void hide(DrawContext buffer) {
        if (this.texture != null) {
            this.texture.release();
            this.texture = null;
            this.prepared = false;
            this.activeMesh = null;
        }

        if (this.mesh != null) {
            this.mesh.release(buffer);
            this.mirrorMesh.release(buffer);
        }
    }

    /**
     * Runs hide first, which drops the texture and forces a fresh setup on the next draw, then
     * uploads any existing strips.
     */
    @Override
    public final void show(DrawContext buffer) {
        hide(buffer);

        if (this.mesh != null) {
            this.mesh.upload(buffer);
            this.mirrorMesh.upload(buffer);
        }
    }

    /**
     * Geometry for drawing one segment, plus the texture extents that draw reads for it.
     */
    public static final class PathSegment {
        public float offsetX;
        public float offsetY;
        public final IntPoint start;
        public final float halfLength;
        public final float weight;
        public final float heading;

        /**
         * Stores the midpoint (in start), half the length, the weight and a compass-style heading
         * in [0, 360) measured from the +y axis toward +x. Example: a delta of (1, 0) has atan2 0,
         * giving heading 90; (1, -1) has atan2 -45, giving heading 135.
         */
        public PathSegment(IntPoint start, IntPoint end, float weight) {
            IntPoint center = new IntPoint();
            IntPoint.lerp(start, end, 0.5f, center);
            this.start = center;
            this.halfLength = start.distanceTo(end) * 0.5f;
            this.weight = weight;

            int deltaX = end.x - start.x;
            int deltaY = end.y - start.y;

            // [-180, 180]
            float angle = (float) Math.toDegrees(Math.atan2(deltaY, deltaX));
            // to [0,360]
            angle = 90 - angle;
            // 90 minus an atan2 result ranges from -90 to 270, so adding 360 to negative values
            // brings it into [0, 360).
            if (angle < 0)
                angle += 360;

            this.heading = angle;
        }
    }

}
