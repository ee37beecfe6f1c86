/*
 * Gives typed, ready-made access to the views of the my_message_messenger_layout resource. Either
 * inflate overload builds the view tree and passes its root to bind. bind looks up each required
 * child once, in a fixed order, and gives them all to the private constructor; it can also wrap a
 * tree inflated elsewhere. Every field is final and set only in that constructor, so a binding
 * always refers to the one tree it was built from.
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

import com.google.android.flexbox.FlexboxLayout;
import com.norvivel.schoolmanageralumntutor.R;

public final class MyMessageMessengerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child: bind stores the cast root here as well, so this field and getRoot() return the
   * same view.
   */
  @NonNull
  public final ConstraintLayout constraintGroupTo;

  @NonNull
  public final FlexboxLayout flex;

  @NonNull
  public final ImageView imgRead;

  @NonNull
  public final TextView txtDateToMessage;

  @NonNull
  public final TextView txtTotextMessage;

  private MyMessageMessengerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintGroupTo, @NonNull FlexboxLayout flex,
      @NonNull ImageView imgRead, @NonNull TextView txtDateToMessage,
      @NonNull TextView txtTotextMessage) {
    this.rootView = rootView;
    this.constraintGroupTo = constraintGroupTo;
    this.flex = flex;
    this.imgRead = imgRead;
    this.txtDateToMessage = txtDateToMessage;
    this.txtTotextMessage = txtTotextMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyMessageMessengerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyMessageMessengerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here, and attaching is left to addView
    // below; a null parent with attachToParent true therefore throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.my_message_messenger_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyMessageMessengerLayoutBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the lookup that failed.
    int id;
    missingId: {
      ConstraintLayout constraintGroupTo = (ConstraintLayout) rootView;

      id = R.id.flex;
      FlexboxLayout flex = ViewBindings.findChildViewById(rootView, id);
      if (flex == null) {
        break missingId;
      }

      id = R.id.imgRead;
      ImageView imgRead = ViewBindings.findChildViewById(rootView, id);
      if (imgRead == null) {
        break missingId;
      }

      id = R.id.txtDateToMessage;
      TextView txtDateToMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtDateToMessage == null) {
        break missingId;
      }

      id = R.id.txtTotextMessage;
      TextView txtTotextMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtTotextMessage == null) {
        break missingId;
      }

      return new MyMessageMessengerLayoutBinding((ConstraintLayout) rootView, constraintGroupTo,
          flex, imgRead, txtDateToMessage, txtTotextMessage);
    }
    // Only the first missing child in lookup order is named. With flex found but imgRead absent,
    // id is R.id.imgRead and the message carries its full resource name, even if later views are
    // absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
