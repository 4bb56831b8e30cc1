/*
 * A LinearLayout that shows the favorite control for one menu item, switching between an
 * add-favorite heart button and a favorited heart animation. The constructor inflates the layout,
 * finds its children and wires both click handlers. With no existing favorite, it subscribes to
 * the presenter's favorite-limit observable, and each emission stores the flag and shows either
 * the normal or the grey button. With an existing favorite, it shows the favorited animation at
 * once. Tapping the button either opens the add-favorite screen or, when the limit is reached or
 * not yet known, shows an information dialog; tapping the animation asks the presenter to remove
 * the favorite.
 */
package com.sollavel.android.favorites;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.fullstory.instrumentation.InstrumentInjector;
import com.sollavel.android.R;
import com.sollavel.android.cart.MenuItem;
import com.sollavel.android.favorites.action.candidate.FavoriteItemCandidate;
import com.sollavel.android.favorites.creation.AddFavoriteActivity;
import com.sollavel.android.favorites.model.Favorite;
import com.sollavel.android.orderdetail.OrderDetailAnalytics;
import com.sollavel.android.orderdetail.OrderDetailContract;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.notifier.DialogAssistant;

import rx.Subscription;

/**
 * View that shows the add/remove favorite button for a menu item.
 */
public final class FavoriteActionCustomView extends LinearLayout {
    public static final String TAG = "FavoriteActionCustomView";
    public static final Companion Companion = new Companion();
    private final MenuItem menuItem;
    private final OrderDetailContract.Presenter orderDetailPresenter;
    private final OrderDetailAnalytics orderDetailAnalytics;
    private BetterViewSwitcher favoriteButtonSwitcher;
    private ImageView favoritesButton;
    private LottieAnimationView heartAnimation;
    private TextView addFavoriteText;
    private TextView favoritedText;
    /**
     * Stays null until the limit observable first emits, and stays null whenever an existing
     * favorite was passed in; the add-button handler treats null the same as true.
     */
    private Boolean hasFavoriteLimitReached;

    public FavoriteActionCustomView(Context context, Favorite existingFavorite, boolean instantiating,
                                    MenuItem menuItem, OrderDetailContract.Presenter orderDetailPresenter,
                                    OrderDetailAnalytics orderDetailAnalytics,
                                    DialogAssistant dialogAssistant) {
        super(context);
        this.menuItem = menuItem;
        this.orderDetailPresenter = orderDetailPresenter;
        this.orderDetailAnalytics = orderDetailAnalytics;
        // Inflating with this view as root attaches the layout's children directly under this
        // LinearLayout, so rootView is this same view.
        View rootView = View.inflate(context, R.layout.fragment_favorite_action, this);

        // look up the child views
        this.favoriteButtonSwitcher = rootView.findViewById(R.id.favorite_button_switcher);
        this.favoritesButton = rootView.findViewById(R.id.favorites_button);
        this.heartAnimation = rootView.findViewById(R.id.i_heart_pizza);
        this.addFavoriteText = rootView.findViewById(R.id.add_favorites_text);
        this.favoritedText = rootView.findViewById(R.id.favorited_text);

        // configure the initial UI state (and the animation)
        InstrumentInjector.Resources_setImageResource(favoritesButton, R.drawable.favorite_heart_selector);
        favoritesButton.setOnClickListener(view -> onAddFavoriteClicked(this, context, dialogAssistant, view));
        // The lambda captures the constructor's existingFavorite, so removal always targets the
        // favorite this view was built with.
        heartAnimation.setOnClickListener(view -> onRemoveFavoriteClicked(this, existingFavorite, view));

        // setup the initial-button configuration
        if (existingFavorite == null) {
            // The subscription is handed to the presenter rather than kept in a field, so this
            // view never unsubscribes it itself.
            Subscription subscription = orderDetailPresenter.hasFavoriteLimitReached()
                    .subscribe(limitReached -> onFavoriteLimitChanged(this, limitReached));
            orderDetailPresenter.favoriteLimitSubscription(subscription);
        } else {
            // No limit subscription is made here, so hasFavoriteLimitReached stays null for a view
            // built with an existing favorite.
            showFavoritedButton(instantiating);
        }
        // The constant tag lets callers find this view in a hierarchy with findViewWithTag.
        setTag(TAG);
    }

