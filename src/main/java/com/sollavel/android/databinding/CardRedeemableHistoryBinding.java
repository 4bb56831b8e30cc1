/*
 * Binds a history card with a title, a list container for history rows, an empty-list message and
 * a view-more button. Its root LinearLayout is also exposed as historyCardView. bind checks the
 * four children in order and throws a NullPointerException naming the first one absent. inflate
 * builds the card and passes its root to bind.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.ItalianPlateButton;

public final class CardRedeemableHistoryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout historyCardView;
    @NonNull
    public final LinearLayout historyItemList;
    @NonNull
    public final CustomFontTextView noItemsMessage;
    @NonNull
    public final CustomFontTextView title;
    @NonNull
    public final ItalianPlateButton viewMoreButton;
    @NonNull
    private final LinearLayout rootView;

    private CardRedeemableHistoryBinding(@NonNull final LinearLayout rootView,
                                         @NonNull final LinearLayout historyCardView,
                                         @NonNull final LinearLayout historyItemList,
                                         @NonNull final CustomFontTextView noItemsMessage,
                                         @NonNull final CustomFontTextView title,
                                         @NonNull final ItalianPlateButton viewMoreButton) {
        this.rootView = rootView;
        this.historyCardView = historyCardView;
        this.historyItemList = historyItemList;
        this.noItemsMessage = noItemsMessage;
        this.title = title;
        this.viewMoreButton = viewMoreButton;
    }

    @NonNull
    public static CardRedeemableHistoryBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The root is cast before any lookup, so a root that is not a LinearLayout fails with
            // a ClassCastException. Because the card itself needs no lookup, id is first set only
            // for the next view.
            LinearLayout historyCardView = (LinearLayout) rootView;
            id = R.id.historyItemList;
            final LinearLayout historyItemList = ViewBindings.findChildViewById(rootView, R.id.historyItemList);
            if (historyItemList != null) {
                id = R.id.noItemsMessage;
                final CustomFontTextView noItemsMessage = ViewBindings.findChildViewById(rootView, R.id.noItemsMessage);
                if (noItemsMessage != null) {
                    id = R.id.title;
                    final CustomFontTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
                    if (title != null) {
                        id = R.id.viewMoreButton;
                        final ItalianPlateButton viewMoreButton = ViewBindings.findChildViewById(rootView, R.id.viewMoreButton);
                        // The constructor is reached only when all four lookups succeed; the root
                        // is passed twice, once as the binding root and once as historyCardView.
                        if (viewMoreButton != null) {
                            return new CardRedeemableHistoryBinding((LinearLayout) rootView, historyCardView,
                                    historyItemList, noItemsMessage, title, viewMoreButton);
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        // id holds the last ID assigned before the failed lookup. For example, it is R.id.title
        // when the title view is absent, even if viewMoreButton is absent too.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static CardRedeemableHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardRedeemableHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Here the parent, when given, only shapes the root's layout params; adding the root to it
        // happens in the next step.
        View root = inflater.inflate(R.layout.card_redeemable_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
