/*
 * Binds the today variant of a work-schedule item, which adds a Material card to the check, color
 * card and three text views of the plain item. Here btnCheck is typed as a TextView, so the view
 * with that id in item_workschedule_to_day_layout may be any TextView. inflate hands the new view
 * to bind, which finds the six children in order and throws naming the first absent one, so the
 * private constructor only ever gets all of them.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvivel.schoolmanageralumntutor.R;

public final class ItemWorkscheduleToDayLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCheck;

  @NonNull
  public final MaterialCardView crdItem;

  @NonNull
  public final CardView cvColor;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtType;

  private ItemWorkscheduleToDayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCheck, @NonNull MaterialCardView crdItem, @NonNull CardView cvColor,
      @NonNull TextView txtDescription, @NonNull TextView txtTitle, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.crdItem = crdItem;
    this.cvColor = cvColor;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkscheduleToDayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkscheduleToDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind sees the view before it is added; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_workschedule_to_day_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkscheduleToDayLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.btnCheck;
      // Assigned as TextView, so a Button under this id also passes, since Button extends
      // TextView.
      TextView btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      // crdItem is a child, not the root; getRoot() still returns the ConstraintLayout.
      id = R.id.crdItem;
      MaterialCardView crdItem = ViewBindings.findChildViewById(rootView, id);
      if (crdItem == null) {
        break missingId;
      }

      id = R.id.cvColor;
      CardView cvColor = ViewBindings.findChildViewById(rootView, id);
      if (cvColor == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed, so no field is ever null.
      return new ItemWorkscheduleToDayLayoutBinding((ConstraintLayout) rootView, btnCheck, crdItem,
          cvColor, txtDescription, txtTitle, txtType);
    }
    // Example: with btnCheck and crdItem present but cvColor absent, id equals R.id.cvColor and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