    private static final void onAddFavoriteClicked(FavoriteActionCustomView favoriteView, Context hostContext,
                                                   DialogAssistant dialogAssistant, View view) {
        // Only a non-null false opens the add screen; for example, a tap before the first emission
        // sees null and falls through to the dialog.
        if (Boolean.FALSE.equals(favoriteView.hasFavoriteLimitReached)) {
            int[] location = new int[2];
            // Fills location with the view's top-left x and y on screen, passed to the
            // add-favorite intent as two separate ints.
            favoriteView.getLocationOnScreen(location);
            Intent i = AddFavoriteActivity.Companion
                    .newFavoriteIntent(hostContext, new FavoriteItemCandidate(favoriteView.getMenuItem()),
                            location[0], location[1]);
            favoriteView.getContext().startActivity(i);
        } else {
            // show dialog
            Context context = favoriteView.getContext();
            // The strings come from the host context, but the dialog itself is shown in the view's
            // own context.
            String title = hostContext.getString(R.string.favorite_not_saved);
            String body = hostContext.getString(R.string.favorites_item_level_exceeded);
            dialogAssistant.showInformationDialog(context, title, body, null);
        }
    }

    private static final void onRemoveFavoriteClicked(FavoriteActionCustomView favoriteView,
                                                      Favorite existingFavorite, View view) {
        favoriteView.getOrderDetailPresenter()
                .removeFavoriteRequested(existingFavorite);
    }

    private static final void onFavoriteLimitChanged(FavoriteActionCustomView favoriteView,
                                                     Boolean hasFavoriteLimitReached) {
        // The flag is stored before the UI changes, so a tap after this emission sees the new
        // value.
        favoriteView.hasFavoriteLimitReached = hasFavoriteLimitReached;
        if (hasFavoriteLimitReached) {
            favoriteView.disableFavoriteButton();
        } else {
            favoriteView.showFavoriteButton();
        }
    }

    public MenuItem getMenuItem() {
        return this.menuItem;
    }

    public OrderDetailAnalytics getOrderDetailAnalytics() {
        return this.orderDetailAnalytics;
    }

    public OrderDetailContract.Presenter getOrderDetailPresenter() {
        return this.orderDetailPresenter;
    }

    public void showFavoriteButton() {
        this.addFavoriteText.setVisibility(View.GONE);
        this.favoriteButtonSwitcher.setVisibility(View.VISIBLE);
        this.favoriteButtonSwitcher.showPrimary();
    }

    private void disableFavoriteButton() {
        this.addFavoriteText.setVisibility(View.GONE);
        this.favoriteButtonSwitcher.setVisibility(View.VISIBLE);
        // Swaps the selector drawable for a grey open heart; the button stays visible and
        // clickable, so a tap reaches the dialog branch.
        InstrumentInjector.Resources_setImageResource(this.favoritesButton, R.drawable.ic_heart_open_gray);
        this.favoriteButtonSwitcher.showPrimary();
    }

    private void showFavoritedButton(boolean instantiating) {
        this.favoritedText.setVisibility(View.GONE);
        this.favoriteButtonSwitcher.setVisibility(View.VISIBLE);
        this.favoriteButtonSwitcher.showSecondary();
        // When instantiating, the heart animation plays; otherwise the animation jumps to its last
        // frame with progress 1.
        if (instantiating) {
            this.heartAnimation.playAnimation();
        } else {
            this.heartAnimation.setProgress(1F);
        }
    }

    /**
     * Has no members, and its private constructor means the static Companion field is the only
     * instance.
     */
    public static final class Companion {
        private Companion() {}
    }

    /**
     * Builds the view with exactly the arguments it receives, so callers can create it through an
     * injectable object instead of calling the constructor.
     */
    public static final class Factory {
        public FavoriteActionCustomView create(Context context, Favorite existingFavorite, boolean instantiating,
                                               MenuItem menuItem,
                                               OrderDetailContract.Presenter orderDetailPresenter,
                                               OrderDetailAnalytics orderDetailAnalytics,
                                               DialogAssistant dialogAssistant) {
            return new FavoriteActionCustomView(context, existingFavorite, instantiating,
                    menuItem, orderDetailPresenter, orderDetailAnalytics, dialogAssistant);
        }
    }
}
