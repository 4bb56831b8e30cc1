/*
 * Shows a tracking item whose whole root view opens a web page. The click handler reads the URL
 * from the content and starts WebViewActivity with that URL and a localized title. When the
 * content has no URL, a click does nothing. The injected analytics object is only exposed through
 * its getter.
 */
package com.sollavel.android.cart.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import com.sollavel.android.R;
import com.sollavel.android.orderdetail.OrderDetailAnalytics;
import com.sollavel.android.views.renderer.BaseRenderer;
import com.sollavel.android.web.WebViewActivity;

import javax.inject.Inject;

public class PapaTrackItemRenderer extends BaseRenderer<PapaTrackItem> {

    private final OrderDetailAnalytics orderDetailAnalytics;

    @Inject
    public PapaTrackItemRenderer(OrderDetailAnalytics orderDetailAnalytics) {
        super(PapaTrackItem.class);
        Intrinsics.checkNotNullParameter(orderDetailAnalytics, "orderDetailAnalytics");
        this.orderDetailAnalytics = orderDetailAnalytics;
    }

    protected View inflate(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.papatrack_item, container, false);
        // Runs the base renderer's elevation adjustment on the new view before handing it back.
        this.setFlatElevationIfNeeded(view);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return view;
    }

    public void render() {
        // Each render replaces the root's click listener. The content is read when the click
        // happens, so the latest content's URL is used.
        this.getRootView().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View clicked) {
                String link = PapaTrackItemRenderer.this.getContent().getUrl();
                if (link != null) {
                    Context context = PapaTrackItemRenderer.this.getContext();
                    Context intentContext = PapaTrackItemRenderer.this.getContext();
                    // A null context throws NullPointerException before any intent is built.
                    if (intentContext == null) {
                        Intrinsics.throwNpe();
                    }

                    String title = PapaTrackItemRenderer.this.getContext().getString(R.string.papa_track_title);
                    Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.papa_track_title)");
                    // Passes no options bundle, so the activity starts with default transitions.
                    ContextCompat.startActivity(context, WebViewActivity.Companion.newIntent(intentContext, link, title), null);
                }

            }
        });
    }

    public final OrderDetailAnalytics getOrderDetailAnalytics() {
        return this.orderDetailAnalytics;
    }
}
