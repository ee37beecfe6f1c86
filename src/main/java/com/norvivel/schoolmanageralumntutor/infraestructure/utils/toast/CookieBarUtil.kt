/*
 * Shows a status message as a Material bottom sheet with a colored header that holds a short
 * message and a collapsible body that holds a code, a detail message and a description. The three
 * public methods run the same steps and differ only in the color resource painted on header and
 * body. Each call inflates its own copy of one layout, fills it, and shows a new dialog that it
 * keeps no reference to. The Activity supplies the inflater, the colors and the dialog's context.
 * Tapping the icon expands or collapses the body.
 */
package com.norvivel.schoolmanageralumntutor.infraestructure.utils.toast

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norvivel.schoolmanageralumntutor.R

/**
 * Holds only the Activity, and no state carries over between calls, so two calls in a row open two
 * independent sheets.
 */
class CookieBarUtil(val activity: Activity) {

    /**
     * Shows the sheet in bgError. Only message is required; the detail strings default to empty,
     * so error("Timeout") shows the header text over a body whose three labels are blank.
     */
    fun error(
        message: String,
        statusCode: String = "",
        messageDetail: String = "",
        descriptionDetail: String = ""
    ) {
        // Inflated with no parent because setContentView attaches it below. A fresh view on each
        // call keeps texts and listeners of earlier sheets untouched.
        val layoutCustomDialogView: View = this.activity.layoutInflater.inflate(
            R.layout.cookie_toast_default_layout,
            null
        )
        // The dialog is a local value and nothing here dismisses it, so closing is left to the
        // dialog's own behavior.
        val dialog: BottomSheetDialog =
            BottomSheetDialog(
                this.activity,
                R.style.Theme_Material3_Light_BottomSheetDialog
            )
        // Every lookup relies on these ids existing in cookie_toast_default_layout; renaming an id
        // in the layout means updating all three methods.
        val cookieMessage: TextView = layoutCustomDialogView.findViewById(R.id.cookieMessage)
        val cookieIcon: ImageView = layoutCustomDialogView.findViewById(R.id.cookieIcon)
        val cookieHead: ConstraintLayout = layoutCustomDialogView.findViewById(R.id.cookieHead)
        val cookieBody: ConstraintLayout = layoutCustomDialogView.findViewById(R.id.cookieBody)
        // These three labels receive statusCode, messageDetail and descriptionDetail further down.
        val lblCodeError: TextView = layoutCustomDialogView.findViewById(R.id.lblCodeError)
        val lblMessageError: TextView = layoutCustomDialogView.findViewById(R.id.lblMessageError)
        val lblDescriptionError: TextView =
            layoutCustomDialogView.findViewById(R.id.lblDescriptionError)

        // Header and body get the same color so the expanded sheet reads as one block; the color
        // resource is the only thing that differs between error, success and danger.
        cookieHead.setBackgroundColor(
            ContextCompat.getColor(
                this.activity,
                R.color.bgError
            )
        )
        cookieBody.setBackgroundColor(
            ContextCompat.getColor(
                this.activity,
                R.color.bgError
            )
        )
        cookieMessage.text = message
        // The body starts collapsed. The icon's starting image comes from the layout, and the up
        // and down arrows are set only once the icon is tapped.
        cookieBody.visibility = View.GONE
        // Each tap reads the body's current visibility rather than a stored flag: tap 1 turns GONE
        // into VISIBLE with the up arrow, and tap 2 turns it back to GONE with the down arrow.
        cookieIcon.setOnClickListener {
            if (cookieBody.visibility == View.VISIBLE) {
                cookieBody.visibility = View.GONE
                cookieIcon.setImageResource(R.drawable.ic_arrow_drop_down_24)
            } else {
                cookieBody.visibility = View.VISIBLE
                cookieIcon.setImageResource(R.drawable.ic_arrow_drop_up_24)
            }
        }
        // Empty defaults leave these labels blank, but the body can still be expanded to show
        // them.
        lblCodeError.text = statusCode
        lblMessageError.text = messageDetail
        lblDescriptionError.text = descriptionDetail

        dialog.setContentView(layoutCustomDialogView)
        // A transparent window background lets the layout's own background show through. If window
        // is null, this step is skipped and the sheet is still shown.
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(
                android.graphics.Color.TRANSPARENT
            )
        )
        dialog.show()
    }

    /**
     * Same steps as error, but in bgSuccess; any change to the layout wiring has to be copied into
     * all three methods to keep them consistent.
     */
    fun success(
        message: String,
        statusCode: String = "",
        messageDetail: String = "",
        descriptionDetail: String = ""
    ) {
        val layoutCustomDialogView: View = this.activity.layoutInflater.inflate(
            R.layout.cookie_toast_default_layout,
            null
        )
        val dialog: BottomSheetDialog =
            BottomSheetDialog(
                this.activity,
                R.style.Theme_Material3_Light_BottomSheetDialog
            )
        val cookieMessage: TextView = layoutCustomDialogView.findViewById(R.id.cookieMessage)
        val cookieIcon: ImageView = layoutCustomDialogView.findViewById(R.id.cookieIcon)
        val cookieHead: ConstraintLayout = layoutCustomDialogView.findViewById(R.id.cookieHead)
        val cookieBody: ConstraintLayout = layoutCustomDialogView.findViewById(R.id.cookieBody)
        val lblCodeError: TextView = layoutCustomDialogView.findViewById(R.id.lblCodeError)
        val lblMessageError: TextView = layoutCustomDialogView.findViewById(R.id.lblMessageError)
        val lblDescriptionError: TextView =
            layoutCustomDialogView.findViewById(R.id.lblDescriptionError)

        // The bgSuccess color here and on the body is the only difference from error.
        cookieHead.setBackgroundColor(
            ContextCompat.getColor(
                this.activity,
                R.color.bgSuccess
            )
        )
        cookieBody.setBackgroundColor(
            ContextCompat.getColor(
                this.activity,
                R.color.bgSuccess
            )
        )
        cookieMessage.text = message
        cookieBody.visibility = View.GONE
        cookieIcon.setOnClickListener {
            if (cookieBody.visibility == View.VISIBLE) {
                cookieBody.visibility = View.GONE
                cookieIcon.setImageResource(R.drawable.ic_arrow_drop_down_24)
            } else {
                cookieBody.visibility = View.VISIBLE
                cookieIcon.setImageResource(R.drawable.ic_arrow_drop_up_24)
            }
        }
        lblCodeError.text = statusCode
        lblMessageError.text = messageDetail
        lblDescriptionError.text = descriptionDetail

        dialog.setContentView(layoutCustomDialogView)
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(
                android.graphics.Color.TRANSPARENT
            )
        )
        dialog.show()
    }

    /**
     * Same steps as error, but in bgDanger, with the same optional, empty-by-default detail
     * strings.
     */
    fun danger(
        message: String,
        statusCode: String = "",
        messageDetail: String = "",
        descriptionDetail: String = ""
    ) {
        val layoutCustomDialogView: View = this.activity.layoutInflater.inflate(
            R.layout.cookie_toast_default_layout,
            null
        )
        val dialog: BottomSheetDialog =
            BottomSheetDialog(
                this.activity,
                R.style.Theme_Material3_Light_BottomSheetDialog
            )
        val cookieMessage: TextView = layoutCustomDialogView.findViewById(R.id.cookieMessage)
        val cookieIcon: ImageView = layoutCustomDialogView.findViewById(R.id.cookieIcon)
        val cookieHead: ConstraintLayout = layoutCustomDialogView.findViewById(R.id.cookieHead)
        val cookieBody: ConstraintLayout = layoutCustomDialogView.findViewById(R.id.cookieBody)
        val lblCodeError: TextView = layoutCustomDialogView.findViewById(R.id.lblCodeError)
        val lblMessageError: TextView = layoutCustomDialogView.findViewById(R.id.lblMessageError)
        val lblDescriptionError: TextView =
            layoutCustomDialogView.findViewById(R.id.lblDescriptionError)

        // The bgDanger color here and on the body is the only difference from error.
        cookieHead.setBackgroundColor(
            ContextCompat.getColor(
                this.activity,
                R.color.bgDanger
            )
        )
        cookieBody.setBackgroundColor(
            ContextCompat.getColor(
                this.activity,
                R.color.bgDanger
            )
        )
        cookieMessage.text = message
        cookieBody.visibility = View.GONE
        cookieIcon.setOnClickListener {
            if (cookieBody.visibility == View.VISIBLE) {
                cookieBody.visibility = View.GONE
                cookieIcon.setImageResource(R.drawable.ic_arrow_drop_down_24)
            } else {
                cookieBody.visibility = View.VISIBLE
                cookieIcon.setImageResource(R.drawable.ic_arrow_drop_up_24)
            }
        }
        lblCodeError.text = statusCode
        lblMessageError.text = messageDetail
        lblDescriptionError.text = descriptionDetail

        dialog.setContentView(layoutCustomDialogView)
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(
                android.graphics.Color.TRANSPARENT
            )
        )
        dialog.show()
    }

}
