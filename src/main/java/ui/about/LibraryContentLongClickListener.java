/*
 * Long-press form of LibraryContentClickListener: the global listener may consume the press.
 * Otherwise libraryWebsite, or repositoryLink when that is null, opens in a VIEW intent.
 */
package ui.about;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import libs.AboutConfig;

public final class LibraryContentLongClickListener implements View.OnLongClickListener {
   public final CheckoutSession item;
   public final Context context;

   public LibraryContentLongClickListener(CheckoutSession item, Context context) {
      this.item = item;
      this.context = context;
   }

   @Override
   public final boolean onLongClick(View view) {
      boolean consumed;
      if (AboutConfig.getInstance().listener != null) {
         consumed = AboutConfig.getInstance().listener.onLibraryContentLongClicked(view, this.item.library);
      } else {
         consumed = false;
      }

      if (!consumed) {
         String url = this.item.library.libraryWebsite;
         if (url == null) {
            url = this.item.library.repositoryLink;
         }

         try {
            this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
         } catch (Exception e) {
            ;
         }

         // Together with the listener branch, this makes the method return true in every case,
         // even when the activity could not start.
         consumed = true;
      }

      return consumed;
   }
}
