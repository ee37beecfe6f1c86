/*
 * Binds a document group row: a ConstraintLayout root with a grpParent container, a collapse icon,
 * a title, a RecyclerView for child items, a plain View, and an included card. The included card
 * is held as a CardItemCampusOptionBinding. inflate creates list_item_document_group_layout and
 * calls bind. bind finds each piece by id in a fixed order and turns the included view into its
 * own binding before going on. The first view not found makes bind throw a NullPointerException
 * with that view's resource name.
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

public final class ListItemDocumentGroupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout grpItem;

  @NonNull
  public final ConstraintLayout grpParent;

  @NonNull
  public final ImageView imgCollapse;

  /**
   * This field holds a binding, not a View. bind builds it from the view found under
   * R.id.includeOption.
   */
  @NonNull
  public final CardItemCampusOptionBinding includeOption;

  @NonNull
  public final TextView lblTitleGroup;

  @NonNull
  public final RecyclerView rvChild;

  /**
   * Typed only as View. bind checks that it is present and assumes no subclass.
   */
  @NonNull
  public final View view;

  private ListItemDocumentGroupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout grpItem, @NonNull ConstraintLayout grpParent,
      @NonNull ImageView imgCollapse, @NonNull CardItemCampusOptionBinding includeOption,
      @NonNull TextView lblTitleGroup, @NonNull RecyclerView rvChild, @NonNull View view) {
    this.rootView = rootView;
    this.grpItem = grpItem;
    this.grpParent = grpParent;
    this.imgCollapse = imgCollapse;
    this.includeOption = includeOption;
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
  public static ListItemDocumentGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDocumentGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root, not parent, is returned. The addView below attaches the
    // view only when requested.
    View root = inflater.inflate(R.layout.list_item_document_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDocumentGroupLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is grpItem. If the root is not a ConstraintLayout, the cast fails with
      // ClassCastException.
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
      // The included view is found as a plain View. It is handed to
      // CardItemCampusOptionBinding.bind only after it passes the null check.
      View includeOption = ViewBindings.findChildViewById(rootView, id);
      if (includeOption == null) {
        break missingId;
      }
      // id is not changed for this nested call. Any exception thrown from it bypasses this
      // method's missing-id message.
      CardItemCampusOptionBinding binding_includeOption = CardItemCampusOptionBinding.bind(includeOption);

      // id is moved on to the next view, so the error path still names the view this method failed
      // to find.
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

      // The root is passed as both rootView and grpItem. The nested binding takes the
      // includeOption slot, not the found View.
      return new ListItemDocumentGroupLayoutBinding((ConstraintLayout) rootView, grpItem, grpParent,
          imgCollapse, binding_includeOption, lblTitleGroup, rvChild, view);
    }
    // This line is reached only through a break. It resolves the id of the failed lookup to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
