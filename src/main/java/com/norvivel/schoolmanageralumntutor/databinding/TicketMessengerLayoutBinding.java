/*
 * Binds the ticket_messenger_layout resource, whose root is a ConstraintLayout, to typed final
 * fields: toolbar, message list, text input, send button, attachment image, and a group of
 * floating buttons with their containers. Either inflate overload inflates the layout and calls
 * bind. bind finds each required id under the root, wraps the included loading section in a
 * LoadLayoutBinding, and constructs the object. If any id is absent, bind throws a
 * NullPointerException carrying that id's resource name.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norvivel.schoolmanageralumntutor.R;

public final class TicketMessengerLayoutBinding implements ViewBinding {
  /**
   * bind casts the incoming view to ConstraintLayout, so a root of any other type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View back;

  @NonNull
  public final FloatingActionButton btnSendMessage;

  @NonNull
  public final View fabBGLayout;

  @NonNull
  public final FloatingActionButton fabImage;

  @NonNull
  public final LinearLayout fabLayoutImage;

  @NonNull
  public final LinearLayout fabLayoutPdf;

  @NonNull
  public final FloatingActionButton fabPdf;

  @NonNull
  public final ImageView imgTicketAddAttachFile;

  /**
   * A nested binding built from the view found under R.id.includeLoad, so its inner views are
   * reached through that binding's fields.
   */
  @NonNull
  public final LoadLayoutBinding includeLoad;

  /**
   * Looked up by its own id, separately from includeLoad, so both ids must exist for binding to
   * succeed.
   */
  @NonNull
  public final ConstraintLayout loading;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final MaterialToolbar tbrTicketMessenger;

  @NonNull
  public final EditText txtInputSendMessenger;

  @NonNull
  public final View view;

  /**
   * Only bind calls this, after all fifteen lookups returned non-null.
   */
  private TicketMessengerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View back,
      @NonNull FloatingActionButton btnSendMessage, @NonNull View fabBGLayout,
      @NonNull FloatingActionButton fabImage, @NonNull LinearLayout fabLayoutImage,
      @NonNull LinearLayout fabLayoutPdf, @NonNull FloatingActionButton fabPdf,
      @NonNull ImageView imgTicketAddAttachFile, @NonNull LoadLayoutBinding includeLoad,
      @NonNull ConstraintLayout loading, @NonNull RecyclerView rvList,
      @NonNull MaterialToolbar tbrTicketMessenger, @NonNull EditText txtInputSendMessenger,
      @NonNull View view) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.btnSendMessage = btnSendMessage;
    this.fabBGLayout = fabBGLayout;
    this.fabImage = fabImage;
    this.fabLayoutImage = fabLayoutImage;
    this.fabLayoutPdf = fabLayoutPdf;
    this.fabPdf = fabPdf;
    this.imgTicketAddAttachFile = imgTicketAddAttachFile;
    this.includeLoad = includeLoad;
    this.loading = loading;
    this.rvList = rvList;
    this.tbrTicketMessenger = tbrTicketMessenger;
    this.txtInputSendMessenger = txtInputSendMessenger;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketMessengerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because addView is
   * called on it directly.
   */
  @NonNull
  public static TicketMessengerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back; the parent, when given, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.ticket_messenger_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any ConstraintLayout containing these ids; each call searches again and returns a new
   * binding, with nothing cached.
   */
  @NonNull
  public static TicketMessengerLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any failed check breaks out of this block with id holding the id that was searched, so the
    // code after the block always reports the first absent view. If fabImage and fabPdf were both
    // missing, only fabImage would be named.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back;
      View back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnSendMessage;
      FloatingActionButton btnSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = R.id.fabBGLayout;
      View fabBGLayout = ViewBindings.findChildViewById(rootView, id);
      if (fabBGLayout == null) {
        break missingId;
      }

      id = R.id.fabImage;
      FloatingActionButton fabImage = ViewBindings.findChildViewById(rootView, id);
      if (fabImage == null) {
        break missingId;
      }

      id = R.id.fabLayoutImage;
      LinearLayout fabLayoutImage = ViewBindings.findChildViewById(rootView, id);
      if (fabLayoutImage == null) {
        break missingId;
      }

      id = R.id.fabLayoutPdf;
      LinearLayout fabLayoutPdf = ViewBindings.findChildViewById(rootView, id);
      if (fabLayoutPdf == null) {
        break missingId;
      }

      id = R.id.fabPdf;
      FloatingActionButton fabPdf = ViewBindings.findChildViewById(rootView, id);
      if (fabPdf == null) {
        break missingId;
      }

      id = R.id.imgTicketAddAttachFile;
      ImageView imgTicketAddAttachFile = ViewBindings.findChildViewById(rootView, id);
      if (imgTicketAddAttachFile == null) {
        break missingId;
      }

      id = R.id.includeLoad;
      View includeLoad = ViewBindings.findChildViewById(rootView, id);
      if (includeLoad == null) {
        break missingId;
      }
      // Wrapped before the remaining ids are checked, so an exception from LoadLayoutBinding.bind
      // propagates before loading, rvList and the rest are searched.
      LoadLayoutBinding binding_includeLoad = LoadLayoutBinding.bind(includeLoad);

      id = R.id.loading;
      ConstraintLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tbrTicketMessenger;
      MaterialToolbar tbrTicketMessenger = ViewBindings.findChildViewById(rootView, id);
      if (tbrTicketMessenger == null) {
        break missingId;
      }

      id = R.id.txtInputSendMessenger;
      EditText txtInputSendMessenger = ViewBindings.findChildViewById(rootView, id);
      if (txtInputSendMessenger == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root cast is checked here, outside the
      // missing-id path.
      return new TicketMessengerLayoutBinding((ConstraintLayout) rootView, appBarLayout, back,
          btnSendMessage, fabBGLayout, fabImage, fabLayoutImage, fabLayoutPdf, fabPdf,
          imgTicketAddAttachFile, binding_includeLoad, loading, rvList, tbrTicketMessenger,
          txtInputSendMessenger, view);
    }
    // getResourceName turns the id into its package:type/entry form, so a missing btnSendMessage
    // gives a message ending in id/btnSendMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
