/*
 * Holds typed references to the views of the profile_field_layout layout: a LinearLayout root
 * holding a TextInputLayout and a TextInputEditText. inflate builds the tree and passes it to
 * bind. bind finds txt, then txtlayout, and throws naming the first id that is absent.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norvivel.schoolmanageralumntutor.R;

public final class ProfileFieldLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * txt and txtlayout are bound by separate id lookups. The binding does not check how the two are
   * nested.
   */
  @NonNull
  public final TextInputEditText txt;

  @NonNull
  public final TextInputLayout txtlayout;

  private ProfileFieldLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText txt, @NonNull TextInputLayout txtlayout) {
    this.rootView = rootView;
    this.txt = txt;
    this.txtlayout = txtlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFieldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFieldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the LinearLayout root rather than parent. Attachment is done with
    // addView and requires parent to be non-null.
    View root = inflater.inflate(R.layout.profile_field_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFieldLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Since id is set before each search, a break leaves the missing id. If txt is absent,
    // txtlayout is never searched and the message names R.id.txt.
    missingId: {
      id = R.id.txt;
      TextInputEditText txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txtlayout;
      TextInputLayout txtlayout = ViewBindings.findChildViewById(rootView, id);
      if (txtlayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed. Any other root class
      // raises ClassCastException here.
      return new ProfileFieldLayoutBinding((LinearLayout) rootView, txt, txtlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
