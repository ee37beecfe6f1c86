/*
 * Binds card_shop_item_layout, a ConstraintLayout whose fields cover two ImageViews, five
 * TextViews and three nested ConstraintLayouts. inflate creates the tree and hands it to bind.
 * bind finds ten descendants by id in field order and passes them, with the root, to a private
 * constructor. If any lookup fails, bind throws a NullPointerException naming that id, and no
 * binding is made. Instances hold only final references, so a binding stays tied to the tree it
 * was built from.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.schoolmanageralumntutor.R;

/**
 * There are no setters; each public field is read directly by callers and fixed at construction.
 */
public final class CardShopItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout grpDetail;

  @NonNull
  public final ConstraintLayout grpImage;

  @NonNull
  public final ImageView imgAddCard;

  @NonNull
  public final ImageView imgShopItem;

  @NonNull
  public final TextView lblMoreSale;

  @NonNull
  public final TextView lblPrice;

  @NonNull
  public final TextView lblPriceDecimal;

  @NonNull
  public final TextView lblSubtitle;

  @NonNull
  public final TextView lblTitle;

  /**
   * Typed as ConstraintLayout, so layout-specific methods are available on it without a cast, like
   * grpDetail and grpImage.
   */
  @NonNull
  public final ConstraintLayout vMoreSale;

  /**
   * Private; bind is the only caller and has already checked each view for null.
   */
  private CardShopItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout grpDetail, @NonNull ConstraintLayout grpImage,
      @NonNull ImageView imgAddCard, @NonNull ImageView imgShopItem, @NonNull TextView lblMoreSale,
      @NonNull TextView lblPrice, @NonNull TextView lblPriceDecimal, @NonNull TextView lblSubtitle,
      @NonNull TextView lblTitle, @NonNull ConstraintLayout vMoreSale) {
    this.rootView = rootView;
    this.grpDetail = grpDetail;
    this.grpImage = grpImage;
    this.imgAddCard = imgAddCard;
    this.imgShopItem = imgShopItem;
    this.lblMoreSale = lblMoreSale;
    this.lblPrice = lblPrice;
    this.lblPriceDecimal = lblPriceDecimal;
    this.lblSubtitle = lblSubtitle;
    this.lblTitle = lblTitle;
    this.vMoreSale = vMoreSale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardShopItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is not yet in any
    // hierarchy and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardShopItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root pick up layout params from parent
    // while the inflater still returns the card's own root.
    View root = inflater.inflate(R.layout.card_shop_item_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardShopItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // The first null lookup ends the block, so if both lblPrice and vMoreSale are absent, the
    // exception names lblPrice and vMoreSale is never searched.
    missingId: {
      id = R.id.grpDetail;
      ConstraintLayout grpDetail = ViewBindings.findChildViewById(rootView, id);
      if (grpDetail == null) {
        break missingId;
      }

      id = R.id.grpImage;
      ConstraintLayout grpImage = ViewBindings.findChildViewById(rootView, id);
      if (grpImage == null) {
        break missingId;
      }

      id = R.id.imgAddCard;
      ImageView imgAddCard = ViewBindings.findChildViewById(rootView, id);
      if (imgAddCard == null) {
        break missingId;
      }

      id = R.id.imgShopItem;
      ImageView imgShopItem = ViewBindings.findChildViewById(rootView, id);
      if (imgShopItem == null) {
        break missingId;
      }

      id = R.id.lblMoreSale;
      TextView lblMoreSale = ViewBindings.findChildViewById(rootView, id);
      if (lblMoreSale == null) {
        break missingId;
      }

      id = R.id.lblPrice;
      TextView lblPrice = ViewBindings.findChildViewById(rootView, id);
      if (lblPrice == null) {
        break missingId;
      }

      id = R.id.lblPriceDecimal;
      TextView lblPriceDecimal = ViewBindings.findChildViewById(rootView, id);
      if (lblPriceDecimal == null) {
        break missingId;
      }

      id = R.id.lblSubtitle;
      TextView lblSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (lblSubtitle == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.vMoreSale;
      ConstraintLayout vMoreSale = ViewBindings.findChildViewById(rootView, id);
      if (vMoreSale == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeed, so a root that is not a ConstraintLayout
      // throws ClassCastException instead of the missing-view exception.
      return new CardShopItemLayoutBinding((ConstraintLayout) rootView, grpDetail, grpImage,
          imgAddCard, imgShopItem, lblMoreSale, lblPrice, lblPriceDecimal, lblSubtitle, lblTitle,
          vMoreSale);
    }
    // id still holds the id of the lookup that failed, and getResourceName maps it to the resource
    // name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
