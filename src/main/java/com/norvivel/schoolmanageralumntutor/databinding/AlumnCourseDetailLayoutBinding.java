/*
 * Binds one layout whose root is a CoordinatorLayout, exposing its app bar, toolbar, two labels
 * and two included cards as typed final fields. inflate builds the tree and then defers to bind.
 * bind checks each required view in a fixed order and wraps each include in its own binding as
 * soon as it is found. The instance is built only once every view is present; otherwise bind
 * throws with the first missing id, so a caller never receives a partly filled binding.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.norvivel.schoolmanageralumntutor.R;

public final class AlumnCourseDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Nested binding over an included card; the card's inner views are read through it.
   */
  @NonNull
  public final CardCourseDetailMenuLayoutBinding inclideCourseDetail;

  /**
   * Second nested binding, created from its include's root in the same pass as the first.
   */
  @NonNull
  public final CardProfileLayoutBinding includeTeacherProfile;

  @NonNull
  public final TextView lblCheckOut;

  @NonNull
  public final TextView lblInCharge;

  @NonNull
  public final MaterialToolbar tbrAlumnCourseDetail;

  private AlumnCourseDetailLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CardCourseDetailMenuLayoutBinding inclideCourseDetail,
      @NonNull CardProfileLayoutBinding includeTeacherProfile, @NonNull TextView lblCheckOut,
      @NonNull TextView lblInCharge, @NonNull MaterialToolbar tbrAlumnCourseDetail) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.inclideCourseDetail = inclideCourseDetail;
    this.includeTeacherProfile = includeTeacherProfile;
    this.lblCheckOut = lblCheckOut;
    this.lblInCharge = lblInCharge;
    this.tbrAlumnCourseDetail = tbrAlumnCourseDetail;
  }

  /**
   * Returns the root typed as CoordinatorLayout, which the cast in bind guarantees.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlumnCourseDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlumnCourseDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the call returns this layout's root and not the parent;
    // attaching is done afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.alumn_course_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlumnCourseDetailLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Worked case: if inclideCourseDetail is found but includeTeacherProfile is not, id still
    // holds includeTeacherProfile's id at the break, so that id is the one reported, and the
    // labels and toolbar are never looked up.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.inclideCourseDetail;
      View inclideCourseDetail = ViewBindings.findChildViewById(rootView, id);
      if (inclideCourseDetail == null) {
        break missingId;
      }
      // The nested bind runs right after its lookup, so a view missing inside the card throws from
      // the card's own bind before lblCheckOut is checked.
      CardCourseDetailMenuLayoutBinding binding_inclideCourseDetail = CardCourseDetailMenuLayoutBinding.bind(inclideCourseDetail);

      id = R.id.includeTeacherProfile;
      View includeTeacherProfile = ViewBindings.findChildViewById(rootView, id);
      if (includeTeacherProfile == null) {
        break missingId;
      }
      CardProfileLayoutBinding binding_includeTeacherProfile = CardProfileLayoutBinding.bind(includeTeacherProfile);

      id = R.id.lblCheckOut;
      TextView lblCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (lblCheckOut == null) {
        break missingId;
      }

      id = R.id.lblInCharge;
      TextView lblInCharge = ViewBindings.findChildViewById(rootView, id);
      if (lblInCharge == null) {
        break missingId;
      }

      id = R.id.tbrAlumnCourseDetail;
      MaterialToolbar tbrAlumnCourseDetail = ViewBindings.findChildViewById(rootView, id);
      if (tbrAlumnCourseDetail == null) {
        break missingId;
      }

      // The cast requires the root itself to be a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new AlumnCourseDetailLayoutBinding((CoordinatorLayout) rootView, appBarLayout,
          binding_inclideCourseDetail, binding_includeTeacherProfile, lblCheckOut, lblInCharge,
          tbrAlumnCourseDetail);
    }
    // Turns the int id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
