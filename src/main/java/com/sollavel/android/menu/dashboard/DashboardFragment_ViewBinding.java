/*
 * Binds the dashboard fragment's inbox card with its unread-count text and its five link views
 * (privacy policy, terms of use, about, software licenses, rewards terms) from the fragment's root
 * view, and nulls all seven on unbind.
 */
package com.sollavel.android.menu.dashboard;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;

public class DashboardFragment_ViewBinding implements Unbinder {
  private DashboardFragment target;

  @UiThread
  public DashboardFragment_ViewBinding(DashboardFragment target, View source) {
    this.target = target;

    // Every lookup throws IllegalStateException naming the field if the id is missing or the view
    // is not the requested class, so the layout must contain all seven views.
    target.inboxCardView = Utils.findRequiredViewAsType(source, R.id.inbox_card_view, "field 'inboxCardView'", CardView.class);
    target.inboxUnreadCountMessage = Utils.findRequiredViewAsType(source, R.id.inbox_unread_count_message, "field 'inboxUnreadCountMessage'", TextView.class);
    target.privacyPolicyButton = Utils.findRequiredViewAsType(source, R.id.privacy_policy, "field 'privacyPolicyButton'", Button.class);
    target.termsOfUseButton = Utils.findRequiredViewAsType(source, R.id.terms_of_use, "field 'termsOfUseButton'", Button.class);
    target.aboutUsButton = Utils.findRequiredViewAsType(source, R.id.about, "field 'aboutUsButton'", Button.class);
    // softwareLicenses is kept as a plain View, unlike the other links typed as Button, so any
    // view class with this id is accepted.
    target.softwareLicenses = Utils.findRequiredView(source, R.id.software_licenses, "field 'softwareLicenses'");
    target.rewardsTermsButton = Utils.findRequiredViewAsType(source, R.id.rewards_terms, "field 'rewardsTermsButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DashboardFragment target = this.target;
    // A null target means unbind already ran; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inboxCardView = null;
    target.inboxUnreadCountMessage = null;
    target.privacyPolicyButton = null;
    target.termsOfUseButton = null;
    target.aboutUsButton = null;
    target.softwareLicenses = null;
    target.rewardsTermsButton = null;
  }
}
