/*
 * Gives typed references to the views of the academic_tab_qualification_fragment_layout resource,
 * so callers need not look each one up by id. Both inflate overloads end in bind. bind searches
 * the inflated tree for each required child, wraps the two included sub-layouts in their own
 * binding classes, and then builds an instance whose fields are all final. If any required id is
 * absent, bind throws a NullPointerException that names it, so a layout edit that removes or
 * renames a view fails at inflation rather than at first use.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.schoolmanageralumntutor.R;

public final class AcademicTabQualificationFragmentLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Binding of the included profile card, built by running that class's own bind on the
     * include's root view.
     */
    @NonNull
    public final CardProfileAlumnAcademicSubjectLayoutBinding includeAcademicProfile;

    @NonNull
    public final LoadLayoutBinding includeLoad;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    private AcademicTabQualificationFragmentLayoutBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull CardProfileAlumnAcademicSubjectLayoutBinding includeAcademicProfile,
        @NonNull LoadLayoutBinding includeLoad,
        @NonNull RecyclerView rvList,
        @NonNull SwipeRefreshLayout swipeRefresh
    ) {
        this.rootView = rootView;
        this.includeAcademicProfile = includeAcademicProfile;
        this.includeLoad = includeLoad;
        this.rvList = rvList;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcademicTabQualificationFragmentLayoutBinding inflate(
        @NonNull LayoutInflater inflater
    ) {
        // With no parent, the inflated root gets no layout params from a parent and stays detached
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcademicTabQualificationFragmentLayoutBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflates without attaching even when attachment was requested, then adds the view by
        // hand; a non-null parent still supplies layout params. When attachToParent is true,
        // parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.academic_tab_qualification_fragment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcademicTabQualificationFragmentLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's resource id.
        int id;
        missingId: {
            id = R.id.includeAcademicProfile;
            View includeAcademicProfile = ViewBindings.findChildViewById(rootView, id);
            if (includeAcademicProfile == null) {
                break missingId;
            }
            // The child binding is created as soon as its view is found; if a later view is
            // missing, it is dropped along with the exception.
            CardProfileAlumnAcademicSubjectLayoutBinding binding_includeAcademicProfile = CardProfileAlumnAcademicSubjectLayoutBinding.bind(includeAcademicProfile);

            id = R.id.includeLoad;
            View includeLoad = ViewBindings.findChildViewById(rootView, id);
            if (includeLoad == null) {
                break missingId;
            }
            LoadLayoutBinding binding_includeLoad = LoadLayoutBinding.bind(includeLoad);

            id = R.id.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; the cast throws ClassCastException if
            // the layout's root is not a ConstraintLayout.
            return new AcademicTabQualificationFragmentLayoutBinding((ConstraintLayout) rootView, binding_includeAcademicProfile, binding_includeLoad,
                rvList, swipeRefresh);
        }
        // getResourceName turns the int id into its readable package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
