/*
 * Runs the menu's ordering tasks end to end against the local backend, starting each from a tab of
 * the menu activity. Several narrower tests instead build one adapter, presenter or parcel by
 * hand. Robolectric only records started activities, so next builds each one from its captured
 * intent and files its controller in a static map. answer later hands a finishing screen's result
 * back to the screen that started it. Cart contents are checked in the JSON file the app saves.
 * Tests that apply Leanplum variables put them back in finally blocks, since the values outlive
 * the test.
 */
package com.sollavel.android.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.sollavel.android.app.Program.find;
import static com.sollavel.android.app.Program.tap;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.sollavel.android.R;
import com.sollavel.android.analytics.Analytics;
import com.sollavel.android.analytics.rx.RxAnalyticsBus;
import com.sollavel.android.app.AppTestRunner;
import com.sollavel.android.app.Program;
import com.sollavel.android.bottomsheetlist.BottomSheetListViewAdapter;
import com.sollavel.android.bottomsheetlist.BottomSheetListViewContract;
import com.sollavel.android.bottomsheetlist.BottomSheetListViewHolder;
import com.sollavel.android.deal.DealBuilderActivity;
import com.sollavel.android.deal.DealProductGroupActivity;
import com.sollavel.android.favorites.creation.AddFavoriteActivity;
import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderActivity;
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderCrustSelectionActivity;
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderCustomizationActivity;
import com.sollavel.android.menu.product.ProductModificationModel;
import com.sollavel.android.menu.product.ProductMultipleSpinnerItem;
import com.sollavel.android.menu.product.SideChoice;
import com.sollavel.android.menu.product.detail.ProductGroupDetailActivity;
import com.sollavel.android.menu.specials.SpecialsListContract;
import com.sollavel.android.menu.specials.SpecialsListPresenter;
import com.sollavel.android.menu.specials.upsell.UpsellBottomSheetContract;
import com.sollavel.android.menu.specials.upsell.UpsellSideModel;
import com.sollavel.android.menu.specials.upsell.UpsellSidesAdapter;
import com.sollavel.android.order.CartCheckoutTest;
import com.sollavel.android.order.OrderActivity;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.service.StandInBackendTest;
import com.sollavel.android.service.model.v1.personalization.ProductSuggestionModel;
import com.sollavel.android.upsell.AddToCartUpsellActivity;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.leanplum.Leanplum;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The menu's jobs as the program reaches them from the Home tab, against the backend stand-in:
 * adding a product (with the age check), building a pizza, building a deal, the upsell after adding,
 * entering a promo code.
 * A tall screen keeps every menu row laid out.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w1200dp-h2400dp")
public class MenuJobsTest {

    @Rule
    public final Program.Backend backend = new Program.Backend();

    /**
     * Maps each activity built by next to its controller, so answer can pause and resume the
     * screen that receives a result. It is static, so Before clears it to keep earlier tests'
     * screens out. The menu from homeTab is never added.
     */
    private static final Map<Activity, ActivityController<? extends Activity>> started = new HashMap<>();

    @Before
    public void carryoutStoreChosen() throws Exception {
        // Every test starts with a carryout store chosen, including those that only build views by
        // hand.
        Program.carryoutStoreChosen();
        started.clear();
    }

    private static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Starts the activity the given one started last, as Android would, and checks its type. */
    private static Activity next(Activity from, Class<? extends Activity> type) throws InterruptedException {
        // The wait only peeks, so the intent stays queued. The next line takes it off the queue,
        // so a later call sees the following started intent instead of this one again.
        Program.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails at once if the screen started some other activity than the one the test expects
        // next.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        started.put(controller.get(), controller);
        return controller.get();
    }

