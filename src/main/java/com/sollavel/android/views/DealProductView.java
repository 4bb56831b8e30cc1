/*
 * Compound view that shows one product of a deal. The constructor inflates deal_product_container
 * into itself, looks up its text views and overflow button, then asks the application component to
 * inject its dependencies. setDealDetails fills the title and each detail line from a
 * ProductViewModel, and each topping, side and instruction line is hidden when its text is blank.
 * The overflow button stays hidden until attachPopup is called. Tapping a title whose product has
 * legal warnings opens an information dialog with the combined warning text.
 */
package com.sollavel.android.views;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.MenuRes;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;

import com.sollavel.android.R;
import com.sollavel.android.app.SollaVelApp;
import com.sollavel.android.cart.items.CombinedLegalWarnings;
import com.sollavel.android.cart.items.ProductViewModel;
import com.sollavel.android.menu.product.InstructionGroup;
import com.sollavel.android.utils.Joiner;
import com.sollavel.android.utils.MoreObjects;
import com.sollavel.android.utils.StringsUtil;
import com.sollavel.android.views.notifier.DialogAssistant;

import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

public class DealProductView extends LinearLayout {

    /**
     * Three spaces appended after the title; the image span in setDealDetails covers the middle
     * one, leaving a space on each side of the icon.
     */
    public static final String ICON_SPACER = "   ";

    /**
     * Assigned by the application component at the end of the constructor, so it is null until
     * then.
     */
    @Inject
    DialogAssistant dialogAssistant;

    @Inject
    HtmlFormatter htmlFormatter;

    private final TextView titleView;
    private final TextView description;
    private final TextView wholeToppings;
    private final TextView sectionOneToppings;
    private final TextView sectionTwoToppings;
    private final TextView sauceInstructions;
    private final TextView cheeseInstructions;
    private final TextView bakeInstructions;
    private final TextView cutInstructions;
    private final TextView modificationInstructions;

    private final ImageButton overflowButton;

    public DealProductView(Context context) {
        this(context, null);
    }

    public DealProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final View rootView = View.inflate(context, R.layout.deal_product_container, this);
        titleView = rootView.findViewById(R.id.deal_item_title);
        description = rootView.findViewById(R.id.deal_item_description);
        wholeToppings = rootView.findViewById(R.id.deal_item_whole_toppings);
        sectionOneToppings = rootView.findViewById(R.id.deal_item_section_one_toppings);
        sectionTwoToppings = rootView.findViewById(R.id.deal_item_section_two_toppings);
        sauceInstructions = rootView.findViewById(R.id.sauce_instructions);
        cheeseInstructions = rootView.findViewById(R.id.cheese_instructions);
        bakeInstructions = rootView.findViewById(R.id.bake_instructions);
        cutInstructions = rootView.findViewById(R.id.cut_instructions);
        modificationInstructions = rootView.findViewById(R.id.modification_instructions);
        overflowButton = rootView.findViewById(R.id.cart_item_overflow);
        // Hidden by default; only attachPopup makes it visible.
        overflowButton.setVisibility(View.GONE);

