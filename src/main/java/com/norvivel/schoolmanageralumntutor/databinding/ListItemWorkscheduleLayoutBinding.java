/*
 * Binds a grouped list row under a root ConstraintLayout: an inner grpParent container, a group
 * title label, a plain View with the ID view, and a nested RecyclerView. bind checks every one of
 * them after inflation, so callers can use the fields without null checks.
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

public final class ListItemWorkscheduleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout grpItem;

  /**
   * Unlike grpItem, this is a child ConstraintLayout found by ID below the root.
   */
  @NonNull
  public final ConstraintLayout grpParent;

  @NonNull
  public final TextView lblTitleGroup;

  /**
   * A list nested inside this row; bind only locates it and sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvChild;

  /**
   * Typed as a plain View, so a widget of any class that carries this ID satisfies the lookup.
   */
  @NonNull
  public final View view;

  private ListItemWorkscheduleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout grpItem, @NonNull ConstraintLayout grpParent,
      @NonNull TextView lblTitleGroup, @NonNull RecyclerView rvChild, @NonNull View view) {
    this.rootView = rootView;
    this.grpItem = grpItem;
    this.grpParent = grpParent;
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
  public static ListItemWorkscheduleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWorkscheduleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams; attachment happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item_workschedule_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWorkscheduleLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      ConstraintLayout grpItem = (ConstraintLayout) rootView;

      // Because the lookup is typed, a view with this ID but a different class throws
      // ClassCastException instead of taking the missing-view path.
      id = R.id.grpParent;
      ConstraintLayout grpParent = ViewBindings.findChildViewById(rootView, id);
      if (grpParent == null) {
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

      return new ListItemWorkscheduleLayoutBinding((ConstraintLayout) rootView, grpItem, grpParent,
          lblTitleGroup, rvChild, view);
    }
    // Reached only through a break, with id holding the ID that came back null, such as
    // R.id.rvChild when the nested list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
