/*
 * Keeps one PropertyMap and offers a copy, a hash and a check that another map's entries agree
 * with it, reading current under the lock on this. The matches check locks only around each single
 * lookup, so its answer is not one atomic view if current changes meanwhile.
 */
package outline;

import java.util.Set;

public final class VersionedState
{
    public final PropertyMap current;

    public VersionedState()
    {
        current = new PropertyMap();
    }

    public final PropertyMap snapshot()
    {
        synchronized ( this )
        {
            return new PropertyMap( current );
        }
    }

    public final boolean matches( final PropertyMap state )
    {
        final PropertyMap other = state == null ? new PropertyMap() : state;
        for ( final Property.PropertyKey key : (Set<Property.PropertyKey>) other.entries.keySet() )
        {
            final Property otherValue = other.get( key );
            final Property currentValue;
            synchronized ( this )
            {
                final PropertyMap current = this.current;
                currentValue = current == null ? null : current.get( key );
            }
            // A key missing from current fails unless the other value is null or its sameAs
            // accepts null; keys held only by current are never looked at.
            if ( currentValue == null ? otherValue != null && !otherValue.sameAs( currentValue ) : !currentValue.sameAs( otherValue ) )
            {
                return false;
            }
        }
        return true;
    }

    public final long stateHash()
    {
        synchronized ( this )
        {
            return current.hashCode();
        }
    }

}
