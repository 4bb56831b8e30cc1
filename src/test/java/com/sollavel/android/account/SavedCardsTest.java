/*
 * Adds a card through the add-payment screen, then removes it from its edit screen, checking the
 * saved-cards list after each step. The customer starts with no cards, so the empty-state view is
 * waited for first, and the new card is then found by its last four digits. enterCard fills every
 * field of the card view, with a fixed name, security code and postal code.
 */
package com.sollavel.android.account;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;

import com.sollavel.android.R;
import com.sollavel.android.account.payment.AddPaymentMethodActivity;
import com.sollavel.android.account.payment.ProfilePaymentMethodsActivity;
import com.sollavel.android.app.AppTestRunner;
import com.sollavel.android.app.Program;
import com.sollavel.android.menu.MenuActivity;
import com.sollavel.android.payment.NewCreditCardView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/** The cards a signed-in customer keeps with the account: listed from the Account tab, added and removed. */
@RunWith(AppTestRunner.class)
public class SavedCardsTest {

    @Rule
    public final Program.Backend backend = new Program.Backend();

    /**
     * Package-visible, so other tests in this package can fill the same card form.
     */
    static void enterCard(AddPaymentMethodActivity screen, String number, String month, String year) {
        NewCreditCardView card = screen.findViewById(R.id.new_credit_card_view);
        card.getNameOnCardEditText().setText("Ann Lee");
        card.getCardNumberEditText().setText(number);
        card.getExpirationMonthEditText().setText(month);
        card.getExpirationYearEditText().setText(year);
        card.getSecurityCodeEditText().setText("123");
        card.getPostalCodeEditText().setText("40202");
    }

    @Test
    public void addsACardAndRemovesIt() throws Exception {
        Program.signedIn("ann@example.com", "Secret123");
        MenuActivity menu = AccountTabTest.openAccountTab("ann@example.com");
        menu.findViewById(R.id.paymentTextView).performClick();
        ProfilePaymentMethodsActivity cards = AccountTabTest.next(menu, ProfilePaymentMethodsActivity.class);
        View list = cards.getBinding().savedPaymentMethodRecycler;
        // A new customer has no cards, so the empty-state view must appear before one is added.
        Program.waitFor(() -> cards.getBinding().noSavedPayments.getVisibility() == View.VISIBLE);

        cards.getBinding().addPaymentBtn.performClick();
        AddPaymentMethodActivity add = AccountTabTest.next(cards, AddPaymentMethodActivity.class);
        // 4111111111111111 ends in 1111, which the list shows as "**** 1111".
        enterCard(add, "4111111111111111", "12", "30");
        add.findViewById(R.id.save_card).performClick();
        Program.waitFor(add::isFinishing);
        // The add screen finishes first; the list then reloads with the new card.
        Program.waitFor(() -> Program.texts(list).stream().anyMatch(text -> text.endsWith("**** 1111")));

        // Tapping the only saved card opens the add screen again, this time with a delete button.
        cards.getBinding().savedPaymentMethodRecycler.getChildAt(0).performClick();
        AddPaymentMethodActivity edit = AccountTabTest.next(cards, AddPaymentMethodActivity.class);
        edit.findViewById(R.id.delete_button).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirmation dialog is identified by its title.
        assertTrue(Program.shows(confirm.getWindow().getDecorView(), edit.getString(R.string.delete_card_title)));
        confirm.findViewById(R.id.acceptButton).performClick();
        Program.waitFor(edit::isFinishing);
        // Removing the only card brings back the empty state.
        Program.waitFor(() -> cards.getBinding().noSavedPayments.getVisibility() == View.VISIBLE);
        // With no cards, the list view is no longer shown.
        assertFalse(list.isShown());
    }
}
