/*
 * Holds unrelated static helpers plus one flag supplier: tile-set mapping and expansion over a
 * TileLayer, cancelling a job's children, argument and comparison checks, character tests, SQLite
 * column verification and database file permissions. The tile code is built on mapTiles, which
 * expandTiles calls once per pass to move whole tile sets through the layer's getAncestor. The
 * database helpers report through the warning and error logs of the ServiceRegistry they are
 * given, and the static methods keep no state between calls.
 */
package app.analytics;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.google.android.gms.internal.measurement.eb_2;

import async.ExecutionContext;
import geometry.IntPoint;
import jobs.TaskHandle;
import map.tiles.TileLayer;
import outline.TileKey;
import ranges.IntSpan;
import seq.ChildIterator;
import seq.ChildSequence;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public class SessionWorker implements ValueSupplier {
    public static final SessionWorker INSTANCE = new SessionWorker();
    /**
     * Maps each tile through getAncestor with the given size and drops null results. Because the
     * result is a LinkedHashSet, tiles that map to the same key collapse into one and first-seen
     * order is kept. An empty input gives an empty set.
     */
    public static LinkedHashSet mapTiles(TileLayer source, LinkedHashSet tiles, IntPoint tileSize) {
        LinkedHashSet mapped = new LinkedHashSet<>();
        for (Object tile : tiles) {
            TileKey ancestor = source.getAncestor((TileKey) tile, tileSize);
            if (ancestor != null) {
                mapped.add(ancestor);
            }
        }
        return mapped;
    }
    /**
     * Builds four corner tiles around the source set, then repeatedly maps the set through
     * mapTiles, adding tiles to dest under a budget of eight tiles spread over at most three
     * rounds. The corners take the first tile's zoom, so the source tiles are read as one level.
     */
    public static void expandTiles(TileLayer src,
                             int targetZoom,
                             LinkedHashSet source,
                             IntPoint tileSize,
                             LinkedHashSet dest) {
        if (dest == null) {
            dest = new LinkedHashSet();
        }
        LinkedHashSet<TileKey> frontier = new LinkedHashSet<TileKey>(source);
        LinkedHashSet completion = new LinkedHashSet();
        if (!frontier.isEmpty()) {
            boolean wraps;
            TileKey example = (TileKey) frontier.iterator().next();
            // Example: zoom 3 gives zoomFactor 8, zoomMask 7 and wrapThreshold 4.
            int zoomBias = example.zoom;
            int zoomFactor = (1 << zoomBias);
            int zoomMask = zoomFactor - 1;
            int wrapThreshold = zoomFactor >> 1;
            int minPrimaryX = example.x;
            for (TileKey tile : frontier) {
                minPrimaryX = Math.min(minPrimaryX, tile.x);
            }
            Iterator iterator = frontier.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    // The set wraps if any tile sits at least half the range to the right of the
                    // leftmost one; the loop stops at the first such tile.
                    if (((TileKey) iterator.next()).x - minPrimaryX >= wrapThreshold) {
                        wraps = true;
                        break;
                    }
                } else {
                    wraps = false;
                    break;
                }
            }
            int srcMinX = zoomFactor;
            int srcMaxX = 0;
            int srcMinY = zoomFactor;
            int srcMaxY = 0;
            for (TileKey tile : frontier) {
                int tileX = tile.x;
                // When the tiles span at least half of the x range, shift the ones in
                // the first half by the full range so the range fits together.
                if (wraps && tileX < wrapThreshold) {
                    tileX += zoomFactor;
                }
                srcMinX = Math.min(srcMinX, tileX);
                srcMaxX = Math.max(srcMaxX, tileX);
                // Also save the range of original Y coordinates.
                int tileY = tile.y;
                srcMinY = Math.min(srcMinY, tileY);
                srcMaxY = Math.max(srcMaxY, tileY);
            }
            // Masking folds shifted x values back into range. Example at zoom 3 with x values 1
            // and 7: 7 - 1 = 6 reaches the threshold 4, so 1 becomes 9 and the x range is 7 to 9.
            // The corners then land at x 7 and 9 & 7 = 1, spanning the seam rather than the whole
            // row.
            int x = srcMinX & zoomMask;
            completion.add(example.copyAt(zoomBias, x, srcMinY));
            completion.add(example.copyAt(zoomBias, x, srcMaxY));
            x = srcMaxX & zoomMask;
            completion.add(example.copyAt(zoomBias, x, srcMinY));
            completion.add(example.copyAt(zoomBias, x, srcMaxY));
        }
        // Both sets are mapped once before the loop, so the first pass already works one mapTiles
        // step from the source.
        LinkedHashSet<TileKey> drawnTiles = mapTiles(src, frontier, tileSize);
        LinkedHashSet completed = mapTiles(src, completion, tileSize);
        // The loop stops when the set empties, the eight-tile budget is spent, pass exceeds
        // targetZoom, or three rounds have added tiles. Each pass ends by mapping drawnTiles one
        // more step, and a targetZoom below 1 skips the loop entirely.
        for (int pass = 1, drawn = 0, tilesRemaining = 8; !drawnTiles.isEmpty() && tilesRemaining > 0 && pass <= targetZoom && drawn < 3; pass += 1, drawnTiles = mapTiles(src, drawnTiles, tileSize)) {
            // Tiles are added only at zoom 13 or below. A first round needs at most two tiles or
            // pass 4, a second round needs pass 4, and a third needs pass 6.
            if (((TileKey) drawnTiles.iterator().next()).zoom <= 13
                    && (drawn <= 0 && drawnTiles.size() <= 2 || drawn < 2 && pass >= 4 || drawn < 3 && pass >= 6)) {
                int count = tilesRemaining;
                Iterator iterator = drawnTiles.iterator();
                while (iterator.hasNext()) {
                    TileKey t = (TileKey) iterator.next();
                    if (count == 0) {
                        break;
                    }
                    // Only tiles new to dest use up budget, so a pass that adds nothing does not
                    // count as a round.
                    if (dest.add(t)) {
                        count--;
                    }
                }
                if (tilesRemaining != count) {
                    drawn++;
                }
                tilesRemaining = count;
            }
            // The corner set joins drawnTiles once, as soon as the set has at most two tiles or
            // pass 3 is reached, and is then dropped.
            if (completed != null && (drawnTiles.size() <= 2 || pass >= 3)) {
                drawnTiles.addAll(completed);
                completed = null;
            }
            // A set of at most two tiles is widened to the 3x3 block around each tile, with x
            // wrapping modulo 2^zoom and y clipped. Example: at zoom 2, tile (0, 0) turns x -1
            // into (-1 + 4) & 3 = 3 and skips y -1, giving x 3, 0, 1 with y 0, 1, six tiles.
            if (drawnTiles.size() <= 2) {
                LinkedHashSet<TileKey> expand = new LinkedHashSet<>();
                for (TileKey t : drawnTiles) {
                    int maxTile = (1 << t.zoom);
                    int mask = maxTile - 1;
                    for (int dx = -1; dx <= 1; dx += 1) {
                        int adjacentX = ((t.x + dx) + maxTile) & mask;
                        for (int dy = -1; dy <= 1; dy += 1) {
                            int y = t.y + dy;
                            if (y >= 0 && y < maxTile) {
                                expand.add(t.copyAt(t.zoom, adjacentX, y));
                            }
                        }
                    }
                }
                drawnTiles = expand;
            }
            // Mapping the corners each pass keeps them the same number of mapTiles steps from
            // their source as drawnTiles, which is mapped in the loop update.
            if (completed != null) {
                completed = mapTiles(src, completed, tileSize);
            }
        }
    }
    /**
     * Cancels each child of the job found in the context, passing a null cause. With no job or no
     * children, it returns without doing anything.
     */
    public static void cancelChildren(ExecutionContext context) {
        TaskHandle job = context.get(TaskHandle.Key.INSTANCE);
        if (job != null) {
            ChildSequence children = job.children();
            if (children != null) {
                Iterator<Object> it = children.iterator();
                while (true) {
                    // Each step casts the sequence's iterator to ChildIterator, so children() must
                    // supply that iterator type.
                    ChildIterator<Object> childIterator = (ChildIterator) it;
                    if (!childIterator.hasNext()) {
                        return;
                    }
                    ((TaskHandle) childIterator.next()).cancel(null);
                }
            }
        }
    }
    /**
     * Throws IllegalArgumentException naming the radix and the span, unless the span built from 2
     * and 36 (the values of Character.MIN_RADIX and MAX_RADIX) contains the value.
     */
    public static void checkRadix(int i) {
        IntSpan range = new IntSpan(2, 36, 1);
        if (!range.contains(i)) {
            StringBuilder message = androidx.appcompat.widget.h_2.b("radix ", i, " was not in valid range ");
            message.append(range);
            throw new IllegalArgumentException(message.toString());
        }
    }
    /**
     * The same reference, including two nulls, gives 0 without calling compareTo; otherwise null
     * sorts first. Example: (null, "a") gives -1 and ("a", null) gives 1.
     */
    public static int compareNullable(Comparable comparable, Comparable comparable2) {
        if (comparable == comparable2) {
            return 0;
        }
        if (comparable == null) {
            return -1;
        }
        if (comparable2 == null) {
            return 1;
        }
        return comparable.compareTo(comparable2);
    }
    public static final boolean regionMatchesChar(char ch, char other, boolean ignoreCase) {
        if (ch == other) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        // Upper case is compared first, then the lower case of those upper forms, since some
        // characters agree under only one of the two mappings.
        char upper = Character.toUpperCase(ch);
        char otherUpper = Character.toUpperCase(other);
        return upper == otherUpper || Character.toLowerCase(upper) == Character.toLowerCase(otherUpper);
    }
    public static final boolean isWhitespaceOrSpace(char c) {
        // isWhitespace covers tab and newline but not no-break spaces such as U+00A0, which
        // isSpaceChar covers, so together they accept both.
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }
    /**
     * Creates the table if SQLITE_MASTER does not list it, then checks its columns. Every required
     * column must exist, missing optional ones are added, and any left over are logged as extra.
     */
    @WorkerThread
    public static void verifyTableColumns(ServiceRegistry registry, SQLiteDatabase db, String table, String createTableStatement, String requiredColumnsList, String[] columnsToAdd) throws SQLiteException {
        AppLog log = registry.warning;
        boolean tableExists = false;
        Cursor cursor = null;
        try {
            cursor = db.query("SQLITE_MASTER", new String[]{"name"}, "name=?", new String[]{table}, null, null, null);
            tableExists = cursor.moveToFirst();
        } catch (SQLiteException e) {
            log.logWithValues(table, "Error querying for table", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (!tableExists) {
            db.execSQL(createTableStatement);
        }
        try {
            HashSet hashSet = new HashSet();
            // LIMIT 0 returns column names without reading rows. The capacity 22 is the length of
            // the fixed text: 14 for "SELECT * FROM " plus 8 for " LIMIT 0".
            Cursor rawQuery = db.rawQuery(new StringBuilder((table.length() + 22)).append("SELECT * FROM ").append(table).append(" LIMIT 0").toString(), null);
            try {
                Collections.addAll(hashSet, rawQuery.getColumnNames());
            } finally {
                rawQuery.close();
            }
            // Names are split on commas with no trimming, so a space after a comma becomes part of
            // the name. Removing matched names leaves only unexpected columns in the set.
            for (String column : requiredColumnsList.split(",")) {
                if (!hashSet.remove(column)) {
                    // The capacity 35 covers the fixed text: 6 for "Table " plus 29 for the middle
                    // phrase.
                    throw new SQLiteException(new StringBuilder((((table.length() + 35) + String.valueOf(column).length())))
                            .append("Table ")
                            .append(table)
                            .append(" is missing required column: ")
                            .append(column)
                            .toString());
                }
            }
            if (columnsToAdd != null) {
                // columnsToAdd holds pairs, a column name at an even index and the statement that
                // adds it at the next. The statement runs only when that column is absent.
                for (int i = 0; i < columnsToAdd.length; i += 2) {
                    if (!hashSet.remove(columnsToAdd[i])) {
                        db.execSQL(columnsToAdd[i + 1]);
                    }
                }
            }
            if (!hashSet.isEmpty()) {
                log.logWithValues(table, "Table has extra columns. table, columns", TextUtils.join(", ", hashSet));
            }
        } catch (SQLiteException e) {
            registry.error.logWithValue("Failed to verify columns on table that was just created", table);
            throw e;
        }
    }
    /**
     * Clears read and write for everyone first, then grants them back to the owner only; in the
     * reverse order, the clearing would also remove the owner's access. Each step that returns
     * false is logged as a warning, and the remaining steps still run.
     */
    public static void restrictDatabaseFile(ServiceRegistry registry,
                                            SQLiteDatabase database) {
        File file = new File(database.getPath());
        if (!file.setReadable(false, false)) {
            AppLog log = registry.warning;
            log.logMessage("Failed to turn off database read permission");
        }
        if (!file.setWritable(false, false)) {
            AppLog log = registry.warning;
            log.logMessage("Failed to turn off database write permission");
        }
        if (!file.setReadable(true, true)) {
            AppLog log = registry.warning;
            log.logMessage("Failed to turn on database read permission for owner");
        }
        if (!file.setWritable(true, true)) {
            AppLog log = registry.warning;
            log.logMessage("Failed to turn on database write permission for owner");
        }
    }
    /**
     * The only instance method; the static helpers above share no state with it.
     */
    @Override
    public Object supply() {
        // Reading the flag list makes sure its class is initialized first.
        List allFlags = MeasurementFlags.ALL;
        return eb_2.c.b.zza().x();
    }
}
