/*
 * Holds typed references to the views of the profile_card_layout layout, whose root is a
 * MaterialCardView containing three image views and a text label. inflate creates the tree and
 * hands it to bind. bind resolves the four child ids in order and throws on the first one missing.
 * The materialCard field is not looked up at all; it is the root itself.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvivel.schoolmanageralumntutor.R;

public final class ProfileCardLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imgArrow;

  /**
   * This field refers to the same object as rootView and getRoot(), so changes made through either
   * reach the same card.
   */
  @NonNull
  public final MaterialCardView materialCard;

  @NonNull
  public final ImageView required;

  @NonNull
  public final TextView text;

  private ProfileCardLayoutBinding(@NonNull MaterialCardView rootView, @NonNull ImageView icon,
      @NonNull ImageView imgArrow, @NonNull MaterialCardView materialCard,
      @NonNull ImageView required, @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.imgArrow = imgArrow;
    this.materialCard = materialCard;
    this.required = required;
    this.text = text;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the card root rather than parent. Attaching is done afterwards
    // through addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.profile_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCardLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Assigning id before each search means a break leaves the id of the first absent view. For
    // example, a tree lacking only required jumps out with id = R.id.required.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      // This step is only a cast of the root, with no lookup or null check, so it cannot trigger
      // the missing-view path. A root that is not a MaterialCardView fails here with
      // ClassCastException, even if later ids are missing.
      MaterialCardView materialCard = (MaterialCardView) rootView;

      id = R.id.required;
      ImageView required = ViewBindings.findChildViewById(rootView, id);
      if (required == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ProfileCardLayoutBinding((MaterialCardView) rootView, icon, imgArrow,
          materialCard, required, text);
    }
    // getResourceName converts the failing numeric id into its resource name for the unchecked
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
