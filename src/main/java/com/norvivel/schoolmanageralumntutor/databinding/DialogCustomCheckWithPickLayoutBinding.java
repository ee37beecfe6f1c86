/*
 * Gives typed access to the views of the dialog_custom_check_with_pick_layout layout: a title
 * TextView and a RecyclerView. It looks them up with the same R.id constants that
 * DialogCustomCheckLayoutBinding uses, so only the layout being inflated differs. inflate creates
 * the tree and calls bind, which either returns a binding holding both children or throws for the
 * first id it cannot find.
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

public final class DialogCustomCheckWithPickLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lblDialogCheckItemTitleCustom;

  @NonNull
  public final RecyclerView rvDialogCustomCheckListItem;

  /**
   * Private, which leaves bind as the single place that decides whether an instance can exist.
   */
  private DialogCustomCheckWithPickLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lblDialogCheckItemTitleCustom,
      @NonNull RecyclerView rvDialogCustomCheckListItem) {
    this.rootView = rootView;
    this.lblDialogCheckItemTitleCustom = lblDialogCheckItemTitleCustom;
    this.rvDialogCustomCheckListItem = rvDialogCustomCheckListItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomCheckWithPickLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomCheckWithPickLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the parent from receiving the view here, while still letting the parent shape
    // the root's LayoutParams. Attachment, if requested, happens explicitly below.
    View root = inflater.inflate(R.layout.dialog_custom_check_with_pick_layout, parent, false);
    // Attaching needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomCheckWithPickLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The title is checked before the list, so a layout missing both is reported by the title's id
    // alone.
    missingId: {
      id = R.id.lblDialogCheckItemTitleCustom;
      TextView lblDialogCheckItemTitleCustom = ViewBindings.findChildViewById(rootView, id);
      if (lblDialogCheckItemTitleCustom == null) {
        break missingId;
      }

      // The lookup covers descendants of rootView, so the RecyclerView may sit at any depth inside
      // the layout.
      id = R.id.rvDialogCustomCheckListItem;
      RecyclerView rvDialogCustomCheckListItem = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogCustomCheckListItem == null) {
        break missingId;
      }

      // Casting fails with ClassCastException unless the layout's root element is a
      // ConstraintLayout.
      return new DialogCustomCheckWithPickLayoutBinding((ConstraintLayout) rootView,
          lblDialogCheckItemTitleCustom, rvDialogCustomCheckListItem);
    }
    // The resource name, for example package:id/lblDialogCheckItemTitleCustom, makes the message
    // readable instead of showing a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
