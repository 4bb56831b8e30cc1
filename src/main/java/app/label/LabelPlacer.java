/*
 * Places text labels: it turns map blocks into candidate labels, keeps those that do not collide,
 * and caps how many of them count. runLabeler drains pendingItems first. It then pulls features
 * from itemSource one rank group at a time and sorts each group by measured width. Each block goes
 * through addLabel, which builds a path, named-path or point label. tryPlace then rejects the
 * label, moves it or keeps it. Kept labels live in labels, indexed by text in indexByKey, while
 * placedCount and bestIndex track the counted labels and which one is evicted first. reset swaps
 * the current and old label lists between passes.
 */
package app.label;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.DisplayMetrics;

import com.google.android.gms.internal.ads.bk;

import app.map.overlay.RankMergingFeatureIterator;
import app.map.overlay.TextBitmapFactory;

import geometry.BoundingBox;
import geometry.Bounded;
import geometry.CollisionChecker;
import geometry.IntPoint;
import geometry.Point3D;
import geometry.Polyline;
import geometry.Shape;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Set;

import outline.Block;
import outline.Block2;
import outline.Encoding;
import outline.LabelBlock;
import outline.Marker;
import outline.Offset;
import outline.Paragraph;
import outline.PathBlock;
import outline.StrokeBuilder;

import tile.zoom.ZoomTableManager;

import draw.DrawParams;

import timing.Clock;

import render.DrawContext;
import render.Texture;

import indoor.IndoorLevelIds;

import labeling.LabelLayout;
import app.render.PathLabel;
import app.render.PointLabel;
import labeling.StyledLabel;
import app.render.TextLabel;

public final class LabelPlacer {
    /**
     * Key in styleByGroup used for a null source and as the fallback when a source has no entry of
     * its own.
     */
    public static final LabelSource defaultConfig;
    public final Texture.Pool<Bitmap> bitmapPool;
    /**
     * Volatile, so each read may see a new spec; the point-label branch of addLabel copies it once
     * so that all layouts of one label use the same spec.
     */
    public volatile StyleSpec config;
    public boolean allowBoost;
    public DrawParams viewport;
    public float scale;
    public final ZoomTableManager canvasHelper;
    public final DrawContext renderer;
    public final TextBitmapFactory sizeScale;
    /**
     * Labels whose font size is below this value are still placed but do not count toward
     * maxPlaced.
     */
    public float minVisibility;
    public CollisionChecker collisionChecker;
    /**
     * Cap on counted labels; once placedCount goes past it, runLabeler removes the label at
     * bestIndex.
     */
    public int maxPlaced;

    /**
     * Removed entries are set to null rather than deleted, so the indices stored in indexByKey and
     * bestIndex stay valid.
     */
    public ArrayList<TextLabel> labels;
    public ArrayList<TextLabel> oldLabels;
    /**
     * Non-null between calls when runLabeler returned in the middle of a rank group; the next call
     * resumes from here instead of pulling a new group.
     */
    public ListIterator labelIterator;
    /**
     * Number of labels in labels for which countsTowardLimit holds, kept up to date by appendLabel
     * and removeAt.
     */
    public int placedCount;
    /**
     * Index of the counted label with the smallest getLineLimit, which is the first one evicted;
     * -1 when no counted label exists.
     */
    public int bestIndex;
    public int oldBestIndex;
    /**
     * When a source is given, addLabel ignores blocks whose source is not in this set; a null
     * source skips the check.
     */
    public Set<LabelSource> allowedGroups;
    /**
     * Drained before itemSource on each runLabeler call, with a null source and the cached flag
     * set.
     */
    public Iterator<Block> pendingItems;
    public RankMergingFeatureIterator itemSource;
    public StrokeBuilder searchTree;
    /** When set, the next reset() releases and clears the current labels. */
    public volatile boolean needsReset;
    public boolean cacheValid;
    public boolean cacheDirty;
    public boolean pendingFlag;
    /** Level at which point labels with a minimum scale are still shown while boosting. */
    public int currentLevel;
    /**
     * Holds the features of one rank group while it is sorted and walked by labelIterator.
     */
    public final ArrayList sortBuffer;
    public final PriorityComparator priorityComparator;
    /**
     * Maps label text to its index in labels, so at most one label per text is kept; tryPlace uses
     * it to settle duplicates.
     */
    public final HashMap indexByKey;
    /**
     * Maps a LabelSource to a Bounded region; labels of that group whose anchor lies inside the
     * region are treated as colliding.
     */
    public final HashMap styleByGroup;
    /**
     * Reused for each point-label hit test so no new IntPoint is created per block.
     */
    public final IntPoint scratchBox;

