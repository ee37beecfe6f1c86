/*
 * Binds the assitance_item_layout resource: a coloured card, two text labels, a generic view, and
 * the root ConstraintLayout, which is also exposed as grpItem. The inflate overloads produce a
 * root and pass it to bind. bind checks crdColor, then the two labels, then view, and returns a
 * binding only when all four are present. The first missing id aborts with a NullPointerException
 * carrying that id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.schoolmanageralumntutor.R;

@SuppressWarnings("ALL")
public final class AssitanceItemLayoutBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final CardView crdColor;

  /**
   * The same object as rootView. Callers can use it as a ConstraintLayout directly, while getRoot
   * serves the ViewBinding contract.
   */
  @NonNull public final ConstraintLayout grpItem;

  @NonNull public final TextView lblAssitanceDetail;

  @NonNull public final TextView lblAssitanceType;

  /**
   * Typed only as View, so any widget with that id passes the lookup. Callers get no
   * class-specific methods without casting.
   */
  @NonNull public final View view;

  /**
   * Private, so a binding exists only after bind has found every child.
   */
  private AssitanceItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView crdColor, @NonNull ConstraintLayout grpItem,
      @NonNull TextView lblAssitanceDetail, @NonNull TextView lblAssitanceType,
      @NonNull View view) {
    this.rootView = rootView;
    this.crdColor = crdColor;
    this.grpItem = grpItem;
    this.lblAssitanceDetail = lblAssitanceDetail;
    this.lblAssitanceType = lblAssitanceType;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssitanceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means no container supplies layout params, so the root's XML layout
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssitanceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is this layout's root. The optional addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.assitance_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssitanceItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names exactly the view that failed.
      // Lookups stop at the first failure.
      id = R.id.crdColor;
      CardView crdColor = ViewBindings.findChildViewById(rootView, id);
      if (crdColor == null) {
        break missingId;
      }

      // No lookup is needed for grpItem because it is the root. If the root is not a
      // ConstraintLayout, this throws ClassCastException.
      ConstraintLayout grpItem = (ConstraintLayout) rootView;

      id = R.id.lblAssitanceDetail;
      TextView lblAssitanceDetail = ViewBindings.findChildViewById(rootView, id);
      if (lblAssitanceDetail == null) {
        break missingId;
      }

      id = R.id.lblAssitanceType;
      TextView lblAssitanceType = ViewBindings.findChildViewById(rootView, id);
      if (lblAssitanceType == null) {
        break missingId;
      }

      id = R.id.view;
      // A null here means no descendant carries R.id.view. This is the last check before
      // construction.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new AssitanceItemLayoutBinding((ConstraintLayout) rootView, crdColor, grpItem,
          lblAssitanceDetail, lblAssitanceType, view);
    }
    // Builds the message from the id of the failed lookup, for example R.id.lblAssitanceType if
    // crdColor and lblAssitanceDetail were found but that label was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
