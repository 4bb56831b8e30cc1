/*
 * Batches consecutive line blocks of one tile into a single vertex buffer that is drawn in one
 * call. create walks the block iterator and accepts blocks while the running count stays within
 * 16384 and all batched styled blocks share one line scale. It stops, without consuming, at the
 * first block it cannot take, so that block begins the next mesh. Accepted blocks then have their
 * points written relative to the tile's minimum corner, and their style start is recorded in the
 * index binding. The static scale settings are read and written under the LineMesh class lock.
 */
package app.render;

import com.google.android.gms.internal.ads.bk;

import java.util.ArrayList;
import java.util.HashSet;

import javax.microedition.khronos.opengles.GL10;

import app.draw.DrawParams;
import app.gl.BufferBinding;
import app.gl.DrawContext;
import app.gl.GlStates;
import app.gl.buffer.LineVertexBuffer;
import app.log.Logger;
import app.map.overlay.RenderState;
import geometry.BoundingBox;
import geometry.IntPoint;
import geometry.Polyline;
import outline.Block;
import outline.Block2;
import outline.BlockSequence;
import outline.Encoding;
import outline.EncodingPart;
import outline.SimpleBlock;
import outline.TileKey;

public final class LineMesh extends NamedLayer
{
	/**
	 * maxLineScale, lineWidthScale and lineScaleFactor are touched only inside the class lock,
	 * through setMaxLineScale, canBatch and the synchronized block in create.
	 */
	public static int maxLineScale = 1;
	public static float lineWidthScale = 1.0F;
	public static float lineScaleFactor = 1.0F;

	public final LineVertexBuffer vertices;
	public final BufferBinding indices;
	public final IntPoint tmpPoint;
	public final int lineWidth;

	public LineMesh(int paramInt1, int paramInt2, HashSet paramHashSet, DrawContext paramDrawContext)
	{
		super(paramHashSet);
		this.vertices = new LineVertexBuffer(paramInt1);
		this.indices = new BufferBinding(paramInt1, paramDrawContext.capacity);
		this.tmpPoint = new IntPoint();
		// Stored in 16.16 fixed point, so a width of 2 becomes 131072. draw changes the GL line
		// width only when this exceeds 65536.
		this.lineWidth = (paramInt2 * 65536);
	}

	public static LineMesh create(TileKey paramTileKey, String[] paramArrayOfString, BlockSequence.BlockIterator paramBlockIterator, DrawContext paramDrawContext)
	{
		BoundingBox localBoundingBox = paramTileKey.getBounds();
		HashSet localHashSet = new HashSet();
		ArrayList localArrayList = new ArrayList();
		// line scale shared by all batched blocks, -1 while not yet decided
		int lineScale = -1;
		// Simple blocks add their point count and styled blocks add 2*(points-1); the total is
		// capped at 16384.
		int totalCount = 0;
		while (paramBlockIterator.hasNext())
		{
			Block localBlock1 = paramBlockIterator.current();
			if ((localBlock1 instanceof SimpleBlock))
			{
				// A simple block can join only a batch whose scale is still unset or equal to 1.
				if (lineScale > 1)
					break;
				int pointCount = ((SimpleBlock)localBlock1).bounds.getPointCount();
				if (pointCount > 16384)
				{
					if (Logger.isLoggable(3, "GLLineMesh"))
					{
						StringBuilder localStringBuilder3 = new StringBuilder(90 + String.valueOf(paramTileKey).length());
					}
					paramBlockIterator.next();
					lineScale = 1;
					continue;
				}
				int newTotal = pointCount + totalCount;
				// The iterator is not advanced, so this block becomes the first block of the next
				// mesh.
				if (newTotal > 16384)
				{
					lineScale = 1;
					break;
				}
				localArrayList.add(localBlock1);
				totalCount = newTotal;
				lineScale = 1;
			}
			else
			{
				// Any other block kind, or a styled block that canBatch rejects, ends the batch
				// without being consumed.
				if (!((localBlock1 instanceof Block2)) || (!canBatch((Block2)localBlock1)))
					break;

				float weight = localBlock1.getEncoding().parts[0].weight;
				int blockScale;
				synchronized (LineMesh.class)
				{
					// Clamps the rounded weight into [1, maxLineScale]. With weight 2.6, factor 1
					// and max 3, the result is 3; with max 1, every block gets 1.
					blockScale = Math.max(1, Math.min(maxLineScale, Math.round(weight * lineScaleFactor)));
				}
				// The first styled block sets the scale, unless simple blocks already set it to 1.
				// A later block with a different scale ends the batch.
				if (blockScale != lineScale)
				{
					if (lineScale > 0)
						break;
					lineScale = blockScale;
				}
				// Inner points are written twice below, so 5 points give 8 vertices.
				int indexCount = (2 * (((Block2)localBlock1).bounds.getPointCount() - 1));
				if (indexCount > 16384)
				{
					if (Logger.isLoggable(3, "GLLineMesh"))
					{
						StringBuilder localStringBuilder2 = new StringBuilder(86 + String.valueOf(paramTileKey).length());
					}
					paramBlockIterator.next();
					continue;
				}
				int newTotal = indexCount + totalCount;
				if (newTotal > 16384)
					break;
				localArrayList.add(localBlock1);
				totalCount = newTotal;
			}

			// Only accepted blocks reach this point. Offsets outside the names array are ignored.
			for (int offset : localBlock1.getOffsets())
			{
				if ((offset >= 0) && (offset < paramArrayOfString.length))
					localHashSet.add(paramArrayOfString[offset]);
			}
			paramBlockIterator.next();
		}

		// If no block was accepted, lineScale is still -1 and the mesh gets width 1 and zero
		// capacity.
		LineMesh localLineMesh = new LineMesh(totalCount, lineScale < 0 ? 1 : lineScale, localHashSet, paramDrawContext);
		for (Object localObject : localArrayList)
		{
			Block localBlock2 = (Block)localObject;
			if (localBlock2.getKind() == 5)
			{
				SimpleBlock localSimpleBlock = (SimpleBlock)localBlock2;
				Encoding localEncoding = localSimpleBlock.style;
				if (localEncoding.partCount() != 0)
				{
					EncodingPart[] localEncodingParts = localEncoding.parts;
					// A block is written only if its first style part has non-zero weight and
					// start. Otherwise it adds no vertices, even though its count was included in
					// the capacity.
					if ((localEncodingParts[0].weight != 0.0F) && (localEncodingParts[0].start != 0))
					{
						Polyline localPolyline = localSimpleBlock.bounds;
						int pointCount = localPolyline.getPointCount();
						IntPoint localOrigin = localBoundingBox.min;
						int width = localBoundingBox.getWidth();
						for (int k = 0; k < pointCount; k++)
						{
							IntPoint localPoint = localLineMesh.tmpPoint;
							localPolyline.loadPoint(k, localPoint);
							IntPoint.subtract(localPoint, localOrigin, localPoint);
							localLineMesh.vertices.addVertex(localPoint.x, localPoint.y, 0, width);
						}
						localLineMesh.indices.extend(localEncodingParts[0].start, pointCount);
					}
				}
			}
			else if (localBlock2.getKind() == 8)
			{
				Block2 localBlock2b = (Block2)localBlock2;
				Encoding localEncoding = localBlock2b.style;
				if (localEncoding.partCount() != 0)
				{
					EncodingPart[] localEncodingParts = localEncoding.parts;
					if ((localEncodingParts[0].weight != 0.0F) && (localEncodingParts[0].start != 0))
					{
						Polyline localPolyline = localBlock2b.bounds;
						int last = localPolyline.getPointCount() - 1;
						IntPoint localOrigin = localBoundingBox.min;
						int width = localBoundingBox.getWidth();
						for (int k = 0; k <= last; k++)
						{
							IntPoint localPoint = localLineMesh.tmpPoint;
							localPolyline.loadPoint(k, localPoint);
							IntPoint.subtract(localPoint, localOrigin, localPoint);
							localLineMesh.vertices.addVertex(localPoint.x, localPoint.y, 0, width);
							// inner points end one segment and start the next
							if ((k > 0) && (k < last))
								localLineMesh.vertices.addVertex(localPoint.x, localPoint.y, 0, width);
						}
						// last*2 equals this block's vertex count: 2 for the end points plus 2 for
						// each of the last-1 inner points.
						localLineMesh.indices.extend(localEncodingParts[0].start, last * 2);
					}
				}
			}
		}
		return localLineMesh;
	}

