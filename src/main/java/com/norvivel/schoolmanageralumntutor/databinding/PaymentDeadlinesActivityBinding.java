/*
 * Holds typed references to the views of the payment_deadlines_activity layout, so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands it
 * to bind. bind looks up each required child by id in a fixed order and wraps the included load
 * layout in its own LoadLayoutBinding. Only then does it call the private constructor, so every
 * instance has all of its fields filled. The lookups stop at the first absent id, which is
 * reported by its resource name in a NullPointerException. The object keeps no state beyond these
 * final references.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.norvivel.schoolmanageralumntutor.R;

/**
 * Instances exist only through bind, because the constructor is private. Each public field is
 * final and non-null, so a reference read once stays valid for the life of the binding and points
 * into the same view tree as getRoot.
 */
public final class PaymentDeadlinesActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it receives to ConstraintLayout
   * before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cvDeadlines;

  @NonNull
  public final CardView cvDeadlines2;

  @NonNull
  public final CardView cvDeadlines3;

  @NonNull
  public final CardView cvDeadlines4;

  @NonNull
  public final CardView cvDeadlines5;

  /**
   * The numbered grp, cv, img and lbl fields are separate views, each found by its own id. Nothing
   * in this class links the members that share a number, so any pairing between them lives only in
   * the layout and in the code that uses this binding.
   */
  @NonNull
  public final ConstraintLayout grpDeadlines;

  @NonNull
  public final ConstraintLayout grpDeadlines2;

  @NonNull
  public final ConstraintLayout grpDeadlines3;

  @NonNull
  public final ConstraintLayout grpDeadlines4;

  @NonNull
  public final ConstraintLayout grpDeadlines5;

  @NonNull
  public final ConstraintLayout grpTotal;

  @NonNull
  public final ImageView imgArrowCardDefault;

  @NonNull
  public final ImageView imgArrowDeadlines2;

  @NonNull
  public final ImageView imgArrowDeadlines3;

  @NonNull
  public final ImageView imgArrowDeadlines4;

  @NonNull
  public final ImageView imgArrowDeadlines5;

  /**
   * Unlike the other fields, this is a nested binding rather than a view. bind finds the included
   * root by R.id.includeLoad and passes it to LoadLayoutBinding.bind, so the load layout's own
   * views are reached through this field.
   */
  @NonNull
  public final LoadLayoutBinding includeLoad;

  @NonNull
  public final TextView lblAmount;

  @NonNull
  public final TextView lblDeadlines;

  @NonNull
  public final TextView lblDeadlines2;

  @NonNull
  public final TextView lblDeadlines3;

  @NonNull
  public final TextView lblDeadlines4;

  @NonNull
  public final TextView lblDeadlines5;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final TextView lblTotal;

  @NonNull
  public final MaterialToolbar tbrShoppingCart;

  /**
   * Typed as plain View, so only View methods are available on it without a cast. bind asks for
   * nothing more specific for these ids.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View viewH;

  @NonNull
  public final View viewHheader;

  /**
   * Stores the views that bind has already found and does no lookup or checking itself. Many
   * parameters share a type, so the argument order in bind must match this list exactly: a swap
   * would still compile but would put views in the wrong fields.
   */
  private PaymentDeadlinesActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnContinue,
      @NonNull CardView cardView2, @NonNull CardView cvDeadlines, @NonNull CardView cvDeadlines2,
      @NonNull CardView cvDeadlines3, @NonNull CardView cvDeadlines4,
      @NonNull CardView cvDeadlines5, @NonNull ConstraintLayout grpDeadlines,
      @NonNull ConstraintLayout grpDeadlines2, @NonNull ConstraintLayout grpDeadlines3,
      @NonNull ConstraintLayout grpDeadlines4, @NonNull ConstraintLayout grpDeadlines5,
      @NonNull ConstraintLayout grpTotal, @NonNull ImageView imgArrowCardDefault,
      @NonNull ImageView imgArrowDeadlines2, @NonNull ImageView imgArrowDeadlines3,
      @NonNull ImageView imgArrowDeadlines4, @NonNull ImageView imgArrowDeadlines5,
      @NonNull LoadLayoutBinding includeLoad, @NonNull TextView lblAmount,
      @NonNull TextView lblDeadlines, @NonNull TextView lblDeadlines2,
      @NonNull TextView lblDeadlines3, @NonNull TextView lblDeadlines4,
      @NonNull TextView lblDeadlines5, @NonNull TextView lblTitle, @NonNull TextView lblTotal,
      @NonNull MaterialToolbar tbrShoppingCart, @NonNull View view2, @NonNull View view3,
      @NonNull View view4, @NonNull View view5, @NonNull View viewH, @NonNull View viewHheader) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnContinue = btnContinue;
    this.cardView2 = cardView2;
    this.cvDeadlines = cvDeadlines;
    this.cvDeadlines2 = cvDeadlines2;
    this.cvDeadlines3 = cvDeadlines3;
    this.cvDeadlines4 = cvDeadlines4;
    this.cvDeadlines5 = cvDeadlines5;
    this.grpDeadlines = grpDeadlines;
    this.grpDeadlines2 = grpDeadlines2;
    this.grpDeadlines3 = grpDeadlines3;
    this.grpDeadlines4 = grpDeadlines4;
    this.grpDeadlines5 = grpDeadlines5;
    this.grpTotal = grpTotal;
    this.imgArrowCardDefault = imgArrowCardDefault;
    this.imgArrowDeadlines2 = imgArrowDeadlines2;
    this.imgArrowDeadlines3 = imgArrowDeadlines3;
    this.imgArrowDeadlines4 = imgArrowDeadlines4;
    this.imgArrowDeadlines5 = imgArrowDeadlines5;
    this.includeLoad = includeLoad;
    this.lblAmount = lblAmount;
    this.lblDeadlines = lblDeadlines;
    this.lblDeadlines2 = lblDeadlines2;
    this.lblDeadlines3 = lblDeadlines3;
    this.lblDeadlines4 = lblDeadlines4;
    this.lblDeadlines5 = lblDeadlines5;
    this.lblTitle = lblTitle;
    this.lblTotal = lblTotal;
    this.tbrShoppingCart = tbrShoppingCart;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.viewH = viewH;
    this.viewHheader = viewHheader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentDeadlinesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater but always with attach set to false, so the parent is used only
   * to build the root's layout params. If attachToParent is true, parent must be non-null, or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static PaymentDeadlinesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_deadlines_activity, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs, so if a required view is missing, the root is already
      // in parent when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from inflate or from any other source. The root must be a ConstraintLayout, or
   * the cast that builds the result throws ClassCastException, and it does so only after every
   * lookup has passed.
   */
  @NonNull
  public static PaymentDeadlinesActivityBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The checks run in field order and stop at the first null. For example, if both btnContinue
    // and lblTitle are absent, only btnContinue is reported.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById returns null when no child carries the id. The variable's declared type
      // fixes the expected class, so a view of another class with this id fails with
      // ClassCastException instead of the missing-view message.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cvDeadlines;
      CardView cvDeadlines = ViewBindings.findChildViewById(rootView, id);
      if (cvDeadlines == null) {
        break missingId;
      }

      id = R.id.cvDeadlines2;
      CardView cvDeadlines2 = ViewBindings.findChildViewById(rootView, id);
      if (cvDeadlines2 == null) {
        break missingId;
      }

      id = R.id.cvDeadlines3;
      CardView cvDeadlines3 = ViewBindings.findChildViewById(rootView, id);
      if (cvDeadlines3 == null) {
        break missingId;
      }

      id = R.id.cvDeadlines4;
      CardView cvDeadlines4 = ViewBindings.findChildViewById(rootView, id);
      if (cvDeadlines4 == null) {
        break missingId;
      }

      id = R.id.cvDeadlines5;
      CardView cvDeadlines5 = ViewBindings.findChildViewById(rootView, id);
      if (cvDeadlines5 == null) {
        break missingId;
      }

      id = R.id.grpDeadlines;
      ConstraintLayout grpDeadlines = ViewBindings.findChildViewById(rootView, id);
      if (grpDeadlines == null) {
        break missingId;
      }

      id = R.id.grpDeadlines2;
      ConstraintLayout grpDeadlines2 = ViewBindings.findChildViewById(rootView, id);
      if (grpDeadlines2 == null) {
        break missingId;
      }

      id = R.id.grpDeadlines3;
      ConstraintLayout grpDeadlines3 = ViewBindings.findChildViewById(rootView, id);
      if (grpDeadlines3 == null) {
        break missingId;
      }

      id = R.id.grpDeadlines4;
      ConstraintLayout grpDeadlines4 = ViewBindings.findChildViewById(rootView, id);
      if (grpDeadlines4 == null) {
        break missingId;
      }

      id = R.id.grpDeadlines5;
      ConstraintLayout grpDeadlines5 = ViewBindings.findChildViewById(rootView, id);
      if (grpDeadlines5 == null) {
        break missingId;
      }

      id = R.id.grpTotal;
      ConstraintLayout grpTotal = ViewBindings.findChildViewById(rootView, id);
      if (grpTotal == null) {
        break missingId;
      }

      id = R.id.imgArrowCardDefault;
      ImageView imgArrowCardDefault = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowCardDefault == null) {
        break missingId;
      }

      id = R.id.imgArrowDeadlines2;
      ImageView imgArrowDeadlines2 = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowDeadlines2 == null) {
        break missingId;
      }

      id = R.id.imgArrowDeadlines3;
      ImageView imgArrowDeadlines3 = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowDeadlines3 == null) {
        break missingId;
      }

      id = R.id.imgArrowDeadlines4;
      ImageView imgArrowDeadlines4 = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowDeadlines4 == null) {
        break missingId;
      }

      id = R.id.imgArrowDeadlines5;
      ImageView imgArrowDeadlines5 = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowDeadlines5 == null) {
        break missingId;
      }

      // Looked up as plain View, since only LoadLayoutBinding uses it. The null check comes first
      // so that LoadLayoutBinding.bind is never handed null.
      id = R.id.includeLoad;
      View includeLoad = ViewBindings.findChildViewById(rootView, id);
      if (includeLoad == null) {
        break missingId;
      }
      // Any exception from LoadLayoutBinding.bind propagates from here, before lblAmount and the
      // views after it are looked up.
      LoadLayoutBinding binding_includeLoad = LoadLayoutBinding.bind(includeLoad);

      id = R.id.lblAmount;
      TextView lblAmount = ViewBindings.findChildViewById(rootView, id);
      if (lblAmount == null) {
        break missingId;
      }

      id = R.id.lblDeadlines;
      TextView lblDeadlines = ViewBindings.findChildViewById(rootView, id);
      if (lblDeadlines == null) {
        break missingId;
      }

      id = R.id.lblDeadlines2;
      TextView lblDeadlines2 = ViewBindings.findChildViewById(rootView, id);
      if (lblDeadlines2 == null) {
        break missingId;
      }

      id = R.id.lblDeadlines3;
      TextView lblDeadlines3 = ViewBindings.findChildViewById(rootView, id);
      if (lblDeadlines3 == null) {
        break missingId;
      }

      id = R.id.lblDeadlines4;
      TextView lblDeadlines4 = ViewBindings.findChildViewById(rootView, id);
      if (lblDeadlines4 == null) {
        break missingId;
      }

      id = R.id.lblDeadlines5;
      TextView lblDeadlines5 = ViewBindings.findChildViewById(rootView, id);
      if (lblDeadlines5 == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.lblTotal;
      TextView lblTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblTotal == null) {
        break missingId;
      }

      id = R.id.tbrShoppingCart;
      MaterialToolbar tbrShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (tbrShoppingCart == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.viewH;
      View viewH = ViewBindings.findChildViewById(rootView, id);
      if (viewH == null) {
        break missingId;
      }

      id = R.id.viewHheader;
      View viewHheader = ViewBindings.findChildViewById(rootView, id);
      if (viewHheader == null) {
        break missingId;
      }

      // Reached only when all 35 lookups returned non-null. The included view is passed as its
      // binding, not as the raw view, which matches the constructor's parameter type.
      return new PaymentDeadlinesActivityBinding((ConstraintLayout) rootView, appBarLayout,
          btnContinue, cardView2, cvDeadlines, cvDeadlines2, cvDeadlines3, cvDeadlines4,
          cvDeadlines5, grpDeadlines, grpDeadlines2, grpDeadlines3, grpDeadlines4, grpDeadlines5,
          grpTotal, imgArrowCardDefault, imgArrowDeadlines2, imgArrowDeadlines3, imgArrowDeadlines4,
          imgArrowDeadlines5, binding_includeLoad, lblAmount, lblDeadlines, lblDeadlines2,
          lblDeadlines3, lblDeadlines4, lblDeadlines5, lblTitle, lblTotal, tbrShoppingCart, view2,
          view3, view4, view5, viewH, viewHheader);
    }
    // Converts the numeric id into its resource name, so a missing btnContinue yields a message
    // ending in id/btnContinue rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though no null was dereferenced, so callers that catch
    // failures here must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
