/*
 * Turns an inflated list_assistance_insignia_group_layout tree into one object with typed,
 * non-null references to its views. Either inflate overload creates the tree and passes its root
 * to bind. bind looks up each required child by id in field order and hands them, with the root,
 * to the private constructor. bind is public, so it can also be called on a tree inflated
 * elsewhere.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.schoolmanageralumntutor.R;

public final class ListAssistanceInsigniaGroupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind takes it by casting the root rather than searching for it. If
   * the root is not a ConstraintLayout, that cast throws ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final ConstraintLayout grpItem;

  @NonNull
  public final ConstraintLayout grpParent;

  @NonNull
  public final ImageView imgCollapse;

  @NonNull
  public final TextView lblTitleGroup;

  @NonNull
  public final RecyclerView rvChild;

  @NonNull
  public final View view;

  private ListAssistanceInsigniaGroupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout grpItem, @NonNull ConstraintLayout grpParent,
      @NonNull ImageView imgCollapse, @NonNull TextView lblTitleGroup,
      @NonNull RecyclerView rvChild, @NonNull View view) {
    this.rootView = rootView;
    this.grpItem = grpItem;
    this.grpParent = grpParent;
    this.imgCollapse = imgCollapse;
    this.lblTitleGroup = lblTitleGroup;
    this.rvChild = rvChild;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAssistanceInsigniaGroupLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAssistanceInsigniaGroupLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater can build layout params that
    // fit the parent without attaching the view. Attaching, if asked, happens in the next step,
    // and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_assistance_insignia_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAssistanceInsigniaGroupLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming exactly the view
    // that was missing. The first missing id in field order is the one reported.
    missingId: {
      ConstraintLayout grpItem = (ConstraintLayout) rootView;

      id = R.id.grpParent;
      ConstraintLayout grpParent = ViewBindings.findChildViewById(rootView, id);
      if (grpParent == null) {
        break missingId;
      }

      id = R.id.imgCollapse;
      ImageView imgCollapse = ViewBindings.findChildViewById(rootView, id);
      if (imgCollapse == null) {
        break missingId;
      }

      id = R.id.lblTitleGroup;
      TextView lblTitleGroup = ViewBindings.findChildViewById(rootView, id);
      if (lblTitleGroup == null) {
        break missingId;
      }

      id = R.id.rvChild;
      RecyclerView rvChild = ViewBindings.findChildViewById(rootView, id);
      if (rvChild == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ListAssistanceInsigniaGroupLayoutBinding((ConstraintLayout) rootView, grpItem,
          grpParent, imgCollapse, lblTitleGroup, rvChild, view);
    }
    // Example: if rvChild is absent, id still holds R.id.rvChild, and the message ends with that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
