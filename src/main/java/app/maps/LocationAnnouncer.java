/*
 * Announces the first place from a finished PlaceLookup on the clicked view, prefixed with the
 * localized your-location label; nothing is announced when the lookup has no results.
 */
package app.maps;

import android.view.View;

import com.google.android.m4b.maps.R$string;

public final class LocationAnnouncer implements PlaceLookup.Callback {
   public View view;
   public MyLocationController controller;

   @Override
   public final void onComplete(PlaceLookup lookup) {
      PlaceLookup.Result[] results = lookup.results;
      if (results != null && results.length > 0) {
         PlaceLookup.Result first;
         if (results.length <= 0) {
            first = null;
         } else {
            first = results[0];
         }

         String label = String.valueOf(this.controller.resources.getString(R$string.maps_YOUR_LOCATION));
         String description = String.valueOf(first.getDescription());
         int labelLength = label.length();
         // Capacity adds 2 for the ": " separator between the label and the description.
         StringBuilder text = new StringBuilder(labelLength + 2 + description.length());
         text.append(label);
         text.append(": ");
         text.append(description);
         this.view.announceForAccessibility(text.toString());
      }

   }
}
