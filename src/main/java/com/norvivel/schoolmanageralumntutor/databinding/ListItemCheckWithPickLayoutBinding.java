/*
 * Binds a checkable row with an avatar. Under a MaterialCardView root it holds a CheckBox, a
 * CardView, an ImageView and a title TextView. inflate builds list_item_check_with_pick_layout and
 * calls bind. bind finds the four children by id, reuses the root as cvListCheckItemView, and
 * passes everything to the private constructor. The first child not found ends bind with a
 * NullPointerException carrying its resource name.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvivel.schoolmanageralumntutor.R;

public final class ListItemCheckWithPickLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CheckBox chkItemCustomCheck;

  @NonNull
  public final CardView crdvwAvatar;

  /**
   * Same instance as rootView; bind supplies the cast root for both.
   */
  @NonNull
  public final MaterialCardView cvListCheckItemView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final TextView lblTitleItemCheck;

  private ListItemCheckWithPickLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull CheckBox chkItemCustomCheck, @NonNull CardView crdvwAvatar,
      @NonNull MaterialCardView cvListCheckItemView, @NonNull ImageView imgAvatar,
      @NonNull TextView lblTitleItemCheck) {
    this.rootView = rootView;
    this.chkItemCustomCheck = chkItemCustomCheck;
    this.crdvwAvatar = crdvwAvatar;
    this.cvListCheckItemView = cvListCheckItemView;
    this.imgAvatar = imgAvatar;
    this.lblTitleItemCheck = lblTitleItemCheck;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCheckWithPickLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCheckWithPickLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns this layout's root. The optional addView below
    // attaches the view to parent.
    View root = inflater.inflate(R.layout.list_item_check_with_pick_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCheckWithPickLayoutBinding bind(@NonNull View rootView) {
    // id is set before each search, so a break leaves it naming the view that was not found.
    int id;
    missingId: {
      id = R.id.chkItemCustomCheck;
      CheckBox chkItemCustomCheck = ViewBindings.findChildViewById(rootView, id);
      if (chkItemCustomCheck == null) {
        break missingId;
      }

      // The checks run in field order. For example, if crdvwAvatar and imgAvatar are both absent,
      // the message names crdvwAvatar.
      id = R.id.crdvwAvatar;
      CardView crdvwAvatar = ViewBindings.findChildViewById(rootView, id);
      if (crdvwAvatar == null) {
        break missingId;
      }

      // The root is cast instead of searched. Any other root type throws ClassCastException rather
      // than the missing-id error.
      MaterialCardView cvListCheckItemView = (MaterialCardView) rootView;

      id = R.id.imgAvatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.lblTitleItemCheck;
      TextView lblTitleItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (lblTitleItemCheck == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as cvListCheckItemView, so both fields refer to
      // one card.
      return new ListItemCheckWithPickLayoutBinding((MaterialCardView) rootView, chkItemCustomCheck,
          crdvwAvatar, cvListCheckItemView, imgAvatar, lblTitleItemCheck);
    }
    // This line is reached only through a break. It maps the last assigned id to its full resource
    // name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
