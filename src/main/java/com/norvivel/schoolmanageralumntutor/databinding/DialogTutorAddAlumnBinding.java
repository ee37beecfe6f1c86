/*
 * Gives typed access to the dialog_tutor_add_alumn layout: two text inputs, each inside its own
 * input layout, under a ConstraintLayout root. Both inflate overloads end in bind, which looks up
 * the four views in turn and either builds the instance or throws a NullPointerException naming
 * the first id it could not find, so every returned instance holds four non-null views.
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

public final class DialogTutorAddAlumnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText txtCurp;

  @NonNull
  public final TextInputLayout txtCurpLayout;

  @NonNull
  public final TextInputEditText txtPhone;

  @NonNull
  public final TextInputLayout txtPhoneLayout;

  private DialogTutorAddAlumnBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText txtCurp, @NonNull TextInputLayout txtCurpLayout,
      @NonNull TextInputEditText txtPhone, @NonNull TextInputLayout txtPhoneLayout) {
    this.rootView = rootView;
    this.txtCurp = txtCurp;
    this.txtCurpLayout = txtCurpLayout;
    this.txtPhone = txtPhone;
    this.txtPhoneLayout = txtPhoneLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTutorAddAlumnBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from any parent and is left unattached,
    // so the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTutorAddAlumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout's own root, which bind
    // needs. Attaching happens afterwards through addView, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_tutor_add_alumn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTutorAddAlumnBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming the view that failed.
    // For example, with txtCurp present but txtPhone absent, the message ends with the resource
    // name of txtPhone, in the form package:id/txtPhone.
    missingId: {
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

      // Reached only when all four lookups succeed. The cast requires the layout's top element to
      // be a ConstraintLayout and throws ClassCastException for any other root.
      return new DialogTutorAddAlumnBinding((ConstraintLayout) rootView, txtCurp, txtCurpLayout,
          txtPhone, txtPhoneLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
