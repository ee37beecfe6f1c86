/*
 * Binds the post image item layout: a ConstraintLayout root with one shapeable image view. bind
 * verifies that the image exists and wraps both views. The inflate overloads are thin routes into
 * bind that differ only in whether a parent is supplied and the root is added to it.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.norvivel.schoolmanageralumntutor.R;

public final class PostItemViewImageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a ShapeableImageView in the layout; another class at this id throws ClassCastException
   * during bind.
   */
  @NonNull
  public final ShapeableImageView imgPost;

  private PostItemViewImageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgPost) {
    this.rootView = rootView;
    this.imgPost = imgPost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostItemViewImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root stays detached, for a caller that adds it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostItemViewImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.post_item_view_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostItemViewImageLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      ShapeableImageView imgPost = ViewBindings.findChildViewById(rootView, R.id.imgPost);
      if (imgPost == null) {
        id = R.id.imgPost;
        break missingId;
      }

      // The root is cast only after the child check passes, so a non-ConstraintLayout root
      // surfaces here as ClassCastException.
      return new PostItemViewImageLayoutBinding((ConstraintLayout) rootView, imgPost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
