/*
 * Binds the views of the post_add_actitivity layout, including an included loading layout, so
 * callers get each widget with its concrete type. Instances are made only through bind, reached
 * directly or through either inflate overload. bind looks up each of the seventeen child views by
 * id in a fixed order, wraps the included layout in a LoadLayoutBinding, and passes them all to
 * the private constructor. The first absent id ends the lookup with a NullPointerException naming
 * it, so a built binding never holds a null field. The root itself is not looked up but cast to
 * ConstraintLayout.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norvivel.schoolmanageralumntutor.R;

public final class PostAddActitivityBinding implements ViewBinding {
  /**
   * Root passed to bind and returned by getRoot; unlike the other fields it has no id lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip cpCategory;

  @NonNull
  public final Chip cpPermission;

  @NonNull
  public final CardView crdRemovePicture;

  @NonNull
  public final CardView crdvwAvatar;

  @NonNull
  public final ConstraintLayout ctrPreview;

  @NonNull
  public final FloatingActionButton fabSave;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgLink;

  @NonNull
  public final ImageView imgPreviw;

  @NonNull
  public final ImageView imgRemove;

  /**
   * Wrapper binding for the included loading layout rather than the included view itself; its
   * inner views are reached through this object.
   */
  @NonNull
  public final LoadLayoutBinding includeLoad;

  @NonNull
  public final TextView lblPostUser;

  @NonNull
  public final LottieAnimationView lteItem;

  @NonNull
  public final ConstraintLayout modal;

  @NonNull
  public final ConstraintLayout sectionHead;

  /**
   * The edit text and its TextInputLayout container are bound as two separate fields, each found
   * by its own id.
   */
  @NonNull
  public final TextInputEditText txtTicketMessage;

  @NonNull
  public final TextInputLayout txtTicketMessageLayout;

  /**
   * Private: bind is the only creator, so every argument has already been null-checked.
   */
  private PostAddActitivityBinding(@NonNull ConstraintLayout rootView, @NonNull Chip cpCategory,
      @NonNull Chip cpPermission, @NonNull CardView crdRemovePicture, @NonNull CardView crdvwAvatar,
      @NonNull ConstraintLayout ctrPreview, @NonNull FloatingActionButton fabSave,
      @NonNull ImageView imgAvatar, @NonNull ImageView imgLink, @NonNull ImageView imgPreviw,
      @NonNull ImageView imgRemove, @NonNull LoadLayoutBinding includeLoad,
      @NonNull TextView lblPostUser, @NonNull LottieAnimationView lteItem,
      @NonNull ConstraintLayout modal, @NonNull ConstraintLayout sectionHead,
      @NonNull TextInputEditText txtTicketMessage,
      @NonNull TextInputLayout txtTicketMessageLayout) {
    this.rootView = rootView;
    this.cpCategory = cpCategory;
    this.cpPermission = cpPermission;
    this.crdRemovePicture = crdRemovePicture;
    this.crdvwAvatar = crdvwAvatar;
    this.ctrPreview = ctrPreview;
    this.fabSave = fabSave;
    this.imgAvatar = imgAvatar;
    this.imgLink = imgLink;
    this.imgPreviw = imgPreviw;
    this.imgRemove = imgRemove;
    this.includeLoad = includeLoad;
    this.lblPostUser = lblPostUser;
    this.lteItem = lteItem;
    this.modal = modal;
    this.sectionHead = sectionHead;
    this.txtTicketMessage = txtTicketMessage;
    this.txtTicketMessageLayout = txtTicketMessageLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostAddActitivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostAddActitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false; a non-null parent only supplies layout params, and
    // the optional attach happens on the next lines.
    View root = inflater.inflate(R.layout.post_add_actitivity, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostAddActitivityBinding bind(@NonNull View rootView) {
    // Looks up every required view in order; the first missing one is reported by its id.
    int id;
    // Breaking out of this block skips the constructor and leaves id at the lookup that returned
    // null, for the error message below.
    missingId: {
      id = R.id.cpCategory;
      Chip cpCategory = ViewBindings.findChildViewById(rootView, id);
      if (cpCategory == null) {
        break missingId;
      }

      id = R.id.cpPermission;
      Chip cpPermission = ViewBindings.findChildViewById(rootView, id);
      if (cpPermission == null) {
        break missingId;
      }

      id = R.id.crdRemovePicture;
      CardView crdRemovePicture = ViewBindings.findChildViewById(rootView, id);
      if (crdRemovePicture == null) {
        break missingId;
      }

      id = R.id.crdvwAvatar;
      CardView crdvwAvatar = ViewBindings.findChildViewById(rootView, id);
      if (crdvwAvatar == null) {
        break missingId;
      }

      id = R.id.ctrPreview;
      ConstraintLayout ctrPreview = ViewBindings.findChildViewById(rootView, id);
      if (ctrPreview == null) {
        break missingId;
      }

      id = R.id.fabSave;
      FloatingActionButton fabSave = ViewBindings.findChildViewById(rootView, id);
      if (fabSave == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgLink;
      ImageView imgLink = ViewBindings.findChildViewById(rootView, id);
      if (imgLink == null) {
        break missingId;
      }

      id = R.id.imgPreviw;
      ImageView imgPreviw = ViewBindings.findChildViewById(rootView, id);
      if (imgPreviw == null) {
        break missingId;
      }

      id = R.id.imgRemove;
      ImageView imgRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgRemove == null) {
        break missingId;
      }

      id = R.id.includeLoad;
      View includeLoad = ViewBindings.findChildViewById(rootView, id);
      if (includeLoad == null) {
        break missingId;
      }
      // The include is converted right after its null check, so the nested bind only ever receives
      // a view that was found.
      LoadLayoutBinding binding_includeLoad = LoadLayoutBinding.bind(includeLoad);

      id = R.id.lblPostUser;
      TextView lblPostUser = ViewBindings.findChildViewById(rootView, id);
      if (lblPostUser == null) {
        break missingId;
      }

      id = R.id.lteItem;
      LottieAnimationView lteItem = ViewBindings.findChildViewById(rootView, id);
      if (lteItem == null) {
        break missingId;
      }

      id = R.id.modal;
      ConstraintLayout modal = ViewBindings.findChildViewById(rootView, id);
      if (modal == null) {
        break missingId;
      }

      id = R.id.sectionHead;
      ConstraintLayout sectionHead = ViewBindings.findChildViewById(rootView, id);
      if (sectionHead == null) {
        break missingId;
      }

      id = R.id.txtTicketMessage;
      TextInputEditText txtTicketMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtTicketMessage == null) {
        break missingId;
      }

      id = R.id.txtTicketMessageLayout;
      TextInputLayout txtTicketMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtTicketMessageLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise; arguments must follow the constructor's parameter order.
      return new PostAddActitivityBinding((ConstraintLayout) rootView, cpCategory, cpPermission,
          crdRemovePicture, crdvwAvatar, ctrPreview, fabSave, imgAvatar, imgLink, imgPreviw,
          imgRemove, binding_includeLoad, lblPostUser, lteItem, modal, sectionHead,
          txtTicketMessage, txtTicketMessageLayout);
    }
    // For example, a layout without fabSave stops at that check and the message ends with
    // id/fabSave, taken from the full name getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