        // Runs after the views are bound; dialogAssistant must be in place before a title click
        // can show warnings.
        SollaVelApp.get(context)
                .getApplicationComponent()
                .inject(this);
    }

    /**
     * Merges all of the product's legal warnings into one message through CombinedLegalWarnings
     * and shows it in an information dialog titled with the for_your_information string, passing
     * null as the last argument.
     */
    private static void showLegalWarnings(DealProductView dealProductView, ProductViewModel product, View view) {
        final CombinedLegalWarnings combinedLegalWarnings = new CombinedLegalWarnings(product.getLegalWarnings());
        final String legalWarningMessage = combinedLegalWarnings.getCombinedWarningForProduct();
        dealProductView.dialogAssistant.showInformationDialog(dealProductView.getContext(),
                dealProductView.getContext().getString(R.string.for_your_information),
                legalWarningMessage,
                null);
    }

    /**
     * Puts the sauce name and the sauce instruction description into one comma-separated string,
     * leaving out null parts, then reduces a blank result through defaultIfNullOrBlank with a null
     * default.
     */
    private String getSauceText(String name, String description) {
        final String saucePlus =
                Joiner.on(", ").skipNulls().join(Arrays.asList(name, description));

        return StringsUtil.defaultIfNullOrBlank(saucePlus, null);
    }

    /**
     * Shared renderer for every labelled detail line: non-blank text becomes "label: text" and
     * shows the view, while null or blank text hides it. Hiding does not clear the old text.
     * Example: text "Light" with the cheese label shows that label, a colon, a space and "Light".
     */
    private void renderCustomizedInstructions(String text, TextView view, @StringRes int resId) {
        if (StringsUtil.isNotNullNorBlank(text)) {
            final String instructionName = getContext().getString(resId);
            SpannableStringBuilder spanStr = new SpannableStringBuilder(instructionName);
            spanStr.append(": ").append(text);
            view.setText(spanStr);
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    private void setDescription(ProductViewModel product) {
        // Side choices go into the description view under the sides label; if the joined text is
        // blank the description is hidden.
        final String sideChoices = Joiner.on(", ").join(product.getSideChoices());
        renderCustomizedInstructions(sideChoices, description, R.string.sides);
    }

    private void setInstructions(ProductViewModel productViewModel) {
        // Sauce combines the sauce name with its instruction description; cheese, bake and cut
        // show only their instruction descriptions.
        final String sauceWithDescription = getSauceText(productViewModel.getSauceName(),
                productViewModel.getInstructionDescription(InstructionGroup.SAUCE));

        renderCustomizedInstructions(sauceWithDescription, sauceInstructions, R.string.sauce_instruction);
        renderCustomizedInstructions(productViewModel.getInstructionDescription(InstructionGroup.CHEESE), cheeseInstructions, R.string.cheese_instruction);
        renderCustomizedInstructions(productViewModel.getInstructionDescription(InstructionGroup.BAKE), bakeInstructions, R.string.bake_instruction);
        renderCustomizedInstructions(productViewModel.getInstructionDescription(InstructionGroup.CUT), cutInstructions, R.string.cut_instruction);
    }

    private void setProductModifications(ProductViewModel productViewModel) {
        final Map<String, String> itemModifications = productViewModel.getSelectedProductModificationNamesWithLabel();
        // An empty map hides the line and returns before any text is built, so whatever text was
        // set earlier stays in the hidden view.
        if (itemModifications.isEmpty()) {
            modificationInstructions.setVisibility(View.GONE);
            return;
        } else {
            modificationInstructions.setVisibility(View.VISIBLE);
        }

        // Each entry becomes "key: value", with a newline between entries but none before the
        // first. Example: entries A to 1 and B to 2 give "A: 1", a newline, then "B: 2", in the
        // map's iteration order.
        String seperator = "";
        StringBuilder result = new StringBuilder();
        for (String key : itemModifications.keySet()) {
            result.append(seperator).append(key).append(": ").append(itemModifications.get(key));
            seperator = "\n";
        }
        modificationInstructions.setText(result);
    }

    private void setToppings(ProductViewModel product) {
        // Whole, left and right sections each get their own line, labelled with the whole, left
        // and right strings.
        renderCustomizedInstructions(Joiner.on(", ").join(product.getWholeToppings()), wholeToppings, R.string.whole);
        renderCustomizedInstructions(Joiner.on(", ").join(product.getSectionOneToppings()), sectionOneToppings, R.string.left);
        renderCustomizedInstructions(Joiner.on(", ").join(product.getSectionTwoToppings()), sectionTwoToppings, R.string.right);
    }

    /**
     * Shows the overflow button and builds a popup anchored to it, handing bounceCop to
     * PopUpMenuInflater; the listener is set directly on the returned menu, not passed through
     * bounceCop here.
     */
    public void attachPopup(@MenuRes int menuRes, PopupMenu.OnMenuItemClickListener listener, BounceCop bounceCop) {
        overflowButton.setVisibility(View.VISIBLE);
        final PopupMenu popupMenu = new PopUpMenuInflater()
                .createPopupMenu(menuRes, getContext(), overflowButton, bounceCop);
        popupMenu.setOnMenuItemClickListener(listener);
    }

    public void setDealDetails(final ProductViewModel product) {
        final SpannableStringBuilder titleStringBuilder = new SpannableStringBuilder();
        // A null title becomes an empty string, so the append and the span offsets below work on a
        // known length.
        final String title = MoreObjects.defaultIfNull(product.getTitle(), "");
        titleStringBuilder.append(title);

        // Only products with legal warnings get the icon, an enabled title and a click handler.
        if (!product.getLegalWarnings().isEmpty()) {
            titleStringBuilder.append(ICON_SPACER);
            final Drawable informationIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_error_black_24dp);
            // requireNonNull turns a null drawable into an immediate NullPointerException;
            // SRC_ATOP paints the primary color over the icon while keeping its shape.
            Objects.requireNonNull(informationIcon).setColorFilter(ContextCompat.getColor(getContext(), R.color.primary), PorterDuff.Mode.SRC_ATOP);
            // An ImageSpan draws its drawable using the drawable's bounds, so they are set to the
            // icon's intrinsic size.
            informationIcon.setBounds(0, 0, informationIcon.getIntrinsicWidth(), informationIcon.getIntrinsicHeight());
            // The span runs from length minus 2 to length minus 1, the middle spacer character.
            // Example: a five-character title plus the spacer gives length 8, so the icon replaces
            // index 6.
            titleStringBuilder.setSpan(new ImageSpan(informationIcon, ImageSpan.ALIGN_BOTTOM), titleStringBuilder.length() - 2, titleStringBuilder.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            titleView.setEnabled(true);
            titleView.setOnClickListener(view -> showLegalWarnings(this, product, view));
        }
        titleView.setText(titleStringBuilder);
        // The detail lines are filled after the title; each call sets its own text and visibility.
        setDescription(product);
        setToppings(product);
        setInstructions(product);
        setProductModifications(product);
    }
}
