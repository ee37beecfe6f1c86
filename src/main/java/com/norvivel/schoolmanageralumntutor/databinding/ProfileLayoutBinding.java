/*
 * Gives typed access to the child views of R.layout.profile_layout, so callers reach them through
 * final fields instead of repeated id lookups. Either inflate overload builds the view tree and
 * passes its root to bind. bind can also be called on its own for a tree inflated elsewhere. bind
 * resolves twenty-two ids in a fixed order, wraps the eleven included layouts in their own binding
 * objects, and hands everything to the private constructor. The first id not found stops the
 * search and ends in a NullPointerException that names it.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.norvivel.schoolmanageralumntutor.R;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once, so a binding keeps the views it was built with.
 */
public final class ProfileLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView crdTakePicture;

  @NonNull
  public final CardView crdvwAvatar;

  @NonNull
  public final ItemMenuOptionLayoutBinding grpAdvanceAcademic;

  @NonNull
  public final ItemMenuOptionLayoutBinding grpDocuments;

  @NonNull
  public final ItemMenuOptionLayoutBinding grpFamilyList;

  @NonNull
  public final ItemMenuOptionLayoutBinding grpFiscalData;

  @NonNull
  public final ItemMenuOptionLayoutBinding grpHelp;

  @NonNull
  public final ItemMenuOptionLayoutBinding grpPaymentMethod;

  @NonNull
  public final ItemMenuOptionLayoutBinding grpPersonalInformation;

  @NonNull
  public final ItemMenuOptionLayoutBinding grpPrivacyPolicy;

  @NonNull
  public final ItemMenuOptionLayoutBinding grpScholarship;

  @NonNull
  public final ItemMenuOptionLayoutBinding grpTrasport;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final LoadLayoutBinding includeLoad;

  @NonNull
  public final TextView lblNameAvatar;

  @NonNull
  public final TextView lblRoleEmploye;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MaterialToolbar tbrProfile;

  @NonNull
  public final View view;

  @NonNull
  public final View viewH;

  /**
   * Takes views that bind has already resolved and does no checks of its own. The non-null promise
   * of the fields therefore rests entirely on bind.
   */
  private ProfileLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CardView crdTakePicture,
      @NonNull CardView crdvwAvatar, @NonNull ItemMenuOptionLayoutBinding grpAdvanceAcademic,
      @NonNull ItemMenuOptionLayoutBinding grpDocuments,
      @NonNull ItemMenuOptionLayoutBinding grpFamilyList,
      @NonNull ItemMenuOptionLayoutBinding grpFiscalData, @NonNull ItemMenuOptionLayoutBinding grpHelp,
      @NonNull ItemMenuOptionLayoutBinding grpPaymentMethod,
      @NonNull ItemMenuOptionLayoutBinding grpPersonalInformation,
      @NonNull ItemMenuOptionLayoutBinding grpPrivacyPolicy,
      @NonNull ItemMenuOptionLayoutBinding grpScholarship,
      @NonNull ItemMenuOptionLayoutBinding grpTrasport, @NonNull ImageView imgAvatar,
      @NonNull ImageView imgCamera, @NonNull LoadLayoutBinding includeLoad,
      @NonNull TextView lblNameAvatar, @NonNull TextView lblRoleEmploye,
      @NonNull LinearLayout linearLayout, @NonNull MaterialToolbar tbrProfile, @NonNull View view,
      @NonNull View viewH) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.crdTakePicture = crdTakePicture;
    this.crdvwAvatar = crdvwAvatar;
    this.grpAdvanceAcademic = grpAdvanceAcademic;
    this.grpDocuments = grpDocuments;
    this.grpFamilyList = grpFamilyList;
    this.grpFiscalData = grpFiscalData;
    this.grpHelp = grpHelp;
    this.grpPaymentMethod = grpPaymentMethod;
    this.grpPersonalInformation = grpPersonalInformation;
    this.grpPrivacyPolicy = grpPrivacyPolicy;
    this.grpScholarship = grpScholarship;
    this.grpTrasport = grpTrasport;
    this.imgAvatar = imgAvatar;
    this.imgCamera = imgCamera;
    this.includeLoad = includeLoad;
    this.lblNameAvatar = lblNameAvatar;
    this.lblRoleEmploye = lblRoleEmploye;
    this.linearLayout = linearLayout;
    this.tbrProfile = tbrProfile;
    this.view = view;
    this.viewH = viewH;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was passed to bind, typed as ConstraintLayout rather than View.
    return rootView;
  }

  @NonNull
  public static ProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and the caller
    // is left to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from it
    // without adding the view. The add happens below only when asked for, and attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.profile_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ProfileLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if both imgAvatar and
    // viewH are absent, only imgAvatar is reported and viewH is never looked up.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById returns null, rather than throwing, when no view with the id sits below
      // rootView, and each null check relies on that.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.crdTakePicture;
      CardView crdTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (crdTakePicture == null) {
        break missingId;
      }

      id = R.id.crdvwAvatar;
      CardView crdvwAvatar = ViewBindings.findChildViewById(rootView, id);
      if (crdvwAvatar == null) {
        break missingId;
      }

      id = R.id.grpAdvanceAcademic;
      View grpAdvanceAcademic = ViewBindings.findChildViewById(rootView, id);
      if (grpAdvanceAcademic == null) {
        break missingId;
      }
      // The nested binding gets only the included view as its root. That is what lets ten includes
      // with the same binding type exist side by side, since each bind call starts from a
      // different view.
      ItemMenuOptionLayoutBinding grpAdvanceAcademicBinding = ItemMenuOptionLayoutBinding.bind(grpAdvanceAcademic);

      id = R.id.grpDocuments;
      View grpDocuments = ViewBindings.findChildViewById(rootView, id);
      if (grpDocuments == null) {
        break missingId;
      }
      ItemMenuOptionLayoutBinding grpDocumentsBinding = ItemMenuOptionLayoutBinding.bind(grpDocuments);

      id = R.id.grpFamilyList;
      View grpFamilyList = ViewBindings.findChildViewById(rootView, id);
      if (grpFamilyList == null) {
        break missingId;
      }
      ItemMenuOptionLayoutBinding grpFamilyListBinding = ItemMenuOptionLayoutBinding.bind(grpFamilyList);

      id = R.id.grpFiscalData;
      View grpFiscalData = ViewBindings.findChildViewById(rootView, id);
      if (grpFiscalData == null) {
        break missingId;
      }
      ItemMenuOptionLayoutBinding grpFiscalDataBinding = ItemMenuOptionLayoutBinding.bind(grpFiscalData);

      id = R.id.grpHelp;
      View grpHelp = ViewBindings.findChildViewById(rootView, id);
      if (grpHelp == null) {
        break missingId;
      }
      ItemMenuOptionLayoutBinding grpHelpBinding = ItemMenuOptionLayoutBinding.bind(grpHelp);

      id = R.id.grpPaymentMethod;
      View grpPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (grpPaymentMethod == null) {
        break missingId;
      }
      ItemMenuOptionLayoutBinding grpPaymentMethodBinding = ItemMenuOptionLayoutBinding.bind(grpPaymentMethod);

      id = R.id.grpPersonalInformation;
      View grpPersonalInformation = ViewBindings.findChildViewById(rootView, id);
      if (grpPersonalInformation == null) {
        break missingId;
      }
      ItemMenuOptionLayoutBinding grpPersonalInformationBinding = ItemMenuOptionLayoutBinding.bind(grpPersonalInformation);

      id = R.id.grpPrivacyPolicy;
      View grpPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (grpPrivacyPolicy == null) {
        break missingId;
      }
      ItemMenuOptionLayoutBinding grpPrivacyPolicyBinding = ItemMenuOptionLayoutBinding.bind(grpPrivacyPolicy);

      id = R.id.grpScholarship;
      View grpScholarship = ViewBindings.findChildViewById(rootView, id);
      if (grpScholarship == null) {
        break missingId;
      }
      ItemMenuOptionLayoutBinding grpScholarshipBinding = ItemMenuOptionLayoutBinding.bind(grpScholarship);

      id = R.id.grpTrasport;
      View grpTrasport = ViewBindings.findChildViewById(rootView, id);
      if (grpTrasport == null) {
        break missingId;
      }
      ItemMenuOptionLayoutBinding grpTrasportBinding = ItemMenuOptionLayoutBinding.bind(grpTrasport);

      id = R.id.imgAvatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgCamera;
      ImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.includeLoad;
      View includeLoad = ViewBindings.findChildViewById(rootView, id);
      if (includeLoad == null) {
        break missingId;
      }
      // includeLoad is handled like the grp* entries: the include's root is found as a plain View
      // and then wrapped by a nested bind.
      LoadLayoutBinding includeLoadBinding = LoadLayoutBinding.bind(includeLoad);

      id = R.id.lblNameAvatar;
      TextView lblNameAvatar = ViewBindings.findChildViewById(rootView, id);
      if (lblNameAvatar == null) {
        break missingId;
      }

      id = R.id.lblRoleEmploye;
      TextView lblRoleEmploye = ViewBindings.findChildViewById(rootView, id);
      if (lblRoleEmploye == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tbrProfile;
      MaterialToolbar tbrProfile = ViewBindings.findChildViewById(rootView, id);
      if (tbrProfile == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewH;
      View viewH = ViewBindings.findChildViewById(rootView, id);
      if (viewH == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is not a ConstraintLayout, even
      // after every lookup has succeeded.
      return new ProfileLayoutBinding((ConstraintLayout) rootView, appBarLayout, crdTakePicture,
          crdvwAvatar, grpAdvanceAcademicBinding, grpDocumentsBinding, grpFamilyListBinding,
          grpFiscalDataBinding, grpHelpBinding, grpPaymentMethodBinding,
          grpPersonalInformationBinding, grpPrivacyPolicyBinding, grpScholarshipBinding,
          grpTrasportBinding, imgAvatar, imgCamera, includeLoadBinding, lblNameAvatar,
          lblRoleEmploye, linearLayout, tbrProfile, view, viewH);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // gives the package:type/entry form, e.g.
    // com.norvivel.schoolmanageralumntutor:id/imgCamera.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message joins the fixed prefix to
    // the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