    static {
        defaultConfig = new LabelSource();
    }

    /**
     * Starts with empty current and old lists and both best indices at -1. collisionChecker,
     * viewport, searchTree, allowedGroups and itemSource are not set here, so they must be
     * assigned before addLabel or runLabeler use them.
     */
    public LabelPlacer(StyleSpec config, DrawContext renderer, Resources resources, ZoomTableManager canvasHelper) {
        this.indexByKey = new HashMap();
        this.sortBuffer = new ArrayList();
        this.priorityComparator = new PriorityComparator();
        this.styleByGroup = new HashMap();
        this.scratchBox = new IntPoint();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        this.sizeScale = new TextBitmapFactory(displayMetrics.density);
        this.config = config;
        this.renderer = renderer;
        this.bitmapPool = new Texture.Pool<Bitmap>(16);
        this.labels = new ArrayList();
        this.bestIndex = -1;
        this.oldLabels = new ArrayList();
        this.oldBestIndex = -1;
        this.canvasHelper = canvasHelper;
        Clock clock = Clock.INSTANCE;
    }

    /**
     * Estimates a block's width as its sort priority. Path (kind 2) and named blocks (8, 11) take
     * the widest of their lines, for example lines of 30 and 50 give 50. A label block (7) adds
     * its primary and secondary widths, and any other kind gives 0.
     */
    public static int measureLabel(Block block) {
        switch (block.getKind()) {
            case 2: {
                PathBlock pathBlock = (PathBlock) block;
                int maxWidth = 0;
                for (int i = 0; i < (pathBlock.lines == null ? 0 : pathBlock.lines.length); ++i) {
                    maxWidth = Math.max(maxWidth, measureLine(pathBlock.lines[i], pathBlock.style));
                }

                return maxWidth;
            }
            case 8:
            case 11: {
                Block2 namedBlock = (Block2) block;
                int maxWidth = 0;
                int i = 0;

                while(true) {
                    int length = namedBlock.lines.length;
                    if (i >= length) {
                        return maxWidth;
                    }

                    maxWidth = Math.max(maxWidth, measureLine(namedBlock.lines[i], namedBlock.style));
                    ++i;
                }
            }
            case 7: {
                LabelBlock labelBlock = (LabelBlock) block;
                int primaryWidth = measureLine(labelBlock.primary, labelBlock.encoding);
                int secondaryWidth = measureLine(labelBlock.secondary, labelBlock.encoding);
                return secondaryWidth + primaryWidth;
            }
            default:
                return 0;
        }
    }

    /**
     * Sums a rough width over the spans. Text spans add characters times the text size, taken from
     * the span style, then the default style, then 10. Enabled spans add 8, and some spans add
     * their opacity. For example, a five-character text span that is enabled, with no valid
     * default style, gives 5 * 10 + 8 = 58.
     */
    public static int measureLine(Paragraph line, Encoding defaultStyle) {
        if (line == null) return 0;
        int defaultTextSize = (defaultStyle != null && defaultStyle.isValid()) ? defaultStyle.metrics.pixels : 10;
        int width = 0;
        for (int i = 0; i < line.spans.size(); ++i) {
            Paragraph.Span span = line.getSpan(i);
            boolean hasTextFlag = bk.e(span.flags, 2);
            int flags = span.flags;
            // Only when bk.e(span.flags, 2) holds does the span's text length count; bk.e(flags,
            // 4) decides whether the span's own style size replaces the default.
            if (hasTextFlag) {
                int textSize = defaultTextSize;
                if (bk.e(flags, 4)) {
                    Encoding spanEncoding = span.style;
                    if (spanEncoding.isValid()) {
                        textSize = spanEncoding.metrics.pixels;
                    }
                }
                width += span.content.length() * textSize;
            }
            if (span.isEnabled()) {
                width += 8;
            }
            if (bk.e(flags, 16)) {
                width += span.opacity;
            }
        }
        return width;
    }

