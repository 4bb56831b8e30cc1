/*
 * Turns a list item click into a selection on the binder's controller, passing only the clicked
 * position.
 */
package app.maps;

import android.view.View;
import android.widget.AdapterView;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public MapViewBinder binder;

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long l) {
        binder.controller.onItemSelected(position);
    }
}
