/*
 * Gives typed access to the views of the dialog_alumn_add_tutor layout, so callers can use the
 * card, the switch and the three text inputs without looking them up by id. Either inflate
 * overload builds the view tree and hands its root to bind. bind resolves every child in a fixed
 * order and then either builds the instance through the private constructor or throws, naming the
 * first id it could not find. Once built, the instance does not change: the root and all child
 * references are final and point into the same inflated tree.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norvivel.schoolmanageralumntutor.R;

public final class DialogAlumnAddTutorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvDefault;

  @NonNull
  public final SwitchMaterial switchMainTutor;

  @NonNull
  public final TextInputEditText txtCurp;

  @NonNull
  public final TextInputLayout txtCurpLayout;

  @NonNull
  public final TextInputEditText txtPermission;

  @NonNull
  public final TextInputLayout txtPermissionLayout;

  @NonNull
  public final TextInputEditText txtPhone;

  @NonNull
  public final TextInputLayout txtPhoneLayout;

  /**
   * Private, so bind is the only way to get an instance. Because bind checks each lookup first,
   * every field is non-null and comes from the same root view.
   */
  private DialogAlumnAddTutorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvDefault, @NonNull SwitchMaterial switchMainTutor,
      @NonNull TextInputEditText txtCurp, @NonNull TextInputLayout txtCurpLayout,
      @NonNull TextInputEditText txtPermission, @NonNull TextInputLayout txtPermissionLayout,
      @NonNull TextInputEditText txtPhone, @NonNull TextInputLayout txtPhoneLayout) {
    this.rootView = rootView;
    this.cvDefault = cvDefault;
    this.switchMainTutor = switchMainTutor;
    this.txtCurp = txtCurp;
    this.txtCurpLayout = txtCurpLayout;
    this.txtPermission = txtPermission;
    this.txtPermissionLayout = txtPermissionLayout;
    this.txtPhone = txtPhone;
    this.txtPhoneLayout = txtPhoneLayout;
  }

  /**
   * Returns the ConstraintLayout that bind received, so showing or attaching it displays exactly
   * the views the public fields reference.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given here, so the root's layout_ attributes get no LayoutParams until whoever
   * receives getRoot() adds it to a container.
   */
  @NonNull
  public static DialogAlumnAddTutorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlumnAddTutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams from the parent without
    // attaching the view. Inflating with true would return the parent instead of the layout root,
    // and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.dialog_alumn_add_tutor, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlumnAddTutorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step stores its id before searching, and the checks run in field order. For example, if
    // txtCurp and txtPhone are both absent, the block is left at txtCurp and only that name
    // reaches the exception.
    missingId: {
      id = R.id.cvDefault;
      // findChildViewById searches the root's descendants. The assignment fixes the expected
      // class, so a view with this id but a different type fails with ClassCastException instead
      // of producing null.
      MaterialCardView cvDefault = ViewBindings.findChildViewById(rootView, id);
      if (cvDefault == null) {
        break missingId;
      }

      id = R.id.switchMainTutor;
      SwitchMaterial switchMainTutor = ViewBindings.findChildViewById(rootView, id);
      if (switchMainTutor == null) {
        break missingId;
      }

      id = R.id.txtCurp;
      TextInputEditText txtCurp = ViewBindings.findChildViewById(rootView, id);
      if (txtCurp == null) {
        break missingId;
      }

      id = R.id.txtCurpLayout;
      TextInputLayout txtCurpLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtCurpLayout == null) {
        break missingId;
      }

      id = R.id.txtPermission;
      TextInputEditText txtPermission = ViewBindings.findChildViewById(rootView, id);
      if (txtPermission == null) {
        break missingId;
      }

      id = R.id.txtPermissionLayout;
      TextInputLayout txtPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtPermissionLayout == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextInputEditText txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtPhoneLayout;
      TextInputLayout txtPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here, after all eight lookups have succeeded.
      return new DialogAlumnAddTutorBinding((ConstraintLayout) rootView, cvDefault,
          switchMainTutor, txtCurp, txtCurpLayout, txtPermission, txtPermissionLayout, txtPhone,
          txtPhoneLayout);
    }
    // getResourceName turns the int id into a readable name of the form package:id/txtCurp for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
