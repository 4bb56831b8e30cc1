/*
 * Creates popup menus bound to an anchor view and shows them only when the given BounceCop's
 * allowsAction returns true. actionCompleted is called after each show, and both the static entry
 * point and the anchor's click handler go through the same check.
 */
package com.sollavel.android.views;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.MenuRes;
import androidx.appcompat.widget.PopupMenu;

public class PopUpMenuInflater {

    public static void showPopupMenuIfAllowed(final BounceCop bounceCop, final PopupMenu popupMenu, final View whatever) {
        showPopupMenu(bounceCop, popupMenu, whatever);
    }

    private static void showPopupMenu(BounceCop bounceCop, PopupMenu popupMenu, View whatever) {
        if (bounceCop.allowsAction()) {
            popupMenu.show();
            bounceCop.actionCompleted();
        }
    }

    /**
     * The returned popup is already bound to anchor clicks, which show it through bounceCop.
     */
    public PopupMenu createPopupMenu(@MenuRes int menuId, Context context, View anchor, BounceCop bounceCop) {
        // Gravity.END aligns the popup to the anchor's end edge.
        PopupMenu popup = new PopupMenu(context, anchor, Gravity.END);
        popup.inflate(menuId);
        MenuPopupUtil.tryForceShowIcon(popup);
        anchor.setOnClickListener(v -> showPopupMenu(bounceCop, popup, v));
        return popup;
    }
}