    /** Hands the finished screen's result back to the screen that started it, as Android does. */
    private static void answer(Activity to, Activity from) throws InterruptedException {
        // The result code and data are read only once the screen has finished, after it has set
        // them.
        Program.waitFor(from::isFinishing);
        // The screen below was out of sight meanwhile: it gets the result, then comes back.
        ActivityController<? extends Activity> below = started.get(to);
        if (below != null) {
            below.pause();
        }
        // Robolectric pairs the finished screen's own intent with the request that started it, and
        // so passes the result on with that request's code.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        if (below != null) {
            below.resume();
        }
    }

    private static Activity homeTab(String tab) throws InterruptedException {
        MenuActivity menu = Program.openMenu().get();
        tap(screen(menu), tab);
        return menu;
    }

    /** The cart the stand-in priced last, as the app keeps it. */
    private static String cart() throws Exception {
        // A missing file reads as an empty string, so cartHolds answers false until the app first
        // saves its cart.
        File file = new File(ApplicationProvider.getApplicationContext().getFilesDir(), "CartModel.json");
        return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
    }

    private static boolean cartHolds(String sku) {
        try {
            // Quoting the SKU stops a shorter SKU from matching inside a longer one; for example,
            // a search for "2-BRD" won't match a SKU "2-BRD-X".
            return cart().contains("\"" + sku + "\"");
        } catch (Exception e) {
            return false;
        }
    }

    private static Fragment shown(Activity activity, String tag) throws InterruptedException {
        // Fragments are committed after the click that asks for them, so the tag is awaited before
        // its lookup is returned.
        Program.waitFor(() -> ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag) != null);
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void aDrinkForAdultsGoesIntoTheCartOnceTheAgeIsConfirmed() throws Exception {
        Activity menu = homeTab("Menu");
        tap(screen(menu), "Lager");
        Activity detail = next(menu, ProductGroupDetailActivity.class);

        detail.findViewById(R.id.add_to_order).performClick();
        // The first add click opens the age confirmation sheet and doesn't yet finish the product
        // page.
        DialogFragment ageCheck = (DialogFragment) shown(detail, "AgeConfirmationBottomSheetDialog");
        ageCheck.getView().findViewById(R.id.yes).performClick();
        // Confirming may add the drink by itself; if the page is still open, a second add click
        // does it. Either path must end with the page finished and the SKU in the cart.
        if (!detail.isFinishing()) {
            detail.findViewById(R.id.add_to_order).performClick();
        }
        Program.waitFor(detail::isFinishing);
        Program.waitFor(() -> cartHolds("3-BEER-6"));
    }

    @Test
    public void aProductPageShowsItsPromoRibbonWithoutAnIcon() throws Exception {
        // What Leanplum's server would send: a text-only ribbon on the breadsticks and the cheese pizza.
        Map<String, Object> ribbon = new HashMap<>();
        ribbon.put("productGroupIds", "pg-breadsticks,pg-cheese");
        ribbon.put("applyInMenu", true);
        ribbon.put("iconType", "none");
        ribbon.put("description", "Baked fresh every hour");
        Map<String, Object> ribbons = new HashMap<>();
        // activeRibbons names the key, "fresh", under which the same map holds the ribbon's
        // settings.
        ribbons.put("activeRibbons", "fresh");
        ribbons.put("fresh", ribbon);
        Map<String, Object> variables = new HashMap<>();
        variables.put("promoRibbons", ribbons);
        Activity menu = homeTab("Menu");
        // Applied after the menu is open, so the product pages opened below must pick up the
        // ribbon when they open.
        Leanplum.applyVariables(variables);
        try {
            tap(screen(menu), "Breadsticks");
            Activity detail = next(menu, ProductGroupDetailActivity.class);
            Program.waitFor(() -> Program.shows(detail.findViewById(R.id.promo_ribbon_container), "Baked fresh every hour"));
            // The menu is tapped again while the product page is up. next then takes the second
            // intent the menu started.
            tap(screen(menu), "Cheese Pizza");
            Activity builder = next(menu, PizzaBuilderActivity.class);
            Program.waitFor(() -> Program.shows(builder.findViewById(R.id.promo_ribbon_container), "Baked fresh every hour"));
        } finally {
            // The variables live in the app's classes, which the next test shares.
            variables.put("promoRibbons", new HashMap<>());
            Leanplum.applyVariables(variables);
        }
    }

    @Test
    public void aProductIsSavedAsAFavoriteFromItsPage() throws Exception {
        Program.signedIn("ann@example.com", "Secret123");
        Activity menu = homeTab("Menu");
        tap(screen(menu), "Breadsticks");
        Activity detail = next(menu, ProductGroupDetailActivity.class);

        Fragment favorite = shown(detail, "favorite_action");
        favorite.getView().performClick();
        // The add-favorite screen is built from the intent the product page started.
        Activity add = Robolectric.buildActivity(AddFavoriteActivity.class, CartCheckoutTest.started(detail, AddFavoriteActivity.class)).setup().get();
        ((EditText) add.findViewById(R.id.favorite_nickname)).setText("Sticks for two");
        add.findViewById(R.id.save_favorite).performClick();
        // Returning the result lets the product page's favorite fragment show that the product was
        // added.
        answer(detail, add);
        Program.waitFor(() -> Program.shows(favorite.getView(), detail.getString(R.string.favorite_added)));
    }

    @Test
    public void aPizzaBuiltInAnotherSizeGoesIntoTheCart() throws Exception {
        Activity menu = homeTab("Menu");
        // The menu row shows the pizza's picture from the backend in place of the placeholder.
        Program.waitFor(() -> find(screen(menu), "Cheese Pizza") != null);
        ImageView picture = ((View) find(screen(menu), "Cheese Pizza").getParent()).findViewById(R.id.product_image);
        // Passes only once the drawable comes from something other than the placeholder resource.
        Program.waitFor(() -> picture.getDrawable() != null && shadowOf(picture.getDrawable()).getCreatedFromResId() != R.drawable.pj_menu_placeholder);
        tap(screen(menu), "Cheese Pizza");
        Activity builder = next(menu, PizzaBuilderActivity.class);
        // The default size's price and calories are checked first, so the change after Medium is
        // chosen can be seen.
        assertTrue(Program.shows(screen(builder), "$12.99"));
        assertEquals("280 cal", ((TextView) builder.findViewById(R.id.serving_label)).getText().toString());

        builder.findViewById(R.id.size_container).performClick();
        // The size sheet is registered under its fully qualified class name as its tag.
        Fragment sizes = shown(builder, "com.sollavel.android.bottomsheetlist.BottomSheetListViewFragment");
        tap(sizes.getView(), "Medium");
        // Waits for both the size label and the new price, since each may update separately.
        Program.waitFor(() -> Program.shows(screen(builder), "Medium") && Program.shows(screen(builder), "$10.99"));
        // The header shows the calories of the size chosen.
        assertEquals("240 cal", ((TextView) builder.findViewById(R.id.serving_label)).getText().toString());

        builder.findViewById(R.id.add_to_order).performClick();
        Program.waitFor(builder::isFinishing);
        // The saved cart must hold the SKU of the pizza as rebuilt in the new size.
        Program.waitFor(() -> cartHolds("1-CHZ-OR-M"));
    }

    @Test
    public void aDealIsBuiltStepByStepAndGoesIntoTheCartWhole() throws Exception {
        Activity menu = homeTab("Deals");
        tap(screen(menu), "Pizza and Breadsticks");
        Activity deal = next(menu, DealBuilderActivity.class);
        Program.waitFor(() -> Program.shows(screen(deal), "Pizza and Breadsticks for $14.99"));
        assertTrue(Program.shows(screen(deal), "Select your Breadsticks"));
        // Adding the deal is disabled while any step is still empty.
        assertTrue(!deal.findViewById(R.id.deal_add_to_order).isEnabled());

        // The pizza step lists its one product group and goes straight on to it.
        tap(screen(deal), "Select your Pizza");
        Activity pizzas = next(deal, DealProductGroupActivity.class);
        Program.waitFor(() -> Program.shows(screen(pizzas), "Cheese Pizza"));
        // The step's title is on the screen, above its list.
        assertTrue(pizzas.findViewById(R.id.titleText).getGlobalVisibleRect(new Rect()));
        // No tap in between: the step holds one product group, so it opens the pizza builder by
        // itself.
        Activity pizza = next(pizzas, PizzaBuilderActivity.class);
        // Inside a deal the pizza shows no price of its own: the deal has one.
        Program.waitFor(() -> Program.shows(screen(pizza), "Add to deal"));
        assertTrue(!Program.shows(screen(pizza), "$10.99"));
        pizza.findViewById(R.id.add_to_deal_button).performClick();
        // Results unwind from the innermost screen outward: the pizza to its step, then the step
        // to the deal.
        answer(pizzas, pizza);
        answer(deal, pizzas);

        // The breadsticks step has one choice, which the deal fills in itself.
        Program.waitFor(() -> Program.shows(screen(deal), "Cheese Pizza") && Program.shows(screen(deal), "Breadsticks"));
        // Enabled once both steps are filled. The breadsticks step is filled by the deal, not by
        // the test.
        Program.waitFor(() -> deal.findViewById(R.id.deal_add_to_order).isEnabled());
        deal.findViewById(R.id.deal_add_to_order).performClick();
        Program.waitFor(deal::isFinishing);
        // The deal goes in whole: both the pizza and the breadsticks SKUs are in the saved cart.
        Program.waitFor(() -> cartHolds("1-CHZ-OR-M") && cartHolds("2-BRD"));
    }

    @Test
    public void aPromoCodeTheBackendRejectsShowsItsMessage() throws Exception {
        Activity menu = homeTab("Deals");
        Program.waitFor(() -> menu.findViewById(R.id.promo_code_entry) != null);
        ((EditText) menu.findViewById(R.id.promo_code_entry)).setText("NOPE1");
        menu.findViewById(R.id.apply_promo).performClick();
        // The rejection message may show in any fragment's view or in the activity's own window;
        // either passes.
        Program.waitFor(() -> ((FragmentActivity) menu).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f.getView() != null && Program.shows(f.getView(), "The promo code NOPE1 is not valid."))
                || Program.shows(screen(menu), "The promo code NOPE1 is not valid."));
    }

    @Test
    public void aPizzaBuiltFromItsCrustUpGoesIntoTheCartAtItsPrice() throws Exception {
        Activity menu = homeTab("Menu");
        tap(screen(menu), "Create Your Own");
        Activity builder = next(menu, PizzaBuilderActivity.class);

        // A pizza of one's own starts with its crust, each shown with its calories.
        Activity crusts = next(builder, PizzaBuilderCrustSelectionActivity.class);
        assertTrue(Program.shows(screen(crusts), "230 cal"));
        tap(screen(crusts), "Thin Crust");
        // The crust result must reach the builder before it opens the toppings screen awaited
        // next.
        answer(builder, crusts);

        Activity toppings = next(builder, PizzaBuilderCustomizationActivity.class);
        tap(screen(toppings), "Garlic Sauce");
        tap(screen(toppings), "Pepperoni");
        tap(screen(toppings), "Well Done");
        tap(screen(toppings), "Square");
        toppings.findViewById(R.id.doneButton).performClick();
        answer(builder, toppings);
        // The cart prices the pizza as built: the large thin crust and one topping.
        Program.waitFor(() -> Program.shows(screen(builder), "$14.49"));
        assertTrue(Program.shows(screen(builder), "Whole: Pepperoni(1)"));
        assertTrue(Program.shows(screen(builder), "Sauce: Garlic Sauce"));

        builder.findViewById(R.id.add_to_order).performClick();
        Program.waitFor(builder::isFinishing);
        Program.waitFor(() -> cartHolds("1-CHZ-TH-L"));

        // These are exact JSON fragments, so any change in the saved file's field order or spacing
        // also fails them.
        assertTrue(cart().contains("\"sauceId\":2") && cart().contains("\"sectionWhole\":{\"toppings\":[1001]}"));
        // The bake and cut chosen, each by its instruction group.
        assertTrue(cart(), cart().contains("{\"detailId\":97,\"groupId\":3}") && cart().contains("{\"detailId\":85,\"groupId\":4}"));
    }

    @Test
    public void aPizzaEditedFromTheCartGoesBackAtItsNewPrice() throws Exception {
        // Seeds the saved cart with the two SKUs, then opens it, before any menu screen exists.
        CartCheckoutTest.cartLeftWith("1-CHZ-OR-L", "2-BRD");
        OrderActivity order = CartCheckoutTest.openCart();
        Program.waitFor(() -> Program.shows(screen(order), "$12.99"));

        // The pizza's row menu, then its "Edit item": the builder opens on the pizza as it is in the cart.
        editFromTheCart(order, "Cheese Pizza");
        Activity builder = next(order, PizzaBuilderActivity.class);
        // "Update" in place of an add label shows the builder is editing the cart's pizza, not
        // making a new one.
        Program.waitFor(() -> Program.shows(screen(builder), "Large") && Program.shows(screen(builder), "Update"));

        builder.findViewById(R.id.size_container).performClick();
        tap(shown(builder, "com.sollavel.android.bottomsheetlist.BottomSheetListViewFragment").getView(), "Medium");
        Program.waitFor(() -> Program.shows(screen(builder), "$10.99"));
        builder.findViewById(R.id.add_to_order).performClick();
        // The order screen gets the builder's result. The checks below need the edited line to
        // replace the old one, not sit beside it.
        answer(order, builder);
        Program.waitFor(() -> cartHolds("1-CHZ-OR-M") && !cartHolds("1-CHZ-OR-L"));
        Program.waitFor(() -> Program.shows(screen(order), "$10.99") && !Program.shows(screen(order), "$12.99"));
    }

    /** Taps "Edit item" in the row menu of the cart's row that shows the title. */
    private static void editFromTheCart(Activity order, String title) {
        View row = find(screen(order), title);
        // Climbs from the title's view to the first ancestor that contains the row's overflow
        // button.
        while (row.findViewById(R.id.cart_item_overflow) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.cart_item_overflow).performClick();
        // The row menu is a popup window, found through the application's shadow, not in the
        // activity's view tree.
        View list = shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow().getContentView();
        // Follows the first child at each level until it reaches the ListView inside the popup.
        while (!(list instanceof ListView)) {
            list = ((ViewGroup) list).getChildAt(0);
        }
        ListView items = (ListView) list;
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            // Items are matched by their string value. Every item reading "Edit item" is clicked.
            if ("Edit item".equals(String.valueOf(items.getAdapter().getItem(i)))) {
                items.performItemClick(null, i, items.getAdapter().getItemId(i));
            }
        }
    }

    @Test
    public void aDrinkEditedFromTheCartOpensItsProductPage() throws Exception {
        CartCheckoutTest.cartLeftWith("3-COLA-2L", "2-BRD");
        OrderActivity order = CartCheckoutTest.openCart();
        Program.waitFor(() -> Program.shows(screen(order), "Cola"));

        // A drink's "Edit item" opens its product page, not the pizza builder.
        editFromTheCart(order, "Cola");
        Activity detail = next(order, ProductGroupDetailActivity.class);
        // Both texts must show, and "Update" marks an edit of the cart's drink, not a new add.
        Program.waitFor(() -> Program.shows(screen(detail), "COLA") && Program.shows(screen(detail), "Update"));
        detail.findViewById(R.id.add_to_order).performClick();
        answer(order, detail);
        // Updating the drink leaves the breadsticks line in the cart as well.
        Program.waitFor(() -> cartHolds("3-COLA-2L") && cartHolds("2-BRD"));
    }

    /** The crust and toppings screen of a new pizza of one's own, on its original crust. */
    private static Activity toppingsOfAPizzaOfOnesOwn() throws InterruptedException {
        Activity menu = homeTab("Menu");
        tap(screen(menu), "Create Your Own");
        Activity builder = next(menu, PizzaBuilderActivity.class);
        Activity crusts = next(builder, PizzaBuilderCrustSelectionActivity.class);
        tap(screen(crusts), "Original Crust");
        answer(builder, crusts);
        // The builder opens the toppings screen itself once the crust result is in.
        return next(builder, PizzaBuilderCustomizationActivity.class);
    }

    @Test
    public void toppingsStopAtThePizzasMaximum() throws Exception {
        Activity toppings = toppingsOfAPizzaOfOnesOwn();
        tap(screen(toppings), "Pepperoni");
        tap(screen(toppings), "Sausage");
        // Two toppings don't yet reach the limit; the notice first shows after the third.
        assertTrue(!Program.shows(screen(toppings), "Maximum toppings reached"));
        tap(screen(toppings), "Mushrooms");
        Program.waitFor(() -> Program.shows(screen(toppings), "Maximum toppings reached"));

        // A fourth topping is refused with the reason, and its box stays unticked.
        tap(screen(toppings), "Onions");
        // The refusal comes as a dialog, awaited until it is up and showing.
        Program.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(Program.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "You've already picked as many toppings as this pizza can have."));
        assertTrue(!((CheckBox) find(screen(toppings), "Onions")).isChecked());
        // The third topping stays ticked; only the refused fourth is left unticked.
        assertTrue(((CheckBox) find(screen(toppings), "Mushrooms")).isChecked());
    }

    @Test
    public void anUpsellPizzaDealInTheCartOffersAnotherPizza() throws Exception {
        Activity menu = homeTab("Deals");
        // The deals tab offers the upsell deal by its size and price.
        Program.waitFor(() -> find(screen(menu), "Medium") != null);
        tap(screen(menu), "$4");

        // A one-step deal goes straight through its step to the pizza, which adds the whole deal.
        Activity deal = next(menu, DealBuilderActivity.class);
        Activity step = next(deal, DealProductGroupActivity.class);
        Activity pizza = next(step, PizzaBuilderActivity.class);
        Program.waitFor(() -> Program.shows(screen(pizza), "Add deal to cart"));
        pizza.findViewById(R.id.add_to_order).performClick();
        answer(step, pizza);
        answer(deal, step);
        // Three answers unwind the chain to the menu. The menu isn't in the started map, so it
        // gets its result without a pause.
        answer(menu, deal);

        // The sheet names the pizza just added and offers the upsell deals again.
        Fragment sheet = shown(menu, "UpsellBottomSheetDialogFragment");
        Program.waitFor(() -> sheet.getView() != null && Program.shows(sheet.getView(), "Add another 1-Topping pizza"));
        assertTrue(Program.shows(sheet.getView(), "Cheese Pizza") && Program.shows(sheet.getView(), "$4"));
    }

    @Test
    public void eachSideCardOfTheUpsellSheetAddsItsOwnSauceAndQuantity() throws Exception {
        // Two cards of wings, as marketing's pairing list can give, and what their add buttons send.
        List<Object[]> added = new ArrayList<>();
        // The presenter is a proxy that records each addToCart call's arguments. isAddingToCart
        // answers false, so the cards accept taps. Every other method answers null.
        UpsellBottomSheetContract.Presenter presenter = (UpsellBottomSheetContract.Presenter) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{UpsellBottomSheetContract.Presenter.class}, (proxy, method, args) -> {
                    if (method.getName().equals("addToCart")) {
                        added.add(args);
                    }
                    return method.getName().equals("isAddingToCart") ? false : null;
                });
        // An image loader that does nothing, so binding the cards loads no pictures.
        ImageLoader images = (ImageLoader) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ImageLoader.class}, (proxy, method, args) -> null);
        SideChoice garlic = new SideChoice("Garlic Sauce", "4-GARLIC", 1, null);
        UpsellSideModel wings = new UpsellSideModel("Wings", "$8.99", "8 Wings", "/images/wings.png", "5-WINGS-8",
                List.of(garlic, new SideChoice("Pizza Sauce", "4-PIZZA", 1, null)), null);
        // Multipliers 1 and 2 form the quantity choices, and one is passed as the starting choice.
        ProductMultipleSpinnerItem one = new ProductMultipleSpinnerItem(1);
        ProductMultipleSpinnerItem two = new ProductMultipleSpinnerItem(2);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView cards = new RecyclerView(host);
        cards.setLayoutManager(new LinearLayoutManager(host));
        // Both cards share one model, so a choice made on one card must stay with that card and
        // not change the model the other reads.
        cards.setAdapter(new UpsellSidesAdapter(host, List.of(wings, wings), images, List.of(one, two), one, presenter));
        host.setContentView(cards);
        Program.waitFor(() -> cards.getChildCount() == 2);

        // Pizza sauce and two on the first card; the second card, left at garlic and one, is the one added.
        ((Spinner) cards.getChildAt(0).findViewById(R.id.sides_spinner)).setSelection(1);
        ((Spinner) cards.getChildAt(0).findViewById(R.id.qty_spinner)).setSelection(0);
        Program.waitFor(() -> true);
        cards.getChildAt(1).findViewById(R.id.add_sides).performClick();
        // The recorded arguments hold the sauce list at index 3 and the quantity item at index 2.
        // The second card keeps its defaults, garlic and a multiplier of 1, despite the changes on
        // the first card.
        assertEquals(List.of(garlic), added.get(0)[3]);
        assertEquals(1, ((ProductMultipleSpinnerItem) added.get(0)[2]).getMultiplier());
    }

    @Test
    public void aCrustOptionTheSizeLacksShowsNoOtherOptionsPriceInTheSheet() throws Exception {
        // What Leanplum's server would send: the options' prices and calories shown in the sheet.
        Map<String, Object> variables = new HashMap<>();
        // Turns on the sheet's display of option prices and calories, which the subtitle checks
        // need.
        variables.put("showCrustModifierInfo", true);
        Leanplum.applyVariables(variables);
        try {
            ProductModificationModel garlic = new ProductModificationModel("GARLIC", "Garlic Crust", 20.0, "$0.99", 1, false, null, false, "", "");
            // Only garlic is enabled; parmesan stays as constructed, which the empty subtitle
            // below depends on.
            garlic.setEnabled(true);
            ProductModificationModel parmesan = new ProductModificationModel("PARM", "Parmesan Crust", 30.0, "$1.49", 2, false, null, false, "", "");
            BottomSheetListViewContract.Presenter presenter = (BottomSheetListViewContract.Presenter) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[]{BottomSheetListViewContract.Presenter.class}, (proxy, method, args) -> null);
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            BottomSheetListViewAdapter adapter = new BottomSheetListViewAdapter(host, R.layout.list_item_bottom_sheet,
                    List.of(garlic, parmesan), 0, presenter, "+", "cal");
            // One holder is created and then bound twice, as a recycled row is when the list
            // scrolls.
            BottomSheetListViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(host), 0);
            adapter.onBindViewHolder(holder, 0);
            String garlicLabel = holder.getSubTitleTextView().getText().toString();
            assertTrue(garlicLabel, garlicLabel.contains("$0.99"));

            // The list scrolls and the same row shows the option the size lacks: no garlic price on it.
            adapter.onBindViewHolder(holder, 1);
            assertEquals("Parmesan Crust", holder.getTitleTextView().getText().toString());
            // Rebinding to the option the size lacks must clear the subtitle, not leave garlic's
            // price in it.
            assertEquals("", holder.getSubTitleTextView().getText().toString());
        } finally {
            // The variables live in the app's classes, which the next test shares.
            variables.put("showCrustModifierInfo", false);
            Leanplum.applyVariables(variables);
        }
    }

    @Test
    public void sidesComeWithTheDippingSauceAndBakeChosen() throws Exception {
        Activity menu = homeTab("Menu");
        tap(screen(menu), "Wings");
        Activity detail = next(menu, ProductGroupDetailActivity.class);
        // The dipping sauce's row, then the bake's.
        Program.waitFor(() -> ((ViewGroup) detail.findViewById(R.id.complimentary_container)).getChildCount() == 1);
        ((ViewGroup) detail.findViewById(R.id.complimentary_container)).getChildAt(0).performClick();
        tap(shown(detail, "com.sollavel.android.bottomsheetlist.BottomSheetListViewFragment").getView(), "Pizza Sauce");
        // One sheet at a time: the bake's opens once the sauce's has gone.
        Program.waitFor(() -> ((FragmentActivity) detail).getSupportFragmentManager()
                .findFragmentByTag("com.sollavel.android.bottomsheetlist.BottomSheetListViewFragment") == null);
        detail.findViewById(R.id.bake_instructions_container).performClick();
        tap(shown(detail, "com.sollavel.android.bottomsheetlist.BottomSheetListViewFragment").getView(), "Well Done");
        Program.waitFor(() -> Program.shows(screen(detail), "Pizza Sauce") && Program.shows(screen(detail), "Well Done"));

        detail.findViewById(R.id.add_to_order).performClick();
        Program.waitFor(detail::isFinishing);
        Program.waitFor(() -> cartHolds("5-WINGS-8"));
        // Exact JSON fragments for the chosen sauce and bake, with the whole cart as the failure
        // message.
        assertTrue(cart(), cart().contains("{\"id\":1,\"sku\":\"4-PIZZA\"}") && cart().contains("{\"detailId\":97,\"groupId\":3}"));
    }

    @Test
    public void addingSidesOffersADrinkWhenMarketingSetsItUp() throws Exception {
        // Collects the event_action parameter of every analytics event published from here on.
        List<String> upsells = new ArrayList<>();
        ((RxAnalyticsBus) StandInBackendTest.graph(Analytics.class)).events()
                .subscribe(event -> upsells.add(event.getParameters().getString("event_action")));
        // What Leanplum's server would send: a drink suggested after breadsticks.
        Map<String, String> drink = new HashMap<>();
        drink.put("triggeringSkus", "2-BRD");
        drink.put("suggestionSkus", "3-COLA-2L");
        drink.put("subheadline", "Something cold with that?");
        Map<String, Object> modals = new HashMap<>();
        modals.put("drinkWithSides", drink);
        Map<String, Object> variables = new HashMap<>();
        // activeModals names the key, "drinkWithSides", under which addToCartModals holds the
        // modal's settings.
        variables.put("activeModals", "drinkWithSides");
        variables.put("addToCartModals", modals);
        Activity menu = homeTab("Menu");
        Leanplum.applyVariables(variables);
        try {
            tap(screen(menu), "Breadsticks");
            Activity detail = next(menu, ProductGroupDetailActivity.class);
            detail.findViewById(R.id.add_to_order).performClick();
            Activity upsell = next(detail, AddToCartUpsellActivity.class);
            // The breadsticks went in, and the screen offers the drink under marketing's words.
            Program.waitFor(() -> Program.shows(screen(upsell), "Something cold with that?"));
            Program.waitFor(() -> Program.shows(screen(upsell), "Cola"));
            Program.waitFor(() -> cartHolds("2-BRD"));
            // Tapping the add label puts the drink in the cart, and its button then reads as
            // added.
            tap(screen(upsell), upsell.getString(R.string.add_meal));
            Program.waitFor(() -> cartHolds("3-COLA-2L"));
            // Taken off again, the drink is no upsell to report when the screen closes.
            tap(screen(upsell), upsell.getString(R.string.added));
            Program.waitFor(() -> !cartHolds("3-COLA-2L") && Program.shows(screen(upsell), upsell.getString(R.string.add_meal)));
            upsell.findViewById(R.id.actionButton).performClick();
            Program.waitFor(upsell::isFinishing);
            // The event list is the failure message. No cross-sell event may be reported, since
            // the drink was removed before the screen closed.
            assertTrue(upsells.toString(), !upsells.contains("Adds cross-sell from modal"));
        } finally {
            // The variables live in the app's classes, which the next test shares.
            variables.put("activeModals", "");
            variables.put("addToCartModals", new HashMap<>());
            Leanplum.applyVariables(variables);
        }
    }

    @Test
    public void theSpecialsListHidesTheUpsellCardWhileNoMenuIsIn() throws Exception {
        MenuRepository menus = StandInBackendTest.graph(MenuRepository.class);
        // No menu has been opened in this test, so the repository has no menu yet.
        assertNull(menus.getMenu());
        List<String> shown = new ArrayList<>();
        SpecialsListContract.View view = (SpecialsListContract.View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{SpecialsListContract.View.class}, (proxy, method, args) -> {
                    shown.add(method.getName());
                    return null;
                });
        // Setting the view alone must make the presenter hide the upsell card while no menu is
        // loaded.
        new SpecialsListPresenter(new SubscriptionManager(), menus, null).setView(view);
        // That hide call must be the only call the view received.
        assertEquals(List.of("hideUpsellDealCard"), shown);
    }

    @Test
    public void aRecommendedProductWithoutSuggestionIdOrPropensityKeepsThemMissingThroughAParcel() {
        Parcel parcel = Parcel.obtain();
        new ProductSuggestionModel("3", null, null).writeToParcel(parcel, 0);
        // Rewinds to the start so the parcel is read back from where writing began.
        parcel.setDataPosition(0);
        ProductSuggestionModel restored = ProductSuggestionModel.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("3", restored.getProductGroupId());
        assertNull(restored.getSuggestionId());
        // Both missing values must come back null, not as defaults filled in while reading the
        // parcel.
        assertNull(restored.getPropensity());
    }
}
