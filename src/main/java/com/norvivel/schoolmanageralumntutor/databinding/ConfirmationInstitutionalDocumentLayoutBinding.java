/*
 * Gives typed access to the views of the document confirmation layout: an accept button, an
 * included loading layout, a logo, a RecyclerView list and a message text. inflate builds the tree
 * from R.layout.confirmation_institutional_document_layout and passes it to bind. bind looks the
 * views up in a fixed order and throws on the first one not found. The included layout is wrapped
 * in its own LoadLayoutBinding, so callers reach its views through includeLoad rather than through
 * this class.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.schoolmanageralumntutor.R;

/**
 * Clase ConfirmationInstitutionalDocumentLayoutBinding. El diseño de esta clase representa la interfaz gráfica para el proyecto.
 * Define el layout de la interfaz gráfica con la lista de documentos a confirmar.
 */
public final class ConfirmationInstitutionalDocumentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAceptDocument;

  /**
   * Binding for the included loading layout. LoadLayoutBinding.bind builds it from the view found
   * under R.id.includeLoad.
   */
  @NonNull
  public final LoadLayoutBinding includeLoad;

  @NonNull
  public final ImageView logo;

  /**
   * Same object as rootView; bind casts the root once for each.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView txtMessage;

  private ConfirmationInstitutionalDocumentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAceptDocument, @NonNull LoadLayoutBinding includeLoad,
      @NonNull ImageView logo, @NonNull ConstraintLayout main, @NonNull RecyclerView rvList,
      @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.btnAceptDocument = btnAceptDocument;
    this.includeLoad = includeLoad;
    this.logo = logo;
    this.main = main;
    this.rvList = rvList;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmationInstitutionalDocumentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmationInstitutionalDocumentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater. When attachToParent is true it is added later
    // with addView, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.confirmation_institutional_document_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmationInstitutionalDocumentLayoutBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    // Checks run in field order and each one sets id first. If both logo and rvList are absent,
    // only logo is reported.
    missingId: {
      id = R.id.btnAceptDocument;
      Button btnAceptDocument = ViewBindings.findChildViewById(rootView, id);
      if (btnAceptDocument == null) {
        break missingId;
      }

      id = R.id.includeLoad;
      View includeLoad = ViewBindings.findChildViewById(rootView, id);
      if (includeLoad == null) {
        break missingId;
      }
      // Runs only after the include's view was found. Its own children are then resolved by
      // LoadLayoutBinding.bind, not by this method.
      LoadLayoutBinding binding_includeLoad = LoadLayoutBinding.bind(includeLoad);

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root of another type fails here with a
      // ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      return new ConfirmationInstitutionalDocumentLayoutBinding((ConstraintLayout) rootView,
          btnAceptDocument, binding_includeLoad, logo, main, rvList, txtMessage);
    }
    // Converts the failed id to its resource name, which ends in "id/rvList" when the list was the
    // missing view, and adds it to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
