/*
 * Binds item_assistance_layout, whose root ConstraintLayout contains a MaterialCardView, a
 * CardView and two text views, to final fields. Construction runs inflate, then bind, then the
 * private constructor. bind resolves crdItem, cvColor, txtHour and txtTitle in that order and
 * throws on the first one it cannot find.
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

import com.google.android.material.card.MaterialCardView;
import com.norvivel.schoolmanageralumntutor.R;

public final class ItemAssistanceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView crdItem;

  @NonNull
  public final CardView cvColor;

  @NonNull
  public final TextView txtHour;

  @NonNull
  public final TextView txtTitle;

  private ItemAssistanceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView crdItem, @NonNull CardView cvColor, @NonNull TextView txtHour,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.crdItem = crdItem;
    this.cvColor = cvColor;
    this.txtHour = txtHour;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssistanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the view is added to parent after inflation and before binding, so
   * the returned binding's root already sits inside parent.
   */
  @NonNull
  public static ItemAssistanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_assistance_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssistanceLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and can be reported
    // below.
    int id;
    missingId: {
      id = R.id.crdItem;
      MaterialCardView crdItem = ViewBindings.findChildViewById(rootView, id);
      if (crdItem == null) {
        break missingId;
      }

      id = R.id.cvColor;
      CardView cvColor = ViewBindings.findChildViewById(rootView, id);
      if (cvColor == null) {
        break missingId;
      }

      id = R.id.txtHour;
      TextView txtHour = ViewBindings.findChildViewById(rootView, id);
      if (txtHour == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemAssistanceLayoutBinding((ConstraintLayout) rootView, crdItem, cvColor, txtHour,
          txtTitle);
    }
    // Builds the message from the resource name, so a missing txtHour is reported by its full name
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
