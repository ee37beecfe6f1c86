/*
 * Binds insignia_fragment_layout to final fields: a ConstraintLayout root with eleven required
 * descendants. These are five pairs (two ConstraintLayouts, two collapse images, two labels, two
 * RecyclerViews, two plain views) plus one date text. inflate creates the root, and bind resolves
 * every child by id in a fixed order, throwing on the first one absent. The private constructor is
 * called only after all eleven are found, so no child field of a returned binding is null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.schoolmanageralumntutor.R;

public final class InsigniaFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout grpParentNegative;

  @NonNull
  public final ConstraintLayout grpParentPostive;

  @NonNull
  public final ImageView imgCollapse;

  @NonNull
  public final ImageView imgCollapseNegative;

  @NonNull
  public final TextView lblNegative;

  @NonNull
  public final TextView lblPositive;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvListNegative;

  @NonNull
  public final TextView txtDate;

  /**
   * viewNegative and viewPositive are typed as plain View, so a view of any class under these ids
   * satisfies the lookup.
   */
  @NonNull
  public final View viewNegative;

  @NonNull
  public final View viewPositive;

  private InsigniaFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout grpParentNegative, @NonNull ConstraintLayout grpParentPostive,
      @NonNull ImageView imgCollapse, @NonNull ImageView imgCollapseNegative,
      @NonNull TextView lblNegative, @NonNull TextView lblPositive, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvListNegative, @NonNull TextView txtDate, @NonNull View viewNegative,
      @NonNull View viewPositive) {
    this.rootView = rootView;
    this.grpParentNegative = grpParentNegative;
    this.grpParentPostive = grpParentPostive;
    this.imgCollapse = imgCollapse;
    this.imgCollapseNegative = imgCollapseNegative;
    this.lblNegative = lblNegative;
    this.lblPositive = lblPositive;
    this.rvList = rvList;
    this.rvListNegative = rvListNegative;
    this.txtDate = txtDate;
    this.viewNegative = viewNegative;
    this.viewPositive = viewPositive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsigniaFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsigniaFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so root is the layout itself. The manual addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.insignia_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsigniaFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById is generic, so assigning its result to a typed local casts the found
      // view. A view of another class under this id fails with ClassCastException rather than the
      // missing-view NullPointerException.
      id = R.id.grpParentNegative;
      ConstraintLayout grpParentNegative = ViewBindings.findChildViewById(rootView, id);
      if (grpParentNegative == null) {
        break missingId;
      }

      id = R.id.grpParentPostive;
      ConstraintLayout grpParentPostive = ViewBindings.findChildViewById(rootView, id);
      if (grpParentPostive == null) {
        break missingId;
      }

      id = R.id.imgCollapse;
      ImageView imgCollapse = ViewBindings.findChildViewById(rootView, id);
      if (imgCollapse == null) {
        break missingId;
      }

      id = R.id.imgCollapseNegative;
      ImageView imgCollapseNegative = ViewBindings.findChildViewById(rootView, id);
      if (imgCollapseNegative == null) {
        break missingId;
      }

      id = R.id.lblNegative;
      TextView lblNegative = ViewBindings.findChildViewById(rootView, id);
      if (lblNegative == null) {
        break missingId;
      }

      id = R.id.lblPositive;
      TextView lblPositive = ViewBindings.findChildViewById(rootView, id);
      if (lblPositive == null) {
        break missingId;
      }

      // rvList is checked before rvListNegative, so if both lists are missing only rvList is
      // reported.
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvListNegative;
      RecyclerView rvListNegative = ViewBindings.findChildViewById(rootView, id);
      if (rvListNegative == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.viewNegative;
      View viewNegative = ViewBindings.findChildViewById(rootView, id);
      if (viewNegative == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all eleven children were found.
      id = R.id.viewPositive;
      View viewPositive = ViewBindings.findChildViewById(rootView, id);
      if (viewPositive == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the top view is not a ConstraintLayout, and
      // only after every child lookup has succeeded.
      return new InsigniaFragmentLayoutBinding((ConstraintLayout) rootView, grpParentNegative,
          grpParentPostive, imgCollapse, imgCollapseNegative, lblNegative, lblPositive, rvList,
          rvListNegative, txtDate, viewNegative, viewPositive);
    }
    // getResourceName returns "package:id/name", e.g.
    // "com.norvivel.schoolmanageralumntutor:id/rvList" when only that list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
