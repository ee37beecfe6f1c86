/*
 * Wraps the view tree of the payment_reference_detail_activity resource, rooted in a
 * ConstraintLayout, with one final field per required view. Both inflate overloads build the tree
 * and pass its root to bind, which can also wrap an existing tree. bind looks up each view in
 * declaration order and throws NullPointerException naming the first absent one. For the five
 * inlude fields it finds the included view and wraps it in its own ItemClipboardLayoutBinding, so
 * callers reach those sub-views through nested bindings. The main field is the root itself rather
 * than a looked-up child.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.norvivel.schoolmanageralumntutor.R;

public final class PaymentReferenceDetailActivityBinding implements ViewBinding {
  /**
   * The same object as main, returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final Button btnView;

  @NonNull
  public final ConstraintLayout ctrDetail;

  @NonNull
  public final ConstraintLayout ctrDetailOther;

  @NonNull
  public final MaterialCardView cvBank;

  @NonNull
  public final MaterialCardView cvBankOther;

  @NonNull
  public final ConstraintLayout grpTotal;

  /**
   * The five inlude fields hold ItemClipboardLayoutBinding objects, not views; each one is built
   * by passing a single included view, found by its own id, to ItemClipboardLayoutBinding.bind.
   */
  @NonNull
  public final ItemClipboardLayoutBinding inludeCIIE;

  @NonNull
  public final ItemClipboardLayoutBinding inludeConcept;

  @NonNull
  public final ItemClipboardLayoutBinding inludeInterbank;

  @NonNull
  public final ItemClipboardLayoutBinding inludeReference;

  @NonNull
  public final ItemClipboardLayoutBinding inludeReferenceOther;

  @NonNull
  public final TextView lblAmount;

  @NonNull
  public final TextView lblNameAvatar;

  @NonNull
  public final TextView lblTotal;

  @NonNull
  public final ImageView logo;

  /**
   * main is the root view itself, the same object as rootView; it is never looked up, so it can
   * never cause the missing-view error.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MaterialToolbar tbrAppBar;

  @NonNull
  public final TextView txtBank;

  @NonNull
  public final TextView txtOtherBank;

  /**
   * Private, so instances come only from bind, after all twenty child lookups have succeeded.
   */
  private PaymentReferenceDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnDownload, @NonNull Button btnView,
      @NonNull ConstraintLayout ctrDetail, @NonNull ConstraintLayout ctrDetailOther,
      @NonNull MaterialCardView cvBank, @NonNull MaterialCardView cvBankOther,
      @NonNull ConstraintLayout grpTotal, @NonNull ItemClipboardLayoutBinding inludeCIIE,
      @NonNull ItemClipboardLayoutBinding inludeConcept,
      @NonNull ItemClipboardLayoutBinding inludeInterbank,
      @NonNull ItemClipboardLayoutBinding inludeReference,
      @NonNull ItemClipboardLayoutBinding inludeReferenceOther, @NonNull TextView lblAmount,
      @NonNull TextView lblNameAvatar, @NonNull TextView lblTotal, @NonNull ImageView logo,
      @NonNull ConstraintLayout main, @NonNull MaterialToolbar tbrAppBar,
      @NonNull TextView txtBank, @NonNull TextView txtOtherBank) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnDownload = btnDownload;
    this.btnView = btnView;
    this.ctrDetail = ctrDetail;
    this.ctrDetailOther = ctrDetailOther;
    this.cvBank = cvBank;
    this.cvBankOther = cvBankOther;
    this.grpTotal = grpTotal;
    this.inludeCIIE = inludeCIIE;
    this.inludeConcept = inludeConcept;
    this.inludeInterbank = inludeInterbank;
    this.inludeReference = inludeReference;
    this.inludeReferenceOther = inludeReferenceOther;
    this.lblAmount = lblAmount;
    this.lblNameAvatar = lblNameAvatar;
    this.lblTotal = lblTotal;
    this.logo = logo;
    this.main = main;
    this.tbrAppBar = tbrAppBar;
    this.txtBank = txtBank;
    this.txtOtherBank = txtOtherBank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentReferenceDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not built from any container, and the
    // caller must add the root to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentReferenceDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false so that inflate returns the layout's root rather
    // than the parent; the parent, when given, only supplies layout params, and attaching happens
    // below.
    View root = inflater.inflate(R.layout.payment_reference_detail_activity, parent, false);
    // A true flag with a null parent fails at addView, so attaching requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentReferenceDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, skipping the return,
    // with id already set to the view that was not found.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      Button btnDownload = ViewBindings.findChildViewById(rootView, R.id.btnDownload);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnView;
      Button btnView = ViewBindings.findChildViewById(rootView, R.id.btnView);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.ctrDetail;
      ConstraintLayout ctrDetail = ViewBindings.findChildViewById(rootView, R.id.ctrDetail);
      if (ctrDetail == null) {
        break missingId;
      }

      id = R.id.ctrDetailOther;
      ConstraintLayout ctrDetailOther = ViewBindings.findChildViewById(rootView, R.id.ctrDetailOther);
      if (ctrDetailOther == null) {
        break missingId;
      }

      id = R.id.cvBank;
      MaterialCardView cvBank = ViewBindings.findChildViewById(rootView, R.id.cvBank);
      if (cvBank == null) {
        break missingId;
      }

      id = R.id.cvBankOther;
      MaterialCardView cvBankOther = ViewBindings.findChildViewById(rootView, R.id.cvBankOther);
      if (cvBankOther == null) {
        break missingId;
      }

      id = R.id.grpTotal;
      ConstraintLayout grpTotal = ViewBindings.findChildViewById(rootView, R.id.grpTotal);
      if (grpTotal == null) {
        break missingId;
      }

      // Included layouts are found as a plain View by the include's id; typed access comes from
      // the nested binding built on the next step.
      id = R.id.inludeCIIE;
      View inludeCIIE = ViewBindings.findChildViewById(rootView, R.id.inludeCIIE);
      if (inludeCIIE == null) {
        break missingId;
      }
      // This runs only after the null check, so ItemClipboardLayoutBinding.bind always receives a
      // non-null view; if R.id.inludeCIIE is missing, the break above skips it and the message
      // names inludeCIIE.
      ItemClipboardLayoutBinding binding_inludeCIIE = ItemClipboardLayoutBinding.bind(inludeCIIE);

      id = R.id.inludeConcept;
      View inludeConcept = ViewBindings.findChildViewById(rootView, R.id.inludeConcept);
      if (inludeConcept == null) {
        break missingId;
      }
      ItemClipboardLayoutBinding binding_inludeConcept = ItemClipboardLayoutBinding.bind(inludeConcept);

      id = R.id.inludeInterbank;
      View inludeInterbank = ViewBindings.findChildViewById(rootView, R.id.inludeInterbank);
      if (inludeInterbank == null) {
        break missingId;
      }
      ItemClipboardLayoutBinding binding_inludeInterbank = ItemClipboardLayoutBinding.bind(inludeInterbank);

      id = R.id.inludeReference;
      View inludeReference = ViewBindings.findChildViewById(rootView, R.id.inludeReference);
      if (inludeReference == null) {
        break missingId;
      }
      ItemClipboardLayoutBinding binding_inludeReference = ItemClipboardLayoutBinding.bind(inludeReference);

      id = R.id.inludeReferenceOther;
      View inludeReferenceOther = ViewBindings.findChildViewById(rootView, R.id.inludeReferenceOther);
      if (inludeReferenceOther == null) {
        break missingId;
      }
      ItemClipboardLayoutBinding binding_inludeReferenceOther = ItemClipboardLayoutBinding.bind(inludeReferenceOther);

      id = R.id.lblAmount;
      TextView lblAmount = ViewBindings.findChildViewById(rootView, R.id.lblAmount);
      if (lblAmount == null) {
        break missingId;
      }

      id = R.id.lblNameAvatar;
      TextView lblNameAvatar = ViewBindings.findChildViewById(rootView, R.id.lblNameAvatar);
      if (lblNameAvatar == null) {
        break missingId;
      }

      id = R.id.lblTotal;
      TextView lblTotal = ViewBindings.findChildViewById(rootView, R.id.lblTotal);
      if (lblTotal == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, R.id.logo);
      if (logo == null) {
        break missingId;
      }

      // There is no lookup and no change to id here: the root is used directly, so if tbrAppBar is
      // missing next, the error names tbrAppBar, never main.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tbrAppBar;
      MaterialToolbar tbrAppBar = ViewBindings.findChildViewById(rootView, R.id.tbrAppBar);
      if (tbrAppBar == null) {
        break missingId;
      }

      id = R.id.txtBank;
      TextView txtBank = ViewBindings.findChildViewById(rootView, R.id.txtBank);
      if (txtBank == null) {
        break missingId;
      }

      // If everything else is present but txtOtherBank is absent, all the earlier lookups and the
      // five nested binds have already run before the break here, and the message names
      // txtOtherBank.
      id = R.id.txtOtherBank;
      TextView txtOtherBank = ViewBindings.findChildViewById(rootView, R.id.txtOtherBank);
      if (txtOtherBank == null) {
        break missingId;
      }

      // The root was already cast when main was set, so a root that is not a ConstraintLayout
      // fails there with ClassCastException before reaching this cast.
      return new PaymentReferenceDetailActivityBinding((ConstraintLayout) rootView, appBarLayout,
          btnDownload, btnView, ctrDetail, ctrDetailOther, cvBank, cvBankOther, grpTotal,
          binding_inludeCIIE, binding_inludeConcept, binding_inludeInterbank, binding_inludeReference,
          binding_inludeReferenceOther, lblAmount, lblNameAvatar, lblTotal, logo, main, tbrAppBar,
          txtBank, txtOtherBank);
    }
    // getResourceName turns the saved id into a package:id/entry name, so the NullPointerException
    // names the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
