/*
 * Holds direct references to the five named views of item_assistance_insignia_layout: a
 * MaterialCardView, an icon and three text views. Both inflate overloads end in bind, which is
 * also the entry point for a view tree inflated elsewhere. bind fails fast: the first id with no
 * matching child stops the search and raises an exception carrying that id's resource name.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvivel.schoolmanageralumntutor.R;

public final class ItemAssistanceInsigniaLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView crdItem;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtValueInsignia;

  private ItemAssistanceInsigniaLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView crdItem, @NonNull ImageView imgIcon, @NonNull TextView txtDate,
      @NonNull TextView txtTitle, @NonNull TextView txtValueInsignia) {
    this.rootView = rootView;
    this.crdItem = crdItem;
    this.imgIcon = imgIcon;
    this.txtDate = txtDate;
    this.txtTitle = txtTitle;
    this.txtValueInsignia = txtValueInsignia;
  }

  /**
   * Returns the ConstraintLayout the instance was bound to; this is the view to hand to a
   * container, while the other fields reach into it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssistanceInsigniaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssistanceInsigniaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_assistance_insignia_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById takes its return type from the assignment. If an id exists but belongs to a
   * view of another type, the assignment throws ClassCastException instead of taking the
   * missing-view path.
   */
  @NonNull
  public static ItemAssistanceInsigniaLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.crdItem;
      MaterialCardView crdItem = ViewBindings.findChildViewById(rootView, id);
      if (crdItem == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtValueInsignia;
      TextView txtValueInsignia = ViewBindings.findChildViewById(rootView, id);
      if (txtValueInsignia == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so every field of the new instance is
      // non-null.
      return new ItemAssistanceInsigniaLayoutBinding((ConstraintLayout) rootView, crdItem, imgIcon,
          txtDate, txtTitle, txtValueInsignia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
