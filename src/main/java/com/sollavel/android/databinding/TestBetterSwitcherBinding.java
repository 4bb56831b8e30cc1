/*
 * Binds a test layout whose root is a BetterViewSwitcher holding two TextView children, id_one and
 * id_two. The inflate overloads create the tree and pass it to bind. bind resolves both children
 * and returns them with the root in one holder, or throws naming the absent id.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;

public final class TestBetterSwitcherBinding implements ViewBinding {
  @NonNull
  private final BetterViewSwitcher rootView;

  @NonNull
  public final TextView idOne;

  @NonNull
  public final TextView idTwo;

  private TestBetterSwitcherBinding(@NonNull BetterViewSwitcher rootView, @NonNull TextView idOne,
      @NonNull TextView idTwo) {
    this.rootView = rootView;
    this.idOne = idOne;
    this.idTwo = idTwo;
  }

  @Override
  @NonNull
  public BetterViewSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static TestBetterSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestBetterSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; adding to it happens in the next
    // step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.test_better_switcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestBetterSwitcherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id_one;
      TextView idOne = ViewBindings.findChildViewById(rootView, id);
      if (idOne == null) {
        break missingId;
      }

      id = R.id.id_two;
      TextView idTwo = ViewBindings.findChildViewById(rootView, id);
      if (idTwo == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a BetterViewSwitcher;
      // it runs only after both lookups succeed.
      return new TestBetterSwitcherBinding((BetterViewSwitcher) rootView, idOne, idTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
