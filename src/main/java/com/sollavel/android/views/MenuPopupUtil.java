package com.sollavel.android.views;

import android.annotation.SuppressLint;

import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;

import java.lang.reflect.Field;

import timber.log.Timber;

/**
 * This class provides utilities to deal with properly showing menu icons of a given PopupMenu
 */
public class MenuPopupUtil {
    /**
     * Static helpers only; never instantiated.
     */
    private MenuPopupUtil() {
    }

    /**
     * Try to force the given PopupMenu to show icons
     * @param menu PopupMenu to force
     */
    @SuppressLint("RestrictedApi")
    public static void tryForceShowIcon(PopupMenu menu) {
        try {
            // Reads the popup helper by field name via reflection; if the field is missing or of
            // another type, the failure is only logged.
            Field mpopupField = PopupMenu.class.getDeclaredField("mPopup");
            mpopupField.setAccessible(true);

            MenuPopupHelper mPopup = (MenuPopupHelper) mpopupField.get(menu);

            mPopup.setForceShowIcon(true);

            // Restores the field's accessibility after use.
            mpopupField.setAccessible(false);
        } catch (NoSuchFieldException|IllegalAccessException|ClassCastException e) {
            Timber.w(e, "Unable to modify popup menu to include icon");
        }
    }
}
