/*
 * Binds academic_layout's two required children, an app bar and a tab strip, to typed fields.
 * inflate builds the tree and defers to bind. bind checks the app bar first and then the tabs. It
 * constructs the holder only when both exist, and otherwise throws a NullPointerException naming
 * the first missing id.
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
import com.google.android.material.tabs.TabLayout;
import com.norvivel.schoolmanageralumntutor.R;

public final class AcademicLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout2;

  @NonNull
  public final TabLayout tabAcademicLayout;

  private AcademicLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout2, @NonNull TabLayout tabAcademicLayout) {
    this.rootView = rootView;
    this.appBarLayout2 = appBarLayout2;
    this.tabAcademicLayout = tabAcademicLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcademicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcademicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params; attachment, if requested, is done by
    // the next lines.
    View root = inflater.inflate(R.layout.academic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcademicLayoutBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    // On a break, control jumps past the return, with id holding the failed lookup.
    missingId: {
      id = R.id.appBarLayout2;
      AppBarLayout appBarLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout2 == null) {
        break missingId;
      }

      id = R.id.tabAcademicLayout;
      TabLayout tabAcademicLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabAcademicLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new AcademicLayoutBinding((ConstraintLayout) rootView, appBarLayout2,
          tabAcademicLayout);
    }
    // If both ids are absent, only appBarLayout2 is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
