/*
 * Binds the views of card_item_advance_academic_alumn_layout: a MaterialCardView, two TextViews
 * and a ProgressBar under a ConstraintLayout root. Both inflate methods end in bind, which looks
 * up each child by id and builds one instance, or throws naming the first view it could not find.
 * grpItem and getRoot return the same root object.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvivel.schoolmanageralumntutor.R;

public final class CardItemAdvanceAcademicAlumnLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvItem;

  /**
   * Set from rootView directly, so this field is the root and not a separate child.
   */
  @NonNull
  public final ConstraintLayout grpItem;

  @NonNull
  public final TextView lblAdvance;

  @NonNull
  public final TextView lblSubject;

  @NonNull
  public final ProgressBar progressSubject;

  private CardItemAdvanceAcademicAlumnLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvItem, @NonNull ConstraintLayout grpItem,
      @NonNull TextView lblAdvance, @NonNull TextView lblSubject,
      @NonNull ProgressBar progressSubject) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.grpItem = grpItem;
    this.lblAdvance = lblAdvance;
    this.lblSubject = lblSubject;
    this.progressSubject = progressSubject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemAdvanceAcademicAlumnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to give the root its layout parameters. Attaching is a separate
   * addView call, so attachToParent set to true needs a non-null parent.
   */
  @NonNull
  public static CardItemAdvanceAcademicAlumnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_item_advance_academic_alumn_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks cvItem, lblAdvance, lblSubject and progressSubject, in that order. If, say, lblSubject
   * is missing, the exception names it and progressSubject is never looked up. rootView must be a
   * ConstraintLayout for the casts.
   */
  @NonNull
  public static CardItemAdvanceAcademicAlumnLayoutBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cvItem;
      MaterialCardView cvItem = ViewBindings.findChildViewById(rootView, id);
      if (cvItem == null) {
        break missingId;
      }

      // No lookup is done, so id still holds R.id.cvItem until the next assignment.
      ConstraintLayout grpItem = (ConstraintLayout) rootView;

      id = R.id.lblAdvance;
      TextView lblAdvance = ViewBindings.findChildViewById(rootView, id);
      if (lblAdvance == null) {
        break missingId;
      }

      id = R.id.lblSubject;
      TextView lblSubject = ViewBindings.findChildViewById(rootView, id);
      if (lblSubject == null) {
        break missingId;
      }

      id = R.id.progressSubject;
      ProgressBar progressSubject = ViewBindings.findChildViewById(rootView, id);
      if (progressSubject == null) {
        break missingId;
      }

      return new CardItemAdvanceAcademicAlumnLayoutBinding((ConstraintLayout) rootView, cvItem,
          grpItem, lblAdvance, lblSubject, progressSubject);
    }
    // Resolves the last id tried into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
