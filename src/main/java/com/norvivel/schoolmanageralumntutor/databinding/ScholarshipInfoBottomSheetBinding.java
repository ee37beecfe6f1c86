/*
 * Binds the scholarship info bottom sheet. bind resolves ten required children beneath a
 * CoordinatorLayout root, wraps the included empty-state layout in an EmptyLayoutBinding, and
 * stores each result in a final field. Every inflate call ends in bind, so each instance it
 * returns has all its views. Lookups run in the order listed and stop at the first absent id,
 * whose resource name goes into the exception message.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.chip.Chip;
import com.norvivel.schoolmanageralumntutor.R;

public final class ScholarshipInfoBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView chargeTypeTxt;

  @NonNull
  public final Chip chipActivated;

  @NonNull
  public final TextView commentsTitle;

  /**
   * Typed only as View, so callers get no widget-specific methods from this field without a cast.
   */
  @NonNull
  public final View decorationHeader;

  @NonNull
  public final TextView descriptionScholarship;

  @NonNull
  public final BottomSheetDragHandleView handle;

  /**
   * Refers to the binding built over the included empty-state layout, not to the include's root
   * view itself.
   */
  @NonNull
  public final EmptyLayoutBinding includeEmpty;

  @NonNull
  public final LinearLayout infoScholarship;

  @NonNull
  public final TextView morososTxt;

  @NonNull
  public final TextView titleScholarship;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private ScholarshipInfoBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView chargeTypeTxt, @NonNull Chip chipActivated, @NonNull TextView commentsTitle,
      @NonNull View decorationHeader, @NonNull TextView descriptionScholarship,
      @NonNull BottomSheetDragHandleView handle, @NonNull EmptyLayoutBinding includeEmpty,
      @NonNull LinearLayout infoScholarship, @NonNull TextView morososTxt,
      @NonNull TextView titleScholarship) {
    this.rootView = rootView;
    this.chargeTypeTxt = chargeTypeTxt;
    this.chipActivated = chipActivated;
    this.commentsTitle = commentsTitle;
    this.decorationHeader = decorationHeader;
    this.descriptionScholarship = descriptionScholarship;
    this.handle = handle;
    this.includeEmpty = includeEmpty;
    this.infoScholarship = infoScholarship;
    this.morososTxt = morososTxt;
    this.titleScholarship = titleScholarship;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout given to the constructor, the same object on every call.
    return rootView;
  }

  @NonNull
  public static ScholarshipInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are ignored by LayoutInflater, so
    // this overload suits callers that size the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScholarshipInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes LayoutInflater return the sheet's own root rather
    // than the parent; attaching is then done by hand, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.scholarship_info_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScholarshipInfoBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id always names the last lookup tried: if chargeTypeTxt through descriptionScholarship are
    // found but handle is not, the break leaves id at R.id.handle.
    missingId: {
      id = R.id.chargeTypeTxt;
      TextView chargeTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (chargeTypeTxt == null) {
        break missingId;
      }

      id = R.id.chipActivated;
      Chip chipActivated = ViewBindings.findChildViewById(rootView, id);
      if (chipActivated == null) {
        break missingId;
      }

      id = R.id.commentsTitle;
      TextView commentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentsTitle == null) {
        break missingId;
      }

      id = R.id.decorationHeader;
      View decorationHeader = ViewBindings.findChildViewById(rootView, id);
      if (decorationHeader == null) {
        break missingId;
      }

      id = R.id.descriptionScholarship;
      TextView descriptionScholarship = ViewBindings.findChildViewById(rootView, id);
      if (descriptionScholarship == null) {
        break missingId;
      }

      id = R.id.handle;
      BottomSheetDragHandleView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.includeEmpty;
      View includeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includeEmpty == null) {
        break missingId;
      }
      // Nested bind runs before infoScholarship is looked up, so a view missing inside the
      // empty-state layout is reported by EmptyLayoutBinding instead.
      EmptyLayoutBinding binding_includeEmpty = EmptyLayoutBinding.bind(includeEmpty);

      id = R.id.infoScholarship;
      LinearLayout infoScholarship = ViewBindings.findChildViewById(rootView, id);
      if (infoScholarship == null) {
        break missingId;
      }

      id = R.id.morososTxt;
      TextView morososTxt = ViewBindings.findChildViewById(rootView, id);
      if (morososTxt == null) {
        break missingId;
      }

      id = R.id.titleScholarship;
      TextView titleScholarship = ViewBindings.findChildViewById(rootView, id);
      if (titleScholarship == null) {
        break missingId;
      }

      // The cast assumes the sheet's root is a CoordinatorLayout; another root type throws
      // ClassCastException here.
      return new ScholarshipInfoBottomSheetBinding((CoordinatorLayout) rootView, chargeTypeTxt,
          chipActivated, commentsTitle, decorationHeader, descriptionScholarship, handle,
          binding_includeEmpty, infoScholarship, morososTxt, titleScholarship);
    }
    // Reached only through a break; builds a message such as the package, the id type and the
    // entry name of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
