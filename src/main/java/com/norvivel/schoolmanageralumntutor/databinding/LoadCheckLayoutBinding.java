/*
 * Binds a loading overlay made of a backdrop container and a Lottie animation inside a
 * ConstraintLayout root. inflate builds the overlay and bind confirms both children exist, so
 * callers reach them as typed fields.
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

public final class LoadCheckLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout backdrop;

  /**
   * Same object as rootView, assigned in bind by casting the root.
   */
  @NonNull
  public final ConstraintLayout load;

  /**
   * A LottieAnimationView; bind only finds it and does not start, stop or configure the animation.
   */
  @NonNull
  public final LottieAnimationView lteLoad;

  private LoadCheckLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static LoadCheckLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadCheckLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; passing true for attachToParent needs a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.load_check_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadCheckLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // backdrop is searched for below the root, so the root itself never matches this ID even if
      // it carries it.
      id = R.id.backdrop;
      ConstraintLayout backdrop = ViewBindings.findChildViewById(rootView, id);
      if (backdrop == null) {
        break missingId;
      }

      ConstraintLayout load = (ConstraintLayout) rootView;

      id = R.id.lteLoad;
      LottieAnimationView lteLoad = ViewBindings.findChildViewById(rootView, id);
      if (lteLoad == null) {
        break missingId;
      }

      return new LoadCheckLayoutBinding((ConstraintLayout) rootView, backdrop, load, lteLoad);
    }
    // id is R.id.lteLoad here if the backdrop was found but the animation was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
