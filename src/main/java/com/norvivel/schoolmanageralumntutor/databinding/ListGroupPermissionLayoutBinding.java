/*
 * Wraps the list_group_permission_layout view tree in one holder so callers can reach its save
 * button, category selector, add card, collapse icon, title, two RecyclerViews and switch through
 * final fields instead of repeated lookups. inflate builds the tree and always passes it to bind.
 * bind takes the root as grpItem, finds the twelve other views by id in a fixed order, and only
 * then calls the private constructor. The root must be a ConstraintLayout. If a child view is
 * absent, bind throws a NullPointerException that names the first missing id.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;
import com.norvivel.schoolmanageralumntutor.R;

public final class ListGroupPermissionLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as grpItem, because bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final AutoCompleteTextView categoryCommunicationSelect;

  @NonNull
  public final TextInputLayout categoryCommunicationSelectLayout;

  @NonNull
  public final ConstraintLayout clCategoryCommunication;

  @NonNull
  public final MaterialCardView crdAdd;

  /**
   * This field is not looked up by id. bind fills it by casting the root, so it is the same
   * instance that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout grpItem;

  @NonNull
  public final ConstraintLayout grpParent;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgCollapse;

  @NonNull
  public final TextView lblTitleGroup;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvListCategoryComm;

  @NonNull
  public final SwitchMaterial swtDisabledAlumn;

  /**
   * Only bind calls this constructor, and only after every lookup has passed its null check, so no
   * field of a built instance is null.
   */
  private ListGroupPermissionLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
      @NonNull AutoCompleteTextView categoryCommunicationSelect,
      @NonNull TextInputLayout categoryCommunicationSelectLayout,
      @NonNull ConstraintLayout clCategoryCommunication, @NonNull MaterialCardView crdAdd,
      @NonNull ConstraintLayout grpItem, @NonNull ConstraintLayout grpParent,
      @NonNull ImageView imgAdd, @NonNull ImageView imgCollapse, @NonNull TextView lblTitleGroup,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvListCategoryComm,
      @NonNull SwitchMaterial swtDisabledAlumn) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.categoryCommunicationSelect = categoryCommunicationSelect;
    this.categoryCommunicationSelectLayout = categoryCommunicationSelectLayout;
    this.clCategoryCommunication = clCategoryCommunication;
    this.crdAdd = crdAdd;
    this.grpItem = grpItem;
    this.grpParent = grpParent;
    this.imgAdd = imgAdd;
    this.imgCollapse = imgCollapse;
    this.lblTitleGroup = lblTitleGroup;
    this.rvList = rvList;
    this.rvListCategoryComm = rvListCategoryComm;
    this.swtDisabledAlumn = swtDisabledAlumn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGroupPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGroupPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's own root; with true it
    // would return parent. parent still supplies layout params, and the addView below does the
    // attaching when the caller asks for it.
    View root = inflater.inflate(R.layout.list_group_permission_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGroupPermissionLayoutBinding bind(@NonNull View rootView) {
    // id is set before each search, so after a break it still names the view that was not found.
    int id;
    // This is a labeled block. A failed lookup breaks out to the error path below and never
    // reaches the constructor. On success the method returns from inside the block.
    missingId: {
      id = R.id.btnSave;
      // The lookups run in a fixed order. If both btnSave and rvList are absent, the message names
      // btnSave.
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.categoryCommunicationSelect;
      AutoCompleteTextView categoryCommunicationSelect = ViewBindings.findChildViewById(rootView, id);
      if (categoryCommunicationSelect == null) {
        break missingId;
      }

      id = R.id.categoryCommunicationSelectLayout;
      TextInputLayout categoryCommunicationSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryCommunicationSelectLayout == null) {
        break missingId;
      }

      id = R.id.clCategoryCommunication;
      ConstraintLayout clCategoryCommunication = ViewBindings.findChildViewById(rootView, id);
      if (clCategoryCommunication == null) {
        break missingId;
      }

      id = R.id.crdAdd;
      MaterialCardView crdAdd = ViewBindings.findChildViewById(rootView, id);
      if (crdAdd == null) {
        break missingId;
      }

      // No search is done for grpItem; the root itself is used. If the root is not a
      // ConstraintLayout, the cast throws ClassCastException here instead of the missing-id error.
      ConstraintLayout grpItem = (ConstraintLayout) rootView;

      id = R.id.grpParent;
      ConstraintLayout grpParent = ViewBindings.findChildViewById(rootView, id);
      if (grpParent == null) {
        break missingId;
      }

      id = R.id.imgAdd;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.imgCollapse;
      ImageView imgCollapse = ViewBindings.findChildViewById(rootView, id);
      if (imgCollapse == null) {
        break missingId;
      }

      id = R.id.lblTitleGroup;
      TextView lblTitleGroup = ViewBindings.findChildViewById(rootView, id);
      if (lblTitleGroup == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvListCategoryComm;
      RecyclerView rvListCategoryComm = ViewBindings.findChildViewById(rootView, id);
      if (rvListCategoryComm == null) {
        break missingId;
      }

      id = R.id.swtDisabledAlumn;
      SwitchMaterial swtDisabledAlumn = ViewBindings.findChildViewById(rootView, id);
      if (swtDisabledAlumn == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and grpItem hold one object.
      return new ListGroupPermissionLayoutBinding((ConstraintLayout) rootView, btnSave,
          categoryCommunicationSelect, categoryCommunicationSelectLayout, clCategoryCommunication,
          crdAdd, grpItem, grpParent, imgAdd, imgCollapse, lblTitleGroup, rvList,
          rvListCategoryComm, swtDisabledAlumn);
    }
    // This line is reached only through a break. It turns the numeric id into a full resource
    // name, for example com.norvivel.schoolmanageralumntutor:id/rvList, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The layout does not match this binding. No partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
