/*
 * Gives typed access to the views of the list_item_ticket_layout resource: a status Chip, a
 * new-message image, three text labels and a nested layout. The inflate overloads build the tree
 * and call bind. bind finds each required child by id and throws at the first one missing;
 * otherwise it passes all of them to the private constructor. The root ConstraintLayout is held as
 * both rootView and grpTicket. The field constraintLayout is a separate child found by id, not the
 * root.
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

import com.google.android.material.chip.Chip;
import com.norvivel.schoolmanageralumntutor.R;

public final class ListItemTicketLayoutBinding implements ViewBinding {
  /**
   * The same object as grpTicket, not the child stored in constraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child found through R.id.constraintLayout, distinct from the root layout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Chip cpStatusItemTicket;

  @NonNull
  public final ConstraintLayout grpTicket;

  @NonNull
  public final ImageView imgNewMessage;

  @NonNull
  public final TextView lblNumberTicketItemTicket;

  @NonNull
  public final TextView lblSubTitleItemTicket;

  @NonNull
  public final TextView lblTitleItemTicket;

  private ListItemTicketLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull Chip cpStatusItemTicket,
      @NonNull ConstraintLayout grpTicket, @NonNull ImageView imgNewMessage,
      @NonNull TextView lblNumberTicketItemTicket, @NonNull TextView lblSubTitleItemTicket,
      @NonNull TextView lblTitleItemTicket) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.cpStatusItemTicket = cpStatusItemTicket;
    this.grpTicket = grpTicket;
    this.imgNewMessage = imgNewMessage;
    this.lblNumberTicketItemTicket = lblNumberTicketItemTicket;
    this.lblSubTitleItemTicket = lblSubTitleItemTicket;
    this.lblTitleItemTicket = lblTitleItemTicket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTicketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTicketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is done by hand below and only when
    // attachToParent is true. A null parent with true fails at addView.
    View root = inflater.inflate(R.layout.list_item_ticket_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTicketLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order: constraintLayout, cpStatusItemTicket, then the image and
      // labels. The first one missing is reported. For example, with cpStatusItemTicket and
      // lblTitleItemTicket both absent, the message names cpStatusItemTicket.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.cpStatusItemTicket;
      Chip cpStatusItemTicket = ViewBindings.findChildViewById(rootView, id);
      if (cpStatusItemTicket == null) {
        break missingId;
      }

      // The root is cast here, between two lookups, rather than looked up, because it is the root
      // and not a child. A cast failure throws ClassCastException. A later missing view does not
      // matter at that point.
      ConstraintLayout grpTicket = (ConstraintLayout) rootView;

      id = R.id.imgNewMessage;
      ImageView imgNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgNewMessage == null) {
        break missingId;
      }

      id = R.id.lblNumberTicketItemTicket;
      TextView lblNumberTicketItemTicket = ViewBindings.findChildViewById(rootView, id);
      if (lblNumberTicketItemTicket == null) {
        break missingId;
      }

      id = R.id.lblSubTitleItemTicket;
      TextView lblSubTitleItemTicket = ViewBindings.findChildViewById(rootView, id);
      if (lblSubTitleItemTicket == null) {
        break missingId;
      }

      id = R.id.lblTitleItemTicket;
      TextView lblTitleItemTicket = ViewBindings.findChildViewById(rootView, id);
      if (lblTitleItemTicket == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and grpTicket refer to one view.
      return new ListItemTicketLayoutBinding((ConstraintLayout) rootView, constraintLayout,
          cpStatusItemTicket, grpTicket, imgNewMessage, lblNumberTicketItemTicket,
          lblSubTitleItemTicket, lblTitleItemTicket);
    }
    // The failing id is resolved to its resource name, so the NullPointerException message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
