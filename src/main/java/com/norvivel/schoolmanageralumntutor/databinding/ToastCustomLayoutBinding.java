/*
 * Holds typed references to the views of the toast_custom_layout resource. The inflate overloads
 * build the view tree and pass its root to bind, which finds each child by id and calls the
 * private constructor. bind also works on a view that is already inflated. All references are
 * final and set once, and cookie is the root object itself.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.norvivel.schoolmanageralumntutor.R;

public final class ToastCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root in for both.
   */
  @NonNull
  public final ConstraintLayout cookie;

  @NonNull
  public final LinearProgressIndicator toastBar;

  @NonNull
  public final ConstraintLayout toastHead;

  @NonNull
  public final TextView toastMessage;

  @NonNull
  public final TextView toastTitle;

  private ToastCustomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cookie, @NonNull LinearProgressIndicator toastBar,
      @NonNull ConstraintLayout toastHead, @NonNull TextView toastMessage,
      @NonNull TextView toastTitle) {
    this.rootView = rootView;
    this.cookie = cookie;
    this.toastBar = toastBar;
    this.toastHead = toastHead;
    this.toastMessage = toastMessage;
    this.toastTitle = toastTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from parent without
    // adding the view; addView attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.toast_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastCustomLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first missing view,
    // checked in the order toastBar, toastHead, toastMessage, toastTitle; for example, a layout
    // without toastHead ends here with id equal to R.id.toastHead.
    missingId: {
      // Throws ClassCastException before any child lookup if the bound view is not a
      // ConstraintLayout.
      ConstraintLayout cookie = (ConstraintLayout) rootView;

      id = R.id.toastBar;
      LinearProgressIndicator toastBar = ViewBindings.findChildViewById(rootView, id);
      if (toastBar == null) {
        break missingId;
      }

      id = R.id.toastHead;
      ConstraintLayout toastHead = ViewBindings.findChildViewById(rootView, id);
      if (toastHead == null) {
        break missingId;
      }

      id = R.id.toastMessage;
      TextView toastMessage = ViewBindings.findChildViewById(rootView, id);
      if (toastMessage == null) {
        break missingId;
      }

      id = R.id.toastTitle;
      TextView toastTitle = ViewBindings.findChildViewById(rootView, id);
      if (toastTitle == null) {
        break missingId;
      }

      return new ToastCustomLayoutBinding((ConstraintLayout) rootView, cookie, toastBar, toastHead,
          toastMessage, toastTitle);
    }
    // getResourceName gives the package:id/name form, so the message ends in something like
    // id/toastHead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
