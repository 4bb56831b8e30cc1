/*
 * Wraps an already-encoded byte payload with its count, encoding and indices, and answers the
 * Block queries from those stored values and from fixed type and format constants.
 */
package outline;

import indoor.IndoorLevelIds;

public final class EncodedBlock implements Block
{
    public final byte[] data;

//    ---------------- Constructor ----------------

    public EncodedBlock( final byte[] data, final int count, final Encoding encoding, final int[] indices )
    {
        // The arrays are stored as given, not copied, so any later change the caller makes to them
        // shows through this block.
        this.data = data;
        this.count = count;
        this.encoding = encoding;
        this.indices = indices;
    }

//    ---------------- API ----------------

    @Override
    public final int getSize()
    {
        // Size is the payload length plus 36, so a 100-byte payload reports 136.
        return data.length + 36;
    }

    @Override
    public final IndoorLevelIds getType()
    {
        return IndoorLevelIds.TYPE;
    }

    @Override
    public final Encoding getEncoding()
    {
        return encoding;
    }

    @Override
    public final int getFormat()
    {
        return 6;
    }

    @Override
    public final int getCount()
    {
        return count;
    }

    @Override
    public final int[] getIndices()
    {
        return indices;
    }

//    ---------------- Internals ----------------

    public final int count;
    public final Encoding encoding;
    public final int[] indices;

}
