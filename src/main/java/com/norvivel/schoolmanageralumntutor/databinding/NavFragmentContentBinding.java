/*
 * Wraps the nav_fragment_content layout, whose only required child is a FragmentContainerView
 * under a ConstraintLayout root. The inflate overloads create the tree and call bind, which finds
 * that container or throws a NullPointerException naming it.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.schoolmanageralumntutor.R;

public final class NavFragmentContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navContentFragment;

  private NavFragmentContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navContentFragment) {
    this.rootView = rootView;
    this.navContentFragment = navContentFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavFragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavFragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the root; attaching is done below by addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.nav_fragment_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavFragmentContentBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the lookup that failed.
    int id;
    missingId: {
      id = R.id.navContentFragment;
      FragmentContainerView navContentFragment = ViewBindings.findChildViewById(rootView, id);
      if (navContentFragment == null) {
        break missingId;
      }

      // With one lookup the error can only name navContentFragment. A root that is not a
      // ConstraintLayout passes the lookup and then fails here with ClassCastException.
      return new NavFragmentContentBinding((ConstraintLayout) rootView, navContentFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
