/*
 * Covers the delivery side of the store search: an address picked from autocomplete suggestions, a
 * signed-in customer's saved address, and a campus building with the form for suggesting a new
 * campus. addressChosen and choose are static so other test classes, such as PlanAheadTest, reuse
 * them; both poll with waitFor because suggestions and spinner entries arrive after the screens
 * are built. Each flow ends when the expected next screen, usually the menu, is the next started
 * activity. One test needs no screen and checks that autocomplete results survive a Bundle written
 * to and read back from a Parcel.
 */
package com.sollavel.android.location;

import static com.sollavel.android.app.Program.texts;
import static com.sollavel.android.app.Program.waitFor;
import static com.sollavel.android.location.StoreSearchTest.next;
import static com.sollavel.android.location.StoreSearchTest.storeSearch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import com.sollavel.android.R;
import com.sollavel.android.account.SavedPlacesTest;
import com.sollavel.android.app.AppTestRunner;
import com.sollavel.android.app.Program;
import com.sollavel.android.location.autocomplete.MainTextMatchedSubstring;
import com.sollavel.android.location.autocomplete.MatchedSubstring;
import com.sollavel.android.location.autocomplete.Prediction;
import com.sollavel.android.location.autocomplete.PredictionResponseForm;
import com.sollavel.android.location.autocomplete.StructuredFormatting;
import com.sollavel.android.location.autocomplete.Term;
import com.sollavel.android.location.storesearch.StoreSearchActivity;
import com.sollavel.android.location.storesearch.delivery.SearchDeliveryAddressActivity;
import com.sollavel.android.location.storesearch.delivery.campus.suggest.SuggestCampusActivity;
import com.sollavel.android.menu.MenuActivity;
import com.sollavel.android.views.LabeledSpinner;

import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Finding a delivery store for an address, from the welcome screen's delivery button. */
@RunWith(AppTestRunner.class)
public class DeliverySearchTest {

    @Rule
    public final Program.Backend backend = new Program.Backend();

    /** From the welcome screen's delivery button to the delivery address form, filled from a suggestion. */
    static Activity addressChosen(String typed, String suggestion) throws InterruptedException {
        // The delivery button on the welcome screen leads to the store search, and its search
        // button starts the address screen.
        StoreSearchActivity search = storeSearch(R.id.layout_delivery);
        search.findViewById(R.id.deliver_search_btn).performClick();
        Intent addressIntent = next(search);
        assertEquals(SearchDeliveryAddressActivity.class.getName(), addressIntent.getComponent().getClassName());
        Activity address = Robolectric.buildActivity(SearchDeliveryAddressActivity.class, addressIntent).setup().get();

        ((EditText) address.findViewById(R.id.address_search_entry)).setText(typed);
        RecyclerView suggestions = address.findViewById(R.id.autoCompleteRecyclerView);
        // Waits for the typed text to produce the expected suggestion before checking the list.
        waitFor(() -> texts(suggestions).contains(suggestion));
        // The custom-address entry is listed alongside the real suggestions.
        assertTrue(texts(suggestions).toString(), texts(suggestions).contains("Enter a Custom Address"));
        // The first row is taken as the expected suggestion; the test does not look the row up by
        // its text.
        suggestions.getChildAt(0).performClick();
        // Picking a suggestion fills and shows the address details form, which the callers read
        // from and submit.
        waitFor(() -> address.findViewById(R.id.addressDetailsView).getVisibility() == View.VISIBLE);
        return address;
    }

    @Test
    public void addressFromSuggestionsOpensTheMenu() throws Exception {
        // The typed line carries the postal code, and the city field must come back as Louisville
        // from the chosen suggestion.
        Activity address = addressChosen("100 Main St 40202", "100 Main St");
        assertEquals("Louisville", ((EditText) address.findViewById(R.id.city)).getText().toString());
        address.findViewById(R.id.order_delivery_button).performClick();
        assertEquals(MenuActivity.class.getName(), next(address).getComponent().getClassName());
    }

    /** A signed-in customer's saved address, opened in the delivery tab's saved list, is delivered to from its button. */
    @Test
    public void aSavedAddressIsDeliveredToFromItsButton() throws Exception {
        // Signing in and saving a place with deliveryStoreId 101 makes the delivery tab show that
        // address in its saved list.
        Program.signedIn("ann@example.com", "Secret123");
        SavedPlacesTest.placeSaved("deliveryStoreId", 101, "100 Main St", "40202");
        StoreSearchActivity search = storeSearch(R.id.layout_delivery);
        ExpandableListView saved = search.findViewById(R.id.savedCarryoutList);
        // The saved list fills only after the backend answers, so the first row is clicked only
        // once it exists.
        waitFor(() -> saved.getChildCount() > 0);
        // Clicking the row's container opens it, and the button is then found by its label.
        saved.getChildAt(0).findViewById(R.id.container).performClick();
        Program.tap(saved, "Deliver to this location");
        // The menu comes after the terms screen that the customer is asked to accept.
        waitFor(() -> shadowOf(search).peekNextStartedActivity() != null
                && MenuActivity.class.getName().equals(shadowOf(search).peekNextStartedActivity().getComponent().getClassName()));
    }

