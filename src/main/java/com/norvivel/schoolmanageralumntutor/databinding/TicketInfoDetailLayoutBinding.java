/*
 * Gives typed, final references to nineteen views of the ticket_info_detail_layout resource:
 * toolbar, cards, qualification images, ticket labels and an avatar list. The inflate overloads
 * load that layout and pass its root to bind. bind looks up each id under the root in a fixed
 * order and builds the object through the private constructor. Unlike the ticket-creation binding,
 * no included layout is wrapped, so every field is a plain widget. Binding is all or nothing: the
 * first absent id aborts with a NullPointerException that names it.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.norvivel.schoolmanageralumntutor.R;

public final class TicketInfoDetailLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to CoordinatorLayout, so a root of another
   * type fails with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as a plain CardView, unlike the four MaterialCardView fields. The generic lookup in bind
   * assigns to this type, so the view under this id must be at least a CardView or the assignment
   * throws ClassCastException.
   */
  @NonNull
  public final CardView crdAgent;

  @NonNull
  public final MaterialCardView cvCategory;

  @NonNull
  public final MaterialCardView cvClasification;

  @NonNull
  public final MaterialCardView cvDate;

  @NonNull
  public final MaterialCardView cvQualification;

  /**
   * The three qualification images each have their own id and are checked one by one, so all three
   * must be present for binding to succeed.
   */
  @NonNull
  public final ImageView imgQualificationBad;

  @NonNull
  public final ImageView imgQualificationGood;

  @NonNull
  public final ImageView imgQualificationNeutral;

  @NonNull
  public final TextView lblQualification;

  @NonNull
  public final TextView lblTicketCreateIn;

  @NonNull
  public final TextView lblTicketDate;

  @NonNull
  public final TextView lblTicketNameCategory;

  @NonNull
  public final TextView lblTicketNameClasification;

  @NonNull
  public final TextView lblTicketTitleAsing;

  @NonNull
  public final TextView lblTicketTitleCategory;

  @NonNull
  public final TextView lblTicketTitleClasification;

  @NonNull
  public final RecyclerView rvListAvatar;

  @NonNull
  public final MaterialToolbar tbrTicketInfoDetail;

  /**
   * Called only from bind once all nineteen lookups are non-null, so no field of a constructed
   * binding can be null.
   */
  private TicketInfoDetailLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CardView crdAgent,
      @NonNull MaterialCardView cvCategory, @NonNull MaterialCardView cvClasification,
      @NonNull MaterialCardView cvDate, @NonNull MaterialCardView cvQualification,
      @NonNull ImageView imgQualificationBad, @NonNull ImageView imgQualificationGood,
      @NonNull ImageView imgQualificationNeutral, @NonNull TextView lblQualification,
      @NonNull TextView lblTicketCreateIn, @NonNull TextView lblTicketDate,
      @NonNull TextView lblTicketNameCategory, @NonNull TextView lblTicketNameClasification,
      @NonNull TextView lblTicketTitleAsing, @NonNull TextView lblTicketTitleCategory,
      @NonNull TextView lblTicketTitleClasification, @NonNull RecyclerView rvListAvatar,
      @NonNull MaterialToolbar tbrTicketInfoDetail) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.crdAgent = crdAgent;
    this.cvCategory = cvCategory;
    this.cvClasification = cvClasification;
    this.cvDate = cvDate;
    this.cvQualification = cvQualification;
    this.imgQualificationBad = imgQualificationBad;
    this.imgQualificationGood = imgQualificationGood;
    this.imgQualificationNeutral = imgQualificationNeutral;
    this.lblQualification = lblQualification;
    this.lblTicketCreateIn = lblTicketCreateIn;
    this.lblTicketDate = lblTicketDate;
    this.lblTicketNameCategory = lblTicketNameCategory;
    this.lblTicketNameClasification = lblTicketNameClasification;
    this.lblTicketTitleAsing = lblTicketTitleAsing;
    this.lblTicketTitleCategory = lblTicketTitleCategory;
    this.lblTicketTitleClasification = lblTicketTitleClasification;
    this.rvListAvatar = rvListAvatar;
    this.tbrTicketInfoDetail = tbrTicketInfoDetail;
  }

  /**
   * The same root object on every call; the nineteen fields are all descendants of it, so it must
   * be the view placed on screen for them to be visible.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params are not derived from any container.
   */
  @NonNull
  public static TicketInfoDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since addView is called on it without a
   * check.
   */
  @NonNull
  public static TicketInfoDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout's root; passing parent
    // still lets LayoutInflater derive layout params from it.
    View root = inflater.inflate(R.layout.ticket_info_detail_layout, parent, false);
    if (attachToParent) {
      // Adding the root manually after inflation gives the same result as attaching, while keeping
      // root as the view bind expects.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can rebind any CoordinatorLayout carrying these ids; each call searches the tree anew and
   * returns a fresh binding, with no state kept between calls.
   */
  @NonNull
  public static TicketInfoDetailLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed check leaves the block with id set to the id being searched. For example, with
    // cvDate and lblTicketDate both absent, the cvDate check runs first and breaks with id =
    // R.id.cvDate, and lblTicketDate is never looked up.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.crdAgent;
      CardView crdAgent = ViewBindings.findChildViewById(rootView, id);
      if (crdAgent == null) {
        break missingId;
      }

      id = R.id.cvCategory;
      MaterialCardView cvCategory = ViewBindings.findChildViewById(rootView, id);
      if (cvCategory == null) {
        break missingId;
      }

      id = R.id.cvClasification;
      MaterialCardView cvClasification = ViewBindings.findChildViewById(rootView, id);
      if (cvClasification == null) {
        break missingId;
      }

      id = R.id.cvDate;
      MaterialCardView cvDate = ViewBindings.findChildViewById(rootView, id);
      if (cvDate == null) {
        break missingId;
      }

      id = R.id.cvQualification;
      MaterialCardView cvQualification = ViewBindings.findChildViewById(rootView, id);
      if (cvQualification == null) {
        break missingId;
      }

      id = R.id.imgQualificationBad;
      ImageView imgQualificationBad = ViewBindings.findChildViewById(rootView, id);
      if (imgQualificationBad == null) {
        break missingId;
      }

      id = R.id.imgQualificationGood;
      ImageView imgQualificationGood = ViewBindings.findChildViewById(rootView, id);
      if (imgQualificationGood == null) {
        break missingId;
      }

      id = R.id.imgQualificationNeutral;
      ImageView imgQualificationNeutral = ViewBindings.findChildViewById(rootView, id);
      if (imgQualificationNeutral == null) {
        break missingId;
      }

      id = R.id.lblQualification;
      TextView lblQualification = ViewBindings.findChildViewById(rootView, id);
      if (lblQualification == null) {
        break missingId;
      }

      id = R.id.lblTicketCreateIn;
      TextView lblTicketCreateIn = ViewBindings.findChildViewById(rootView, id);
      if (lblTicketCreateIn == null) {
        break missingId;
      }

      id = R.id.lblTicketDate;
      TextView lblTicketDate = ViewBindings.findChildViewById(rootView, id);
      if (lblTicketDate == null) {
        break missingId;
      }

      id = R.id.lblTicketNameCategory;
      TextView lblTicketNameCategory = ViewBindings.findChildViewById(rootView, id);
      if (lblTicketNameCategory == null) {
        break missingId;
      }

      id = R.id.lblTicketNameClasification;
      TextView lblTicketNameClasification = ViewBindings.findChildViewById(rootView, id);
      if (lblTicketNameClasification == null) {
        break missingId;
      }

      id = R.id.lblTicketTitleAsing;
      TextView lblTicketTitleAsing = ViewBindings.findChildViewById(rootView, id);
      if (lblTicketTitleAsing == null) {
        break missingId;
      }

      id = R.id.lblTicketTitleCategory;
      TextView lblTicketTitleCategory = ViewBindings.findChildViewById(rootView, id);
      if (lblTicketTitleCategory == null) {
        break missingId;
      }

      id = R.id.lblTicketTitleClasification;
      TextView lblTicketTitleClasification = ViewBindings.findChildViewById(rootView, id);
      if (lblTicketTitleClasification == null) {
        break missingId;
      }

      id = R.id.rvListAvatar;
      RecyclerView rvListAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rvListAvatar == null) {
        break missingId;
      }

      id = R.id.tbrTicketInfoDetail;
      MaterialToolbar tbrTicketInfoDetail = ViewBindings.findChildViewById(rootView, id);
      if (tbrTicketInfoDetail == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast is the last check, and its failure is
      // a ClassCastException, not the missing-view error below.
      return new TicketInfoDetailLayoutBinding((CoordinatorLayout) rootView, appBarLayout, crdAgent,
          cvCategory, cvClasification, cvDate, cvQualification, imgQualificationBad,
          imgQualificationGood, imgQualificationNeutral, lblQualification, lblTicketCreateIn,
          lblTicketDate, lblTicketNameCategory, lblTicketNameClasification, lblTicketTitleAsing,
          lblTicketTitleCategory, lblTicketTitleClasification, rvListAvatar, tbrTicketInfoDetail);
    }
    // Converts the integer id into its package:type/entry name, so the message points at the view
    // by name, for example ending in id/cvDate.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than returning a binding with null fields, stops callers from getting
    // an object whose @NonNull contract is broken.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
