/*
 * Holds typed references to the views of the payment_way_layout resource so callers can reach them
 * without repeated lookups. Callers get an instance either through inflate, which builds the view
 * tree from that layout and then hands it to bind, or through bind alone on a tree that already
 * exists. bind looks up each required child by resource id in a fixed order, wraps the included
 * load section in its own LoadLayoutBinding, and passes every result to the private constructor.
 * If any lookup returns null, bind throws instead of building a partial binding. An instance keeps
 * no state beyond these final references, so getRoot and every field stay fixed for its lifetime.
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
 * Exposes 36 child views plus the root, all fixed at construction; one of them, includeLoad, is
 * itself a binding rather than a view.
 */
public final class PaymentWayLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind obtains it by casting the view it was given, so
   * that view must itself be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is filled in bind from the child whose id has the same name, and is never
   * reassigned; the non-null annotation holds because bind throws rather than pass a null here.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final CardView cvAddCard;

  @NonNull
  public final CardView cvCardDefault;

  @NonNull
  public final CardView cvStore;

  @NonNull
  public final CardView cvTotal;

  @NonNull
  public final CardView cvTransfer;

  @NonNull
  public final ConstraintLayout grpAddCard;

  @NonNull
  public final ConstraintLayout grpCardDefaul;

  @NonNull
  public final ConstraintLayout grpPaymentWay;

  @NonNull
  public final ConstraintLayout grpStore;

  @NonNull
  public final ConstraintLayout grpTotal;

  @NonNull
  public final ConstraintLayout grpTransfer;

  @NonNull
  public final ImageView imgAddCard;

  @NonNull
  public final ImageView imgArrowAddCard;

  @NonNull
  public final ImageView imgArrowCardDefault;

  @NonNull
  public final ImageView imgArrowStore;

  @NonNull
  public final ImageView imgArrowTransfer;

  @NonNull
  public final ImageView imgCardDefault;

  @NonNull
  public final ImageView imgStore;

  @NonNull
  public final ImageView imgTransfer;

  /**
   * Unlike the other fields this is a nested binding, not a view: bind finds the include's root by
   * id and wraps it with LoadLayoutBinding.bind, so its inner views are reached through this
   * object.
   */
  @NonNull
  public final LoadLayoutBinding includeLoad;

  @NonNull
  public final TextView lblAddCard;

  @NonNull
  public final TextView lblAmount;

  @NonNull
  public final TextView lblCard;

  @NonNull
  public final TextView lblLeaveSelected;

  @NonNull
  public final TextView lblStore;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final TextView lblTotal;

  @NonNull
  public final TextView lblTransfer;

  @NonNull
  public final MaterialToolbar tbrShoppingCart;

  @NonNull
  public final View viewH;

  @NonNull
  public final View viewH2;

  @NonNull
  public final View viewH3;

  @NonNull
  public final View viewH4;

  @NonNull
  public final View viewHheader;

  /**
   * Private so that instances come only from bind, which has already checked every argument; it
   * only stores the references in parameter order.
   */
  private PaymentWayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnContinue,
      @NonNull CardView cvAddCard, @NonNull CardView cvCardDefault, @NonNull CardView cvStore,
      @NonNull CardView cvTotal, @NonNull CardView cvTransfer, @NonNull ConstraintLayout grpAddCard,
      @NonNull ConstraintLayout grpCardDefaul, @NonNull ConstraintLayout grpPaymentWay,
      @NonNull ConstraintLayout grpStore, @NonNull ConstraintLayout grpTotal,
      @NonNull ConstraintLayout grpTransfer, @NonNull ImageView imgAddCard,
      @NonNull ImageView imgArrowAddCard, @NonNull ImageView imgArrowCardDefault,
      @NonNull ImageView imgArrowStore, @NonNull ImageView imgArrowTransfer,
      @NonNull ImageView imgCardDefault, @NonNull ImageView imgStore, @NonNull ImageView imgTransfer,
      @NonNull LoadLayoutBinding includeLoad, @NonNull TextView lblAddCard,
      @NonNull TextView lblAmount, @NonNull TextView lblCard, @NonNull TextView lblLeaveSelected,
      @NonNull TextView lblStore, @NonNull TextView lblTitle, @NonNull TextView lblTotal,
      @NonNull TextView lblTransfer, @NonNull MaterialToolbar tbrShoppingCart, @NonNull View viewH,
      @NonNull View viewH2, @NonNull View viewH3, @NonNull View viewH4, @NonNull View viewHheader) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnContinue = btnContinue;
    this.cvAddCard = cvAddCard;
    this.cvCardDefault = cvCardDefault;
    this.cvStore = cvStore;
    this.cvTotal = cvTotal;
    this.cvTransfer = cvTransfer;
    this.grpAddCard = grpAddCard;
    this.grpCardDefaul = grpCardDefaul;
    this.grpPaymentWay = grpPaymentWay;
    this.grpStore = grpStore;
    this.grpTotal = grpTotal;
    this.grpTransfer = grpTransfer;
    this.imgAddCard = imgAddCard;
    this.imgArrowAddCard = imgArrowAddCard;
    this.imgArrowCardDefault = imgArrowCardDefault;
    this.imgArrowStore = imgArrowStore;
    this.imgArrowTransfer = imgArrowTransfer;
    this.imgCardDefault = imgCardDefault;
    this.imgStore = imgStore;
    this.imgTransfer = imgTransfer;
    this.includeLoad = includeLoad;
    this.lblAddCard = lblAddCard;
    this.lblAmount = lblAmount;
    this.lblCard = lblCard;
    this.lblLeaveSelected = lblLeaveSelected;
    this.lblStore = lblStore;
    this.lblTitle = lblTitle;
    this.lblTotal = lblTotal;
    this.lblTransfer = lblTransfer;
    this.tbrShoppingCart = tbrShoppingCart;
    this.viewH = viewH;
    this.viewH2 = viewH2;
    this.viewH3 = viewH3;
    this.viewH4 = viewH4;
    this.viewHheader = viewHheader;
  }

  /**
   * Satisfies ViewBinding by returning the exact view that was handed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot resolve the layout parameters of the layout's root element
   * against any container, and nothing is attached; the caller must add getRoot to a parent
   * itself.
   */
  @NonNull
  public static PaymentWayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentWayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root's layout parameters be generated for that parent
    // without attaching it; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.payment_way_layout, parent, false);
    // addView is called on parent, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from an existing tree, which must be a ConstraintLayout holding every id
   * looked up below; otherwise the cast or a failed lookup ends the call with an exception.
   */
  @NonNull
  public static PaymentWayLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup currently being tried, so after a break it still names the view
    // that was not found.
    int id;
    // Labeled block: each failed lookup breaks out to the error path after it, while full success
    // returns from inside it, so the code after the block runs only on failure.
    missingId: {
      // Lookups run in this fixed order and stop at the first null; for example, if only cvStore
      // is absent, the first four succeed, id becomes R.id.cvStore at the fifth, and the message
      // names cvStore even when later views are missing too.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The generic lookup is cast to the variable's declared type, so a view of another class
      // under this id fails with a ClassCastException rather than a null.
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cvAddCard;
      CardView cvAddCard = ViewBindings.findChildViewById(rootView, id);
      if (cvAddCard == null) {
        break missingId;
      }

      id = R.id.cvCardDefault;
      CardView cvCardDefault = ViewBindings.findChildViewById(rootView, id);
      if (cvCardDefault == null) {
        break missingId;
      }

      id = R.id.cvStore;
      CardView cvStore = ViewBindings.findChildViewById(rootView, id);
      if (cvStore == null) {
        break missingId;
      }

      id = R.id.cvTotal;
      CardView cvTotal = ViewBindings.findChildViewById(rootView, id);
      if (cvTotal == null) {
        break missingId;
      }

      id = R.id.cvTransfer;
      CardView cvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (cvTransfer == null) {
        break missingId;
      }

      id = R.id.grpAddCard;
      ConstraintLayout grpAddCard = ViewBindings.findChildViewById(rootView, id);
      if (grpAddCard == null) {
        break missingId;
      }

      id = R.id.grpCardDefaul;
      ConstraintLayout grpCardDefaul = ViewBindings.findChildViewById(rootView, id);
      if (grpCardDefaul == null) {
        break missingId;
      }

      id = R.id.grpPaymentWay;
      ConstraintLayout grpPaymentWay = ViewBindings.findChildViewById(rootView, id);
      if (grpPaymentWay == null) {
        break missingId;
      }

      id = R.id.grpStore;
      ConstraintLayout grpStore = ViewBindings.findChildViewById(rootView, id);
      if (grpStore == null) {
        break missingId;
      }

      id = R.id.grpTotal;
      ConstraintLayout grpTotal = ViewBindings.findChildViewById(rootView, id);
      if (grpTotal == null) {
        break missingId;
      }

      id = R.id.grpTransfer;
      ConstraintLayout grpTransfer = ViewBindings.findChildViewById(rootView, id);
      if (grpTransfer == null) {
        break missingId;
      }

      id = R.id.imgAddCard;
      ImageView imgAddCard = ViewBindings.findChildViewById(rootView, id);
      if (imgAddCard == null) {
        break missingId;
      }

      id = R.id.imgArrowAddCard;
      ImageView imgArrowAddCard = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowAddCard == null) {
        break missingId;
      }

      id = R.id.imgArrowCardDefault;
      ImageView imgArrowCardDefault = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowCardDefault == null) {
        break missingId;
      }

      id = R.id.imgArrowStore;
      ImageView imgArrowStore = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowStore == null) {
        break missingId;
      }

      id = R.id.imgArrowTransfer;
      ImageView imgArrowTransfer = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowTransfer == null) {
        break missingId;
      }

      id = R.id.imgCardDefault;
      ImageView imgCardDefault = ViewBindings.findChildViewById(rootView, id);
      if (imgCardDefault == null) {
        break missingId;
      }

      id = R.id.imgStore;
      ImageView imgStore = ViewBindings.findChildViewById(rootView, id);
      if (imgStore == null) {
        break missingId;
      }

      id = R.id.imgTransfer;
      ImageView imgTransfer = ViewBindings.findChildViewById(rootView, id);
      if (imgTransfer == null) {
        break missingId;
      }

      // Looked up as a plain View, because here only its presence is checked; the constructor
      // receives the nested binding built from it.
      id = R.id.includeLoad;
      View includeLoad = ViewBindings.findChildViewById(rootView, id);
      if (includeLoad == null) {
        break missingId;
      }
      // Called only after the null check, so LoadLayoutBinding.bind never receives null here; the
      // result, not the raw view, is stored in includeLoad.
      LoadLayoutBinding binding_includeLoad = LoadLayoutBinding.bind(includeLoad);

      id = R.id.lblAddCard;
      TextView lblAddCard = ViewBindings.findChildViewById(rootView, id);
      if (lblAddCard == null) {
        break missingId;
      }

      id = R.id.lblAmount;
      TextView lblAmount = ViewBindings.findChildViewById(rootView, id);
      if (lblAmount == null) {
        break missingId;
      }

      id = R.id.lblCard;
      TextView lblCard = ViewBindings.findChildViewById(rootView, id);
      if (lblCard == null) {
        break missingId;
      }

      id = R.id.lblLeaveSelected;
      TextView lblLeaveSelected = ViewBindings.findChildViewById(rootView, id);
      if (lblLeaveSelected == null) {
        break missingId;
      }

      id = R.id.lblStore;
      TextView lblStore = ViewBindings.findChildViewById(rootView, id);
      if (lblStore == null) {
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

      id = R.id.lblTransfer;
      TextView lblTransfer = ViewBindings.findChildViewById(rootView, id);
      if (lblTransfer == null) {
        break missingId;
      }

      id = R.id.tbrShoppingCart;
      MaterialToolbar tbrShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (tbrShoppingCart == null) {
        break missingId;
      }

      // These dividers are kept as plain View, so any view class under these ids is accepted.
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

      id = R.id.viewH3;
      View viewH3 = ViewBindings.findChildViewById(rootView, id);
      if (viewH3 == null) {
        break missingId;
      }

      id = R.id.viewH4;
      View viewH4 = ViewBindings.findChildViewById(rootView, id);
      if (viewH4 == null) {
        break missingId;
      }

      id = R.id.viewHheader;
      View viewHheader = ViewBindings.findChildViewById(rootView, id);
      if (viewHheader == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast of rootView happens here, so a root of
      // the wrong type fails only after all ids were found.
      return new PaymentWayLayoutBinding((ConstraintLayout) rootView, appBarLayout, btnContinue,
          cvAddCard, cvCardDefault, cvStore, cvTotal, cvTransfer, grpAddCard, grpCardDefaul,
          grpPaymentWay, grpStore, grpTotal, grpTransfer, imgAddCard, imgArrowAddCard,
          imgArrowCardDefault, imgArrowStore, imgArrowTransfer, imgCardDefault, imgStore,
          imgTransfer, binding_includeLoad, lblAddCard, lblAmount, lblCard, lblLeaveSelected,
          lblStore, lblTitle, lblTotal, lblTransfer, tbrShoppingCart, viewH, viewH2, viewH3, viewH4,
          viewHheader);
    }
    // This is reached only through a break above. The message carries the full resource name of
    // the first missing view, for example "com.norvivel.schoolmanageralumntutor:id/btnContinue"
    // when the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception type reaches callers of either inflate overload, since both end in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