    /**
     * Gathers the outlines that searchTree returns for this polyline and picks the longest one,
     * keeping the earlier one on ties. It returns null when nothing is collected.
     */
    public final Polyline largestCandidate(Polyline outline) {
        ArrayList tempList = new ArrayList();
        searchTree.collectOutlines(outline, tempList);
        int size = tempList.size();
        Polyline largestOutline;
        if (size == 0) return null;
        if (size == 1) {
            largestOutline = (Polyline) tempList.get(0);
            return largestOutline;
        } else {
            largestOutline = (Polyline) tempList.get(0);
            float largesLength = largestOutline.getLength();
            for (int i = 1; i < size; ++i) {
                Polyline curOutline = (Polyline) tempList.get(i);
                float outlineLength = curOutline.getLength();
                if (outlineLength > largesLength) {
                    largesLength = outlineLength;
                    largestOutline = (Polyline) tempList.get(i);
                }
            }
            return largestOutline;
        }
    }

    /**
     * Attempts to add a label to the label set.
     */
    public final void addLabel(Block block, LabelSource source, boolean isStyle, boolean isCached) {
        // A null source skips the group filter; a non-null source needs allowedGroups to be set.
        if (source != null && !allowedGroups.contains(source)) return;
        if (block instanceof PathBlock) {
            PathBlock pathLabel = (PathBlock) block;
            Polyline path = pathLabel.path;
            BoundingBox bounds = path.getBounds();
            // Paths whose bounds do not overlap the collision area are skipped before any outline
            // search.
            if (!collisionChecker.overlaps(bounds)) return;
            Polyline largestOutline = largestCandidate(path);
            if (largestOutline == null) return;
            // Paths that are too short are dropped: with zoom 2 and pixelScale 1.5 the longest
            // outline must be longer than 2 * 1.5 * 40 = 120.
            if (!(largestOutline.getLength() > viewport.getZoom() * viewport.pixelScale * 40.0F)) return;
            for (int i = 0; i < (pathLabel.lines == null ? 0 : pathLabel.lines.length); ++i) {
                // Points at 70% and 30% of the outline become the two ends of a straight label;
                // the order is reversed relative to the outline direction.
                IntPoint start = largestOutline.pointAtFraction(0.7f);
                IntPoint end = largestOutline.pointAtFraction(0.3f);
                Point3D startPoint = new Point3D(start.x, start.y, 0);
                Point3D endPoint = new Point3D(end.x, end.y, 0);
                StyleSpec spec = config;
                Paragraph line = pathLabel.lines[i];

                // Plain text along the path is drawn as a straight label between the two points.
                StringBuilder textBuffer = new StringBuilder();
                boolean plainText = true;
                for (int j = 0; j < line.spans.size(); ++j) {
                    Paragraph.Span span = line.getSpan(j);
                    // One complex span is enough to send this line to the PathLabel fallback
                    // below.
                    if (Paragraph.Span.isComplex(span.flags)) {
                        plainText = false;
                        break;
                    }
                    if (span.isEnabled()) {
                        textBuffer.append(span.label);
                    }
                }

                TextLabel result = null;
                if (plainText && textBuffer.length() != 0) {
                    LabelLayout layout = LabelLayout.layout(line, pathLabel, viewport, bitmapPool, null, spec);
                    if (layout != null) {
                        String text = textBuffer.toString();
                        Offset startOffset = new Offset(0.0F, 0, startPoint);
                        Offset endOffset = new Offset(0.0F, 0, endPoint);
                        // Scale bounds of -1 and the default slots are used, since this label is
                        // anchored by its two end offsets rather than by a point.
                        result = new StyledLabel(pathLabel, source, text, startOffset, endOffset, -1.0F, -1.0F, isStyle, false, layout, null, StyledLabel.DEFAULT_SLOTS, spec.underline);
                    }
                }

                // Also reached when the plain-text layout failed or the line had no enabled text.
                if (result == null) {
                    float fontSize = config.maxSize;
                    // Uses maxSize until the viewport height passes 14.5; above that it uses
                    // minSize, plus the excess when allowBoost is set. For example, height 16,
                    // minSize 12, boost on and pixelScale 2 give (12 + 1.5) * 2 = 27.
                    float boosted = viewport.size.height - 14.5f;
                    if (boosted > 0.0f) {
                        fontSize = config.minSize;
                        if (allowBoost) {
                            fontSize += boosted;
                        }
                    }
                    fontSize *= viewport.pixelScale;
                    int style = config.bold ? 10 : 0;

                    result = PathLabel.create(pathLabel, source, pathLabel.lines[i], largestOutline, style, isStyle, fontSize, config.letterSpacing, config.fontFamily, viewport, this.sizeScale, config.underline);
                }

                // Lines are placed one by one, so some lines of a block can be kept while others
                // are rejected.
                if (tryPlace(result) && isCached) {
                    result.selected = true;
                }
            }
            return;
        }
        if (block instanceof Block2) {
            TextLabel result;
            Block2 namedPath = (Block2) block;
            // Only the first line of a named path is ever labelled, so an empty line array ends
            // here.
            if (namedPath.lines.length == 0) return;
            Polyline bounds = namedPath.bounds;
            BoundingBox boundingBox = bounds.getBounds();
            if (collisionChecker.overlaps(boundingBox)) {
                Polyline largestOutline = largestCandidate(bounds);
                if (largestOutline == null) result = null;
                else {
                    Encoding style = namedPath.style;
                    int paddingTop = config.paddingTop;
                    int paddingBottom = config.paddingBottom;
                    float screenDensity = viewport.pixelScale;
                    int lineHeight = style.isValid() ? style.metrics.pixels : 0;
                    // Clamps 1.2 times the line height to the range from paddingTop to
                    // paddingBottom, then scales it by density. For example, line height 20 gives
                    // 24, which with bounds 10 and 18 becomes 18, and times density 2 gives 36.
                    float convertedSize = Math.max(paddingTop, Math.min(paddingBottom, lineHeight * 1.2f)) * screenDensity;
                    Paragraph singleLine = namedPath.lines[0];
                    result = PathLabel.create(namedPath, source, singleLine, largestOutline, 0, isStyle, convertedSize, config.letterSpacing, TextBitmapFactory.DEFAULT_FONT_FAMILY, viewport, sizeScale, config.underline);
                }
            } else {
                result = null;
            }

            // tryPlace returns false for a null result, so rejected cases fall through to here
            // harmlessly.
            if (tryPlace(result) && isCached) {
                result.selected = true;
            }
            return;
        }
        if (block instanceof LabelBlock) {
            LabelBlock nodeLabel = (LabelBlock) block;
            Point3D position = nodeLabel.anchors[0].point;
            IntPoint scratchBox = this.scratchBox;
            scratchBox.x = position.x;
            scratchBox.y = position.y;
            // Point labels are hit-tested by their first anchor only, so the anchor must lie
            // inside the collision area.
            if (!collisionChecker.contains(scratchBox)) return;
            Bounded levelBounds = styleFor(source);
            // A point inside this group's region is rejected before any layout work is done.
            if (levelBounds != null && levelBounds.containsPoint(scratchBox)) return;
            if (nodeLabel.maxScale > scale) return;
            // A label whose minimum scale is reached survives only on the current level, and only
            // while boosting is allowed.
            if (nodeLabel.minScale > -1.0F && nodeLabel.minScale <= scale) {
                if (nodeLabel.meta.level != this.currentLevel) return;
                if (!this.allowBoost) return;
            }
            StyleSpec config = this.config;
            LabelLayout primaryLayout = LabelLayout.layout(nodeLabel.primary, nodeLabel, viewport, bitmapPool, sizeScale, config);
            // A null, empty or zero-width primary layout silently drops the label, and so does a
            // zero height.
            if (primaryLayout != null && !primaryLayout.lines.isEmpty() && primaryLayout.width != 0.0F) {
                if (primaryLayout.height == 0.0F) return;
                LabelLayout secondaryLayout = null;
                if (nodeLabel.secondary != null) {
                    LabelLayout secondLabel = LabelLayout.layout(nodeLabel.secondary, nodeLabel, viewport, bitmapPool, sizeScale, config);
                    // A failed secondary layout drops the whole label, while an empty secondary
                    // layout only leaves secondaryLayout null.
                    if (secondLabel == null) return;
                    if (!secondLabel.lines.isEmpty() && secondLabel.width != 0.0F && secondLabel.height != 0.0F) {
                        secondaryLayout = secondLabel;
                    }
                }

                Marker.Placement[] markers = nodeLabel.markers;
                StyledLabel.Slot[] slots;
                // Without markers, a label with a secondary text uses the fallback slots; a label
                // with neither gets an empty slot array.
                if (markers.length == 0 && secondaryLayout != null) {
                    slots = StyledLabel.FALLBACK_SLOTS;
                } else {
                    slots = new StyledLabel.Slot[markers.length];

                    for (int i = 0; i < slots.length; ++i) {
                        Marker.Placement placement = markers[i];
                        StyledLabel.Position position1;
                        // Bits 4 to 7 of the code choose the position and the low two bits choose
                        // the justification. For example, 0x61 gives 6, LEFT_OF_CENTER, and 1,
                        // CENTER. Any other value throws.
                        switch (placement.code >> 4 & 15) {
                            case 6:
                                position1 = StyledLabel.Position.LEFT_OF_CENTER;
                                break;
                            case 7:
                                position1 = StyledLabel.Position.RIGHT_OF_CENTER;
                                break;
                            case 9:
                                position1 = StyledLabel.Position.ABOVE_CENTER;
                                break;
                            case 10:
                                position1 = StyledLabel.Position.TOP_LEFT;
                                break;
                            case 11:
                                position1 = StyledLabel.Position.TOP_RIGHT;
                                break;
                            case 13:
                                position1 = StyledLabel.Position.BELOW_CENTER;
                                break;
                            case 14:
                                position1 = StyledLabel.Position.BOTTOM_LEFT;
                                break;
                            case 15:
                                position1 = StyledLabel.Position.BOTTOM_RIGHT;
                                break;
                            case 5:
                                position1 = StyledLabel.Position.AT_CENTER;
                                break;
                            default:
                                throw new IllegalArgumentException("Unknown position");
                        }

                        LabelLayout.Justification justification2;
                        switch (placement.code & 3) {
                            case 1:
                                justification2 = LabelLayout.Justification.CENTER;
                                break;
                            case 2:
                                justification2 = LabelLayout.Justification.LEFT;
                                break;
                            case 3:
                                justification2 = LabelLayout.Justification.RIGHT;
                                break;
                            default:
                                throw new IllegalArgumentException("Unknown justification");
                        }

                        slots[i] = new StyledLabel.Slot(position1, justification2);
                    }
                }

                boolean flag;
                // The flag is false only when a secondary layout exists and there is not exactly
                // one slot.
                if (secondaryLayout != null && slots.length != 1) {
                    flag = false;
                } else {
                    flag = true;
                }

                Offset offset = nodeLabel.anchors[0];
                position = offset.point;
                // Builds the key used for duplicate detection in indexByKey. It joins the enabled
                // primary and secondary span labels, the level id, and then either the block text
                // or, when that is empty above level 13, the anchor point's string form.
                StringBuilder textBuffer = new StringBuilder();

                for(int i = 0; i < nodeLabel.primary.spans.size(); ++i) {
                    Paragraph.Span span = nodeLabel.primary.getSpan(i);
                    if (span.isEnabled()) {
                        textBuffer.append(span.label);
                    }
                }

                if (nodeLabel.secondary != null) {
                    for(int i = 0; i < nodeLabel.secondary.spans.size(); ++i) {
                        Paragraph.Span span = nodeLabel.secondary.getSpan(i);
                        if (span.isEnabled()) {
                            textBuffer.append(span.label);
                        }
                    }
                }

                IndoorLevelIds levelIds = nodeLabel.levelIds;
                if (levelIds != null) {
                    textBuffer.append(levelIds.getId());
                }

                String text = nodeLabel.text;
                if (text.length() > 0) {
                    textBuffer.append(text);
                } else if (nodeLabel.meta.level > 13) {
                    textBuffer.append(position);
                }

                String label = textBuffer.toString();
                StyledLabel result;
                // Becomes a PointLabel only when bk.e(16, flags) holds, the block has text and the
                // spec is italic; otherwise it is a plain StyledLabel.
                if (bk.e(16, nodeLabel.flags) && text.length() > 0 && config.italic) {
                    result = new PointLabel(nodeLabel, source, label, offset, nodeLabel.maxScale, nodeLabel.minScale, isStyle, flag, primaryLayout, secondaryLayout, slots, config.underline);
                } else {
                    result = new StyledLabel(nodeLabel, source, label, offset, null, nodeLabel.maxScale, nodeLabel.minScale, isStyle, flag, primaryLayout, secondaryLayout, slots, config.underline);
                }

                if (!tryPlace(result) || !isCached) return;
                result.selected = true;
            }
        }
    }

