/*
 * Placeholder ready callback whose body adds nothing to the MapViewBase.ReadyCallback interface.
 */
package app.overlay;

import app.map.overlay.MapViewBase;

public final class EmptyMapCallback implements MapViewBase.ReadyCallback
{
}
