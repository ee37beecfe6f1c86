/*
 * Gives typed access to the views of the developer_set_api_sheet layout. Its root is a
 * CoordinatorLayout holding three buttons, four MaterialSwitch toggles, three AutoCompleteTextView
 * fields, three TextInputLayout views and a nested EmptyLayoutBinding. Both inflate overloads end
 * in bind, and bind can also wrap a view that was inflated elsewhere. bind resolves all eighteen
 * children by id before it calls the private constructor, so a returned instance never holds a
 * null reference.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputLayout;
import com.norvivel.schoolmanageralumntutor.R;

/**
 * Every field is final and assigned once in the private constructor, so a binding always points at
 * the views that were found when bind ran.
 */
public final class DeveloperSetApiSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnClean;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final View decorationHeader;

  @NonNull
  public final BottomSheetDragHandleView handle;

  /**
   * Holds a binding rather than a View, because bind wraps the included child with
   * EmptyLayoutBinding.bind; that layout's own children are reached through this object.
   */
  @NonNull
  public final EmptyLayoutBinding includeEmpty;

  @NonNull
  public final LinearLayout infoScholarship;

  @NonNull
  public final MaterialSwitch switchPersistent;

  @NonNull
  public final MaterialSwitch switchRawURL;

  @NonNull
  public final MaterialSwitch switchSaveURL;

  @NonNull
  public final MaterialSwitch switchSkipVerification;

  @NonNull
  public final TextView textView;

  @NonNull
  public final AutoCompleteTextView txtServiceBI;

  @NonNull
  public final TextInputLayout txtServiceBILayout;

  @NonNull
  public final AutoCompleteTextView txtServiceCore;

  @NonNull
  public final TextInputLayout txtServiceCoreLayout;

  @NonNull
  public final TextInputLayout txtServiceLayout;

  @NonNull
  public final AutoCompleteTextView txtServiceSM;

  /**
   * Private, so bind is the only way to build an instance; it stores its arguments without checks
   * because bind has already rejected every null.
   */
  private DeveloperSetApiSheetBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnClean,
      @NonNull Button btnContinue, @NonNull Button btnReset, @NonNull View decorationHeader,
      @NonNull BottomSheetDragHandleView handle, @NonNull EmptyLayoutBinding includeEmpty,
      @NonNull LinearLayout infoScholarship, @NonNull MaterialSwitch switchPersistent,
      @NonNull MaterialSwitch switchRawURL, @NonNull MaterialSwitch switchSaveURL,
      @NonNull MaterialSwitch switchSkipVerification, @NonNull TextView textView,
      @NonNull AutoCompleteTextView txtServiceBI, @NonNull TextInputLayout txtServiceBILayout,
      @NonNull AutoCompleteTextView txtServiceCore,
      @NonNull TextInputLayout txtServiceCoreLayout, @NonNull TextInputLayout txtServiceLayout,
      @NonNull AutoCompleteTextView txtServiceSM) {
    this.rootView = rootView;
    this.btnClean = btnClean;
    this.btnContinue = btnContinue;
    this.btnReset = btnReset;
    this.decorationHeader = decorationHeader;
    this.handle = handle;
    this.includeEmpty = includeEmpty;
    this.infoScholarship = infoScholarship;
    this.switchPersistent = switchPersistent;
    this.switchRawURL = switchRawURL;
    this.switchSaveURL = switchSaveURL;
    this.switchSkipVerification = switchSkipVerification;
    this.textView = textView;
    this.txtServiceBI = txtServiceBI;
    this.txtServiceBILayout = txtServiceBILayout;
    this.txtServiceCore = txtServiceCore;
    this.txtServiceCoreLayout = txtServiceCoreLayout;
    this.txtServiceLayout = txtServiceLayout;
    this.txtServiceSM = txtServiceSM;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeveloperSetApiSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root are not turned into container layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeveloperSetApiSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. The parent is passed only so that root gets layout params suited to it, and
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.developer_set_api_sheet, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeveloperSetApiSheetBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block sends every failed lookup to the same error path. id is declared outside
    // the block, so after the break it still holds the id that failed, and the lookups after it
    // are skipped.
    missingId: {
      id = R.id.btnClean;
      Button btnClean = ViewBindings.findChildViewById(rootView, id);
      if (btnClean == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnReset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.decorationHeader;
      View decorationHeader = ViewBindings.findChildViewById(rootView, id);
      if (decorationHeader == null) {
        break missingId;
      }

      id = R.id.handle;
      BottomSheetDragHandleView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      // The included layout is found as a plain View and then handed to EmptyLayoutBinding.bind,
      // whose own failures propagate from here before the remaining lookups run.
      id = R.id.includeEmpty;
      View includeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includeEmpty == null) {
        break missingId;
      }
      EmptyLayoutBinding binding_includeEmpty = EmptyLayoutBinding.bind(includeEmpty);

      id = R.id.infoScholarship;
      LinearLayout infoScholarship = ViewBindings.findChildViewById(rootView, id);
      if (infoScholarship == null) {
        break missingId;
      }

      id = R.id.switchPersistent;
      MaterialSwitch switchPersistent = ViewBindings.findChildViewById(rootView, id);
      if (switchPersistent == null) {
        break missingId;
      }

      id = R.id.switchRawURL;
      MaterialSwitch switchRawURL = ViewBindings.findChildViewById(rootView, id);
      if (switchRawURL == null) {
        break missingId;
      }

      id = R.id.switchSaveURL;
      MaterialSwitch switchSaveURL = ViewBindings.findChildViewById(rootView, id);
      if (switchSaveURL == null) {
        break missingId;
      }

      id = R.id.switchSkipVerification;
      MaterialSwitch switchSkipVerification = ViewBindings.findChildViewById(rootView, id);
      if (switchSkipVerification == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.txtServiceBI;
      AutoCompleteTextView txtServiceBI = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceBI == null) {
        break missingId;
      }

      id = R.id.txtServiceBILayout;
      TextInputLayout txtServiceBILayout = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceBILayout == null) {
        break missingId;
      }

      id = R.id.txtServiceCore;
      AutoCompleteTextView txtServiceCore = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceCore == null) {
        break missingId;
      }

      id = R.id.txtServiceCoreLayout;
      TextInputLayout txtServiceCoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceCoreLayout == null) {
        break missingId;
      }

      id = R.id.txtServiceLayout;
      TextInputLayout txtServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceLayout == null) {
        break missingId;
      }

      id = R.id.txtServiceSM;
      AutoCompleteTextView txtServiceSM = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceSM == null) {
        break missingId;
      }

      // The cast needs the root passed to bind to be a CoordinatorLayout; any other root type
      // throws ClassCastException even when every child was found.
      return new DeveloperSetApiSheetBinding((CoordinatorLayout) rootView, btnClean, btnContinue,
          btnReset, decorationHeader, handle, binding_includeEmpty, infoScholarship,
          switchPersistent, switchRawURL, switchSaveURL, switchSkipVerification, textView,
          txtServiceBI, txtServiceBILayout, txtServiceCore, txtServiceCoreLayout, txtServiceLayout,
          txtServiceSM);
    }
    // Example: if btnClean and btnContinue are found but btnReset is not, id is R.id.btnReset at
    // the break. getResourceName then yields a name ending in id/btnReset, and that name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
