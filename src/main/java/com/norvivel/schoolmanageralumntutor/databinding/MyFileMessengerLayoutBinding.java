/*
 * Binds a layout holding an image card, an image, a PDF ribbon container, an included ribbon, a
 * flexbox and a date label, with the root ConstraintLayout also serving as grpFileTo. bind walks
 * the children in field order. For the ribbon, it finds the included view and wraps it in a
 * RibbonPdfBinding, so its inner views are reached through ribbonTo. A missing required view ends
 * binding with a NullPointerException that names it.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.norvivel.schoolmanageralumntutor.R;

public final class MyFileMessengerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardImageTo;

  /**
   * Alias of rootView, set in bind by casting the root instead of by a child lookup.
   */
  @NonNull
  public final ConstraintLayout grpFileTo;

  @NonNull
  public final ImageView imgTo;

  @NonNull
  public final FlexboxLayout layoutFlex;

  /**
   * pdfRibbonTo and ribbonTo are found under separate IDs, and bind requires both.
   */
  @NonNull
  public final RelativeLayout pdfRibbonTo;

  /**
   * A nested binding built from the view with ID ribbonTo, not a view itself.
   */
  @NonNull
  public final RibbonPdfBinding ribbonTo;

  @NonNull
  public final TextView txtDateToMessage;

  private MyFileMessengerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardImageTo, @NonNull ConstraintLayout grpFileTo,
      @NonNull ImageView imgTo, @NonNull FlexboxLayout layoutFlex,
      @NonNull RelativeLayout pdfRibbonTo, @NonNull RibbonPdfBinding ribbonTo,
      @NonNull TextView txtDateToMessage) {
    this.rootView = rootView;
    this.cardImageTo = cardImageTo;
    this.grpFileTo = grpFileTo;
    this.imgTo = imgTo;
    this.layoutFlex = layoutFlex;
    this.pdfRibbonTo = pdfRibbonTo;
    this.ribbonTo = ribbonTo;
    this.txtDateToMessage = txtDateToMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFileMessengerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFileMessengerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the addView below attaches it only when asked and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.my_file_messenger_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFileMessengerLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checked before the root cast, so a missing cardImageTo is reported even when the root type
      // would also fail.
      id = R.id.cardImageTo;
      MaterialCardView cardImageTo = ViewBindings.findChildViewById(rootView, id);
      if (cardImageTo == null) {
        break missingId;
      }

      ConstraintLayout grpFileTo = (ConstraintLayout) rootView;

      id = R.id.imgTo;
      ImageView imgTo = ViewBindings.findChildViewById(rootView, id);
      if (imgTo == null) {
        break missingId;
      }

      id = R.id.layoutFlex;
      FlexboxLayout layoutFlex = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlex == null) {
        break missingId;
      }

      id = R.id.pdfRibbonTo;
      RelativeLayout pdfRibbonTo = ViewBindings.findChildViewById(rootView, id);
      if (pdfRibbonTo == null) {
        break missingId;
      }

      id = R.id.ribbonTo;
      // Fetched as a plain View because it is passed on to RibbonPdfBinding.bind instead of being
      // stored directly.
      View ribbonTo = ViewBindings.findChildViewById(rootView, id);
      if (ribbonTo == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates unchanged instead of going through
      // missingId, and it happens before txtDateToMessage is checked.
      RibbonPdfBinding binding_ribbonTo = RibbonPdfBinding.bind(ribbonTo);

      id = R.id.txtDateToMessage;
      TextView txtDateToMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtDateToMessage == null) {
        break missingId;
      }

      return new MyFileMessengerLayoutBinding((ConstraintLayout) rootView, cardImageTo, grpFileTo,
          imgTo, layoutFlex, pdfRibbonTo, binding_ribbonTo, txtDateToMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With several views missing, only the first in lookup order is named; for example,
    // cardImageTo is named when both it and imgTo are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
