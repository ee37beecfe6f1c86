/*
 * Binds image_preview_post, a CardView root holding two guidelines, four image views and a
 * ConstraintLayout, to final fields. inflate produces the root and passes it to bind. bind checks
 * the seven ids in a fixed order and constructs the binding only when all are present. No field
 * here is a nested binding: each is a direct view reference. The first absent id yields a
 * NullPointerException that names it.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.schoolmanageralumntutor.R;

public final class ImagePreviewPostBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Guidelines are views, so they are found and null-checked by id just like the images, and a
   * layout without them cannot be bound.
   */
  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ConstraintLayout parentConstraint;

  private ImagePreviewPostBinding(@NonNull CardView rootView,
      @NonNull Guideline guidelineHorizontal, @NonNull Guideline guidelineVertical,
      @NonNull ImageView imageFour, @NonNull ImageView imageOne, @NonNull ImageView imageThree,
      @NonNull ImageView imageTwo, @NonNull ConstraintLayout parentConstraint) {
    this.rootView = rootView;
    this.guidelineHorizontal = guidelineHorizontal;
    this.guidelineVertical = guidelineVertical;
    this.imageFour = imageFour;
    this.imageOne = imageOne;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.parentConstraint = parentConstraint;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePreviewPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePreviewPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root stays the layout's top view because the inflater is told not to attach. Attaching by
    // hand below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.image_preview_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePreviewPostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is the two guidelines, then the images as Four, One, Three, Two, then
      // parentConstraint. That order decides which id is reported when several are missing.
      id = R.id.guidelineHorizontal;
      Guideline guidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.guidelineVertical;
      Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.imageFour;
      ImageView imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = R.id.imageOne;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.imageThree;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.imageTwo;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      // Checked last, so if both imageTwo and parentConstraint are missing the error names
      // imageTwo.
      id = R.id.parentConstraint;
      ConstraintLayout parentConstraint = ViewBindings.findChildViewById(rootView, id);
      if (parentConstraint == null) {
        break missingId;
      }

      // The CardView cast throws ClassCastException for any other root type, and only after all
      // seven lookups have passed.
      return new ImagePreviewPostBinding((CardView) rootView, guidelineHorizontal,
          guidelineVertical, imageFour, imageOne, imageThree, imageTwo, parentConstraint);
    }
    // For example, with both guidelines, imageFour and imageOne present but imageThree absent, the
    // message ends in ":id/imageThree" and imageTwo was never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
