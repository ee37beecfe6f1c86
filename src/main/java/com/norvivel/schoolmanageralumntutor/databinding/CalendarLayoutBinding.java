/*
 * Binds the calendar_layout resource: two arrow images, a RecyclerView, and a title text inside a
 * ConstraintLayout root. Unlike the item bindings, this one does not expose the root as a public
 * field; it is reachable only through getRoot. bind runs four lookups in a fixed order, next
 * image, previous image, list, then title. The first miss throws a NullPointerException with that
 * id's resource name, and only a full set of views builds an instance.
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

@SuppressWarnings("ALL")
public final class CalendarLayoutBinding implements ViewBinding {
  /**
   * Reached only through getRoot. No public field aliases it.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ImageView imgCalendarNext;

  @NonNull public final ImageView imgCalendarPrevius;

  /**
   * Found by id like the other children, so the list must be a descendant of the root, not the
   * root itself.
   */
  @NonNull public final RecyclerView rvCalendar;

  @NonNull public final TextView txtCalendarDateTitle;

  /**
   * Private. bind is the only path to an instance, and it passes views it has already checked.
   */
  private CalendarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCalendarNext, @NonNull ImageView imgCalendarPrevius,
      @NonNull RecyclerView rvCalendar, @NonNull TextView txtCalendarDateTitle) {
    this.rootView = rootView;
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

  @NonNull
  public static CalendarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater cannot generate layout params, so the root's XML layout
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. That way the returned view is the calendar root, not parent,
    // and the manual addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.calendar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Assigning id before each lookup lets the shared throw below report whichever lookup broke
      // out first.
      id = R.id.imgCalendarNext;
      ImageView imgCalendarNext = ViewBindings.findChildViewById(rootView, id);
      if (imgCalendarNext == null) {
        break missingId;
      }

      // If the next-arrow image existed but this one does not, the loop of checks ends here and
      // the message names R.id.imgCalendarPrevius.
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
      // The final lookup. Passing it means all four children exist.
      TextView txtCalendarDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCalendarDateTitle == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a root of the wrong class throws
      // ClassCastException only once every child is found.
      return new CalendarLayoutBinding((ConstraintLayout) rootView, imgCalendarNext,
          imgCalendarPrevius, rvCalendar, txtCalendarDateTitle);
    }
    // Builds the message from the last assigned id, giving a package:type/entry name rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
