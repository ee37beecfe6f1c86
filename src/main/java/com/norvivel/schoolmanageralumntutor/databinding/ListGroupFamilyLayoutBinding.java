/*
 * Binds a list_group_family_layout tree: the root doubles as grpItem, and bind finds a
 * ConstraintLayout, an ImageView, a TextView and a RecyclerView under it by id. The inflate
 * overloads create the tree and delegate to bind. bind throws on the first required id it cannot
 * find, checking them in the order the fields are declared.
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

public final class ListGroupFamilyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, taken by casting the root in bind rather than by a child lookup.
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

  private ListGroupFamilyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout grpItem, @NonNull ConstraintLayout grpParent,
      @NonNull ImageView imgCollapse, @NonNull TextView lblTitleGroup,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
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
  public static ListGroupFamilyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGroupFamilyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching is requested; addView below attaches it, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_group_family_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGroupFamilyLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any id is set: if the root is not a ConstraintLayout this throws
      // ClassCastException. id is never read in that case because no break happens first.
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

      return new ListGroupFamilyLayoutBinding((ConstraintLayout) rootView, grpItem, grpParent,
          imgCollapse, lblTitleGroup, rvList);
    }
    // Reached only through a break, so id names the first missing view, e.g. R.id.rvList if
    // grpParent, imgCollapse and lblTitleGroup were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
