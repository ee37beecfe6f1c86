/*
 * Binds the assitance_detail_layout resource, whose root is a CoordinatorLayout. Besides plain
 * views (app bar, card, two labels, toolbar), it holds three included sub-layouts, each exposed as
 * its own binding object. bind checks the ids in a fixed order. For each include it first finds
 * the included root as a plain View, then hands it to that sub-layout's bind, so the nested
 * children are validated in the middle of the outer sequence. The first missing view, outer or
 * nested, ends construction with a NullPointerException, and no partial binding is ever returned.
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
import com.google.android.material.card.MaterialCardView;
import com.norvivel.schoolmanageralumntutor.R;

@SuppressWarnings("ALL")
public final class AssitanceDetailLayoutBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the root to that class. getRoot therefore
   * returns a CoordinatorLayout rather than a plain View.
   */
  @NonNull private final CoordinatorLayout rootView;

  @NonNull public final AppBarLayout appBarLayout;

  @NonNull public final MaterialCardView crvAssitance;

  /**
   * These three fields are binding objects, not views. A caller reaches an included child through
   * them, e.g. includeAssitanceDetail.rvSchedule, and the included root through their getRoot.
   */
  @NonNull public final AssitanceCardDetailLayoutBinding includeAssitanceDetail;

  @NonNull public final CalendarViewLayoutBinding includeCalendar;

  @NonNull public final LoadLayoutBinding includeLoad;

  @NonNull public final TextView lblAssitance;

  @NonNull public final TextView lblResumn;

  @NonNull public final MaterialToolbar tbrAssitanceDetail;

  /**
   * Private. Every argument has already been found or bound by bind, which matches the NonNull
   * annotations on the fields.
   */
  private AssitanceDetailLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialCardView crvAssitance,
      @NonNull AssitanceCardDetailLayoutBinding includeAssitanceDetail,
      @NonNull CalendarViewLayoutBinding includeCalendar, @NonNull LoadLayoutBinding includeLoad,
      @NonNull TextView lblAssitance, @NonNull TextView lblResumn,
      @NonNull MaterialToolbar tbrAssitanceDetail) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.crvAssitance = crvAssitance;
    this.includeAssitanceDetail = includeAssitanceDetail;
    this.includeCalendar = includeCalendar;
    this.includeLoad = includeLoad;
    this.lblAssitance = lblAssitance;
    this.lblResumn = lblResumn;
    this.tbrAssitanceDetail = tbrAssitanceDetail;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssitanceDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are dropped. Use the three-argument overload
    // when the view is headed for a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssitanceDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call so its return value is the layout root that bind
    // expects. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.assitance_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssitanceDetailLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Order matters for error reporting. Each id is set before its lookup, so the exception
      // names the first failure in this sequence.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.crvAssitance;
      MaterialCardView crvAssitance = ViewBindings.findChildViewById(rootView, id);
      if (crvAssitance == null) {
        break missingId;
      }

      id = R.id.includeAssitanceDetail;
      // Held as a plain View because only the included root is needed here. Its typed children are
      // resolved by the nested bind on the next line.
      View includeAssitanceDetail = ViewBindings.findChildViewById(rootView, id);
      if (includeAssitanceDetail == null) {
        break missingId;
      }
      // The nested bind can throw its own NullPointerException. That message names the missing
      // child inside the include, not includeAssitanceDetail, and the later outer ids such as
      // lblAssitance are then never checked.
      AssitanceCardDetailLayoutBinding binding_includeAssitanceDetail = AssitanceCardDetailLayoutBinding.bind(includeAssitanceDetail);

      id = R.id.includeCalendar;
      View includeCalendar = ViewBindings.findChildViewById(rootView, id);
      if (includeCalendar == null) {
        break missingId;
      }
      // Same pattern as the detail include: the calendar sub-layout's own bind decides what it
      // requires and what it throws.
      CalendarViewLayoutBinding binding_includeCalendar = CalendarViewLayoutBinding.bind(includeCalendar);

      id = R.id.includeLoad;
      View includeLoad = ViewBindings.findChildViewById(rootView, id);
      if (includeLoad == null) {
        break missingId;
      }
      // The load sub-layout is bound last of the three includes, so its failures surface only
      // after the calendar include has passed.
      LoadLayoutBinding binding_includeLoad = LoadLayoutBinding.bind(includeLoad);

      id = R.id.lblAssitance;
      TextView lblAssitance = ViewBindings.findChildViewById(rootView, id);
      if (lblAssitance == null) {
        break missingId;
      }

      id = R.id.lblResumn;
      TextView lblResumn = ViewBindings.findChildViewById(rootView, id);
      if (lblResumn == null) {
        break missingId;
      }

      id = R.id.tbrAssitanceDetail;
      MaterialToolbar tbrAssitanceDetail = ViewBindings.findChildViewById(rootView, id);
      if (tbrAssitanceDetail == null) {
        break missingId;
      }

      // The cast of the root happens only after all lookups succeed. A root of another type throws
      // ClassCastException rather than the missing-view error.
      return new AssitanceDetailLayoutBinding((CoordinatorLayout) rootView, appBarLayout,
          crvAssitance, binding_includeAssitanceDetail, binding_includeCalendar,
          binding_includeLoad, lblAssitance, lblResumn, tbrAssitanceDetail);
    }
    // getResourceName turns the last assigned id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
