/*
 * Handles a click on the bottom of a library row. Unless AboutConfig's global listener consumes
 * it, the work goes to CheckoutSession.handleBottomClick with this listener's context and the
 * session's aboutData and library.
 */
package ui.about;

import android.content.Context;
import android.view.View;

import libs.AboutConfig;
import libs.AboutData;
import model.Library;

public final class LibraryBottomClickListener implements View.OnClickListener {
   public final CheckoutSession item;
   public final Context context;

   public LibraryBottomClickListener(CheckoutSession item, Context context) {
      this.item = item;
      this.context = context;
   }

   @Override
   public final void onClick(View view) {
      if (AboutConfig.getInstance().listener == null || !AboutConfig.getInstance().listener.onLibraryBottomClicked(view, this.item.library)) {
         // Read when the click happens, so later changes to the session are seen.
         CheckoutSession session = this.item;
         AboutData aboutData = session.aboutData;
         Library library = session.library;

         CheckoutSession.handleBottomClick(session, this.context, aboutData, library);
      }
   }
}
