package com.norvivel.schoolmanageralumntutor.infraestructure.utils.constraints

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

/*
 * Constraint changes on a child of a ConstraintLayout, made through its layout params. A target
 * that is the view's own parent means "parent"; any other target is a sibling (e.g. a Guideline).
 * Margins are given in dp.
 */

private fun View.params(change: ConstraintLayout.LayoutParams.() -> Unit) {
    val params = layoutParams as ConstraintLayout.LayoutParams
    params.change()
    layoutParams = params
}

private fun View.idOf(target: View): Int =
    if (target === parent) ConstraintLayout.LayoutParams.PARENT_ID else target.id

fun View.bottomToBottomOf(target: View) = params {
    bottomToTop = ConstraintLayout.LayoutParams.UNSET
    bottomToBottom = idOf(target)
}

fun View.endToEndOf(target: View) = params {
    endToStart = ConstraintLayout.LayoutParams.UNSET
    endToEnd = idOf(target)
}

fun View.topToBottomOf(target: View) = params {
    topToTop = ConstraintLayout.LayoutParams.UNSET
    topToBottom = idOf(target)
}

private fun ConstraintLayout.px(dp: Float): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

fun View.marginBottom(parent: ConstraintLayout, dp: Float) = params { bottomMargin = parent.px(dp) }

fun View.marginEnd(parent: ConstraintLayout, dp: Float) = params { marginEnd = parent.px(dp) }

fun View.marginStart(parent: ConstraintLayout, dp: Float) = params { marginStart = parent.px(dp) }
