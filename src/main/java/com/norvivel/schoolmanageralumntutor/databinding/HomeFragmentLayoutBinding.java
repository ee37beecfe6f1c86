/*
 * Binds home_fragment_layout, whose ScrollView root holds nine sections. Each section is exposed
 * as its own nested binding rather than as a raw view. inflate hands the inflated root to bind,
 * which finds each section's view by id, stops at the first one missing, and otherwise builds that
 * section's nested binding before moving on. Four sections use CardMenuItemLayoutBinding and two
 * use CardItemConfigurationBinding; each is a separate instance bound to a different view. The
 * private constructor runs only after all nine nested bindings exist.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.schoolmanageralumntutor.R;

public final class HomeFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Each of these fields is a nested binding wrapping the view found under the matching id, so a
   * section's views are reached through its binding type.
   */
  @NonNull
  public final CardMenuItemLayoutBinding itemAcademicDocuments;

  @NonNull
  public final CardItemProgressLayoutBinding itemAdvanceAcademic;

  @NonNull
  public final ItemWorkscheduleWitgetLayoutBinding itemCalendar;

  @NonNull
  public final CardItemConfigurationBinding itemConfigurationAvatar;

  @NonNull
  public final CardMenuItemLayoutBinding itemPayment;

  @NonNull
  public final CardItemConfigurationBinding itemPlayVideo;

  @NonNull
  public final CardMenuItemLayoutBinding itemSchedule;

  @NonNull
  public final CardMenuItemComboLayoutBinding itemSelectCampusA;

  @NonNull
  public final CardMenuItemLayoutBinding itemTeacherTeaches;

  private HomeFragmentLayoutBinding(@NonNull ScrollView rootView,
      @NonNull CardMenuItemLayoutBinding itemAcademicDocuments,
      @NonNull CardItemProgressLayoutBinding itemAdvanceAcademic,
      @NonNull ItemWorkscheduleWitgetLayoutBinding itemCalendar,
      @NonNull CardItemConfigurationBinding itemConfigurationAvatar,
      @NonNull CardMenuItemLayoutBinding itemPayment,
      @NonNull CardItemConfigurationBinding itemPlayVideo,
      @NonNull CardMenuItemLayoutBinding itemSchedule,
      @NonNull CardMenuItemComboLayoutBinding itemSelectCampusA,
      @NonNull CardMenuItemLayoutBinding itemTeacherTeaches) {
    this.rootView = rootView;
    this.itemAcademicDocuments = itemAcademicDocuments;
    this.itemAdvanceAcademic = itemAdvanceAcademic;
    this.itemCalendar = itemCalendar;
    this.itemConfigurationAvatar = itemConfigurationAvatar;
    this.itemPayment = itemPayment;
    this.itemPlayVideo = itemPlayVideo;
    this.itemSchedule = itemSchedule;
    this.itemSelectCampusA = itemSelectCampusA;
    this.itemTeacherTeaches = itemTeacherTeaches;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that root is its own top view and not the
    // parent. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.home_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemAcademicDocuments;
      View itemAcademicDocuments = ViewBindings.findChildViewById(rootView, id);
      if (itemAcademicDocuments == null) {
        break missingId;
      }
      // Each nested binding is built as soon as its view is found. Any exception from that bind
      // surfaces before later sections are even looked up.
      CardMenuItemLayoutBinding binding_itemAcademicDocuments = CardMenuItemLayoutBinding.bind(itemAcademicDocuments);

      id = R.id.itemAdvanceAcademic;
      View itemAdvanceAcademic = ViewBindings.findChildViewById(rootView, id);
      if (itemAdvanceAcademic == null) {
        break missingId;
      }
      CardItemProgressLayoutBinding binding_itemAdvanceAcademic = CardItemProgressLayoutBinding.bind(itemAdvanceAcademic);

      id = R.id.itemCalendar;
      View itemCalendar = ViewBindings.findChildViewById(rootView, id);
      if (itemCalendar == null) {
        break missingId;
      }
      ItemWorkscheduleWitgetLayoutBinding binding_itemCalendar = ItemWorkscheduleWitgetLayoutBinding.bind(itemCalendar);

      id = R.id.itemConfigurationAvatar;
      View itemConfigurationAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemConfigurationAvatar == null) {
        break missingId;
      }
      CardItemConfigurationBinding binding_itemConfigurationAvatar = CardItemConfigurationBinding.bind(itemConfigurationAvatar);

      id = R.id.itemPayment;
      View itemPayment = ViewBindings.findChildViewById(rootView, id);
      if (itemPayment == null) {
        break missingId;
      }
      CardMenuItemLayoutBinding binding_itemPayment = CardMenuItemLayoutBinding.bind(itemPayment);

      id = R.id.itemPlayVideo;
      View itemPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (itemPlayVideo == null) {
        break missingId;
      }
      CardItemConfigurationBinding binding_itemPlayVideo = CardItemConfigurationBinding.bind(itemPlayVideo);

      id = R.id.itemSchedule;
      View itemSchedule = ViewBindings.findChildViewById(rootView, id);
      if (itemSchedule == null) {
        break missingId;
      }
      CardMenuItemLayoutBinding binding_itemSchedule = CardMenuItemLayoutBinding.bind(itemSchedule);

      id = R.id.itemSelectCampusA;
      View itemSelectCampusA = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectCampusA == null) {
        break missingId;
      }
      CardMenuItemComboLayoutBinding binding_itemSelectCampusA = CardMenuItemComboLayoutBinding.bind(itemSelectCampusA);

      id = R.id.itemTeacherTeaches;
      View itemTeacherTeaches = ViewBindings.findChildViewById(rootView, id);
      if (itemTeacherTeaches == null) {
        break missingId;
      }
      CardMenuItemLayoutBinding binding_itemTeacherTeaches = CardMenuItemLayoutBinding.bind(itemTeacherTeaches);

      // The cast to ScrollView comes after every nested bind. A root of another type throws
      // ClassCastException only once all nine sections have been found and bound.
      return new HomeFragmentLayoutBinding((ScrollView) rootView, binding_itemAcademicDocuments,
          binding_itemAdvanceAcademic, binding_itemCalendar, binding_itemConfigurationAvatar,
          binding_itemPayment, binding_itemPlayVideo, binding_itemSchedule, binding_itemSelectCampusA,
          binding_itemTeacherTeaches);
    }
    // Example: with the first four sections present and itemPayment absent, four nested binds have
    // run and id equals R.id.itemPayment. The message then ends in ":id/itemPayment", preceded by
    // the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
