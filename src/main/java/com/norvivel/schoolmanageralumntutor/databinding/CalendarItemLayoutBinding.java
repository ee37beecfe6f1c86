/*
 * Binds the calendar_item_layout resource. It exposes a card, a date text, a day text, and the
 * root ConstraintLayout, also available as secctionCalendarItem. Callers obtain it through inflate
 * or bind. bind searches for the card and both texts in that order, builds the binding only when
 * all are found, and otherwise throws a NullPointerException naming the first absent id.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.schoolmanageralumntutor.R;

@SuppressWarnings("ALL")
public final class CalendarItemLayoutBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final CardView crdCalendar;

  /**
   * The root itself, so it and getRoot refer to one view object.
   */
  @NonNull public final ConstraintLayout secctionCalendarItem;

  @NonNull public final TextView txtCalendarDate;

  @NonNull public final TextView txtCalendarDay;

  /**
   * Private. Instances come only through bind, so every NonNull field really holds a found view.
   */
  private CalendarItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView crdCalendar, @NonNull ConstraintLayout secctionCalendarItem,
      @NonNull TextView txtCalendarDate, @NonNull TextView txtCalendarDay) {
    this.rootView = rootView;
    this.crdCalendar = crdCalendar;
    this.secctionCalendarItem = secctionCalendarItem;
    this.txtCalendarDate = txtCalendarDate;
    this.txtCalendarDay = txtCalendarDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from a container, so its XML layout
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the return value the layout root, which bind needs.
    // Attaching afterwards with a null parent would throw.
    View root = inflater.inflate(R.layout.calendar_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Each id is assigned just before its lookup, so the value left in id after a break
      // identifies the view that was missing.
      id = R.id.crdCalendar;
      CardView crdCalendar = ViewBindings.findChildViewById(rootView, id);
      if (crdCalendar == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root of another class throws ClassCastException
      // here, after the card was already found.
      ConstraintLayout secctionCalendarItem = (ConstraintLayout) rootView;

      id = R.id.txtCalendarDate;
      TextView txtCalendarDate = ViewBindings.findChildViewById(rootView, id);
      if (txtCalendarDate == null) {
        break missingId;
      }

      id = R.id.txtCalendarDay;
      // Last required lookup. Reaching the constructor means crdCalendar, txtCalendarDate and
      // txtCalendarDay were all found.
      TextView txtCalendarDay = ViewBindings.findChildViewById(rootView, id);
      if (txtCalendarDay == null) {
        break missingId;
      }

      return new CalendarItemLayoutBinding((ConstraintLayout) rootView, crdCalendar,
          secctionCalendarItem, txtCalendarDate, txtCalendarDay);
    }
    // For example, if only txtCalendarDay is missing, the message ends with the resource name of
    // R.id.txtCalendarDay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
