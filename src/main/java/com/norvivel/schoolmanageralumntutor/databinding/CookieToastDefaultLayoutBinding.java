/*
 * Gives typed access to the views of the toast layout: three ConstraintLayout containers, a
 * MaterialCardView, an icon and eight text views. inflate builds the tree from
 * R.layout.cookie_toast_default_layout and hands it to bind. bind resolves twelve children by id
 * in declaration order and throws an exception naming the first one that is absent. The cookie
 * field and rootView hold the same root, so either can be used as the outer container.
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

import com.google.android.material.card.MaterialCardView;
import com.norvivel.schoolmanageralumntutor.R;

/**
 * Clase Diseño <b>CookieToastDefaultLayoutBinding</b>. Esta clase representa el contenedor de la visualización del Cookie
 * y mensajes en el UI. Esta clase define el diseño del UI.
 */
public final class CookieToastDefaultLayoutBinding implements ViewBinding {
  /**
   * Root of the tree; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind assigns the root itself here.
   */
  @NonNull
  public final ConstraintLayout cookie;

  @NonNull
  public final ConstraintLayout cookieBody;

  @NonNull
  public final MaterialCardView cookieErrorDetail;

  @NonNull
  public final ConstraintLayout cookieHead;

  @NonNull
  public final ImageView cookieIcon;

  @NonNull
  public final TextView cookieMessage;

  @NonNull
  public final TextView cookieTitle;

  @NonNull
  public final TextView lblCode;

  @NonNull
  public final TextView lblCodeError;

  @NonNull
  public final TextView lblDescription;

  @NonNull
  public final TextView lblDescriptionError;

  @NonNull
  public final TextView lblMessage;

  @NonNull
  public final TextView lblMessageError;

  /**
   * Only bind calls this, and only after all twelve lookups returned non-null views, so none of
   * the fields is ever null.
   */
  private CookieToastDefaultLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cookie, @NonNull ConstraintLayout cookieBody,
      @NonNull MaterialCardView cookieErrorDetail, @NonNull ConstraintLayout cookieHead,
      @NonNull ImageView cookieIcon, @NonNull TextView cookieMessage,
      @NonNull TextView cookieTitle, @NonNull TextView lblCode, @NonNull TextView lblCodeError,
      @NonNull TextView lblDescription, @NonNull TextView lblDescriptionError,
      @NonNull TextView lblMessage, @NonNull TextView lblMessageError) {
    this.rootView = rootView;
    this.cookie = cookie;
    this.cookieBody = cookieBody;
    this.cookieErrorDetail = cookieErrorDetail;
    this.cookieHead = cookieHead;
    this.cookieIcon = cookieIcon;
    this.cookieMessage = cookieMessage;
    this.cookieTitle = cookieTitle;
    this.lblCode = lblCode;
    this.lblCodeError = lblCodeError;
    this.lblDescription = lblDescription;
    this.lblDescriptionError = lblDescriptionError;
    this.lblMessage = lblMessage;
    this.lblMessageError = lblMessageError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CookieToastDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView after inflation. Passing false for the inflater's own attach flag keeps the returned
   * view as the layout root rather than the parent.
   */
  @NonNull
  public static CookieToastDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cookie_toast_default_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CookieToastDefaultLayoutBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    // Labeled block: any break skips the return and falls through to the throw below. id is left
    // at the last value assigned.
    missingId: {
      // The root is cast, not looked up, so this is the first step that can fail. A root that is
      // not a ConstraintLayout raises a ClassCastException before any id check.
      ConstraintLayout cookie = (ConstraintLayout) rootView;

      // The remaining lookups run in declaration order, each one setting id before searching. The
      // first null ends the block.
      id = R.id.cookieBody;
      ConstraintLayout cookieBody = ViewBindings.findChildViewById(rootView, id);
      if (cookieBody == null) {
        break missingId;
      }

      id = R.id.cookieErrorDetail;
      MaterialCardView cookieErrorDetail = ViewBindings.findChildViewById(rootView, id);
      if (cookieErrorDetail == null) {
        break missingId;
      }

      id = R.id.cookieHead;
      ConstraintLayout cookieHead = ViewBindings.findChildViewById(rootView, id);
      if (cookieHead == null) {
        break missingId;
      }

      id = R.id.cookieIcon;
      ImageView cookieIcon = ViewBindings.findChildViewById(rootView, id);
      if (cookieIcon == null) {
        break missingId;
      }

      id = R.id.cookieMessage;
      TextView cookieMessage = ViewBindings.findChildViewById(rootView, id);
      if (cookieMessage == null) {
        break missingId;
      }

      id = R.id.cookieTitle;
      TextView cookieTitle = ViewBindings.findChildViewById(rootView, id);
      if (cookieTitle == null) {
        break missingId;
      }

      id = R.id.lblCode;
      TextView lblCode = ViewBindings.findChildViewById(rootView, id);
      if (lblCode == null) {
        break missingId;
      }

      id = R.id.lblCodeError;
      TextView lblCodeError = ViewBindings.findChildViewById(rootView, id);
      if (lblCodeError == null) {
        break missingId;
      }

      id = R.id.lblDescription;
      TextView lblDescription = ViewBindings.findChildViewById(rootView, id);
      if (lblDescription == null) {
        break missingId;
      }

      id = R.id.lblDescriptionError;
      TextView lblDescriptionError = ViewBindings.findChildViewById(rootView, id);
      if (lblDescriptionError == null) {
        break missingId;
      }

      id = R.id.lblMessage;
      TextView lblMessage = ViewBindings.findChildViewById(rootView, id);
      if (lblMessage == null) {
        break missingId;
      }

      id = R.id.lblMessageError;
      TextView lblMessageError = ViewBindings.findChildViewById(rootView, id);
      if (lblMessageError == null) {
        break missingId;
      }

      // All twelve lookups succeeded. The root is passed twice, once as rootView and once as
      // cookie.
      return new CookieToastDefaultLayoutBinding((ConstraintLayout) rootView, cookie, cookieBody,
          cookieErrorDetail, cookieHead, cookieIcon, cookieMessage, cookieTitle, lblCode,
          lblCodeError, lblDescription, lblDescriptionError, lblMessage, lblMessageError);
    }
    // If lblCode is absent, id is R.id.lblCode and the message ends with that resource name. Later
    // labels such as lblCodeError are not checked at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