    /**
     * Runs the labeler, generating and placing a stream/batch of labels.
     * Returns true when the deadline was reached before all labels were processed.
     * @param deadline elapsed realtime at which the batch stops
     */
    public final boolean runLabeler(long deadline) {
        // Counts the labels handled in this call so that at least one is processed before the
        // deadline can stop the batch.
        int count = 0;
        if (oldLabels.size() > 0) {
            // The previous pass's labels, which reset moved into oldLabels, must be emptied before
            // a new pass may start.
            throw new IllegalStateException("Cannot run labeler loop until all previous labels have either been copied into new label table or destroyed.");
        }
        try {

            // Pending items bypass the rank ordering and are added until the cap is reached; a
            // RuntimeException here ends the call with false.
            while(pendingItems != null && pendingItems.hasNext() && placedCount < maxPlaced) {
                Block block = pendingItems.next();
                addLabel(block, null, true, true);
            }
        } catch (RuntimeException ex) {
            return false;
        }

        try {
            while((labelIterator == null) ? itemSource.hasNext() : true) {
                // Stops with false once the cap is full and no more features remain, or the next
                // rank cannot beat the weakest counted label.
                if (placedCount >= maxPlaced && (!itemSource.hasNext() || labels.get(bestIndex).getLineLimit() > itemSource.peekFeature().key.getRank())) {
                    return false;
                }

                if (count > 0 && SystemClock.elapsedRealtime() >= deadline) {
                    return true;
                }

                ArrayList sortBuffer = this.sortBuffer;
                if (labelIterator == null) {
                    // Collects every feature sharing the first feature's rank, then sorts them
                    // widest first with priorityComparator.
                    LabelPair firstLabel = itemSource.nextFeature();
                    sortBuffer.add(firstLabel);

                    while(itemSource.hasNext() && itemSource.peekFeature().key.getRank() == firstLabel.key.getRank()) {
                        sortBuffer.add(itemSource.nextFeature());
                    }

                    Collections.sort(sortBuffer, priorityComparator);
                    labelIterator = sortBuffer.listIterator();
                }

                while(labelIterator.hasNext()) {
                    // The post-increment lets the first label through before the deadline is
                    // checked; returning here keeps labelIterator so the group resumes on the next
                    // call.
                    if (count++ > 0 && SystemClock.elapsedRealtime() >= deadline) {
                        return true;
                    }

                    LabelPair pair = (LabelPair) labelIterator.next();
                    // Once the cap is full, a feature whose rank does not exceed the weakest
                    // counted label's line limit ends the group. The rest of the group is then
                    // discarded by the clear below.
                    if (placedCount >= maxPlaced && labels.get(bestIndex).getLineLimit() >= pair.key.getRank()) {
                        break;
                    }
                    addLabel(pair.key, pair.label, false, true);
                    // Placing past the cap evicts the weakest counted label, so placedCount stays
                    // at maxPlaced.
                    if (placedCount > maxPlaced) {
                        removeAt(bestIndex);
                    }
                }

                sortBuffer.clear();
                labelIterator = null;
            }

            return false;
        } catch (RuntimeException ex) {
            return false;
        }
    }