    @Test
    public void campusBuildingOpensTheMenuAndACampusCanBeSuggested() throws Exception {
        StoreSearchActivity search = storeSearch(R.id.layout_delivery);
        // Choosing University in the address-type spinner starts the delivery address screen in
        // its campus form.
        choose(search, R.id.address_type_spinner, "University");
        Intent campusIntent = next(search);
        assertEquals(SearchDeliveryAddressActivity.class.getName(), campusIntent.getComponent().getClassName());
        Activity campus = Robolectric.buildActivity(SearchDeliveryAddressActivity.class, campusIntent).setup().get();

        // The spinners are chained: each choose waits until the next spinner has entries, which it
        // only gets after the previous choice.
        choose(campus, R.id.territory_spinner, "Kentucky");
        choose(campus, R.id.campus_spinner, "Riverside University");
        choose(campus, R.id.building_spinner, "Library");
        ((EditText) campus.findViewById(R.id.room_number)).setText("214");
        campus.findViewById(R.id.order_delivery_button).performClick();
        // A room number and a chosen building are enough for the delivery order to start the menu.
        assertEquals(MenuActivity.class.getName(), next(campus).getComponent().getClassName());

        // The same campus screen also offers a form for suggesting a campus that is not listed.
        campus.findViewById(R.id.suggest_it_here).performClick();
        Intent suggestIntent = next(campus);
        Activity suggest = Robolectric.buildActivity(SuggestCampusActivity.class, suggestIntent).setup().get();
        choose(suggest, R.id.state_spinner, "Indiana");
        ((EditText) suggest.findViewById(R.id.edt_campus)).setText("Lakeside College");
        ((EditText) suggest.findViewById(R.id.edt_city)).setText("Indianapolis");
        suggest.findViewById(R.id.btn_send).performClick();
        // Sending the suggestion finishes the screen, so the test waits for isFinishing instead of
        // a next screen.
        waitFor(suggest::isFinishing);
    }

    @Test
    public void addressSuggestionsGoIntoABundleAndComeBack() {
        // One prediction with a single matched substring, structured formatting and term, and the
        // OK status, is enough to cover each nested type.
        PredictionResponseForm response = new PredictionResponseForm(Collections.singletonList(new Prediction(
                "100 Main St, Louisville, KY", "1", Collections.singletonList(new MatchedSubstring(11, 0)), "place-1", "ref-1",
                new StructuredFormatting("100 Main St", Collections.singletonList(new MainTextMatchedSubstring(11, 0)), "Louisville, KY"),
                Collections.singletonList(new Term(0, "100 Main St")), Collections.singletonList("street_address"))), "OK");
        Bundle extras = new Bundle();
        extras.putSerializable("predictions", response);
        Parcel parcel = Parcel.obtain();
        extras.writeToParcel(parcel, 0);
        // Writing leaves the parcel's position at its end, so it is reset to zero before reading
        // back.
        parcel.setDataPosition(0);
        // Passing the test's class loader lets the Serializable autocomplete classes be resolved
        // when the bundle is unpacked.
        Bundle restored = parcel.readBundle(getClass().getClassLoader());
        parcel.recycle();
        // The check depends on PredictionResponseForm comparing by content, since the restored
        // object is a new instance.
        assertEquals(response, restored.getSerializable("predictions"));
    }

    /** Picks the entry once the spinner lists it, once: a screen may set its spinner back after acting on the choice. */
    static void choose(Activity activity, int spinner, String label) throws InterruptedException {
        // A one-element array lets the lambda record the choice across waitFor's repeated calls.
        boolean[] chosen = {false};
        waitFor(() -> {
            LabeledSpinner<?> view = activity.findViewById(spinner);
            // The spinner may not exist yet or may still be empty, in which case this poll does
            // nothing.
            if (!chosen[0] && view != null && view.getSpinnerItemCount() > 0) {
                view.setSelection(label);
                // The choice counts only if the selected item then reads as the label, ignoring
                // case; if not, the next poll tries again.
                chosen[0] = view.getSpinnerSelectedItem() != null && label.equalsIgnoreCase(view.getSpinnerSelectedItem().toString());
            }
            return chosen[0];
        });
    }
}
