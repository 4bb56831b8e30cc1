/*
 * Renders one saved delivery location as a card: inflate binds the views and sets a debounced card
 * click, and render fills them from getContent. A card click asks the presenter to search that
 * location and then tells the listener, while the overflow menu passes deletion to the presenter.
 * Whether the presenter reports that location as searching picks which child the view switcher
 * shows.
 */
package com.sollavel.android.location;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.PopUpMenuInflater;
import com.sollavel.android.views.renderer.BaseRenderer;

/**
 * Used to control rendering details for each saved delivery location
 */
public class DestinationModelRenderer extends BaseRenderer<DestinationModel> {

    /**
     * Functions as the onClickListener for each card
     */
    public interface DestinationModelListener {
        void onDestinationModelSelected(DestinationModel destinationModel);
    }

    @BindView(R.id.primary)
    TextView primary;

    @BindView(R.id.label)
    TextView label;

    @BindView(R.id.address_line_1)
    TextView line1;

    @BindView(R.id.address_line_2_3)
    TextView line23;

    @BindView(R.id.address_line_4)
    TextView line4;

    @BindView(R.id.destination_card)
    View card;

    @BindView(R.id.destination_bvs)
    BetterViewSwitcher betterViewSwitcher;

    @BindView(R.id.location_overflow)
    ImageView overflowButton;

    @NonNull
    private final BounceCop bounceCop;
    @NonNull
    private final DestinationModelListener listener;
    @NonNull
    private final ChoiceContractPresenter presenter;
    /**
     * Used only by configureOverflowMenu to build the popup anchored on the overflow button.
     */
    private PopUpMenuInflater popUpMenuInflater;

    /**
     * @param bounceCop         - click protection
     * @param listener          - selection listener to be called when cards are pressed
     */
    public DestinationModelRenderer(PopUpMenuInflater popUpMenuInflater,
                                    @NonNull ChoiceContractPresenter presenter,
                                    @NonNull BounceCop bounceCop,
                                    @NonNull DestinationModelListener listener) {
        super(DestinationModel.class);
        this.popUpMenuInflater = popUpMenuInflater;
        this.presenter = presenter;
        this.bounceCop = bounceCop;
        this.listener = listener;

    }

    /**
     * Cards can be removed from the set
     */
    private void configureOverflowMenu(DestinationModel destinationModel) {
        // A new popup is built on every render, so the delete handler always captures the location
        // currently shown.
        final PopupMenu popUpMenu = popUpMenuInflater.createPopupMenu(R.menu.location_overflow_menu, getContext(), overflowButton, bounceCop);
        // The menu resource also holds a make-primary item, hidden here so this card never offers
        // it.
        popUpMenu.getMenu().findItem(R.id.make_primary).setVisible(false);
        popUpMenu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.delete_location) {
                presenter.removeLocationRequested(destinationModel);
                return true;
            }
            // Returning false for any other item leaves it unhandled by this listener.
            return false;
        });
    }

    @Override
    protected View inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        final View view = layoutInflater.inflate(R.layout.destination_model, parent, false);
        // Binding happens here, once per inflated view, so the fields are set before render reads
        // them.
        ButterKnife.bind(this, view);
        card.setOnClickListener(bounceCop.watchThisClickListener(clickedView -> {
            // getContent is read at click time, not captured at inflate, so a reused view acts on
            // the location it shows now; the presenter gets the search request before the listener
            // hears of the selection.
            presenter.search(getContent());
            listener.onDestinationModelSelected(getContent());
        }));
        return view;
    }

    @Override
    public void render() {
        final DestinationModel destinationModel = getContent();

        primary.setVisibility(destinationModel.isPrimary() ? View.VISIBLE : View.GONE);
        label.setText(destinationModel.getLocationName());
        line1.setText(destinationModel.getAddressLineOne());
        final String addressLine2_3 = destinationModel.getAddressLineTwoThree("");
        // An empty result hides the row so no blank line is left; the text is set in either case.
        if (addressLine2_3.isEmpty()) {
            line23.setVisibility(View.GONE);
        } else {
            line23.setVisibility(View.VISIBLE);
        }
        line23.setText(addressLine2_3);
        line4.setText(destinationModel.getAddressLineFour());

        // The secondary child shows while isSearching is true for this location, the primary child
        // otherwise.
        if (presenter.isSearching(destinationModel)) {
            betterViewSwitcher.showSecondary();
        } else {
            betterViewSwitcher.showPrimary();
        }

        configureOverflowMenu(destinationModel);
    }
}
