/*
 * Gives typed access to the item_category_communication_layout views: the root ConstraintLayout, a
 * delete image and a description text view. bind casts the root first, outside the lookup block,
 * then looks up imgDelete and tvDescripttionCategoryComm. A missing child ends in an exception
 * that names it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.schoolmanageralumntutor.R;

public final class ItemCategoryCommunicationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView and getRoot(); both fields point at the layout's root.
   */
  @NonNull
  public final ConstraintLayout clItemCategoryCommunication;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final TextView tvDescripttionCategoryComm;

  private ItemCategoryCommunicationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemCategoryCommunication, @NonNull ImageView imgDelete,
      @NonNull TextView tvDescripttionCategoryComm) {
    this.rootView = rootView;
    this.clItemCategoryCommunication = clItemCategoryCommunication;
    this.imgDelete = imgDelete;
    this.tvDescripttionCategoryComm = tvDescripttionCategoryComm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryCommunicationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is null and attachToParent is false, the view is built without layout params from
   * a parent and stays detached.
   */
  @NonNull
  public static ItemCategoryCommunicationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category_communication_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryCommunicationLayoutBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException even when both children exist.
    ConstraintLayout clItemCategoryCommunication = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.tvDescripttionCategoryComm;
      TextView tvDescripttionCategoryComm = ViewBindings.findChildViewById(rootView, id);
      if (tvDescripttionCategoryComm == null) {
        break missingId;
      }

      return new ItemCategoryCommunicationLayoutBinding((ConstraintLayout) rootView,
          clItemCategoryCommunication, imgDelete, tvDescripttionCategoryComm);
    }
    // id is the last value assigned in the block: imgDelete's id if the first lookup failed,
    // otherwise tvDescripttionCategoryComm's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
