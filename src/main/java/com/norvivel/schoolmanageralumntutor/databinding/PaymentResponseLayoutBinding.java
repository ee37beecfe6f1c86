/*
 * Gives typed access to the views of the payment response layout: a title and a detail label, an
 * image, a continue button and three cards. inflate builds R.layout.payment_response_layout and
 * passes its root to bind, and bind can also be called directly on a root inflated elsewhere. bind
 * resolves the seven children in a fixed order and throws a NullPointerException naming the first
 * absent ID, so a returned binding never holds a null field.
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

public final class PaymentResponseLayoutBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is bind's argument cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final MaterialCardView cvCircleparent;

  @NonNull
  public final MaterialCardView cvContinue;

  @NonNull
  public final CardView cvResponse;

  @NonNull
  public final ImageView imgResponse;

  @NonNull
  public final TextView lblDetail;

  @NonNull
  public final TextView lblTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null here.
   */
  private PaymentResponseLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinue, @NonNull MaterialCardView cvCircleparent,
      @NonNull MaterialCardView cvContinue, @NonNull CardView cvResponse,
      @NonNull ImageView imgResponse, @NonNull TextView lblDetail, @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cvCircleparent = cvCircleparent;
    this.cvContinue = cvContinue;
    this.cvResponse = cvResponse;
    this.imgResponse = imgResponse;
    this.lblDetail = lblDetail;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentResponseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentResponseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; it is done below, so the view handed to bind is
    // always the layout's own root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.payment_response_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentResponseLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that the first missing view can be reported.
    int id;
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

      id = R.id.lblDetail;
      TextView lblDetail = ViewBindings.findChildViewById(rootView, id);
      if (lblDetail == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, so pass this layout's
      // root rather than one of its children.
      return new PaymentResponseLayoutBinding((ConstraintLayout) rootView, btnContinue,
          cvCircleparent, cvContinue, cvResponse, imgResponse, lblDetail, lblTitle);
    }
    // Only a break reaches here, leaving id at the failed lookup; with lblDetail missing, lblTitle
    // is never checked and the message gives lblDetail's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
