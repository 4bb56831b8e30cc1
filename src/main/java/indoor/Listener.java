/*
 * Handles tile loader events for a TileBuildingProvider. When a tile changes, its pending load and
 * cached buildings are removed, so the next getBuildings for that key starts a fresh load, and
 * listeners are notified only if something was removed. A reset empties both structures and always
 * notifies.
 */
package indoor;

import java.util.Collection;

import loading.TileLoader;
import outline.TreeNode;
import util.Logger2;

public final class Listener implements TileLoader.Listener {
    public TileBuildingProvider owner;

    @Override
    public final void onTileChanged(TreeNode node) {
        ClickActionAdapter loader;
        Collection<ItemClickListener> buildings;
        synchronized (this.owner.pendingLoads) {
            loader = (ClickActionAdapter) this.owner.pendingLoads.remove(node.getKey());
        }
        synchronized (this.owner.cache) {
            buildings = this.owner.cache.remove(node.getKey());
        }
        if (loader != null || buildings != null) {
            if (Logger2.isLoggable(3, "TileBasedBuildingBoundProvider")) {
                String keyStr = String.valueOf(node.getKey());
                new StringBuilder(keyStr.length() + 33);
            }
            this.owner.notifyListeners();
        }
    }

    @Override
    public final void onReset() {
        TileBuildingProvider provider = this.owner;
        synchronized (provider.pendingLoads) {
            provider.pendingLoads.clear();
        }
        synchronized (provider.cache) {
            provider.cache.trimToSize(0);
        }
        provider.notifyListeners();
    }
}
