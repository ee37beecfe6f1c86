/*
 * Binds a card row with two images and four text labels under a ConstraintLayout root. inflate
 * creates list_item_card_layout, and bind collects its views. bind uses the root as grpItem and
 * looks up the six other views by id in a fixed order. Instances come only from bind, so every
 * field is set once one exists. A missing view makes bind throw a NullPointerException carrying
 * that view's resource name.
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

public final class ListItemCardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout grpItem;

  @NonNull
  public final ImageView imgDefault;

  @NonNull
  public final ImageView imgEvent;

  @NonNull
  public final TextView lblCard;

  @NonNull
  public final TextView lblCardNumber;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final TextView lblName;

  private ListItemCardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout grpItem, @NonNull ImageView imgDefault, @NonNull ImageView imgEvent,
      @NonNull TextView lblCard, @NonNull TextView lblCardNumber, @NonNull TextView lblDate,
      @NonNull TextView lblName) {
    this.rootView = rootView;
    this.grpItem = grpItem;
    this.imgDefault = imgDefault;
    this.imgEvent = imgEvent;
    this.lblCard = lblCard;
    this.lblCardNumber = lblCardNumber;
    this.lblDate = lblDate;
    this.lblName = lblName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent. The root is returned detached and without layout params taken
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the return value is this layout's root, not parent. Attaching happens
    // only through addView below.
    View root = inflater.inflate(R.layout.list_item_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCardLayoutBinding bind(@NonNull View rootView) {
    // id holds the id of the current lookup, so the error path can name the view that failed.
    int id;
    missingId: {
      // No lookup is done here. The root is cast, so a root of any other type throws
      // ClassCastException.
      ConstraintLayout grpItem = (ConstraintLayout) rootView;

      // Order matters only for the error message. If imgDefault and lblDate are both absent, the
      // message names imgDefault.
      id = R.id.imgDefault;
      ImageView imgDefault = ViewBindings.findChildViewById(rootView, id);
      if (imgDefault == null) {
        break missingId;
      }

      id = R.id.imgEvent;
      ImageView imgEvent = ViewBindings.findChildViewById(rootView, id);
      if (imgEvent == null) {
        break missingId;
      }

      id = R.id.lblCard;
      TextView lblCard = ViewBindings.findChildViewById(rootView, id);
      if (lblCard == null) {
        break missingId;
      }

      id = R.id.lblCardNumber;
      TextView lblCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (lblCardNumber == null) {
        break missingId;
      }

      id = R.id.lblDate;
      TextView lblDate = ViewBindings.findChildViewById(rootView, id);
      if (lblDate == null) {
        break missingId;
      }

      id = R.id.lblName;
      TextView lblName = ViewBindings.findChildViewById(rootView, id);
      if (lblName == null) {
        break missingId;
      }

      // rootView and grpItem both receive the root, so getRoot() and grpItem are the same view.
      return new ListItemCardLayoutBinding((ConstraintLayout) rootView, grpItem, imgDefault,
          imgEvent, lblCard, lblCardNumber, lblDate, lblName);
    }
    // This line is reached only through a break. It resolves the last assigned id to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
