/*
 * Holds typed references to the views of the ticket_create_layout resource, so callers reach them
 * without repeated lookups. Either inflate overload loads the layout and hands its root to bind.
 * bind resolves each required id under that root, wraps the included loading section in a
 * LoadLayoutBinding, and passes everything to the private constructor. Every field is final and
 * set once, so all references stay tied to the one inflated tree. A missing id stops binding with
 * a NullPointerException naming that id, instead of returning a partly filled object.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norvivel.schoolmanageralumntutor.R;

public final class TicketCreateLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to CoordinatorLayout, so a root of any other
   * type fails with ClassCastException before the constructor runs.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FloatingActionButton fabSave;

  @NonNull
  public final ImageView imgTicketAddAttachFile;

  @NonNull
  public final ImageView imgTicketAddImage;

  /**
   * A nested binding rather than a plain View: bind wraps the view found under R.id.includeLoad,
   * so the included section's children are reached through that object's fields.
   */
  @NonNull
  public final LoadLayoutBinding includeLoad;

  @NonNull
  public final TextView lblTitleFiles;

  @NonNull
  public final RecyclerView rvTicketFiles;

  @NonNull
  public final MaterialToolbar tbrTicketCreate;

  @NonNull
  public final AutoCompleteTextView txtTicketCategorySelect;

  @NonNull
  public final TextInputLayout txtTicketCategorySelectLayout;

  @NonNull
  public final AutoCompleteTextView txtTicketClasificationSelect;

  @NonNull
  public final TextInputLayout txtTicketClasificationSelectLayout;

  @NonNull
  public final TextInputEditText txtTicketMessage;

  @NonNull
  public final TextInputLayout txtTicketMessageLayout;

  @NonNull
  public final View viewDivider;

  private TicketCreateLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FloatingActionButton fabSave,
      @NonNull ImageView imgTicketAddAttachFile, @NonNull ImageView imgTicketAddImage,
      @NonNull LoadLayoutBinding includeLoad, @NonNull TextView lblTitleFiles,
      @NonNull RecyclerView rvTicketFiles, @NonNull MaterialToolbar tbrTicketCreate,
      @NonNull AutoCompleteTextView txtTicketCategorySelect,
      @NonNull TextInputLayout txtTicketCategorySelectLayout,
      @NonNull AutoCompleteTextView txtTicketClasificationSelect,
      @NonNull TextInputLayout txtTicketClasificationSelectLayout,
      @NonNull TextInputEditText txtTicketMessage,
      @NonNull TextInputLayout txtTicketMessageLayout, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.fabSave = fabSave;
    this.imgTicketAddAttachFile = imgTicketAddAttachFile;
    this.imgTicketAddImage = imgTicketAddImage;
    this.includeLoad = includeLoad;
    this.lblTitleFiles = lblTitleFiles;
    this.rvTicketFiles = rvTicketFiles;
    this.tbrTicketCreate = tbrTicketCreate;
    this.txtTicketCategorySelect = txtTicketCategorySelect;
    this.txtTicketCategorySelectLayout = txtTicketCategorySelectLayout;
    this.txtTicketClasificationSelect = txtTicketClasificationSelect;
    this.txtTicketClasificationSelectLayout = txtTicketClasificationSelectLayout;
    this.txtTicketMessage = txtTicketMessage;
    this.txtTicketMessageLayout = txtTicketMessageLayout;
    this.viewDivider = viewDivider;
  }

  /**
   * Every field was found under this view, so it is the view to place on screen for the fields to
   * refer to visible widgets.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container; use the three-argument
   * form when the parent is known.
   */
  @NonNull
  public static TicketCreateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it directly.
   */
  @NonNull
  public static TicketCreateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from the
    // parent while still returning the layout's own root, which is the view bind needs.
    View root = inflater.inflate(R.layout.ticket_create_layout, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root as the layout's top view; letting inflate attach
      // would return parent instead, and bind would then cast the wrong view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, if it is a CoordinatorLayout holding all fifteen
   * required ids. Nothing is cached, so each call searches the tree again and returns a new
   * binding.
   */
  @NonNull
  public static TicketCreateLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each failed check breaks out of this labelled block and skips the return. Control therefore
    // reaches the throw only when a view is absent, with id still holding the id being looked up.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.fabSave;
      FloatingActionButton fabSave = ViewBindings.findChildViewById(rootView, id);
      if (fabSave == null) {
        break missingId;
      }

      id = R.id.imgTicketAddAttachFile;
      ImageView imgTicketAddAttachFile = ViewBindings.findChildViewById(rootView, id);
      if (imgTicketAddAttachFile == null) {
        break missingId;
      }

      id = R.id.imgTicketAddImage;
      ImageView imgTicketAddImage = ViewBindings.findChildViewById(rootView, id);
      if (imgTicketAddImage == null) {
        break missingId;
      }

      id = R.id.includeLoad;
      View includeLoad = ViewBindings.findChildViewById(rootView, id);
      if (includeLoad == null) {
        break missingId;
      }
      // Bound right after its null check, so the included section's own lookups run before the
      // remaining ids are searched; any exception from LoadLayoutBinding.bind propagates from
      // here.
      LoadLayoutBinding binding_includeLoad = LoadLayoutBinding.bind(includeLoad);

      id = R.id.lblTitleFiles;
      TextView lblTitleFiles = ViewBindings.findChildViewById(rootView, id);
      if (lblTitleFiles == null) {
        break missingId;
      }

      id = R.id.rvTicketFiles;
      RecyclerView rvTicketFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvTicketFiles == null) {
        break missingId;
      }

      id = R.id.tbrTicketCreate;
      MaterialToolbar tbrTicketCreate = ViewBindings.findChildViewById(rootView, id);
      if (tbrTicketCreate == null) {
        break missingId;
      }

      id = R.id.txtTicketCategorySelect;
      AutoCompleteTextView txtTicketCategorySelect = ViewBindings.findChildViewById(rootView, id);
      if (txtTicketCategorySelect == null) {
        break missingId;
      }

      id = R.id.txtTicketCategorySelectLayout;
      TextInputLayout txtTicketCategorySelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtTicketCategorySelectLayout == null) {
        break missingId;
      }

      id = R.id.txtTicketClasificationSelect;
      AutoCompleteTextView txtTicketClasificationSelect = ViewBindings.findChildViewById(rootView, id);
      if (txtTicketClasificationSelect == null) {
        break missingId;
      }

      id = R.id.txtTicketClasificationSelectLayout;
      TextInputLayout txtTicketClasificationSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtTicketClasificationSelectLayout == null) {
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

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast on rootView is the one check not
      // covered by the labelled block.
      return new TicketCreateLayoutBinding((CoordinatorLayout) rootView, appBarLayout, fabSave,
          imgTicketAddAttachFile, imgTicketAddImage, binding_includeLoad, lblTitleFiles,
          rvTicketFiles, tbrTicketCreate, txtTicketCategorySelect, txtTicketCategorySelectLayout,
          txtTicketClasificationSelect, txtTicketClasificationSelectLayout, txtTicketMessage,
          txtTicketMessageLayout, viewDivider);
    }
    // getResourceName gives the package:type/entry form. For example, a missing fabSave yields a
    // message ending in id/fabSave rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
