/*
 * Binds a ConstraintLayout that holds four EditText fields, txtCode1 through txtCode4. The inflate
 * overloads inflate the layout and then call bind. bind looks the four up in order and builds the
 * binding only if all are present; otherwise it throws a NullPointerException naming the first id
 * missing.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.schoolmanageralumntutor.R;

public final class SecurityCodeVerificationItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText txtCode1;

  @NonNull
  public final EditText txtCode2;

  @NonNull
  public final EditText txtCode3;

  @NonNull
  public final EditText txtCode4;

  /**
   * Private, so instances come only from bind after all four fields are found.
   */
  private SecurityCodeVerificationItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText txtCode1, @NonNull EditText txtCode2, @NonNull EditText txtCode3,
      @NonNull EditText txtCode4) {
    this.rootView = rootView;
    this.txtCode1 = txtCode1;
    this.txtCode2 = txtCode2;
    this.txtCode3 = txtCode3;
    this.txtCode4 = txtCode4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityCodeVerificationItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout_ attributes on the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityCodeVerificationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so the root, not the parent, is returned; passing true for
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.security_code_verification_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityCodeVerificationItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id unchanged, e.g. if txtCode1 and txtCode2 exist but txtCode3
    // does not, id is R.id.txtCode3 and txtCode4 is never checked.
    missingId: {
      id = R.id.txtCode1;
      EditText txtCode1 = ViewBindings.findChildViewById(rootView, id);
      if (txtCode1 == null) {
        break missingId;
      }

      id = R.id.txtCode2;
      EditText txtCode2 = ViewBindings.findChildViewById(rootView, id);
      if (txtCode2 == null) {
        break missingId;
      }

      id = R.id.txtCode3;
      EditText txtCode3 = ViewBindings.findChildViewById(rootView, id);
      if (txtCode3 == null) {
        break missingId;
      }

      id = R.id.txtCode4;
      EditText txtCode4 = ViewBindings.findChildViewById(rootView, id);
      if (txtCode4 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different root type throws
      // ClassCastException.
      return new SecurityCodeVerificationItemLayoutBinding((ConstraintLayout) rootView, txtCode1,
          txtCode2, txtCode3, txtCode4);
    }
    // The exception message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