    /**
     * Adds the label when it has no text conflict and no collision, releasing it through the
     * renderer on any rejection. Between two StyledLabels with the same text, the new one replaces
     * the old only if its offset is valid and the old one's is not.
     */
    public final boolean tryPlace(TextLabel label) {
        if (label != null) {
            boolean tableHit = indexByKey.containsKey(label.getText());
            DrawContext renderer = this.renderer;
            if (tableHit) {
                int index = (Integer) indexByKey.get(label.getText());
                TextLabel existingLabel = labels.get(index);
                if (existingLabel != null && existingLabel instanceof StyledLabel && label instanceof StyledLabel) {
                    Offset otherOffset = ((StyledLabel) label).offset;
                    boolean offsetValid;
                    if (otherOffset != null && otherOffset.isValid()) {
                        offsetValid = true;
                    } else {
                        offsetValid = false;
                    }

                    if (!offsetValid) {
                        label.release(renderer);
                        return false;
                    }

                    Offset existingOffset = ((StyledLabel) existingLabel).offset;
                    if (existingOffset != null && existingOffset.isValid()) {
                        label.release(renderer);
                        return false;
                    }

                    removeAt(index);
                } else {
                    label.release(renderer);
                    return false;
                }
            }

            // prepare must run before the checks, since fitsStyle and isDominated read the label's
            // anchor.
            label.prepare(viewport, renderer);
            // Keep moving the label on while it collides and another position is available.
            boolean collides = fitsStyle(label) || isDominated(label);
            while (collides && label.hitTest(viewport, renderer)) {
                collides = fitsStyle(label) || isDominated(label);
            }

            if (!collides) {
                appendLabel(label);
                return true;
            }

            label.release(renderer);
        }

        return false;
    }

