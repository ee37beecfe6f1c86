/*
 * Gives typed access to the views of the dialog_custom_single_check_layout layout: a title
 * TextView and a RecyclerView, each with its own ids. Callers reach it through inflate, which
 * builds the view tree, or through bind on a tree that already exists. bind checks each child in
 * order and either returns the wrapper or throws, naming the first id that is absent.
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

public final class DialogCustomSingleCheckLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lblDialogSingleCheckItemTitleCustom;

  @NonNull
  public final RecyclerView rvDialogCustomSingleCheckListItem;

  /**
   * Private, so every instance comes from bind with both children already confirmed to exist.
   */
  private DialogCustomSingleCheckLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lblDialogSingleCheckItemTitleCustom,
      @NonNull RecyclerView rvDialogCustomSingleCheckListItem) {
    this.rootView = rootView;
    this.lblDialogSingleCheckItemTitleCustom = lblDialogSingleCheckItemTitleCustom;
    this.rvDialogCustomSingleCheckListItem = rvDialogCustomSingleCheckListItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomSingleCheckLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomSingleCheckLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams here; joining it is left to the flag check that
    // follows, so bind always sees the layout's own root.
    View root = inflater.inflate(R.layout.dialog_custom_single_check_layout, parent, false);
    // When this is true, parent must not be null, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomSingleCheckLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A break carries the current id out of the block. For example, a missing RecyclerView leaves
    // id equal to R.id.rvDialogCustomSingleCheckListItem.
    missingId: {
      id = R.id.lblDialogSingleCheckItemTitleCustom;
      TextView lblDialogSingleCheckItemTitleCustom = ViewBindings.findChildViewById(rootView, id);
      if (lblDialogSingleCheckItemTitleCustom == null) {
        break missingId;
      }

      id = R.id.rvDialogCustomSingleCheckListItem;
      // If the view with this id is not a RecyclerView, the assignment throws ClassCastException
      // instead of falling through to the missing-view path.
      RecyclerView rvDialogCustomSingleCheckListItem = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogCustomSingleCheckListItem == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout at the top of the layout; any other root type fails
      // here.
      return new DialogCustomSingleCheckLayoutBinding((ConstraintLayout) rootView,
          lblDialogSingleCheckItemTitleCustom, rvDialogCustomSingleCheckListItem);
    }
    // The id is resolved to a name such as package:id/lblDialogSingleCheckItemTitleCustom before
    // building the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
