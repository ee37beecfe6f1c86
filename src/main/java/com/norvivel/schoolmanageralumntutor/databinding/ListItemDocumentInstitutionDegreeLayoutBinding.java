/*
 * Holds typed references to the views of one degree list item. The inflate overloads build the
 * view tree from list_item_document_institution_degree_layout and pass its root to bind. bind
 * finds each required child by id and hands them all to the private constructor. bind can also be
 * called directly on a view that is already inflated. The included option card is wrapped in its
 * own CardItemCampusOptionBinding, so its children are reached through includeOption and not
 * through fields of this class.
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

import com.google.android.material.card.MaterialCardView;
import com.norvivel.schoolmanageralumntutor.R;

public final class ListItemDocumentInstitutionDegreeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvItemDegree;

  @NonNull
  public final ConstraintLayout grpItem;

  @NonNull
  public final ConstraintLayout grpParent;

  @NonNull
  public final ImageView imgCollapse;

  /**
   * Binding of the included layout found under the id includeOption; the included card's own views
   * are reached through this object.
   */
  @NonNull
  public final CardItemCampusOptionBinding includeOption;

  @NonNull
  public final TextView lblTitleGroup;

  @NonNull
  public final RecyclerView rvChild;

  private ListItemDocumentInstitutionDegreeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvItemDegree, @NonNull ConstraintLayout grpItem,
      @NonNull ConstraintLayout grpParent, @NonNull ImageView imgCollapse,
      @NonNull CardItemCampusOptionBinding includeOption, @NonNull TextView lblTitleGroup,
      @NonNull RecyclerView rvChild) {
    this.rootView = rootView;
    this.cvItemDegree = cvItemDegree;
    this.grpItem = grpItem;
    this.grpParent = grpParent;
    this.imgCollapse = imgCollapse;
    this.includeOption = includeOption;
    this.lblTitleGroup = lblTitleGroup;
    this.rvChild = rvChild;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDocumentInstitutionDegreeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDocumentInstitutionDegreeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it; attachToParent is
    // always false here, and attaching is done by the step below, so the root is added at most
    // once.
    View root = inflater.inflate(R.layout.list_item_document_institution_degree_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDocumentInstitutionDegreeLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.cvItemDegree;
      MaterialCardView cvItemDegree = ViewBindings.findChildViewById(rootView, id);
      if (cvItemDegree == null) {
        break missingId;
      }

      // The root itself is grpItem, so it is cast rather than looked up; a root that is not a
      // ConstraintLayout fails here with ClassCastException, after cvItemDegree has already been
      // checked.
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

      id = R.id.includeOption;
      View includeOption = ViewBindings.findChildViewById(rootView, id);
      if (includeOption == null) {
        break missingId;
      }
      // The included view is bound only after it is known to be present, so this call never
      // receives null.
      CardItemCampusOptionBinding binding_includeOption = CardItemCampusOptionBinding.bind(includeOption);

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

      return new ListItemDocumentInstitutionDegreeLayoutBinding((ConstraintLayout) rootView, cvItemDegree,
          grpItem, grpParent, imgCollapse, binding_includeOption, lblTitleGroup, rvChild);
    }
    // id still holds the last id that was tried; for example, if imgCollapse is absent, the block
    // is left right after id was set to R.id.imgCollapse, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
