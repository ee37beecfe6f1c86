/*
 * Wraps a layout with no bound child views: the binding holds just its ConstraintLayout root,
 * which getRoot() returns.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norvivel.schoolmanageralumntutor.R;

public final class ListArticlesLayoutXmlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ListArticlesLayoutXmlBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListArticlesLayoutXmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListArticlesLayoutXmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added below only when asked; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.list_articles_layout_xml, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListArticlesLayoutXmlBinding bind(@NonNull View rootView) {
    // With no child lookups, the only check is on the root itself; a null root throws
    // NullPointerException with message rootView instead of a missing-id message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout throws ClassCastException here.
    return new ListArticlesLayoutXmlBinding((ConstraintLayout) rootView);
  }
}
