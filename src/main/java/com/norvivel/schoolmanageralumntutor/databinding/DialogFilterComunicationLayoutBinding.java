/*
 * Gives typed access to the dialog_filter_comunication_layout layout: a Material TextInputEditText
 * and the TextInputLayout registered under its own id. inflate builds the tree and calls bind,
 * which checks the edit text first and then the layout. bind either returns both with the root or
 * throws, naming the first id it did not find.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norvivel.schoolmanageralumntutor.R;

public final class DialogFilterComunicationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText txtCategory;

  @NonNull
  public final TextInputLayout txtCategoryLayout;

  /**
   * Private, so instances exist only after bind has located both views under the same root.
   */
  private DialogFilterComunicationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText txtCategory, @NonNull TextInputLayout txtCategoryLayout) {
    this.rootView = rootView;
    this.txtCategory = txtCategory;
    this.txtCategoryLayout = txtCategoryLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterComunicationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterComunicationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's LayoutParams without receiving the view, so bind gets the
    // layout root instead of the parent.
    View root = inflater.inflate(R.layout.dialog_filter_comunication_layout, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterComunicationLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The edit text is checked before its layout, so if both are missing the message names
    // txtCategory.
    missingId: {
      id = R.id.txtCategory;
      TextInputEditText txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txtCategoryLayout;
      // The two views are found independently by id; their nesting in the layout has no effect on
      // whether this lookup succeeds.
      TextInputLayout txtCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryLayout == null) {
        break missingId;
      }

      // Requires a ConstraintLayout at the layout's root; any other type throws
      // ClassCastException.
      return new DialogFilterComunicationLayoutBinding((ConstraintLayout) rootView, txtCategory,
          txtCategoryLayout);
    }
    // Turns the int id into a name such as package:id/txtCategoryLayout for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
