/*
 * Binds a layout built mostly from included cards: one profile card and two menu items, plus a
 * title label, under a ConstraintLayout root. inflate creates the tree and calls bind. bind finds
 * each include's root, wraps it in the matching card binding, then finds the title. The typed
 * binding is returned only when every piece is present; otherwise bind throws with the id of the
 * first one missing.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.schoolmanageralumntutor.R;

public final class AlumnMenuFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardProfileViewMoreLayoutBinding includeProfile;

  /**
   * itemSchedule and itemSubject are two instances of the same binding type. Each is bound from
   * its own include root, so each reads only the views inside its own include, even though both
   * includes contain the same inner ids.
   */
  @NonNull
  public final CardMenuItemLayoutBinding itemSchedule;

  @NonNull
  public final CardMenuItemLayoutBinding itemSubject;

  @NonNull
  public final TextView lblTitle;

  private AlumnMenuFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardProfileViewMoreLayoutBinding includeProfile,
      @NonNull CardMenuItemLayoutBinding itemSchedule,
      @NonNull CardMenuItemLayoutBinding itemSubject, @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.includeProfile = includeProfile;
    this.itemSchedule = itemSchedule;
    this.itemSubject = itemSubject;
    this.lblTitle = lblTitle;
  }

  /**
   * Returns the ConstraintLayout root that bind cast and stored.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlumnMenuFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlumnMenuFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call yields this layout's root rather than parent; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.alumn_menu_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlumnMenuFragmentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order. If includeProfile and itemSchedule are found but itemSubject is
    // not, id holds itemSubject's id at the break and lblTitle is never searched.
    missingId: {
      id = R.id.includeProfile;
      View includeProfile = ViewBindings.findChildViewById(rootView, id);
      if (includeProfile == null) {
        break missingId;
      }
      CardProfileViewMoreLayoutBinding binding_includeProfile = CardProfileViewMoreLayoutBinding.bind(includeProfile);

      id = R.id.itemSchedule;
      View itemSchedule = ViewBindings.findChildViewById(rootView, id);
      if (itemSchedule == null) {
        break missingId;
      }
      // Binding the include from its own root scopes the card's lookups to that include, which
      // keeps the two CardMenuItemLayoutBinding instances apart.
      CardMenuItemLayoutBinding binding_itemSchedule = CardMenuItemLayoutBinding.bind(itemSchedule);

      id = R.id.itemSubject;
      View itemSubject = ViewBindings.findChildViewById(rootView, id);
      if (itemSubject == null) {
        break missingId;
      }
      CardMenuItemLayoutBinding binding_itemSubject = CardMenuItemLayoutBinding.bind(itemSubject);

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other type throws ClassCastException.
      return new AlumnMenuFragmentLayoutBinding((ConstraintLayout) rootView,
          binding_includeProfile, binding_itemSchedule, binding_itemSubject, lblTitle);
    }
    // The message names the first missing include or view, resolved from its int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
