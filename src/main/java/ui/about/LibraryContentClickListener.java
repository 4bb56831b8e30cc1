/*
 * Opens a library's page when its row content is clicked, unless AboutConfig's global listener
 * consumes the click first.
 */
package ui.about;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import libs.AboutConfig;

public final class LibraryContentClickListener implements View.OnClickListener {
   public final CheckoutSession item;
   public final Context context;

   public LibraryContentClickListener(CheckoutSession item, Context context) {
      this.item = item;
      this.context = context;
   }

   @Override
   public final void onClick(View view) {
      if (AboutConfig.getInstance().listener == null || !AboutConfig.getInstance().listener.onLibraryContentClicked(view, this.item.library)) {
         String url = this.item.library.libraryWebsite;
         // Only null falls back, and an empty libraryWebsite is used as is. With libraryWebsite
         // null, repositoryLink opens instead.
         if (url == null) {
            url = this.item.library.repositoryLink;
         }

         try {
            this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
         } catch (Exception e) {
            // Errors from parsing or launching are ignored.
            ;
         }

      }
   }
}
