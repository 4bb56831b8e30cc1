/*
 * Returns the global listener's verdict on an icon long press, or false, leaving it unconsumed,
 * when none exists.
 */
package ui.about;

import android.view.View;

import libs.AboutConfig;

public final class IconLongClickListener implements View.OnLongClickListener {

   @Override
   public final boolean onLongClick(View view) {
      return AboutConfig.getInstance().listener != null && AboutConfig.getInstance().listener.onIconLongClicked(view);
   }
}
