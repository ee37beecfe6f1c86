/*
 * Binds the views of from_message_messenger_layout to typed fields, inflating the layout first or
 * reusing a given root. bind takes the root itself as constraintGroupFrom and then resolves three
 * child views by id. Only when all three are found does it call the private constructor. The first
 * child not found ends the method with a NullPointerException naming that id.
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

import com.google.android.flexbox.FlexboxLayout;
import com.norvivel.schoolmanageralumntutor.R;

public final class FromMessageMessengerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintGroupFrom;

  @NonNull
  public final FlexboxLayout flexfrom;

  @NonNull
  public final TextView txtDateFromMessage;

  @NonNull
  public final TextView txtFromtextMessage;

  private FromMessageMessengerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintGroupFrom, @NonNull FlexboxLayout flexfrom,
      @NonNull TextView txtDateFromMessage, @NonNull TextView txtFromtextMessage) {
    this.rootView = rootView;
    this.constraintGroupFrom = constraintGroupFrom;
    this.flexfrom = flexfrom;
    this.txtDateFromMessage = txtDateFromMessage;
    this.txtFromtextMessage = txtFromtextMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FromMessageMessengerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FromMessageMessengerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout root. Passing true for attachToParent with a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.from_message_messenger_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FromMessageMessengerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the message group
      ConstraintLayout constraintGroupFrom = (ConstraintLayout) rootView;

      id = R.id.flexfrom;
      FlexboxLayout flexfrom = ViewBindings.findChildViewById(rootView, id);
      if (flexfrom == null) {
        break missingId;
      }

      id = R.id.txtDateFromMessage;
      TextView txtDateFromMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtDateFromMessage == null) {
        break missingId;
      }

      id = R.id.txtFromtextMessage;
      TextView txtFromtextMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtFromtextMessage == null) {
        break missingId;
      }

      return new FromMessageMessengerLayoutBinding((ConstraintLayout) rootView,
          constraintGroupFrom, flexfrom, txtDateFromMessage, txtFromtextMessage);
    }
    // For example, if flexfrom is present but txtDateFromMessage is not, id holds
    // R.id.txtDateFromMessage here and txtFromtextMessage was never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
