/*
 * Binds a small layout with a ConstraintLayout root and two required views, an app bar and a
 * toolbar. inflate builds the tree and passes it to bind, which finds both views in order, builds
 * the binding, or throws naming the first one missing.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.norvivel.schoolmanageralumntutor.R;

public final class AlumnLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialToolbar tbrAlumn;

  private AlumnLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialToolbar tbrAlumn) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.tbrAlumn = tbrAlumn;
  }

  /**
   * Returns the ConstraintLayout root stored by bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlumnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlumnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation so the returned view is this layout's root; when
    // attachToParent is true it is added to parent afterwards, which must not be null.
    View root = inflater.inflate(R.layout.alumn_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlumnLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If appBarLayout is found and tbrAlumn is not, id was last set to tbrAlumn's id, so the
    // exception below names tbrAlumn.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.tbrAlumn;
      MaterialToolbar tbrAlumn = ViewBindings.findChildViewById(rootView, id);
      if (tbrAlumn == null) {
        break missingId;
      }

      // Requires the root itself to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new AlumnLayoutBinding((ConstraintLayout) rootView, appBarLayout, tbrAlumn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