    /**
     * Finds the group region for a source: null maps to defaultConfig, and an unmapped source
     * falls back to the defaultConfig entry. It returns null when neither has an entry.
     */
    public final Bounded styleFor(LabelSource source) {
        HashMap map = styleByGroup;
        if (map.isEmpty()) {
            return null;
        }

        if (source == null) {
            source = defaultConfig;
        }

        Bounded groupStyle = (Bounded) map.get(source);
        if (groupStyle == null) {
            groupStyle = (Bounded) map.get(defaultConfig);
            if (groupStyle == null) {
                return null;
            }
        }

        return groupStyle;
    }

    /**
     * Returns true when an existing label beats this one; along the way it removes existing labels
     * that this one beats.
     */
    public final boolean isDominated(TextLabel other) {
        int itemLimit = other.getLineLimit();
        Shape text = other.getAnchor();
        BoundingBox position = text.getBounds();
        int size = labels.size();

        for(int i = 0; i < size; ++i) {
            TextLabel curLabel = labels.get(i);
            if (curLabel != null) {
                IndoorLevelIds label1Level = other.style.getLevelIds();
                IndoorLevelIds label2Level = curLabel.style.getLevelIds();
                // On the same numbered, non-default indoor level, the label with the larger scaleX
                // wins and an equal scaleX falls through to the overlap test.
                if (label1Level != null && label2Level != null && label1Level instanceof IndoorLevelIds.Numbered && label2Level instanceof IndoorLevelIds.Numbered && !IndoorLevelIds.DEFAULT.equals(label1Level) && label1Level.equals(label2Level)) {
                    if (other.scaleX > curLabel.scaleX) {
                        removeAt(i);
                        continue;
                    }

                    if (other.scaleX < curLabel.scaleX) {
                        return true;
                    }
                }

                Shape curText = curLabel.getAnchor();
                BoundingBox curPosition = curText.getBounds();
                // When the existing label covers this one, this one loses unless it wraps and the
                // existing one does not, or both wrap equally and this one has the larger line
                // limit.
                if (curPosition.containsShape(position) && curText.containsShape(text)) {
                    int label1Wrap = other.wrap ? 1 : 0;
                    int label2Wrap = curLabel.wrap ? 1 : 0;
                    if (label1Wrap <= label2Wrap && (label1Wrap != label2Wrap || itemLimit <= curLabel.getLineLimit())) {
                        return true;
                    }

                    removeAt(i);
                }
            }
        }

        return false;
    }

