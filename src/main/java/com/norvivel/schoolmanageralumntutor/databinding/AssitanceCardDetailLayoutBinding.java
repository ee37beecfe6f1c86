/*
 * Wraps the assitance_card_detail_layout resource, exposing its card view and its RecyclerView as
 * typed fields. The inflate overloads feed the inflated root to bind. bind looks up the card first
 * and the list second, and builds the binding only when both are found. Otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvivel.schoolmanageralumntutor.R;

@SuppressWarnings("ALL")
public final class AssitanceCardDetailLayoutBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final MaterialCardView cvListItemView;

  @NonNull public final RecyclerView rvSchedule;

  /**
   * Private, so instances come only through bind, after both lookups succeed.
   */
  private AssitanceCardDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvListItemView, @NonNull RecyclerView rvSchedule) {
    this.rootView = rootView;
    this.cvListItemView = cvListItemView;
    this.rvSchedule = rvSchedule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssitanceCardDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are not applied. Callers that will add the
    // view to a container should pass it to the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssitanceCardDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the layout root, not parent. The addView below
    // then attaches it when asked. A null parent together with attachToParent true throws from
    // addView.
    View root = inflater.inflate(R.layout.assitance_card_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssitanceCardDetailLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The lookups run in order, and id is set before each one, so a failure always reports the
      // first view that could not be found.
      id = R.id.cvListItemView;
      MaterialCardView cvListItemView = ViewBindings.findChildViewById(rootView, id);
      if (cvListItemView == null) {
        break missingId;
      }

      id = R.id.rvSchedule;
      RecyclerView rvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (rvSchedule == null) {
        break missingId;
      }

      // The root is cast, not looked up. An included or inflated root that is not a
      // ConstraintLayout throws ClassCastException after both lookups have passed.
      return new AssitanceCardDetailLayoutBinding((ConstraintLayout) rootView, cvListItemView,
          rvSchedule);
    }
    // The message carries the resource name of whichever id was assigned last before the break,
    // for example R.id.rvSchedule when only the card exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
