/*
 * Binds the school bus tracking screen. bind finds six required children under a ConstraintLayout
 * root, wraps the included profile card in a CardProfileLayoutBinding, and passes them all to the
 * private constructor. The inflate overloads inflate the layout and then call bind. A missing
 * child stops bind at that lookup and ends in a NullPointerException naming the id.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.norvivel.schoolmanageralumntutor.R;

public final class SchoolBusTrackLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Refers to the profile card's own binding, so the card's children are reached through it rather
   * than directly from this class.
   */
  @NonNull
  public final CardProfileLayoutBinding includeProfile;

  @NonNull
  public final TextView lblByBus;

  @NonNull
  public final TextView lblResponsable;

  @NonNull
  public final RecyclerView rvAlumn;

  @NonNull
  public final MaterialToolbar tbrSchoolBusTrack;

  /**
   * Private, so instances come only from bind once every view has been found.
   */
  private SchoolBusTrackLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CardProfileLayoutBinding includeProfile,
      @NonNull TextView lblByBus, @NonNull TextView lblResponsable, @NonNull RecyclerView rvAlumn,
      @NonNull MaterialToolbar tbrSchoolBusTrack) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.includeProfile = includeProfile;
    this.lblByBus = lblByBus;
    this.lblResponsable = lblResponsable;
    this.rvAlumn = rvAlumn;
    this.tbrSchoolBusTrack = tbrSchoolBusTrack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolBusTrackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are discarded on inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolBusTrackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the layout's root, not the parent; when
    // attachToParent is true the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.school_bus_track_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolBusTrackLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out with id still set to that view, e.g. if appBarLayout is found but
    // includeProfile is not, id stays R.id.includeProfile.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.includeProfile;
      View includeProfile = ViewBindings.findChildViewById(rootView, id);
      if (includeProfile == null) {
        break missingId;
      }
      // The card is bound as soon as its root is found, so a view missing inside the card fails in
      // CardProfileLayoutBinding.bind before lblByBus is checked.
      CardProfileLayoutBinding binding_includeProfile = CardProfileLayoutBinding.bind(includeProfile);

      id = R.id.lblByBus;
      TextView lblByBus = ViewBindings.findChildViewById(rootView, id);
      if (lblByBus == null) {
        break missingId;
      }

      id = R.id.lblResponsable;
      TextView lblResponsable = ViewBindings.findChildViewById(rootView, id);
      if (lblResponsable == null) {
        break missingId;
      }

      id = R.id.rvAlumn;
      RecyclerView rvAlumn = ViewBindings.findChildViewById(rootView, id);
      if (rvAlumn == null) {
        break missingId;
      }

      id = R.id.tbrSchoolBusTrack;
      MaterialToolbar tbrSchoolBusTrack = ViewBindings.findChildViewById(rootView, id);
      if (tbrSchoolBusTrack == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // instead of the missing-view error.
      return new SchoolBusTrackLayoutBinding((ConstraintLayout) rootView, appBarLayout,
          binding_includeProfile, lblByBus, lblResponsable, rvAlumn, tbrSchoolBusTrack);
    }
    // Turns the numeric id into its resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
