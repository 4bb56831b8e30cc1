/*
 * Shows a confirmation dialog asking whether the chosen favorite order should be added to the
 * cart. Companion.newInstance stores the Favorite in the fragment arguments and makes the dialog
 * non-cancelable. onViewCreated reads the Favorite back, puts its name into the message and wires
 * both buttons. Accept switches the view switcher to its secondary view and passes the Favorite to
 * the presenter, while reject just dismisses. The presenter arrives in onActivityCreated, which
 * the fragment lifecycle runs before the user can tap a button.
 */
package com.sollavel.android.favorites.ui.order;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.sollavel.android.R;
import com.sollavel.android.favorites.model.Favorite;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.ButterKnifeDialogFragment;

import java.util.Objects;

import javax.inject.Inject;

/**
 * A DialogFragment used to present the user with a confirmation they want to add the favorite order
 * they have selected to their current order.
 */
public final class AddFavoriteOrderConfirmationDialog extends ButterKnifeDialogFragment {

    /**
     * Written by the members injector, not by the binding, so it is only set once
     * onActivityCreated has run.
     */
    @Inject
    public FavoritesOrdersContract.Presenter presenter;

    /**
     * These four view fields are filled from the layout by their ids and set back to null by the
     * binding's unbind.
     */
    @BindView(R.id.message)
    public TextView message;
    @BindView(R.id.acceptButton)
    public Button acceptButton;
    @BindView(R.id.rejectButton)
    public Button rejectButton;
    @BindView(R.id.add_favorite_to_cart_view_switcher)
    public BetterViewSwitcher viewSwitcher;

    /**
     * The key newInstance uses to store the Favorite and onViewCreated uses to read it, so both
     * sides must use this same constant.
     */
    private static final String FAVORITE_ITEM_KEY = "favorite_item_key";

    @Override
    public int getLayout() {
        // The layout must contain every id bound above, or binding fails when the view is created.
        return R.layout.add_favorite_dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getInjector().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This throws if the dialog was built without arguments, for example with the bare
        // constructor instead of newInstance.
        final Favorite favorite = Objects.requireNonNull(getArguments()).getParcelable(FAVORITE_ITEM_KEY);
        // The arguments can be present without the key, so this second check is also needed.
        Objects.requireNonNull(favorite);

        message.setText(getString(R.string.add_favorite_message, favorite.getName()));

        acceptButton.setOnClickListener(v -> {
            // The view is switched before the presenter is called, so the switch has already
            // happened when the add begins.
            viewSwitcher.showSecondary();
            presenter.addFavoriteToCart(favorite);
        });

        // Reject closes the dialog without calling the presenter.
        rejectButton.setOnClickListener(v -> dismiss());
    }

    public final Button getAcceptButton() {
        return acceptButton;
    }

    public final void setAcceptButton(Button acceptButton) {
        this.acceptButton = acceptButton;
    }

    public final TextView getMessage() {
        return message;
    }

    public final void setMessage(TextView message) {
        this.message = message;
    }

    public final FavoritesOrdersContract.Presenter getPresenter() {
        return presenter;
    }

    public final void setPresenter(FavoritesOrdersContract.Presenter presenter) {
        this.presenter = presenter;
    }

    public final Button getRejectButton() {
        return rejectButton;
    }

    public final void setRejectButton(Button rejectButton) {
        this.rejectButton = rejectButton;
    }

    public final BetterViewSwitcher getViewSwitcher() {
        return viewSwitcher;
    }

    public final void setViewSwitcher(BetterViewSwitcher viewSwitcher) {
        this.viewSwitcher = viewSwitcher;
    }

    /**
     * Holds the factory as an instance method, reached through the static Companion field.
     */
    public static final class Companion {
        private Companion() {}

        public AddFavoriteOrderConfirmationDialog newInstance(Favorite favorite) {
            Objects.requireNonNull(favorite, "Favorite item must not be null!");
            final AddFavoriteOrderConfirmationDialog dialogFragment = new AddFavoriteOrderConfirmationDialog();

            Bundle args = new Bundle();
            args.putParcelable(FAVORITE_ITEM_KEY, favorite);
            dialogFragment.setArguments(args);
            // Back presses and taps outside do not close the dialog, so the user leaves it through
            // its buttons.
            dialogFragment.setCancelable(false);

            return dialogFragment;
        }
    }

    public static final Companion Companion = new Companion();
}
