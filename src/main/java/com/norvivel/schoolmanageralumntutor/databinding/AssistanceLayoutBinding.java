/*
 * Wraps the views of the assistance_layout resource in one object, so callers reach the app bar
 * and the tab strip through typed fields instead of repeated lookups. Both inflate overloads end
 * in bind, which finds each required child under the root, throws a NullPointerException naming
 * the first id it cannot find, and otherwise calls the private constructor. The root view is
 * stored twice: as the private rootView returned by getRoot and as the public main field.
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

@SuppressWarnings("ALL")
public final class AssistanceLayoutBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final AppBarLayout appBarLayout2;

  @NonNull public final ConstraintLayout main;

  @NonNull public final TabLayout tabAssistance;

  /**
   * Private, so every instance comes from bind and holds views that were already found.
   */
  private AssistanceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout2, @NonNull ConstraintLayout main,
      @NonNull TabLayout tabAssistance) {
    this.rootView = rootView;
    this.appBarLayout2 = appBarLayout2;
    this.main = main;
    this.tabAssistance = tabAssistance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssistanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root, so the
    // XML root's layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssistanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attaching is done by hand below so that bind gets
    // the layout root; an inflater that attached would return parent instead. parent must be
    // non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.assistance_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssistanceLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.appBarLayout2;
      AppBarLayout appBarLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout2 == null) {
        break missingId;
      }

      // main needs no lookup because it is the root itself. A root that is not a ConstraintLayout
      // fails here with ClassCastException, not with the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tabAssistance;
      TabLayout tabAssistance = ViewBindings.findChildViewById(rootView, id);
      if (tabAssistance == null) {
        break missingId;
      }

      return new AssistanceLayoutBinding((ConstraintLayout) rootView, appBarLayout2, main,
          tabAssistance);
    }
    // id still holds the failed lookup. For example, if appBarLayout2 is found but tabAssistance
    // is not, the message ends with the resource name of R.id.tabAssistance in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
