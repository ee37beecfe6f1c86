/*
 * Binds a group card item: a ConstraintLayout root that holds a title TextView and a RecyclerView
 * for child rows. inflate builds list_item_card_group_layout and passes it to bind. bind uses the
 * root as grpItem and finds the other two views by id. If one is absent, bind throws a
 * NullPointerException that names it.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.schoolmanageralumntutor.R;

public final class ListItemCardGroupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout grpItem;

  @NonNull
  public final TextView lblTitleGroup;

  @NonNull
  public final RecyclerView rvChild;

  private ListItemCardGroupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout grpItem, @NonNull TextView lblTitleGroup,
      @NonNull RecyclerView rvChild) {
    this.rootView = rootView;
    this.grpItem = grpItem;
    this.lblTitleGroup = lblTitleGroup;
    this.rvChild = rvChild;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCardGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCardGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the inflater returns the layout root rather than parent. parent
    // only supplies layout params, and addView attaches the view when requested.
    View root = inflater.inflate(R.layout.list_item_card_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCardGroupLayoutBinding bind(@NonNull View rootView) {
    // id is updated before each search. If lblTitleGroup is found but rvChild is not, the message
    // names rvChild.
    int id;
    missingId: {
      // The root is used as grpItem. A root that is not a ConstraintLayout fails here with
      // ClassCastException before any id check.
      ConstraintLayout grpItem = (ConstraintLayout) rootView;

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

      return new ListItemCardGroupLayoutBinding((ConstraintLayout) rootView, grpItem,
          lblTitleGroup, rvChild);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
