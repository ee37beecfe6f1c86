package com.norvivel.schoolmanageralumntutor.infraestructure.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A vertical LinearLayoutManager that never scrolls itself, for lists inside a scrolling parent
 * (the parent scrolls them).
 */
class NonScrollableLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun canScrollVertically(): Boolean = false
}
