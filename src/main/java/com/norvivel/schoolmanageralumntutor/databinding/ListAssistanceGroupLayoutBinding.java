/*
 * Binds a group row: a ConstraintLayout root, also exposed as grpItem, holding a header group, an
 * image, a group title, a child RecyclerView and a plain View. inflate loads
 * list_assistance_group_layout, and bind looks up the five children in order, failing with the
 * first missing id. So the header and the child list are always both present in a returned
 * binding.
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

public final class ListAssistanceGroupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Typed only as View, so any widget with the id view satisfies the lookup.
   */
  @NonNull
  public final View view;

  private ListAssistanceGroupLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static ListAssistanceGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAssistanceGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added below when requested; parent must be non-null in that branch.
    View root = inflater.inflate(R.layout.list_assistance_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAssistanceGroupLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The root doubles as grpItem, and a wrong root type throws here before any lookup.
      ConstraintLayout grpItem = (ConstraintLayout) rootView;

      id = R.id.grpParent;
      // grpParent is a separate ConstraintLayout below the root, unlike grpItem, which is the
      // root.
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

      // Checked last; if this is the only child missing, the four earlier lookups succeeded and
      // the message names R.id.view.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as grpItem.
      return new ListAssistanceGroupLayoutBinding((ConstraintLayout) rootView, grpItem, grpParent,
          imgCollapse, lblTitleGroup, rvChild, view);
    }
    // id names the first absent child in the order grpParent, imgCollapse, lblTitleGroup, rvChild,
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
