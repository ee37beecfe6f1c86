/*
 * Gives typed access to the dialog_add_link_post layout, a ConstraintLayout root holding two
 * TextInputEditText fields, txtAlias and txtLink, and two TextInputLayout views. inflate builds
 * the hierarchy and passes its root to bind, and bind alone can also wrap a view inflated
 * elsewhere. bind checks the four ids in the order txtAlias, txtAliasLayout, txtLink,
 * txtLinkLayout and stops at the first absent one.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norvivel.schoolmanageralumntutor.R;

public final class DialogAddLinkPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText txtAlias;

  @NonNull
  public final TextInputLayout txtAliasLayout;

  @NonNull
  public final TextInputEditText txtLink;

  @NonNull
  public final TextInputLayout txtLinkLayout;

  private DialogAddLinkPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText txtAlias, @NonNull TextInputLayout txtAliasLayout,
      @NonNull TextInputEditText txtLink, @NonNull TextInputLayout txtLinkLayout) {
    this.rootView = rootView;
    this.txtAlias = txtAlias;
    this.txtAliasLayout = txtAliasLayout;
    this.txtLink = txtLink;
    this.txtLinkLayout = txtLinkLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddLinkPostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_ attributes are not applied as container params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddLinkPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_link_post, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddLinkPostBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Example: if the layout has txtAlias and txtAliasLayout but lacks txtLink, the block breaks
    // with id equal to R.id.txtLink. The thrown message then ends with that id's resource name,
    // and txtLinkLayout is never looked up.
    missingId: {
      id = R.id.txtAlias;
      TextInputEditText txtAlias = ViewBindings.findChildViewById(rootView, id);
      if (txtAlias == null) {
        break missingId;
      }

      id = R.id.txtAliasLayout;
      TextInputLayout txtAliasLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtAliasLayout == null) {
        break missingId;
      }

      id = R.id.txtLink;
      TextInputEditText txtLink = ViewBindings.findChildViewById(rootView, id);
      if (txtLink == null) {
        break missingId;
      }

      id = R.id.txtLinkLayout;
      TextInputLayout txtLinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtLinkLayout == null) {
        break missingId;
      }

      return new DialogAddLinkPostBinding((ConstraintLayout) rootView, txtAlias, txtAliasLayout,
          txtLink, txtLinkLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
