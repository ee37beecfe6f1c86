/*
 * Binds the qualification-unit list screen, whose top view is a SwipeRefreshLayout that contains
 * an app bar, a card, labels, a RecyclerView and two included layouts. inflate builds
 * R.layout.qualification_unit_layout, and bind resolves each required child by id, in a fixed
 * order, into final public fields. The included profile card and loading layout become nested
 * binding objects. If any id is absent, bind throws with the resource name of the first one
 * missing rather than returning a partial binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.norvivel.schoolmanageralumntutor.R;

/**
 * Unlike the other fields, swipeRefresh and the private rootView refer to the same object, so
 * refresh handling and getRoot() act on one view.
 */
public final class QualificationUnitLayoutBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView cardView;

  /**
   * Typed as ConstraintLayout, so a view of another type under this id would throw
   * ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final ConstraintLayout grpEvaluationCriteriaTotal;

  @NonNull
  public final LoadLayoutBinding includeLoad;

  @NonNull
  public final CardProfileLayoutBinding includeProfile;

  @NonNull
  public final TextView lblInCharge;

  @NonNull
  public final TextView lblTotal;

  @NonNull
  public final TextView lblTotalPoints;

  @NonNull
  public final TextView lblUnit;

  /**
   * Only the view is bound here; this binding sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialToolbar tbrQualificationUnit;

  private QualificationUnitLayoutBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CardView cardView,
      @NonNull ConstraintLayout grpEvaluationCriteriaTotal, @NonNull LoadLayoutBinding includeLoad,
      @NonNull CardProfileLayoutBinding includeProfile, @NonNull TextView lblInCharge,
      @NonNull TextView lblTotal, @NonNull TextView lblTotalPoints, @NonNull TextView lblUnit,
      @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull MaterialToolbar tbrQualificationUnit) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cardView = cardView;
    this.grpEvaluationCriteriaTotal = grpEvaluationCriteriaTotal;
    this.includeLoad = includeLoad;
    this.includeProfile = includeProfile;
    this.lblInCharge = lblInCharge;
    this.lblTotal = lblTotal;
    this.lblTotalPoints = lblTotalPoints;
    this.lblUnit = lblUnit;
    this.rvList = rvList;
    this.swipeRefresh = swipeRefresh;
    this.tbrQualificationUnit = tbrQualificationUnit;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QualificationUnitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QualificationUnitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params from the parent, while the
    // method still returns the SwipeRefreshLayout itself and not the parent.
    View root = inflater.inflate(R.layout.qualification_unit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QualificationUnitLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.grpEvaluationCriteriaTotal;
      ConstraintLayout grpEvaluationCriteriaTotal = ViewBindings.findChildViewById(rootView, id);
      if (grpEvaluationCriteriaTotal == null) {
        break missingId;
      }

      id = R.id.includeLoad;
      View includeLoad = ViewBindings.findChildViewById(rootView, id);
      if (includeLoad == null) {
        break missingId;
      }
      LoadLayoutBinding binding_includeLoad = LoadLayoutBinding.bind(includeLoad);

      id = R.id.includeProfile;
      View includeProfile = ViewBindings.findChildViewById(rootView, id);
      if (includeProfile == null) {
        break missingId;
      }
      // The profile card is the second nested binding; CardProfileLayoutBinding.bind receives only
      // the include's root view, not the whole screen.
      CardProfileLayoutBinding binding_includeProfile = CardProfileLayoutBinding.bind(includeProfile);

      id = R.id.lblInCharge;
      TextView lblInCharge = ViewBindings.findChildViewById(rootView, id);
      if (lblInCharge == null) {
        break missingId;
      }

      id = R.id.lblTotal;
      TextView lblTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblTotal == null) {
        break missingId;
      }

      id = R.id.lblTotalPoints;
      TextView lblTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalPoints == null) {
        break missingId;
      }

      id = R.id.lblUnit;
      TextView lblUnit = ViewBindings.findChildViewById(rootView, id);
      if (lblUnit == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The root itself is the swipe-refresh view, so it is taken by casting rather than looked
      // up, because findChildViewById searches only below rootView. No id is set for this step,
      // since it cannot break out; a root of another type throws ClassCastException instead.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tbrQualificationUnit;
      MaterialToolbar tbrQualificationUnit = ViewBindings.findChildViewById(rootView, id);
      if (tbrQualificationUnit == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; rootView is cast a second time for the root
      // field, which gives the same object as swipeRefresh.
      return new QualificationUnitLayoutBinding((SwipeRefreshLayout) rootView, appBarLayout,
          cardView, grpEvaluationCriteriaTotal, binding_includeLoad, binding_includeProfile,
          lblInCharge, lblTotal, lblTotalPoints, lblUnit, rvList, swipeRefresh,
          tbrQualificationUnit);
    }
    // id still holds the last value assigned before the break, for example R.id.rvList if the
    // RecyclerView was the first view missing, and the message shows that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
