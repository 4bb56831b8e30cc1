/*
 * Turns an integer world position into a GL translation and a uniform scale relative to the view
 * center. computeTransform offsets the point by params.center using per-thread scratch objects,
 * optionally passes x through AngleMath.normalize, and multiplies by params.getScale();
 * applyTransform then applies the result, and rotateGl adds the bearing and tilt rotations.
 */
package app.map.overlay;

import app.map.draw.DrawParams;
import geometry.AngleMath;
import geometry.Point3D;

import javax.microedition.khronos.opengles.GL10;

/**
 * Utility class for GL matrix operations.
 */
public final class GlMatrixUtils {
  /**
   * Per-thread scratch, so concurrent callers never overwrite each other's center or offset.
   */
  public static final ThreadLocal<MatrixPair> matrixStack = new ThreadLocal<MatrixPair>() {
    @Override
    public MatrixPair initialValue() {
      return new MatrixPair();
    }
  };
  /**
   * Per-thread buffer that every applyTransform call on that thread reuses and overwrites.
   */
  public static final ThreadLocal<float[]> tempFloats = new ThreadLocal<float[]>() {
    @Override
    public float[] initialValue() {
      return new float[4];
    }
  };

  /**
   * The bearing is negated about z, and a tilt of 90 adds no x rotation.
   */
  public static void rotateGl(GL10 gl, DrawParams params) {
    gl.glRotatef(-params.viewport.bearing, 0.0F, 0.0F, 1.0F);
    gl.glRotatef(params.viewport.tilt - 90.0F, 1.0F, 0.0F, 0.0F);
  }

  public static void applyTransform(GL10 gl, DrawParams params, int x, int y,
                                    int z, float scaleFactor, boolean normalizeAngle) {
    float[] transform = tempFloats.get();
    computeTransform(params, x, y, z, scaleFactor, normalizeAngle, transform);
    applyTranslationScale(gl, transform);
  }

  public static void applyTransformAt(GL10 gl, DrawParams params,
                                      Point3D position, float scaleFactor) {
    applyTransform(gl, params, position.x, position.y, position.z, scaleFactor,
            true);
  }

  /**
   * Indices 0 to 2 are the translation; index 3 scales all three axes.
   */
  public static void applyTranslationScale(GL10 gl, float[] transform) {
    gl.glTranslatef(transform[0], transform[1], transform[2]);
    float scaleFactor = transform[3];
    gl.glScalef(scaleFactor, scaleFactor, scaleFactor);
  }

  public static void computeTransform(DrawParams params, int x, int y, int z,
                                      float scaleFactor, boolean normalizeAngle, float[] result) {
    MatrixPair matrixPair = matrixStack.get();
    matrixPair.modelMatrix.setFrom(params.center);
    Point3D tempPoint = matrixPair.tempVector;
    tempPoint.set(x, y, z);
    Point3D.subtractInto(tempPoint, matrixPair.modelMatrix, tempPoint);
    if (normalizeAngle) {
      tempPoint.x = AngleMath.normalize(tempPoint.x);
    }
    // Example: an offset of (3, 2, 0) with getScale() 2 and scaleFactor 1.5 gives {6, 4, 0, 3}.
    float scale = params.getScale();
    result[0] = tempPoint.x * scale;
    result[1] = tempPoint.y * scale;
    result[2] = tempPoint.z * scale;
    result[3] = scaleFactor * scale;
  }

  public static final class MatrixPair {
    public final Point3D modelMatrix;
    public final Point3D tempVector;

    public MatrixPair() {
      modelMatrix = new Point3D();
      tempVector = new Point3D();
    }
  }
}
