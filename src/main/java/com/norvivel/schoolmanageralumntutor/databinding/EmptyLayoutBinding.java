/*
 * Gives typed access to empty_layout, whose ConstraintLayout root holds a backdrop
 * ConstraintLayout and a Lottie animation view. bind looks up only those two children by id and
 * throws naming the first absent one. The root is not looked up but is stored twice, as rootView
 * and as load, so getRoot and load return the same object.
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

import com.airbnb.lottie.LottieAnimationView;
import com.norvivel.schoolmanageralumntutor.R;

public final class EmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout backdrop;

  /**
   * The same object as rootView, assigned in bind without any id lookup.
   */
  @NonNull
  public final ConstraintLayout load;

  @NonNull
  public final LottieAnimationView lteLoad;

  private EmptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backdrop, @NonNull ConstraintLayout load,
      @NonNull LottieAnimationView lteLoad) {
    this.rootView = rootView;
    this.backdrop = backdrop;
    this.load = load;
    this.lteLoad = lteLoad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout's root. addView attaches it afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLayoutBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    missingId: {
      id = R.id.backdrop;
      ConstraintLayout backdrop = ViewBindings.findChildViewById(rootView, id);
      if (backdrop == null) {
        break missingId;
      }

      // The root view itself is the "load" view.
      ConstraintLayout load = (ConstraintLayout) rootView;

      // Only backdrop and lteLoad can be reported missing. If backdrop is present and lteLoad is
      // absent, the message ends with the resource name of lteLoad.
      id = R.id.lteLoad;
      LottieAnimationView lteLoad = ViewBindings.findChildViewById(rootView, id);
      if (lteLoad == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new EmptyLayoutBinding((ConstraintLayout) rootView, backdrop, load, lteLoad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
