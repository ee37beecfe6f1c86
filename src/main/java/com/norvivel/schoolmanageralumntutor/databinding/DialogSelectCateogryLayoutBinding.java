/*
 * Binds the two required views of dialog_select_cateogry_layout: an AutoCompleteTextView named
 * txtCategoryDropdown and a TextInputLayout named txtCategorySelect. inflate creates the tree and
 * hands it to bind. bind looks both views up under the root, throws naming the first one absent,
 * and otherwise returns an object whose final fields point at them.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.norvivel.schoolmanageralumntutor.R;

public final class DialogSelectCateogryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Separate from txtCategorySelect, so text and dropdown behaviour are reached through this field
   * while the TextInputLayout is reached through the other.
   */
  @NonNull
  public final AutoCompleteTextView txtCategoryDropdown;

  @NonNull
  public final TextInputLayout txtCategorySelect;

  /**
   * Reached only from bind after both lookups succeed.
   */
  private DialogSelectCateogryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView txtCategoryDropdown,
      @NonNull TextInputLayout txtCategorySelect) {
    this.rootView = rootView;
    this.txtCategoryDropdown = txtCategoryDropdown;
    this.txtCategorySelect = txtCategorySelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectCateogryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectCateogryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, is what bind receives and
    // casts.
    View root = inflater.inflate(R.layout.dialog_select_cateogry_layout, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCateogryLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // txtCategoryDropdown is checked before txtCategorySelect, so if both ids were absent the
    // error would name txtCategoryDropdown.
    missingId: {
      id = R.id.txtCategoryDropdown;
      AutoCompleteTextView txtCategoryDropdown = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryDropdown == null) {
        break missingId;
      }

      id = R.id.txtCategorySelect;
      TextInputLayout txtCategorySelect = ViewBindings.findChildViewById(rootView, id);
      if (txtCategorySelect == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogSelectCateogryLayoutBinding((ConstraintLayout) rootView,
          txtCategoryDropdown, txtCategorySelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
