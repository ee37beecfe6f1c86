/*
 * Binds a list_group_myschooldocuments_layout tree, exposing an extended floating action button,
 * an ImageView, a title TextView, a RecyclerView, an inner ConstraintLayout and the root again as
 * grpItem. Either inflate overload leads into bind, which resolves each required child by id. bind
 * stops with a NullPointerException at the first id that is absent.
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

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.norvivel.schoolmanageralumntutor.R;

public final class ListGroupMyschooldocumentsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton extendedFab;

  /**
   * Alias of rootView: bind assigns both from the same cast of the root view.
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
  public final RecyclerView rvList;

  private ListGroupMyschooldocumentsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton extendedFab, @NonNull ConstraintLayout grpItem,
      @NonNull ConstraintLayout grpParent, @NonNull ImageView imgCollapse,
      @NonNull TextView lblTitleGroup, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.extendedFab = extendedFab;
    this.grpItem = grpItem;
    this.grpParent = grpParent;
    this.imgCollapse = imgCollapse;
    this.lblTitleGroup = lblTitleGroup;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGroupMyschooldocumentsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGroupMyschooldocumentsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. Attaching is done by addView when attachToParent is true,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.list_group_myschooldocuments_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGroupMyschooldocumentsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // extendedFab is checked first, so if it is absent the error names it even when other views
      // are missing too.
      id = R.id.extendedFab;
      ExtendedFloatingActionButton extendedFab = ViewBindings.findChildViewById(rootView, id);
      if (extendedFab == null) {
        break missingId;
      }

      // Taken from the root by cast, because child lookups search beneath the root. Throws
      // ClassCastException if the root is another layout type.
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

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new ListGroupMyschooldocumentsLayoutBinding((ConstraintLayout) rootView, extendedFab,
          grpItem, grpParent, imgCollapse, lblTitleGroup, rvList);
    }
    // Example: a layout with extendedFab and grpParent but no imgCollapse stops at the third
    // check. id is then R.id.imgCollapse, and getResourceName turns it into the name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
