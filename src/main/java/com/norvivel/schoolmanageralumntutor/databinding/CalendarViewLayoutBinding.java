/*
 * Holds direct references to the views of calendar_view_layout: a date group with two images, a
 * title text and a RecyclerView. Both inflate methods end in bind, which looks up each child by id
 * under the root and builds one instance with final fields. The views are resolved once, so later
 * access is a plain field read.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.schoolmanageralumntutor.R;

public final class CalendarViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout grpCalendarDate;

  @NonNull
  public final ImageView imgCalendarNext;

  @NonNull
  public final ImageView imgCalendarPrevius;

  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final TextView txtCalendarDateTitle;

  /**
   * Private, so bind is the only way to create an instance, and every argument it passes has
   * already been checked for null.
   */
  private CalendarViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout grpCalendarDate, @NonNull ImageView imgCalendarNext,
      @NonNull ImageView imgCalendarPrevius, @NonNull RecyclerView rvCalendar,
      @NonNull TextView txtCalendarDateTitle) {
    this.rootView = rootView;
    this.grpCalendarDate = grpCalendarDate;
    this.imgCalendarNext = imgCalendarNext;
    this.imgCalendarPrevius = imgCalendarPrevius;
    this.rvCalendar = rvCalendar;
    this.txtCalendarDateTitle = txtCalendarDateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout parameters from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static CalendarViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout parameters that fit it. Attaching
   * is a separate addView call, so attachToParent set to true needs a non-null parent.
   */
  @NonNull
  public static CalendarViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in field order and the method stops at the first one missing. For
   * example, if grpCalendarDate is found but imgCalendarNext is not, the exception names
   * imgCalendarNext and no later view is checked. rootView must be a ConstraintLayout, or the cast
   * when the instance is built fails.
   */
  @NonNull
  public static CalendarViewLayoutBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.grpCalendarDate;
      ConstraintLayout grpCalendarDate = ViewBindings.findChildViewById(rootView, id);
      if (grpCalendarDate == null) {
        break missingId;
      }

      id = R.id.imgCalendarNext;
      ImageView imgCalendarNext = ViewBindings.findChildViewById(rootView, id);
      if (imgCalendarNext == null) {
        break missingId;
      }

      id = R.id.imgCalendarPrevius;
      ImageView imgCalendarPrevius = ViewBindings.findChildViewById(rootView, id);
      if (imgCalendarPrevius == null) {
        break missingId;
      }

      id = R.id.rvCalendar;
      RecyclerView rvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rvCalendar == null) {
        break missingId;
      }

      id = R.id.txtCalendarDateTitle;
      TextView txtCalendarDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCalendarDateTitle == null) {
        break missingId;
      }

      return new CalendarViewLayoutBinding((ConstraintLayout) rootView, grpCalendarDate,
          imgCalendarNext, imgCalendarPrevius, rvCalendar, txtCalendarDateTitle);
    }
    // Turns the failing id into its full resource name, one ending in id/rvCalendar for example,
    // so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
