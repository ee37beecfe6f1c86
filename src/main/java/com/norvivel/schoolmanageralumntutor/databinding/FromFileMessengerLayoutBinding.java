/*
 * Binds the views of from_file_messenger_layout to typed fields, either inflating the layout first
 * or taking an existing root. The inflate overloads reach bind, which resolves its children by id
 * in a fixed order and builds the holder through the private constructor. The root serves twice,
 * as rootView and as grpFileFrom, so both refer to one object. The ribbonFrom child is stored as
 * its own RibbonPdfBinding rather than as a plain view. Any missing child aborts with a
 * NullPointerException naming the first absent id.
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

public final class FromFileMessengerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardImageFrom;

  @NonNull
  public final ConstraintLayout grpFileFrom;

  @NonNull
  public final ImageView imgFrom;

  @NonNull
  public final FlexboxLayout layoutFlexFrom;

  @NonNull
  public final RelativeLayout pdfRibbon;

  /**
   * Nested binding created in bind from the view found under R.id.ribbonFrom, not the view itself.
   */
  @NonNull
  public final RibbonPdfBinding ribbonFrom;

  @NonNull
  public final TextView txtDateFromMessage;

  private FromFileMessengerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardImageFrom, @NonNull ConstraintLayout grpFileFrom,
      @NonNull ImageView imgFrom, @NonNull FlexboxLayout layoutFlexFrom,
      @NonNull RelativeLayout pdfRibbon, @NonNull RibbonPdfBinding ribbonFrom,
      @NonNull TextView txtDateFromMessage) {
    this.rootView = rootView;
    this.cardImageFrom = cardImageFrom;
    this.grpFileFrom = grpFileFrom;
    this.imgFrom = imgFrom;
    this.layoutFlexFrom = layoutFlexFrom;
    this.pdfRibbon = pdfRibbon;
    this.ribbonFrom = ribbonFrom;
    this.txtDateFromMessage = txtDateFromMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FromFileMessengerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FromFileMessengerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so that root is the inflated layout rather than the
    // parent. Attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.from_file_messenger_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FromFileMessengerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardImageFrom;
      MaterialCardView cardImageFrom = ViewBindings.findChildViewById(rootView, id);
      if (cardImageFrom == null) {
        break missingId;
      }

      // The root view itself is the file group
      ConstraintLayout grpFileFrom = (ConstraintLayout) rootView;

      id = R.id.imgFrom;
      ImageView imgFrom = ViewBindings.findChildViewById(rootView, id);
      if (imgFrom == null) {
        break missingId;
      }

      id = R.id.layoutFlexFrom;
      FlexboxLayout layoutFlexFrom = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlexFrom == null) {
        break missingId;
      }

      id = R.id.pdfRibbon;
      RelativeLayout pdfRibbon = ViewBindings.findChildViewById(rootView, id);
      if (pdfRibbon == null) {
        break missingId;
      }

      id = R.id.ribbonFrom;
      View ribbonFrom = ViewBindings.findChildViewById(rootView, id);
      if (ribbonFrom == null) {
        break missingId;
      }
      // The nested bind runs only after the null check. Whatever it throws propagates out of this
      // method, before txtDateFromMessage has been looked up.
      RibbonPdfBinding binding_ribbonFrom = RibbonPdfBinding.bind(ribbonFrom);

      id = R.id.txtDateFromMessage;
      TextView txtDateFromMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtDateFromMessage == null) {
        break missingId;
      }

      return new FromFileMessengerLayoutBinding((ConstraintLayout) rootView, cardImageFrom,
          grpFileFrom, imgFrom, layoutFlexFrom, pdfRibbon, binding_ribbonFrom, txtDateFromMessage);
    }
    // Reached only through a break, with id naming the first view not found. For example, if the
    // card, image and flex views exist but pdfRibbon does not, id is R.id.pdfRibbon and the later
    // lookups never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
