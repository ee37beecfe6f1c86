/*
 * Gives typed access to the two children of the date messenger layout: a LinearLayout group and
 * the date text. inflate builds the tree from R.layout.date_messenger_layout and calls bind. bind
 * checks both ids in that order and throws an exception naming the first one missing.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.schoolmanageralumntutor.R;

/**
 * Clase DateMessengerLayoutBinding. El diseño de esta clase representa la interfaz gráfica para el proyecto.
 */
public final class DateMessengerLayoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts it rather than looking it up, so a root of another type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout constraintGroupDate;

  @NonNull
  public final TextView textDate;

  private DateMessengerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout constraintGroupDate, @NonNull TextView textDate) {
    this.rootView = rootView;
    this.constraintGroupDate = constraintGroupDate;
    this.textDate = textDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateMessengerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateMessengerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since attaching is done by addView on
    // parent after inflation.
    View root = inflater.inflate(R.layout.date_messenger_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateMessengerLayoutBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    // With constraintGroupDate present and textDate absent, the break leaves id at R.id.textDate.
    // The exception below then names that id.
    missingId: {
      id = R.id.constraintGroupDate;
      LinearLayout constraintGroupDate = ViewBindings.findChildViewById(rootView, id);
      if (constraintGroupDate == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      // Reached only when both lookups returned views, so neither field can hold null.
      return new DateMessengerLayoutBinding((ConstraintLayout) rootView, constraintGroupDate,
          textDate);
    }
    // Turns the failed numeric id into its resource name, which ends in "id/textDate" in the case
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
