/*
 * Binds an overlay of a backdrop container and a Lottie animation view placed in a
 * ConstraintLayout root, built from the load_layout resource. Inflation leads to bind, which
 * either returns an instance with every field set or throws an error naming the first missing
 * view.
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

public final class LoadLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout backdrop;

  /**
   * Points at the root itself, the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout load;

  @NonNull
  public final LottieAnimationView lteLoad;

  private LoadLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static LoadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; adding to it happens below, and with attachToParent
    // set to true a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.load_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checked first, so if both backdrop and lteLoad are missing, the error names backdrop.
      id = R.id.backdrop;
      ConstraintLayout backdrop = ViewBindings.findChildViewById(rootView, id);
      if (backdrop == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after backdrop has
      // been found.
      ConstraintLayout load = (ConstraintLayout) rootView;

      id = R.id.lteLoad;
      LottieAnimationView lteLoad = ViewBindings.findChildViewById(rootView, id);
      if (lteLoad == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded.
      return new LoadLayoutBinding((ConstraintLayout) rootView, backdrop, load, lteLoad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