    /**
     * Leaves a null at the index, releases the label and drops its text key. If it was the best
     * label, the next one is found by a scan for the smallest line limit among counted labels.
     */
    public final void removeAt(int index) {
        TextLabel label = labels.get(index);
        if (countsTowardLimit(label)) {
            --placedCount;
        }

        label.release(renderer);
        labels.set(index, null);
        indexByKey.remove(label.getText());
        if (index == bestIndex) {
            bestIndex = -1;
            int bestLineLimit = Integer.MAX_VALUE;

            for(int i = 0; i < labels.size(); ++i) {
                TextLabel curLabel = labels.get(i);
                if (curLabel != null && curLabel.getLineLimit() < bestLineLimit && countsTowardLimit(curLabel)) {
                    bestLineLimit = curLabel.getLineLimit();
                    bestIndex = i;
                }
            }
        }
    }

    /**
     * Only counted labels can become bestIndex; for example, a new line limit of 3 against a best
     * of 5 makes the new label the best.
     */
    public final void appendLabel(TextLabel label) {
        if (countsTowardLimit(label)) {
            ++placedCount;
            if (bestIndex < 0 || label.getLineLimit() < labels.get(bestIndex).getLineLimit()) {
                bestIndex = labels.size();
            }
        }

        labels.add(label);
        indexByKey.put(label.getText(), labels.size() - 1);
    }

