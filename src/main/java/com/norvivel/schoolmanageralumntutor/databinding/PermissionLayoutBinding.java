/*
 * Gives typed access to the five child views of the permission_layout resource. Either inflate
 * overload inflates the layout and passes the root to bind, which looks each view up by id and
 * builds the instance only if all five are present; otherwise it throws a NullPointerException
 * naming the first missing id. The root must be a ConstraintLayout because bind casts it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.norvivel.schoolmanageralumntutor.R;

public final class PermissionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAcept;

  @NonNull
  public final ImageView imgConnectionLost;

  @NonNull
  public final LottieAnimationView ltfItem;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private; bind is the only caller and supplies every view non-null.
   */
  private PermissionLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAcept,
      @NonNull ImageView imgConnectionLost, @NonNull LottieAnimationView ltfItem,
      @NonNull TextView txtMessage, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnAcept = btnAcept;
    this.imgConnectionLost = imgConnectionLost;
    this.ltfItem = ltfItem;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent used only for layout params; attaching, when requested,
    // happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.permission_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required view in order; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this block with id set to the view that was missing, so the
    // checks run in field order and only the first gap is reported.
    missingId: {
      id = R.id.btnAcept;
      Button btnAcept = ViewBindings.findChildViewById(rootView, id);
      if (btnAcept == null) {
        break missingId;
      }

      id = R.id.imgConnectionLost;
      ImageView imgConnectionLost = ViewBindings.findChildViewById(rootView, id);
      if (imgConnectionLost == null) {
        break missingId;
      }

      id = R.id.ltfItem;
      LottieAnimationView ltfItem = ViewBindings.findChildViewById(rootView, id);
      if (ltfItem == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast to ConstraintLayout throws ClassCastException if the
      // root is another type.
      return new PermissionLayoutBinding((ConstraintLayout) rootView, btnAcept, imgConnectionLost,
          ltfItem, txtMessage, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
