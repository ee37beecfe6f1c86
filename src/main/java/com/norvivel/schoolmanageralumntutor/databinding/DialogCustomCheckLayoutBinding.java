/*
 * Gives typed access to the views of the dialog_custom_check_layout layout: a title TextView and a
 * RecyclerView. inflate builds the view tree and passes its root to bind, which looks up both
 * children in order. bind then either wraps them with the root in a new instance or throws a
 * NullPointerException naming the first id it did not find.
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

public final class DialogCustomCheckLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lblDialogCheckItemTitleCustom;

  @NonNull
  public final RecyclerView rvDialogCustomCheckListItem;

  /**
   * Only bind calls this constructor, so both fields are non-null and belong to the root passed
   * in.
   */
  private DialogCustomCheckLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogCustomCheckLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomCheckLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams, but the view is not attached, so the returned root is the
    // layout itself and not the parent.
    View root = inflater.inflate(R.layout.dialog_custom_check_layout, parent, false);
    // A true flag with a null parent reaches addView on null, so callers must pass a parent
    // whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomCheckLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If only the RecyclerView is missing, the title lookup succeeds and id still holds
    // R.id.rvDialogCustomCheckListItem when the block is left.
    missingId: {
      id = R.id.lblDialogCheckItemTitleCustom;
      TextView lblDialogCheckItemTitleCustom = ViewBindings.findChildViewById(rootView, id);
      if (lblDialogCheckItemTitleCustom == null) {
        break missingId;
      }

      id = R.id.rvDialogCustomCheckListItem;
      RecyclerView rvDialogCustomCheckListItem = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogCustomCheckListItem == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new DialogCustomCheckLayoutBinding((ConstraintLayout) rootView,
          lblDialogCheckItemTitleCustom, rvDialogCustomCheckListItem);
    }
    // The int id becomes a name of the form package:id/rvDialogCustomCheckListItem, so the message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