    /**
     * A label counts when its font size is at least minVisibility and its source is null or not
     * marked visible.
     */
    public final boolean countsTowardLimit(TextLabel label) {
        if (label.getFontSize() < minVisibility) {
            return false;
        } else {
            LabelSource style = label.position;
            return style == null || !style.visible;
        }
    }

    /**
     * Resets the placer
     */
    public final void reset() {
        if (needsReset) {
            for (int i = 0, size = labels.size(); i < size; ++i) {
                TextLabel label = labels.get(i);
                if (label != null) label.release(renderer);
            }
            labels.clear();
            bestIndex = -1;
            needsReset = false;
            cacheValid = false;
            cacheDirty = false;
        }
        // Swaps the current and old lists and their best indices, so the labels just placed become
        // oldLabels and the counters start again from zero.
        ArrayList<TextLabel> tempLabels = oldLabels;
        oldLabels = labels;
        labels = tempLabels;
        int tempBest = oldBestIndex;
        oldBestIndex = bestIndex;
        bestIndex = tempBest;
        placedCount = 0;
        indexByKey.clear();
    }

    /**
     * True when the label's anchor lies inside its group's region, which tryPlace treats as a
     * collision; it is false when no region applies.
     */
    public final boolean fitsStyle(TextLabel label) {
        Bounded style = styleFor(label.position);
        if (style != null) {
            Shape anchor = label.getAnchor();
            return style.containsShape(anchor);
        }

        return false;
    }

    /**
     * Orders features by measureLabel descending, so in a group with widths 50 and 80 the 80-wide
     * feature comes first.
     */
    public static final class PriorityComparator implements Comparator {
        @Override
        public final int compare(Object first, Object second) {
            LabelPair item1 = (LabelPair) first;
            LabelPair item2 = (LabelPair) second;
            int measure2 = LabelPlacer.measureLabel(item2.key);
            int measure1 = LabelPlacer.measureLabel(item1.key);
            return measure2 - measure1;
        }
    }
}
