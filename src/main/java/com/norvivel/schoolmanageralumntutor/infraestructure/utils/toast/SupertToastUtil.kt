/*
 * Shows a short colored toast built from toast_custom_layout, with one method per status. Each
 * call inflates a fresh view, sets the header color and the message, and hands the view to a new
 * Toast shown with the long duration. error, success and danger hide the progress bar and place
 * the toast 40 pixels above the bottom edge. info shows the bar and keeps the Toast's default
 * position. The given Context must be an Activity because its layout inflater is used.
 */
package com.norvivel.schoolmanageralumntutor.infraestructure.utils.toast

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.norvivel.schoolmanageralumntutor.R

class SupertToastUtil(val context: Context) {

    /**
     * The cast runs at construction, so passing a Context that is not an Activity, such as the
     * application context, throws ClassCastException before any toast can be shown.
     */
    val activity: Activity = context as Activity

    /**
     * The error toast uses the bgError header, and its progress bar is hidden.
     */
    fun error(message: String) {
        val layoutCustomDialogView: View = this.activity.layoutInflater.inflate(
            R.layout.toast_custom_layout,
            null
        )
        val toastMessage: TextView = layoutCustomDialogView.findViewById(R.id.toastMessage)
        val toastHead: ConstraintLayout = layoutCustomDialogView.findViewById(R.id.toastHead)
        val toastBar: ProgressBar = layoutCustomDialogView.findViewById(R.id.toastBar)

        // The bar is hidden for error, success and danger and is shown only by info.
        toastBar.visibility = View.GONE
        toastHead.setBackgroundColor(
            ContextCompat.getColor(
                this.activity,
                R.color.bgError
            )
        )
        toastMessage.text = message
        Toast(activity).apply {
            // Bottom gravity with offsets (0, 40) centers the toast horizontally and lifts it 40
            // pixels above the bottom edge.
            setGravity(
                Gravity.BOTTOM,
                0,
                40
            )
            // LENGTH_LONG is a duration constant, not milliseconds, so the system decides the
            // actual display time.
            duration = Toast.LENGTH_LONG
            // The inflated view replaces the standard text toast layout, so the message appears
            // only through toastMessage.
            view = layoutCustomDialogView
            show()
        }
    }

    /**
     * The success toast has the same steps as error but uses the bgSuccess header.
     */
    fun success(message: String) {
        val layoutCustomDialogView: View = this.activity.layoutInflater.inflate(
            R.layout.toast_custom_layout,
            null
        )
        val toastMessage: TextView = layoutCustomDialogView.findViewById(R.id.toastMessage)
        val toastHead: ConstraintLayout = layoutCustomDialogView.findViewById(R.id.toastHead)
        val toastBar: ProgressBar = layoutCustomDialogView.findViewById(R.id.toastBar)

        toastBar.visibility = View.GONE
        toastHead.setBackgroundColor(
            ContextCompat.getColor(
                this.activity,
                R.color.bgSuccess
            )
        )
        toastMessage.text = message
        Toast(activity).apply {
            setGravity(
                Gravity.BOTTOM,
                0,
                40
            )
            duration = Toast.LENGTH_LONG
            view = layoutCustomDialogView
            show()
        }
    }

    /**
     * The danger toast has the same steps as error but uses the bgDanger header.
     */
    fun danger(message: String) {
        val layoutCustomDialogView: View = this.activity.layoutInflater.inflate(
            R.layout.toast_custom_layout,
            null
        )
        val toastMessage: TextView = layoutCustomDialogView.findViewById(R.id.toastMessage)
        val toastHead: ConstraintLayout = layoutCustomDialogView.findViewById(R.id.toastHead)
        val toastBar: ProgressBar = layoutCustomDialogView.findViewById(R.id.toastBar)

        toastBar.visibility = View.GONE
        toastHead.setBackgroundColor(
            ContextCompat.getColor(
                this.activity,
                R.color.bgDanger
            )
        )
        toastMessage.text = message
        Toast(activity).apply {
            setGravity(
                Gravity.BOTTOM,
                0,
                40
            )
            duration = Toast.LENGTH_LONG
            view = layoutCustomDialogView
            show()
        }
    }

    /**
     * The info toast uses the bgInfo header.
     */
    fun info(message: String) {
        val layoutCustomDialogView: View = this.activity.layoutInflater.inflate(
            R.layout.toast_custom_layout,
            null
        )
        val toastMessage: TextView = layoutCustomDialogView.findViewById(R.id.toastMessage)
        val toastHead: ConstraintLayout = layoutCustomDialogView.findViewById(R.id.toastHead)
        val toastBar: ProgressBar = layoutCustomDialogView.findViewById(R.id.toastBar)

        // Only info makes the bar visible.
        toastBar.visibility = View.VISIBLE
        toastHead.setBackgroundColor(
            ContextCompat.getColor(
                this.activity,
                R.color.bgInfo
            )
        )
        toastMessage.text = message
        // No setGravity call is made here, so unlike the other three this toast appears at the
        // Toast's default position.
        Toast(activity).apply {
            duration = Toast.LENGTH_LONG
            view = layoutCustomDialogView
            show()
        }
    }

}
