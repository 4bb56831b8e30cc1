/*
 * Draws one saved CreditCard in a list row: the brand icon, the masked last four digits, a click
 * that selects the card, and an overflow menu whose delete and edit items are forwarded to the
 * listener. inflate must run before render, because render and the menu setup read the binding
 * that inflate stores.
 */
package com.sollavel.android.account.payment;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.sollavel.android.R;
import com.sollavel.android.customer.CreditCard;
import com.sollavel.android.databinding.SavedCreditCardCardviewBinding;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.PopUpMenuInflater;
import com.sollavel.android.views.renderer.BaseRenderer;


public class CreditCardRenderer extends BaseRenderer<CreditCard> {

  private final PopUpMenuInflater popUpMenuInflater;
  private final OnCreditCardClickedListener creditCardClickedListener;
  private final BounceCop bounceCop;

  /**
   * Replaced on every inflate; render and configureOverflowMenu use whichever row was inflated
   * last.
   */
  SavedCreditCardCardviewBinding binding;

  public CreditCardRenderer(final PopUpMenuInflater popUpMenuInflater,
                            final OnCreditCardClickedListener creditCardClickedListener,
                            @NonNull BounceCop bounceCop) {
    super(CreditCard.class);
    this.creditCardClickedListener = creditCardClickedListener;
    this.bounceCop = bounceCop;
    this.popUpMenuInflater = popUpMenuInflater;
  }

  @Override
  public View inflate(final LayoutInflater inflater, final ViewGroup parent) {
    binding = SavedCreditCardCardviewBinding.inflate(inflater, parent, false);
    return binding.getRoot();
  }

  @Override
  public void render() {
    CreditCard card = getContent();
    Drawable cardIconDrawable = ContextCompat.getDrawable(getContext(), card.getIconResId());
    binding.paymentMethodIcon.setImageDrawable(cardIconDrawable);
    // The card_number_mask format string gets the last four digits as its argument.
    String paymentMethodText = getContext().getString(R.string.card_number_mask, card.getLastFour());
    binding.paymentMethodText.setText(paymentMethodText);
    CardView creditCardCardView = binding.creditCardCardView;
    // The click handler captures this card, so a reused row selects the card it last rendered.
    creditCardCardView.setOnClickListener(view -> selectCard(card, view));
    configureOverflowMenu(card);
  }

  private void selectCard(CreditCard creditCard, View view) {
    creditCardClickedListener.onCreditCardSelected(creditCard);
  }

  private void configureOverflowMenu(CreditCard creditCard) {
    // The popup is built with bounceCop. Edit and delete only report the request to the listener
    // and do not act on the card here.
    popUpMenuInflater.createPopupMenu(R.menu.card_overflow_menu, getContext(), binding.cardOverflow, bounceCop)
        .setOnMenuItemClickListener(item -> {
      if (item.getItemId() == R.id.delete_card) {
        creditCardClickedListener.removeCardRequested(creditCard);
        return true;
      } else if(item.getItemId() == R.id.edit_card) {
        creditCardClickedListener.editCardRequested(creditCard);
        return true;
      }
      // Returning false for any other item leaves that item to other menu handling.
      return false;
    });
  }
  /**
   * Callbacks the renderer fires for selection, edit and remove requests; removeCard takes a card
   * id instead of a CreditCard.
   */
  public interface OnCreditCardClickedListener {

    void onCreditCardSelected(final CreditCard creditCard);
    void removeCardRequested(CreditCard creditCard);

    void removeCard(int creditCardId);

    void editCardRequested(CreditCard creditCard);
  }
}
