/*
 * Gives typed access to the views of dialog_menu_options_layout. It has the same field set, lookup
 * order and failure behaviour as DialogMenuOptionsCvLayoutBinding, but inflates a different layout
 * resource. Construction goes through inflate or bind. Inflate creates the view tree and then
 * delegates to bind, which finds each of the ten required children under the root and builds the
 * instance only if every one is present. Fields are final and assigned once, so a binding always
 * describes the single tree it was built from.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.schoolmanageralumntutor.R;

public final class DialogMenuOptionsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvOption1;

  @NonNull
  public final CardView cvOption2;

  @NonNull
  public final ConstraintLayout grpOption1;

  @NonNull
  public final ConstraintLayout grpOption2;

  @NonNull
  public final ImageView imgOption1;

  @NonNull
  public final ImageView imgOption2;

  @NonNull
  public final TextView lblOption1;

  @NonNull
  public final TextView lblOption2;

  @NonNull
  public final View viewH;

  @NonNull
  public final View viewH2;

  /**
   * Private so that bind's lookups are the only way to obtain an instance. Every argument is
   * assigned to its field unchanged.
   */
  private DialogMenuOptionsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvOption1, @NonNull CardView cvOption2,
      @NonNull ConstraintLayout grpOption1, @NonNull ConstraintLayout grpOption2,
      @NonNull ImageView imgOption1, @NonNull ImageView imgOption2, @NonNull TextView lblOption1,
      @NonNull TextView lblOption2, @NonNull View viewH, @NonNull View viewH2) {
    this.rootView = rootView;
    this.cvOption1 = cvOption1;
    this.cvOption2 = cvOption2;
    this.grpOption1 = grpOption1;
    this.grpOption2 = grpOption2;
    this.imgOption1 = imgOption1;
    this.imgOption2 = imgOption2;
    this.lblOption1 = lblOption1;
    this.lblOption2 = lblOption2;
    this.viewH = viewH;
    this.viewH2 = viewH2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMenuOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, which leaves the root free for the caller
    // to add later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMenuOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout root itself. Passing true
    // would return the parent instead, and bind would then search, and try to cast, the wrong
    // view.
    View root = inflater.inflate(R.layout.dialog_menu_options_layout, parent, false);
    // A true flag with a null parent fails on this addView call, so callers that attach must
    // supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMenuOptionsLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The checks run in field order, cvOption1 through viewH2, and stop at the first absent view.
    // If several are missing, only the earliest in this order is named, e.g. grpOption2 rather
    // than imgOption1 when both are gone.
    missingId: {
      id = R.id.cvOption1;
      CardView cvOption1 = ViewBindings.findChildViewById(rootView, id);
      if (cvOption1 == null) {
        break missingId;
      }

      id = R.id.cvOption2;
      CardView cvOption2 = ViewBindings.findChildViewById(rootView, id);
      if (cvOption2 == null) {
        break missingId;
      }

      id = R.id.grpOption1;
      ConstraintLayout grpOption1 = ViewBindings.findChildViewById(rootView, id);
      if (grpOption1 == null) {
        break missingId;
      }

      id = R.id.grpOption2;
      ConstraintLayout grpOption2 = ViewBindings.findChildViewById(rootView, id);
      if (grpOption2 == null) {
        break missingId;
      }

      id = R.id.imgOption1;
      ImageView imgOption1 = ViewBindings.findChildViewById(rootView, id);
      if (imgOption1 == null) {
        break missingId;
      }

      id = R.id.imgOption2;
      ImageView imgOption2 = ViewBindings.findChildViewById(rootView, id);
      if (imgOption2 == null) {
        break missingId;
      }

      id = R.id.lblOption1;
      TextView lblOption1 = ViewBindings.findChildViewById(rootView, id);
      if (lblOption1 == null) {
        break missingId;
      }

      id = R.id.lblOption2;
      TextView lblOption2 = ViewBindings.findChildViewById(rootView, id);
      if (lblOption2 == null) {
        break missingId;
      }

      id = R.id.viewH;
      View viewH = ViewBindings.findChildViewById(rootView, id);
      if (viewH == null) {
        break missingId;
      }

      id = R.id.viewH2;
      View viewH2 = ViewBindings.findChildViewById(rootView, id);
      if (viewH2 == null) {
        break missingId;
      }

      // The cast ties this binding to a layout whose root is a ConstraintLayout. Changing the root
      // element in the layout without updating this type makes bind throw ClassCastException.
      return new DialogMenuOptionsLayoutBinding((ConstraintLayout) rootView, cvOption1, cvOption2,
          grpOption1, grpOption2, imgOption1, imgOption2, lblOption1, lblOption2, viewH, viewH2);
    }
    // Converts the numeric id left over from the failed check into its resource name, so the
    // thrown message identifies the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
