/*
 * Immutable content for a cart header: a string resource for the title, a menu resource for the
 * overflow popup, and the listener that receives that menu's clicks.
 */
package com.sollavel.android.cart.items;

import androidx.annotation.MenuRes;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.PopupMenu;

import com.sollavel.android.views.renderer.Renderable;

public class HeaderWithOverflow implements Renderable{
    @StringRes public final int headerStringId;
    @MenuRes public final int headerOverflowMenu;
    /**
     * Stored as given with no null check; the renderer installs it on each popup it builds.
     */
    private final PopupMenu.OnMenuItemClickListener listener;

    public HeaderWithOverflow(@StringRes int headerStringId,
                              @MenuRes int headerOverflowMenu,
                              PopupMenu.OnMenuItemClickListener listener){
        this.listener = listener;
        this.headerStringId = headerStringId;
        this.headerOverflowMenu = headerOverflowMenu;
    }

    public PopupMenu.OnMenuItemClickListener getListener(){
        return listener;
    }
}
