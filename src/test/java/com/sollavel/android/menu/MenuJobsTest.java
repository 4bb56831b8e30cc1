package com.sollavel.android.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.sollavel.android.R;
import com.sollavel.android.app.AppTestRunner;
import com.sollavel.android.app.Program;
import com.sollavel.android.deal.DealBuilderActivity;
import com.sollavel.android.deal.DealProductGroupActivity;
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderActivity;
import com.sollavel.android.menu.product.detail.ProductGroupDetailActivity;
import com.sollavel.standin.StandInServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * The menu's jobs as the program reaches them from the Home tab, against the backend stand-in:
 * adding a product (with the age check), building a pizza, building a deal, entering a promo code.
 * A tall screen keeps every menu row laid out.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w1200dp-h2400dp")
public class MenuJobsTest {

    private StandInServer server;

    @Before
    public void startBackend() throws Exception {
        server = new StandInServer(StandInServer.DEFAULT_PORT).start();
        Program.carryoutStoreChosen();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view showing the text, as a finger does: the nearest clickable view around it. */
    private static void tap(View root, String text) throws InterruptedException {
        Program.waitFor(() -> find(root, text) != null);
        View view = find(root, text);
        while (!view.hasOnClickListeners() && !view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Starts the activity the given one started last, as Android would, and checks its type. */
    private static Activity next(Activity from, Class<? extends Activity> type) throws InterruptedException {
        Program.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Activity homeTab(String tab) throws InterruptedException {
        MenuActivity menu = Program.openMenu().get();
        tap(screen(menu), tab);
        return menu;
    }

    /** The cart the stand-in priced last, as the app keeps it. */
    private static String cart() throws Exception {
        File file = new File(ApplicationProvider.getApplicationContext().getFilesDir(), "CartModel.json");
        return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
    }

    private static boolean cartHolds(String sku) {
        try {
            return cart().contains("\"" + sku + "\"");
        } catch (Exception e) {
            return false;
        }
    }

    private static Fragment shown(Activity activity, String tag) throws InterruptedException {
        Program.waitFor(() -> ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag) != null);
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void aDrinkForAdultsGoesIntoTheCartOnceTheAgeIsConfirmed() throws Exception {
        Activity menu = homeTab("Navigation menu");
        tap(screen(menu), "Lager");
        Activity detail = next(menu, ProductGroupDetailActivity.class);

        detail.findViewById(R.id.add_to_order).performClick();
        DialogFragment ageCheck = (DialogFragment) shown(detail, "AgeConfirmationBottomSheetDialog");
        ageCheck.getView().findViewById(R.id.yes).performClick();
        if (!detail.isFinishing()) {
            detail.findViewById(R.id.add_to_order).performClick();
        }
        Program.waitFor(detail::isFinishing);
        Program.waitFor(() -> cartHolds("D-BEER-6"));
    }

    @Test
    public void aPizzaBuiltInAnotherSizeGoesIntoTheCart() throws Exception {
        Activity menu = homeTab("Navigation menu");
        tap(screen(menu), "Cheese Pizza");
        Activity builder = next(menu, PizzaBuilderActivity.class);
        assertTrue(Program.shows(screen(builder), "$12.99"));

        builder.findViewById(R.id.size_container).performClick();
        Fragment sizes = shown(builder, "com.sollavel.android.bottomsheetlist.BottomSheetListViewFragment");
        tap(sizes.getView(), "Medium");
        Program.waitFor(() -> Program.shows(screen(builder), "Medium") && Program.shows(screen(builder), "$10.99"));

        builder.findViewById(R.id.add_to_order).performClick();
        Program.waitFor(builder::isFinishing);
        Program.waitFor(() -> cartHolds("P-CHZ-OR-M"));
    }

    @Test
    public void aDealOpensItsStepsAndTheFirstStepListsItsPizzas() throws Exception {
        Activity menu = homeTab("Navigation deals");
        tap(screen(menu), "Pizza and Breadsticks");
        Activity deal = next(menu, DealBuilderActivity.class);
        Program.waitFor(() -> Program.shows(screen(deal), "Deal Pizza and Breadsticks $14.99"));

        tap(screen(deal), "Select deal Pizza");
        Activity step = next(deal, DealProductGroupActivity.class);
        Program.waitFor(() -> Program.shows(screen(step), "Cheese Pizza"));
    }

    @Test
    public void aPromoCodeTheBackendRejectsShowsItsMessage() throws Exception {
        Activity menu = homeTab("Navigation deals");
        Program.waitFor(() -> menu.findViewById(R.id.promo_code_entry) != null);
        ((EditText) menu.findViewById(R.id.promo_code_entry)).setText("NOPE1");
        menu.findViewById(R.id.apply_promo).performClick();
        Program.waitFor(() -> ((FragmentActivity) menu).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f.getView() != null && Program.shows(f.getView(), "The promo code NOPE1 is not valid."))
                || Program.shows(screen(menu), "The promo code NOPE1 is not valid."));
    }
}
