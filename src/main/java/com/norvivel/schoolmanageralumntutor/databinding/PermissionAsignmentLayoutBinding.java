/*
 * Holds typed references to the views of the permission_asignment_layout resource so callers reach
 * them without repeated id lookups. Instances come only from bind, which either inflate overload
 * calls after inflating the layout. bind finds each required view under the root, wraps the
 * included loading view in its own LoadLayoutBinding, and hands everything to the private
 * constructor. If a required view is absent, construction stops with a NullPointerException naming
 * the first missing id, so an existing binding has every field set. The root must be a
 * ConstraintLayout, since it is cast to one for both rootView and main.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.norvivel.schoolmanageralumntutor.R;

public final class PermissionAsignmentLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; the same object is also exposed as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnSavePermission;

  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final ConstraintLayout clPermissionRvlist;

  @NonNull
  public final ConstraintLayout clTutorRvlist;

  @NonNull
  public final CardView crdAvatar;

  @NonNull
  public final ImageView imgAvatar;

  /**
   * Nested binding for the included loading layout, built by LoadLayoutBinding.bind from the view
   * found under id includeLoad rather than the raw view itself.
   */
  @NonNull
  public final LoadLayoutBinding includeLoad;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Same object as rootView, obtained in bind by casting the root instead of by an id lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvListPermission;

  @NonNull
  public final MaterialToolbar tbrPermissionAsignment;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvNameAvatar;

  @NonNull
  public final TextView tvRol;

  @NonNull
  public final View viewH;

  @NonNull
  public final View viewV;

  /**
   * Private so instances come only from bind, which passes a non-null view for every parameter;
   * the constructor just stores them.
   */
  private PermissionAsignmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnSavePermission,
      @NonNull ConstraintLayout clAvatar, @NonNull ConstraintLayout clPermissionRvlist,
      @NonNull ConstraintLayout clTutorRvlist, @NonNull CardView crdAvatar,
      @NonNull ImageView imgAvatar, @NonNull LoadLayoutBinding includeLoad,
      @NonNull LinearLayout linearLayout, @NonNull ConstraintLayout main,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvListPermission,
      @NonNull MaterialToolbar tbrPermissionAsignment, @NonNull TextView tvDetail,
      @NonNull TextView tvNameAvatar, @NonNull TextView tvRol, @NonNull View viewH,
      @NonNull View viewV) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnSavePermission = btnSavePermission;
    this.clAvatar = clAvatar;
    this.clPermissionRvlist = clPermissionRvlist;
    this.clTutorRvlist = clTutorRvlist;
    this.crdAvatar = crdAvatar;
    this.imgAvatar = imgAvatar;
    this.includeLoad = includeLoad;
    this.linearLayout = linearLayout;
    this.main = main;
    this.rvList = rvList;
    this.rvListPermission = rvListPermission;
    this.tbrPermissionAsignment = tbrPermissionAsignment;
    this.tvDetail = tvDetail;
    this.tvNameAvatar = tvNameAvatar;
    this.tvRol = tvRol;
    this.viewH = viewH;
    this.viewV = viewV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes are not
   * resolved against a parent and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static PermissionAsignmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionAsignmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach (third argument false); parent is passed only so the
    // root gets layout params suited to it, and attaching is done separately below before binding.
    View root = inflater.inflate(R.layout.permission_asignment_layout, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionAsignmentLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required view in order; the first missing one is reported by its id.
    int id;
    // The labeled block lets any failed lookup break straight to the error path below while id
    // still holds the id being looked up; reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the views under rootView, so each id must belong to a
      // descendant; a null result means the layout lacks that view.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnSavePermission;
      Button btnSavePermission = ViewBindings.findChildViewById(rootView, id);
      if (btnSavePermission == null) {
        break missingId;
      }

      id = R.id.clAvatar;
      ConstraintLayout clAvatar = ViewBindings.findChildViewById(rootView, id);
      if (clAvatar == null) {
        break missingId;
      }

      id = R.id.clPermissionRvlist;
      ConstraintLayout clPermissionRvlist = ViewBindings.findChildViewById(rootView, id);
      if (clPermissionRvlist == null) {
        break missingId;
      }

      id = R.id.clTutorRvlist;
      ConstraintLayout clTutorRvlist = ViewBindings.findChildViewById(rootView, id);
      if (clTutorRvlist == null) {
        break missingId;
      }

      id = R.id.crdAvatar;
      CardView crdAvatar = ViewBindings.findChildViewById(rootView, id);
      if (crdAvatar == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.includeLoad;
      // The include is looked up as a plain View and converted below; if this lookup fails, the
      // nested binding is never attempted.
      View includeLoad = ViewBindings.findChildViewById(rootView, id);
      if (includeLoad == null) {
        break missingId;
      }
      LoadLayoutBinding binding_includeLoad = LoadLayoutBinding.bind(includeLoad);

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a ConstraintLayout throws ClassCastException here,
      // before the remaining lookups run.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvListPermission;
      RecyclerView rvListPermission = ViewBindings.findChildViewById(rootView, id);
      if (rvListPermission == null) {
        break missingId;
      }

      id = R.id.tbrPermissionAsignment;
      MaterialToolbar tbrPermissionAsignment = ViewBindings.findChildViewById(rootView, id);
      if (tbrPermissionAsignment == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvNameAvatar;
      TextView tvNameAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAvatar == null) {
        break missingId;
      }

      id = R.id.tvRol;
      TextView tvRol = ViewBindings.findChildViewById(rootView, id);
      if (tvRol == null) {
        break missingId;
      }

      id = R.id.viewH;
      View viewH = ViewBindings.findChildViewById(rootView, id);
      if (viewH == null) {
        break missingId;
      }

      id = R.id.viewV;
      View viewV = ViewBindings.findChildViewById(rootView, id);
      if (viewV == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two views of the same type
      // would still compile but bind the wrong widgets.
      return new PermissionAsignmentLayoutBinding((ConstraintLayout) rootView, appBarLayout,
          btnSavePermission, clAvatar, clPermissionRvlist, clTutorRvlist, crdAvatar, imgAvatar,
          binding_includeLoad, linearLayout, main, rvList, rvListPermission, tbrPermissionAsignment,
          tvDetail, tvNameAvatar, tvRol, viewH, viewV);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full name, so an
    // absent tvRol yields a message ending in id/tvRol.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
