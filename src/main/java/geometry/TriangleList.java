/*
 * Holds triangles as a flat int array with six values each, three x,y vertices. The list is read
 * from a ShortReader by vertex count. Triangles are handed out either into caller-supplied points
 * or as three-point Polygon objects passed to a consumer.
 */
package geometry;

import com.google.android.gms.internal.ads.dw0;
import e7.CountReader;
import u4.ShortReader;

import java.io.IOException;
import java.util.Arrays;

public final class TriangleList {
    // Vertices in 3*(x,y). Every 3 vertices forms one triangle.
    public final int[] vertices;

    public TriangleList(int[] vertices) {
        this.vertices = vertices;
    }

    public int getTriangleCount() {
        // Integer division drops any trailing values that fall short of a full triangle.
        return vertices.length / 6;
    }

    // Inspect content of a particular triangle
    public void getTriangle(int i, IntPoint v0, IntPoint v1, IntPoint v2) {
        v0.x = vertices[i * 6];
        v0.y = vertices[i * 6 + 1];
        v1.x = vertices[i * 6 + 2];
        v1.y = vertices[i * 6 + 3];
        v2.x = vertices[i * 6 + 4];
        v2.y = vertices[i * 6 + 5];
    }

    public void forEachTriangle(ClickActionAdapter consumer) {
        for (int i = 0; i < getTriangleCount(); i++) {
            // Fresh points are made on each pass, so no point object is shared between the
            // polygons given to the consumer.
            IntPoint v0 = new IntPoint();
            IntPoint v1 = new IntPoint();
            IntPoint v2 = new IntPoint();
            getTriangle(i, v0, v1, v2);
            consumer.accept(new Polygon(new IntPoint[]{v0, v1, v2}));
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof TriangleList) {
            TriangleList other = (TriangleList) o;
            return Arrays.equals(vertices, other.vertices);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(vertices);
    }

    public static TriangleList read(ShortReader in, ReadContext ctx) throws IOException {
        int n = CountReader.readCount(in);
        // The vertex count must be a multiple of 3; 7 vertices, for instance, raise an IOException
        // before any vertex is read.
        if (n % 3 != 0) {
            throw new IOException(dw0.b(44, "Malformed TriangleList, ", n, " vertices"));
        }
        // Two ints per vertex: 6 vertices fill 12 slots, which is two triangles.
        int[] vertexData = new int[n * 2];
        for (int i = 0; i < n; i++) {
            IntPoint.readInto(in, ctx, vertexData, i);
        }
        return new TriangleList(vertexData);
    }
}
