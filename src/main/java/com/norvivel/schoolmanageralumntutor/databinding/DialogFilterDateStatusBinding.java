/*
 * Gives typed access to the dialog_filter_date_status layout: a TextInputEditText for txtDate and
 * an AutoCompleteTextView for txtStatus, each paired with its TextInputLayout. inflate builds the
 * tree and passes the root to bind. bind looks up the four views in field order and either returns
 * them wrapped with the root or throws with the name of the first one missing.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norvivel.schoolmanageralumntutor.R;

public final class DialogFilterDateStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText txtDate;

  @NonNull
  public final TextInputLayout txtDateLayout;

  /**
   * Declared as AutoCompleteTextView rather than TextInputEditText, so the layout must use that
   * class, or a subclass of it, under this id.
   */
  @NonNull
  public final AutoCompleteTextView txtStatus;

  @NonNull
  public final TextInputLayout txtStatusLayout;

  /**
   * Only bind reaches this, so all four fields are non-null and share one root.
   */
  private DialogFilterDateStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText txtDate, @NonNull TextInputLayout txtDateLayout,
      @NonNull AutoCompleteTextView txtStatus, @NonNull TextInputLayout txtStatusLayout) {
    this.rootView = rootView;
    this.txtDate = txtDate;
    this.txtDateLayout = txtDateLayout;
    this.txtStatus = txtStatus;
    this.txtStatusLayout = txtStatusLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterDateStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterDateStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false with a parent gives the root LayoutParams from that parent but returns the layout root
    // itself, which is what bind searches and casts.
    View root = inflater.inflate(R.layout.dialog_filter_date_status, parent, false);
    // A true flag requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterDateStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The order is date, date layout, status, status layout. For example, a layout lacking only
    // the status layout passes three lookups and leaves id at R.id.txtStatusLayout.
    missingId: {
      id = R.id.txtDate;
      TextInputEditText txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDateLayout;
      TextInputLayout txtDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtDateLayout == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      // If the view under this id is not an AutoCompleteTextView, the assignment throws
      // ClassCastException rather than reporting a missing view.
      AutoCompleteTextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtStatusLayout;
      TextInputLayout txtStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new DialogFilterDateStatusBinding((ConstraintLayout) rootView, txtDate, txtDateLayout,
          txtStatus, txtStatusLayout);
    }
    // getResourceName gives a name such as package:id/txtStatus, so the message identifies the
    // view by name and not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
