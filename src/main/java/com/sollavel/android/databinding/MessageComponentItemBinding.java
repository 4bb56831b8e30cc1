/*
 * Binds the message component item layout: a ConstraintLayout root, also exposed as
 * messageComponentContainer, with media, text, price, button and video views plus an included
 * ribbon layout that gets its own nested binding. inflate produces the root detached, optionally
 * attaches it, and hands it to bind. bind looks up the children in a fixed order, wraps the ribbon
 * view through LayoutNewRibbonBinding.bind, and throws with the resource name of the first child
 * missing.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.SollaVelButton;
import com.sollavel.android.views.SollavelVideoView;

public final class MessageComponentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mediaContainer;

  @NonNull
  public final SollaVelButton messageComponentButton;

  /**
   * Same object as rootView, obtained by casting the root rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout messageComponentContainer;

  @NonNull
  public final CustomFontTextView messageComponentDescription;

  @NonNull
  public final AppCompatImageView messageComponentImageView;

  @NonNull
  public final CustomFontTextView messageComponentPrice;

  /**
   * Nested binding for the included ribbon layout, so its views are reached through this field
   * rather than directly on this class.
   */
  @NonNull
  public final LayoutNewRibbonBinding messageComponentRibbon;

  @NonNull
  public final ConstraintLayout messageComponentTextLayout;

  @NonNull
  public final CustomFontTextView messageComponentTitle;

  @NonNull
  public final SollavelVideoView messageComponentVideoView;

  private MessageComponentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mediaContainer,
      @NonNull SollaVelButton messageComponentButton,
      @NonNull ConstraintLayout messageComponentContainer,
      @NonNull CustomFontTextView messageComponentDescription,
      @NonNull AppCompatImageView messageComponentImageView,
      @NonNull CustomFontTextView messageComponentPrice,
      @NonNull LayoutNewRibbonBinding messageComponentRibbon,
      @NonNull ConstraintLayout messageComponentTextLayout,
      @NonNull CustomFontTextView messageComponentTitle,
      @NonNull SollavelVideoView messageComponentVideoView) {
    this.rootView = rootView;
    this.mediaContainer = mediaContainer;
    this.messageComponentButton = messageComponentButton;
    this.messageComponentContainer = messageComponentContainer;
    this.messageComponentDescription = messageComponentDescription;
    this.messageComponentImageView = messageComponentImageView;
    this.messageComponentPrice = messageComponentPrice;
    this.messageComponentRibbon = messageComponentRibbon;
    this.messageComponentTextLayout = messageComponentTextLayout;
    this.messageComponentTitle = messageComponentTitle;
    this.messageComponentVideoView = messageComponentVideoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageComponentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageComponentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with parent supplying layout parameters; a true attachToParent needs a
    // non-null parent, since the view is added by hand.
    View root = inflater.inflate(R.layout.message_component_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageComponentItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each step sets id before its lookup, so on a break id names the first missing child; for
    // instance, with messageComponentButton and messageComponentTitle both absent, the message
    // names messageComponentButton.
    missingId: {
      id = R.id.mediaContainer;
      ConstraintLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.messageComponentButton;
      SollaVelButton messageComponentButton = ViewBindings.findChildViewById(rootView, id);
      if (messageComponentButton == null) {
        break missingId;
      }

      // The container is the root itself, which findChildViewById does not search, so it is cast;
      // because this comes after the mediaContainer and button lookups, a missing one of those is
      // reported before a wrong root type surfaces as ClassCastException.
      ConstraintLayout messageComponentContainer = (ConstraintLayout) rootView;

      id = R.id.messageComponentDescription;
      CustomFontTextView messageComponentDescription = ViewBindings.findChildViewById(rootView, id);
      if (messageComponentDescription == null) {
        break missingId;
      }

      id = R.id.messageComponentImageView;
      AppCompatImageView messageComponentImageView = ViewBindings.findChildViewById(rootView, id);
      if (messageComponentImageView == null) {
        break missingId;
      }

      id = R.id.messageComponentPrice;
      CustomFontTextView messageComponentPrice = ViewBindings.findChildViewById(rootView, id);
      if (messageComponentPrice == null) {
        break missingId;
      }

      id = R.id.messageComponentRibbon;
      // Looked up as a plain View because the ribbon is an included layout; only its presence is
      // checked here, not its type.
      View messageComponentRibbon = ViewBindings.findChildViewById(rootView, id);
      if (messageComponentRibbon == null) {
        break missingId;
      }
      // Binding of the ribbon's inner views is delegated; this method catches nothing, so any
      // exception from that bind leaves here directly, without the missing-view message built
      // below.
      LayoutNewRibbonBinding binding_messageComponentRibbon = LayoutNewRibbonBinding.bind(messageComponentRibbon);

      id = R.id.messageComponentTextLayout;
      ConstraintLayout messageComponentTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageComponentTextLayout == null) {
        break missingId;
      }

      id = R.id.messageComponentTitle;
      CustomFontTextView messageComponentTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageComponentTitle == null) {
        break missingId;
      }

      id = R.id.messageComponentVideoView;
      SollavelVideoView messageComponentVideoView = ViewBindings.findChildViewById(rootView, id);
      if (messageComponentVideoView == null) {
        break missingId;
      }

      // The root cast repeats the one made for messageComponentContainer, so it cannot fail once
      // reached.
      return new MessageComponentItemBinding((ConstraintLayout) rootView, mediaContainer,
          messageComponentButton, messageComponentContainer, messageComponentDescription,
          messageComponentImageView, messageComponentPrice, binding_messageComponentRibbon,
          messageComponentTextLayout, messageComponentTitle, messageComponentVideoView);
    }
    // Only lookups made directly in this method reach this point, and id holds the last one
    // attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
