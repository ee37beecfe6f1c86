/*
 * Binds a list_group_myschooldocuments_item_layout tree to its root plus four typed children: two
 * ConstraintLayouts, a MaterialCardView and a TextView. grpItem is the root itself. The inflate
 * overloads build the tree and pass its root to bind, which looks up the children in declaration
 * order. bind builds the binding only if all are present; otherwise it throws, naming the first
 * missing id.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvivel.schoolmanageralumntutor.R;

public final class ListGroupMyschooldocumentsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final MaterialCardView cvListItemView;

  @NonNull
  public final ConstraintLayout grpInformation;

  /**
   * The same view as rootView; bind sets both from the root.
   */
  @NonNull
  public final ConstraintLayout grpItem;

  @NonNull
  public final TextView lblTitle;

  private ListGroupMyschooldocumentsItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout4, @NonNull MaterialCardView cvListItemView,
      @NonNull ConstraintLayout grpInformation, @NonNull ConstraintLayout grpItem,
      @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.constraintLayout4 = constraintLayout4;
    this.cvListItemView = cvListItemView;
    this.grpInformation = grpInformation;
    this.grpItem = grpItem;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGroupMyschooldocumentsItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGroupMyschooldocumentsItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false. The caller's
    // attachToParent flag decides the addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.list_group_myschooldocuments_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGroupMyschooldocumentsItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it identifies the view that was not
    // found.
    missingId: {
      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.cvListItemView;
      MaterialCardView cvListItemView = ViewBindings.findChildViewById(rootView, id);
      if (cvListItemView == null) {
        break missingId;
      }

      id = R.id.grpInformation;
      ConstraintLayout grpInformation = ViewBindings.findChildViewById(rootView, id);
      if (grpInformation == null) {
        break missingId;
      }

      // The root is cast, not searched, because the child lookups do not match the root's own id.
      // At this point, after three lookups, a root that is not a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout grpItem = (ConstraintLayout) rootView;

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      return new ListGroupMyschooldocumentsItemLayoutBinding((ConstraintLayout) rootView,
          constraintLayout4, cvListItemView, grpInformation, grpItem, lblTitle);
    }
    // Example: if only lblTitle is missing, the three earlier lookups pass, id is R.id.lblTitle,
    // and the message names lblTitle's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
