/*
 * Wraps an inflated menu-option row whose root is a ConstraintLayout and exposes the row, its
 * image and its title as final fields. Both inflate overloads load item_menu_option_layout and end
 * in bind. bind is the only caller of the private constructor, so a binding either has every field
 * set or is never created.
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

public final class ItemMenuOptionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout grpItemMenu;

  @NonNull
  public final ImageView imgOption;

  @NonNull
  public final TextView lblTitle;

  private ItemMenuOptionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout grpItemMenu, @NonNull ImageView imgOption,
      @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.grpItemMenu = grpItemMenu;
    this.imgOption = imgOption;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout parameters are not resolved against any container, so
    // use the three-argument form when the row goes into a list.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand below, so parent only supplies
    // layout parameters; attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_menu_option_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuOptionLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // grpItemMenu is the root itself, so it and getRoot() give the same object; a root of
      // another type throws ClassCastException before any child is searched.
      ConstraintLayout grpItemMenu = (ConstraintLayout) rootView;

      id = R.id.imgOption;
      ImageView imgOption = ViewBindings.findChildViewById(rootView, id);
      if (imgOption == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      return new ItemMenuOptionLayoutBinding((ConstraintLayout) rootView, grpItemMenu, imgOption,
          lblTitle);
    }
    // id still holds the lookup that failed: with imgOption found but lblTitle absent, id is
    // R.id.lblTitle and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
