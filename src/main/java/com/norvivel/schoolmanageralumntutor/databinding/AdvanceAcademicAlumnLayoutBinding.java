/*
 * Gives typed access to the views of one inflated layout, so callers need no id lookups or casts
 * of their own. An instance comes either from inflate, which builds the view tree and hands it to
 * bind, or from bind on a tree that already exists. bind looks up each required view beneath the
 * root in a fixed order and turns the two included sub-layouts into bindings of their own. Only
 * when every view is found does it run the private constructor. All fields are final and set once,
 * so an instance stays tied to the one view tree it was built from.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.norvivel.schoolmanageralumntutor.R;

public final class AdvanceAcademicAlumnLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and handed out by getRoot; bind casts it to
   * ConstraintLayout before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clLock;

  @NonNull
  public final CardView crdFilter;

  /**
   * Nested binding for an included sub-layout; the views inside that include are reached through
   * this object, not through fields here.
   */
  @NonNull
  public final LoadLayoutBinding includeLoad;

  /**
   * Second nested binding, built from its include's root during bind in the same way as
   * includeLoad.
   */
  @NonNull
  public final LockLayoutBinding includeLock;

  @NonNull
  public final TextView lblName;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvListAvatar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialToolbar tbrListAdvanceAcademic;

  private AdvanceAcademicAlumnLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clLock,
      @NonNull CardView crdFilter, @NonNull LoadLayoutBinding includeLoad,
      @NonNull LockLayoutBinding includeLock, @NonNull TextView lblName,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvListAvatar,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull MaterialToolbar tbrListAdvanceAcademic) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clLock = clLock;
    this.crdFilter = crdFilter;
    this.includeLoad = includeLoad;
    this.includeLock = includeLock;
    this.lblName = lblName;
    this.rvList = rvList;
    this.rvListAvatar = rvListAvatar;
    this.swipeRefresh = swipeRefresh;
    this.tbrListAdvanceAcademic = tbrListAdvanceAcademic;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, which the cast in bind guarantees.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvanceAcademicAlumnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, and
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvanceAcademicAlumnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching, because inflate would otherwise return the
    // parent instead of the layout's own root; the root is then added by hand. attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.advance_academic_alumn_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvanceAcademicAlumnLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id before searching, so a break carries the right id out. For
    // example, if appBarLayout and clLock are found but crdFilter is not, id holds crdFilter's id
    // at the break, no later view is looked up, and the message names crdFilter.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clLock;
      ConstraintLayout clLock = ViewBindings.findChildViewById(rootView, id);
      if (clLock == null) {
        break missingId;
      }

      id = R.id.crdFilter;
      CardView crdFilter = ViewBindings.findChildViewById(rootView, id);
      if (crdFilter == null) {
        break missingId;
      }

      id = R.id.includeLoad;
      // The include is found as a plain View and then bound as its own layout; if that nested bind
      // finds a view missing, it throws before lblName and the later views are checked.
      View includeLoad = ViewBindings.findChildViewById(rootView, id);
      if (includeLoad == null) {
        break missingId;
      }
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

      id = R.id.tbrListAdvanceAcademic;
      MaterialToolbar tbrListAdvanceAcademic = ViewBindings.findChildViewById(rootView, id);
      if (tbrListAdvanceAcademic == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast requires the root itself to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new AdvanceAcademicAlumnLayoutBinding((ConstraintLayout) rootView, appBarLayout,
          clLock, crdFilter, binding_includeLoad, binding_includeLock, lblName, rvList, rvListAvatar,
          swipeRefresh, tbrListAdvanceAcademic);
    }
    // getResourceName turns the int id into readable text of the form package:type/name for the
    // message, and throws NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
