/*
 * Long-press form of the author click: the global listener may consume it, otherwise
 * library.authorWebsite is opened in a VIEW intent.
 */
package ui.about;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import libs.AboutConfig;

public final class LibraryAuthorLongClickListener implements View.OnLongClickListener {
   public final CheckoutSession item;
   public final Context context;

   public LibraryAuthorLongClickListener(CheckoutSession item, Context context) {
      this.item = item;
      this.context = context;
   }

   @Override
   public final boolean onLongClick(View view) {
      boolean consumed;
      if (AboutConfig.getInstance().listener != null) {
         consumed = AboutConfig.getInstance().listener.onLibraryAuthorLongClicked(view, this.item.library);
      } else {
         consumed = false;
      }

      if (!consumed) {
         String url = this.item.library.authorWebsite;

         try {
            this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
         } catch (Exception e) {
            // Any failure to parse or launch is ignored.
            ;
         }

         // Together with the listener branch, this makes the method return true on every path,
         // even when opening the page failed.
         consumed = true;
      }

      return consumed;
   }
}
