/*
 * Shows a cart header whose text and overflow menu come from a HeaderWithOverflow. inflate builds
 * the layout, and setUpView binds the header and overflow fields. render then uses those fields,
 * so setUpView must come first or they are still null. Each render sets the title and builds a
 * popup anchored on the overflow button, wired to the content's listener.
 */
package com.sollavel.android.cart.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollavel.android.R;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.PopUpMenuInflater;
import com.sollavel.android.views.renderer.BaseRenderer;

import javax.inject.Inject;

public class HeaderWithOverflowRenderer extends BaseRenderer<HeaderWithOverflow>{
    @BindView(R.id.cart_item_header) TextView header;
    @BindView(R.id.header_overflow) ImageButton overflowButton;
    private final PopUpMenuInflater popUpMenuInflater;
    private final BounceCop bounceCop;

    @Inject
    public HeaderWithOverflowRenderer(PopUpMenuInflater popUpMenuInflater, BounceCop bounceCop) {
        super(HeaderWithOverflow.class);
        this.popUpMenuInflater = popUpMenuInflater;
        this.bounceCop = bounceCop;

    }

    protected View inflate(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.cartitem_header_with_overflow, container, false);
    }

    @Override
    public void setUpView(View v){
        // Fills the @BindView fields by id. The Unbinder that bind returns is not kept here.
        ButterKnife.bind(this, v);
    }

    @Override
    public void render() {
        header.setText(getContent().headerStringId);

        // A new popup is built on every render, and the listener is attached after creation, so it
        // comes from the current content.
        PopupMenu headerPopupMenu = popUpMenuInflater.createPopupMenu(getContent().headerOverflowMenu, getContext(), overflowButton, bounceCop);
        headerPopupMenu.setOnMenuItemClickListener(getContent().getListener());
    }


}
