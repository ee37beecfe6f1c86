/*
 * Binds its layout resource, rooted in a ConstraintLayout, to typed references for six required
 * child views. The inflate methods build the tree and hand it to bind; bind looks up each id in a
 * fixed order and throws with the resource name of the first missing one. A binding exists only
 * after all six views have been found.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvivel.schoolmanageralumntutor.R;

public final class SantanderRefLayoutBinding implements ViewBinding {
  /**
   * Private root of the bound tree, reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  /**
   * cvCircleparent and cvContinue are MaterialCardView while cvResponse is a plain CardView, so
   * code that treats all three alike can rely only on CardView methods.
   */
  @NonNull
  public final MaterialCardView cvCircleparent;

  @NonNull
  public final MaterialCardView cvContinue;

  @NonNull
  public final CardView cvResponse;

  @NonNull
  public final ImageView imgResponse;

  @NonNull
  public final TextView lblTitle;

  private SantanderRefLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinue, @NonNull MaterialCardView cvCircleparent,
      @NonNull MaterialCardView cvContinue, @NonNull CardView cvResponse,
      @NonNull ImageView imgResponse, @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cvCircleparent = cvCircleparent;
    this.cvContinue = cvContinue;
    this.cvResponse = cvResponse;
    this.imgResponse = imgResponse;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SantanderRefLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SantanderRefLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only in the addView below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.santander_ref_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SantanderRefLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be named in the exception.
    int id;
    // Lookups run btnContinue, cvCircleparent, cvContinue, cvResponse, imgResponse, then lblTitle;
    // if cvResponse and lblTitle are both missing, the break at cvResponse means only cvResponse
    // is reported.
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cvCircleparent;
      MaterialCardView cvCircleparent = ViewBindings.findChildViewById(rootView, id);
      if (cvCircleparent == null) {
        break missingId;
      }

      id = R.id.cvContinue;
      MaterialCardView cvContinue = ViewBindings.findChildViewById(rootView, id);
      if (cvContinue == null) {
        break missingId;
      }

      id = R.id.cvResponse;
      CardView cvResponse = ViewBindings.findChildViewById(rootView, id);
      if (cvResponse == null) {
        break missingId;
      }

      id = R.id.imgResponse;
      ImageView imgResponse = ViewBindings.findChildViewById(rootView, id);
      if (imgResponse == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      // Reached only with all six views non-null; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new SantanderRefLayoutBinding((ConstraintLayout) rootView, btnContinue,
          cvCircleparent, cvContinue, cvResponse, imgResponse, lblTitle);
    }
    // id still holds the failed lookup's id, turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
