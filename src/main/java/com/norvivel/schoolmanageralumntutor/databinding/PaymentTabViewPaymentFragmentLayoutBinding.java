/*
 * Binds the widgets of a payment-tab layout to typed final fields, so callers reach them without
 * repeated lookups. A caller either inflates the layout resource, which passes its root on to
 * bind, or calls bind directly on a root that is already inflated. bind resolves each required id
 * beneath that root in a fixed order. It also wraps the two included layouts in their own binding
 * objects, and only then builds the instance through the private constructor. If any id is
 * missing, binding stops with a NullPointerException that names it, so a partly filled binding is
 * never returned.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norvivel.schoolmanageralumntutor.R;

public final class PaymentTabViewPaymentFragmentLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is kept private and reached only through getRoot, as the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLock;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final Chip cpNumberShop;

  @NonNull
  public final CardView crdFilter;

  @NonNull
  public final Button exfabReinscription;

  @NonNull
  public final FloatingActionButton fabShop;

  /**
   * Holds a nested binding rather than a View: bind wraps the included layout's root with
   * LoadLayoutBinding.bind, so the children of that include are reached through this object.
   */
  @NonNull
  public final LoadLayoutBinding includeLoad;

  /**
   * Also a nested binding, built by LockLayoutBinding.bind from the view found under includeLock.
   */
  @NonNull
  public final LockLayoutBinding includeLock;

  @NonNull
  public final TextView lblName;

  @NonNull
  public final LottieAnimationView ltfItem;

  @NonNull
  public final ConstraintLayout ltoNoOustand;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvListAvatar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private PaymentTabViewPaymentFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLock, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout constraintLayout5, @NonNull Chip cpNumberShop,
      @NonNull CardView crdFilter, @NonNull Button exfabReinscription,
      @NonNull FloatingActionButton fabShop, @NonNull LoadLayoutBinding includeLoad,
      @NonNull LockLayoutBinding includeLock, @NonNull TextView lblName,
      @NonNull LottieAnimationView ltfItem, @NonNull ConstraintLayout ltoNoOustand,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvListAvatar,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.clLock = clLock;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout5 = constraintLayout5;
    this.cpNumberShop = cpNumberShop;
    this.crdFilter = crdFilter;
    this.exfabReinscription = exfabReinscription;
    this.fabShop = fabShop;
    this.includeLoad = includeLoad;
    this.includeLock = includeLock;
    this.lblName = lblName;
    this.ltfItem = ltfItem;
    this.ltoNoOustand = ltoNoOustand;
    this.rvList = rvList;
    this.rvListAvatar = rvListAvatar;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentTabViewPaymentFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentTabViewPaymentFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here, with attach set to false, lets the inflater build layout params
    // from that parent; whether the view is attached is then left to attachToParent. When
    // attachToParent is true, parent must not be null, or addView cannot be called on it.
    View root = inflater.inflate(R.layout.payment_tab_view_payment_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws if the inflated layout lacks any of the required ids.
    return bind(root);
  }

  @NonNull
  public static PaymentTabViewPaymentFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    // Every failed null check breaks out of this labeled block to the error path after it; the
    // only way to leave the block normally is the return at its end.
    missingId: {
      id = R.id.clLock;
      ConstraintLayout clLock = ViewBindings.findChildViewById(rootView, id);
      if (clLock == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.cpNumberShop;
      Chip cpNumberShop = ViewBindings.findChildViewById(rootView, id);
      if (cpNumberShop == null) {
        break missingId;
      }

      id = R.id.crdFilter;
      CardView crdFilter = ViewBindings.findChildViewById(rootView, id);
      if (crdFilter == null) {
        break missingId;
      }

      id = R.id.exfabReinscription;
      Button exfabReinscription = ViewBindings.findChildViewById(rootView, id);
      if (exfabReinscription == null) {
        break missingId;
      }

      id = R.id.fabShop;
      FloatingActionButton fabShop = ViewBindings.findChildViewById(rootView, id);
      if (fabShop == null) {
        break missingId;
      }

      id = R.id.includeLoad;
      View includeLoad = ViewBindings.findChildViewById(rootView, id);
      if (includeLoad == null) {
        break missingId;
      }
      // The include's binding is built at once, so an id missing inside the included layout makes
      // LoadLayoutBinding.bind fail before the remaining outer ids are checked.
      LoadLayoutBinding binding_includeLoad = LoadLayoutBinding.bind(includeLoad);

      id = R.id.includeLock;
      View includeLock = ViewBindings.findChildViewById(rootView, id);
      if (includeLock == null) {
        break missingId;
      }
      LockLayoutBinding binding_includeLock = LockLayoutBinding.bind(includeLock);

      id = R.id.lblName;
      TextView lblName = ViewBindings.findChildViewById(rootView, id);
      if (lblName == null) {
        break missingId;
      }

      id = R.id.ltfItem;
      LottieAnimationView ltfItem = ViewBindings.findChildViewById(rootView, id);
      if (ltfItem == null) {
        break missingId;
      }

      id = R.id.ltoNoOustand;
      ConstraintLayout ltoNoOustand = ViewBindings.findChildViewById(rootView, id);
      if (ltoNoOustand == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvListAvatar;
      RecyclerView rvListAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rvListAvatar == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout itself; any other view
      // type fails here even when every id was found.
      return new PaymentTabViewPaymentFragmentLayoutBinding((ConstraintLayout) rootView, clLock,
          constraintLayout3, constraintLayout5, cpNumberShop, crdFilter, exfabReinscription,
          fabShop, binding_includeLoad, binding_includeLock, lblName, ltfItem, ltoNoOustand, rvList,
          rvListAvatar, swipeRefresh);
    }
    // id still holds the last id tried, which is the first one not found. For example, if clLock
    // exists but constraintLayout3 does not, the message carries the resource name of
    // constraintLayout3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
