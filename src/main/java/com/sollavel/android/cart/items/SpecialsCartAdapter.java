/*
 * Adapter for a horizontal strip of special-offer cards in the cart. It shows at most LIST_SIZE
 * specials from the given list. Each card gets a title, a price, an image and an order-type
 * mismatch message. Tapping a card loads the deal and reports the selection to the cart presenter,
 * unless the special's order type does not match. Padding depends on the card's position, so the
 * outer margins fall only on the strip's ends.
 */
package com.sollavel.android.cart.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sollavel.android.R;
import com.sollavel.android.cart.CartContract;
import com.sollavel.android.cart.SpecialsCartViewHolder;
import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.menu.promo.PromoContract;
import com.sollavel.android.store.Special;
import com.sollavel.android.views.BounceCop;

import java.util.List;

public final class SpecialsCartAdapter extends RecyclerView.Adapter<SpecialsCartViewHolder> {

    private final ImageLoader    imageLoader;
    private final List<Special>  specials;
    private final PromoContract.Presenter       promoPresenter;
    private final CartContract.Presenter        presenter;
    private final BounceCop                    bounceCop;
    /**
     * Upper bound on how many specials are shown, whatever the list length.
     */
    public static final int LIST_SIZE = 6;

    @SuppressWarnings("unchecked")
    public SpecialsCartAdapter(ImageLoader imageLoader, List<? extends Special> specials, PromoContract.Presenter promoPresenter, CartContract.Presenter presenter, BounceCop bounceCop) {
        super();
        this.imageLoader = imageLoader;
        // The cast lets a list of any Special subtype be stored. The adapter only reads from the
        // list and never adds to it.
        this.specials = (List<Special>) specials;
        this.promoPresenter = promoPresenter;
        this.presenter = presenter;
        this.bounceCop = bounceCop;
    }

    @Override
    public SpecialsCartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SpecialsCartViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.specials_empty_cart, parent, false));
    }

    @Override
    public int getItemCount() {
        // Example: 9 specials give 6 cards, 4 give 4, and an empty list gives 0.
        return this.specials.size() <= LIST_SIZE?this.specials.size():LIST_SIZE;
    }

    @Override
    public void onBindViewHolder(final SpecialsCartViewHolder holder, final int position) {
        final Special special = this.specials.get(position);
        holder.getTitleTextView().setText(special.getTitle());
        String price = special.getDisplayPrice();
        holder.getPrice().setText(price);
        // An empty price string is made INVISIBLE rather than GONE, so the card keeps the space
        // where the price would be.
        holder.getPrice().setVisibility("".equals(price)? View.INVISIBLE : View.VISIBLE);
        final String mismatchedOrderTypeMessage = special.getMismatchedOrderTypeMessage();
        // A non-null message alone marks the mismatch. The message is shown, and the card's tap is
        // ignored.
        final boolean orderTypeMismatch = mismatchedOrderTypeMessage != null;
        holder.getMismatchedOrderTypeTextView().setVisibility(orderTypeMismatch? View.VISIBLE : View.GONE);
        holder.getMismatchedOrderTypeTextView().setText(mismatchedOrderTypeMessage);
        this.imageLoader.loadImageIntoViewForList(special.getImageSuffix(), holder.getImageView(), R.drawable.image_placeholder);
        // The listener is wrapped by bounceCop, and actionCompleted is reported only after a tap
        // that is handled.
        holder.itemView.setOnClickListener(this.bounceCop.watchThisClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Loads the deal before telling the presenter about the selection.
                if(!orderTypeMismatch) {
                    SpecialsCartAdapter.this.promoPresenter.loadDeal(special.getDealId());
                    SpecialsCartAdapter.this.presenter.specialsSelected(special);
                    SpecialsCartAdapter.this.bounceCop.actionCompleted();
                }
            }
        }));

        // first and last cards get the outer margin on their outer side
        Context context = holder.itemView.getContext();
        float startEndMargin = context.getResources().getDimension(R.dimen.cardview_start_end_margin);
        float recyclerMargin = context.getResources().getDimension(R.dimen.cardview_recyclerview_margin);
        View rootView = holder.itemView;
        // Position 0 gets the outer margin on its start side and the last shown card on its end
        // side; every other card gets the inner margin on both sides.
        if(position == 0) {
            // With a single card, this branch wins over the last-card branch, so only the start
            // side gets the outer margin.
            rootView.setPadding((int)startEndMargin, 0, (int)recyclerMargin, 0);
        } else if(position == getItemCount() - 1) {
            rootView.setPadding((int)recyclerMargin, 0, (int)startEndMargin, 0);
        } else {
            rootView.setPadding((int)recyclerMargin, 0, (int)recyclerMargin, 0);
        }
    }

    @Override
    public void onViewRecycled(SpecialsCartViewHolder holder) {
        // Releases the holder's image through the loader before the holder is reused for another
        // special.
        this.imageLoader.clear(holder.getImageView());
        super.onViewRecycled(holder);
    }

    /**
     * Shared instance of an empty nested class that has no members.
     */
    public static final SpecialsCartAdapter.Companion Companion = new SpecialsCartAdapter.Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
