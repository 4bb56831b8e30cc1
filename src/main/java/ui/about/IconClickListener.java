/*
 * Passes an icon click to AboutConfig's global listener if one is set; otherwise the click does
 * nothing.
 */
package ui.about;

import android.view.View;

import libs.AboutConfig;

public final class IconClickListener implements View.OnClickListener {

   @Override
   public final void onClick(View view) {
      if (AboutConfig.getInstance().listener != null) {
         AboutConfig.getInstance().listener.onIconClicked(view);
      }
   }
}