	/**
	 * lineWidthScale = max(1, min(5, n) / lineScaleFactor). With factor 1, n=3 gives 3 and n=8 is
	 * capped at 5.
	 */
	public static synchronized void setMaxLineScale(int paramInt)
	{
		maxLineScale = paramInt;
		lineWidthScale = Math.max(1.0F, Math.min(5, paramInt) / lineScaleFactor);
	}

	/**
	 * Accepts a block only if its style has exactly one part, that part's weight is within
	 * lineWidthScale, and the hasValues test is false. partCount is checked before parts[0] is
	 * read.
	 */
	public static synchronized boolean canBatch(Block2 paramBlock2)
	{
		Encoding localEncoding = paramBlock2.style;
		boolean hasValues;
		if (bk.e(localEncoding.mode, 2) && (localEncoding.partCount() != 0) && (localEncoding.parts[0].values.length != 0))
			hasValues = true;
		else
			hasValues = false;
		return (localEncoding.partCount() == 1) && (localEncoding.parts[0].weight <= lineWidthScale) && (!hasValues);
	}

	@Override
	public final int countVertices()
	{
		return 0 + (this.vertices.vertexCount + this.indices.buffer.vertexCount);
	}

	@Override
	public final void draw(DrawContext paramDrawContext, DrawParams paramDrawParams, RenderState paramRenderState)
	{
		// A drawCount of zero means nothing was written, so no GL state is touched.
		if (this.vertices.drawCount == 0)
			return;
		GL10 localGL10 = paramDrawContext.gl;
		int i = this.lineWidth;
		if (i > 65536)
			localGL10.glLineWidthx(i);
		this.vertices.bind(paramDrawContext);
		this.indices.bind(paramDrawContext);
		GlStates.enable(paramDrawContext);
		localGL10.glDrawArrays(1, 0, this.vertices.drawCount);
		// The line width is reset to 1.0 in fixed point after the draw, so later draws are not
		// affected by this mesh's width.
		localGL10.glLineWidthx(65536);
		GlStates.disable(paramDrawContext);
	}

	@Override
	public final int countIndices()
	{
		return 0 + (120 + this.vertices.estimateSize()) + (24 + this.indices.buffer.estimateSize());
	}

	@Override
	public final void setup(DrawContext paramDrawContext)
	{
		this.vertices.setup(paramDrawContext);
		this.indices.buffer.setup(paramDrawContext);
		// setup and release both release any texture held by the index binding and clear the
		// reference.
		if(this.indices.texture != null) { this.indices.texture.release(); this.indices.texture = null; }
	}

	@Override
	public final void release(DrawContext paramDrawContext)
	{
		this.vertices.release(paramDrawContext);
		this.indices.buffer.release(paramDrawContext);
		if(this.indices.texture == null) return;
		this.indices.texture.release();
		this.indices.texture = null;
	}
}
