/*
 * Handles a click on the third extra header button. AboutConfig's global listener gets it first as
 * SPECIAL3. When there is no listener or it declines, a non-empty special3Description opens as
 * HTML in an AlertDialog.
 */
package ui.about;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import libs.AboutConfig;
import libs.AboutLibs;

public final class SpecialThreeClickListener implements View.OnClickListener {
   public final AboutHeaderItem item;
   public final Context context;

   public SpecialThreeClickListener(AboutHeaderItem item, Context context) {
      this.item = item;
      this.context = context;
   }

   @Override
   public final void onClick(View view) {
      if (AboutConfig.getInstance().listener == null || !AboutConfig.getInstance().listener.onExtraClicked(view, AboutLibs.SpecialButton.SPECIAL3)) {
         AboutHeaderItem headerItem = this.item;
         // Checked when clicked; a null or empty description leaves an unconsumed click with no
         // effect.
         if (!TextUtils.isEmpty(headerItem.aboutData.special3Description)) {
            try {
               AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
               builder.setMessage(Html.fromHtml(headerItem.aboutData.special3Description));
               AlertDialog dialog = builder.create();
               dialog.show();
            } catch (Exception e) {
               // Errors while building or showing the dialog are dropped, and the click then does
               // nothing.
               ;
            }

         }
      }
   }
}
