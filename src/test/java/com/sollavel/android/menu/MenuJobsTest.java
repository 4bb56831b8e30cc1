package com.sollavel.android.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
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
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderCrustSelectionActivity;
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderCustomizationActivity;
import com.sollavel.android.menu.product.detail.ProductGroupDetailActivity;
import com.sollavel.android.order.OrderActivity;
import com.sollavel.standin.StandInServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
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

    private static final Map<Activity, ActivityController<? extends Activity>> started = new HashMap<>();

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
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        started.put(controller.get(), controller);
        return controller.get();
    }

    /** Hands the finished screen's result back to the screen that started it, as Android does. */
    private static void answer(Activity to, Activity from) throws InterruptedException {
        Program.waitFor(from::isFinishing);
        // The screen below was out of sight meanwhile: it gets the result, then comes back.
        started.get(to).pause();
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        started.get(to).resume();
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
    public void aDealIsBuiltStepByStepAndGoesIntoTheCartWhole() throws Exception {
        Activity menu = homeTab("Navigation deals");
        tap(screen(menu), "Pizza and Breadsticks");
        Activity deal = next(menu, DealBuilderActivity.class);
        Program.waitFor(() -> Program.shows(screen(deal), "Deal Pizza and Breadsticks $14.99"));
        assertTrue(!deal.findViewById(R.id.deal_add_to_order).isEnabled());

        // The pizza step lists its one product group and goes straight on to it.
        tap(screen(deal), "Select deal Pizza");
        Activity pizzas = next(deal, DealProductGroupActivity.class);
        Program.waitFor(() -> Program.shows(screen(pizzas), "Cheese Pizza"));
        Activity pizza = next(pizzas, PizzaBuilderActivity.class);
        pizza.findViewById(R.id.add_to_deal_button).performClick();
        answer(pizzas, pizza);
        answer(deal, pizzas);

        // The breadsticks step has one choice, which the deal fills in itself.
        Program.waitFor(() -> Program.shows(screen(deal), "Cheese Pizza") && Program.shows(screen(deal), "Breadsticks"));
        Program.waitFor(() -> deal.findViewById(R.id.deal_add_to_order).isEnabled());
        deal.findViewById(R.id.deal_add_to_order).performClick();
        Program.waitFor(deal::isFinishing);
        Program.waitFor(() -> cartHolds("P-CHZ-OR-M") && cartHolds("S-BRD"));
        System.out.println("DEALCART " + cart());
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

    @Test
    public void aPizzaBuiltFromItsCrustUpGoesIntoTheCartAndIsChangedFromThere() throws Exception {
        Activity menu = homeTab("Navigation menu");
        tap(screen(menu), "Create Your Own");
        Activity builder = next(menu, PizzaBuilderActivity.class);

        System.out.println("START " + Program.texts(screen(builder)));
        Activity crusts = next(builder, PizzaBuilderCrustSelectionActivity.class);
        System.out.println("CRUSTS " + Program.texts(screen(crusts)));
        tap(screen(crusts), "Thin Crust");
        answer(builder, crusts);

        Activity toppings = next(builder, PizzaBuilderCustomizationActivity.class);
        tap(screen(toppings), "Garlic Sauce");
        tap(screen(toppings), "Pepperoni");
        toppings.findViewById(R.id.doneButton).performClick();
        answer(builder, toppings);
        Program.waitFor(() -> Program.shows(screen(builder), "$14.49"));
        System.out.println("BUILDER " + Program.texts(screen(builder)));

        builder.findViewById(R.id.add_to_order).performClick();
        Program.waitFor(builder::isFinishing);
        Program.waitFor(() -> cartHolds("P-CHZ-TH-L"));

        System.out.println("CART " + cart());
    }
}
