/*
 * Binds the views of the carryout options layout to typed, final fields. The inflate overloads
 * inflate the layout and pass its root to bind. bind looks up each required child by id in a fixed
 * order and builds the binding only when all of them are found. The first absent id ends the
 * lookup with a NullPointerException that names it. The root is cast to ConstraintLayout in bind
 * and is reachable only through getRoot; it is not stored under a second name.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.PJToolBar;
import com.sollavel.android.views.SollaVelButton;

/**
 * Each public field is final and set once, so it keeps pointing at the view found when bind ran,
 * even if the tree changes later.
 */
public final class ActivityCarryoutOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SollaVelButton addNewButton;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView curbSideImageView;

  @NonNull
  public final LinearLayout curbSideRow;

  @NonNull
  public final CustomFontTextView curbsidePickupText;

  @NonNull
  public final LinearLayout footerCarryoutOptions;

  /**
   * A ConstraintLayout Group refers to other views by id and is not itself a container. Setting
   * its visibility applies to the views it refers to, yet it must still be present under this id
   * for bind to succeed.
   */
  @NonNull
  public final Group footerGroup;

  @NonNull
  public final AppCompatImageView inStoreImageView;

  @NonNull
  public final LinearLayout inStoreRow;

  @NonNull
  public final CustomFontTextView inStoreText;

  /**
   * Gives only the container view. Any fragment hosted in it is reached through a FragmentManager,
   * not through this binding.
   */
  @NonNull
  public final FragmentContainerView newVehicleContainer;

  @NonNull
  public final SollaVelButton saveButton;

  @NonNull
  public final LinearLayout savedDUPUContainer;

  @NonNull
  public final View shadowView;

  @NonNull
  public final PJToolBar toolBar;

  @NonNull
  public final FrameLayout vehicleDetailContainer;

  /**
   * Bound only as a view; nothing in this binding sets an adapter on it.
   */
  @NonNull
  public final RecyclerView vehicleDetailRecyclerView;

  /**
   * Typed as a plain View. This field refers to the child whose id is view, not to the root, which
   * is reached through getRoot.
   */
  @NonNull
  public final View view;

  /**
   * Private, so the only way to get an instance is bind, which guarantees that every argument was
   * found. The references are stored without checks.
   */
  private ActivityCarryoutOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SollaVelButton addNewButton, @NonNull AppBarLayout appBar,
      @NonNull AppCompatImageView curbSideImageView, @NonNull LinearLayout curbSideRow,
      @NonNull CustomFontTextView curbsidePickupText,
      @NonNull LinearLayout footerCarryoutOptions, @NonNull Group footerGroup,
      @NonNull AppCompatImageView inStoreImageView, @NonNull LinearLayout inStoreRow,
      @NonNull CustomFontTextView inStoreText, @NonNull FragmentContainerView newVehicleContainer,
      @NonNull SollaVelButton saveButton, @NonNull LinearLayout savedDUPUContainer,
      @NonNull View shadowView, @NonNull PJToolBar toolBar,
      @NonNull FrameLayout vehicleDetailContainer, @NonNull RecyclerView vehicleDetailRecyclerView,
      @NonNull View view) {
    this.rootView = rootView;
    this.addNewButton = addNewButton;
    this.appBar = appBar;
    this.curbSideImageView = curbSideImageView;
    this.curbSideRow = curbSideRow;
    this.curbsidePickupText = curbsidePickupText;
    this.footerCarryoutOptions = footerCarryoutOptions;
    this.footerGroup = footerGroup;
    this.inStoreImageView = inStoreImageView;
    this.inStoreRow = inStoreRow;
    this.inStoreText = inStoreText;
    this.newVehicleContainer = newVehicleContainer;
    this.saveButton = saveButton;
    this.savedDUPUContainer = savedDUPUContainer;
    this.shadowView = shadowView;
    this.toolBar = toolBar;
    this.vehicleDetailContainer = vehicleDetailContainer;
    this.vehicleDetailRecyclerView = vehicleDetailRecyclerView;
    this.view = view;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so layout methods need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarryoutOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no LayoutParams, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarryoutOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams while attachment stays off, so the layout root, not the
    // parent, is what reaches bind. Attaching then happens by hand below.
    View root = inflater.inflate(R.layout.activity_carryout_options, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be used on a root inflated elsewhere. Each id is searched for among rootView's descendants
   * and checked for null in the order written, so only the first missing view is reported.
   */
  @NonNull
  public static ActivityCarryoutOptionsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Every failed check breaks out of this block to the throw below. Only a run in which all
    // lookups succeed reaches the return inside it.
    missingId: {
      id = R.id.addNewButton;
      SollaVelButton addNewButton = ViewBindings.findChildViewById(rootView, id);
      if (addNewButton == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.curbSideImageView;
      AppCompatImageView curbSideImageView = ViewBindings.findChildViewById(rootView, id);
      if (curbSideImageView == null) {
        break missingId;
      }

      id = R.id.curbSideRow;
      LinearLayout curbSideRow = ViewBindings.findChildViewById(rootView, id);
      if (curbSideRow == null) {
        break missingId;
      }

      id = R.id.curbsidePickupText;
      CustomFontTextView curbsidePickupText = ViewBindings.findChildViewById(rootView, id);
      if (curbsidePickupText == null) {
        break missingId;
      }

      id = R.id.footer_carryout_options;
      LinearLayout footerCarryoutOptions = ViewBindings.findChildViewById(rootView, id);
      if (footerCarryoutOptions == null) {
        break missingId;
      }

      id = R.id.footerGroup;
      Group footerGroup = ViewBindings.findChildViewById(rootView, id);
      if (footerGroup == null) {
        break missingId;
      }

      id = R.id.inStoreImageView;
      AppCompatImageView inStoreImageView = ViewBindings.findChildViewById(rootView, id);
      if (inStoreImageView == null) {
        break missingId;
      }

      id = R.id.inStoreRow;
      LinearLayout inStoreRow = ViewBindings.findChildViewById(rootView, id);
      if (inStoreRow == null) {
        break missingId;
      }

      id = R.id.inStoreText;
      CustomFontTextView inStoreText = ViewBindings.findChildViewById(rootView, id);
      if (inStoreText == null) {
        break missingId;
      }

      id = R.id.newVehicleContainer;
      FragmentContainerView newVehicleContainer = ViewBindings.findChildViewById(rootView, id);
      if (newVehicleContainer == null) {
        break missingId;
      }

      id = R.id.saveButton;
      SollaVelButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.savedDUPUContainer;
      LinearLayout savedDUPUContainer = ViewBindings.findChildViewById(rootView, id);
      if (savedDUPUContainer == null) {
        break missingId;
      }

      id = R.id.shadowView;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      PJToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.vehicleDetailContainer;
      FrameLayout vehicleDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDetailContainer == null) {
        break missingId;
      }

      id = R.id.vehicleDetailRecyclerView;
      RecyclerView vehicleDetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDetailRecyclerView == null) {
        break missingId;
      }

      // This is the last required lookup. If it succeeds, every argument passed to the constructor
      // below is non-null.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast makes a root that is not a ConstraintLayout fail with a ClassCastException
      // instead of the missing-view error.
      return new ActivityCarryoutOptionsBinding((ConstraintLayout) rootView, addNewButton, appBar,
          curbSideImageView, curbSideRow, curbsidePickupText, footerCarryoutOptions, footerGroup,
          inStoreImageView, inStoreRow, inStoreText, newVehicleContainer, saveButton,
          savedDUPUContainer, shadowView, toolBar, vehicleDetailContainer, vehicleDetailRecyclerView,
          view);
    }
    // id still holds the value that failed. For example, if saveButton and view are both absent,
    // the lookup stops at saveButton, and the full name returned here ends in id/saveButton.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means no instance ever carries a null in a field marked
    // @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
