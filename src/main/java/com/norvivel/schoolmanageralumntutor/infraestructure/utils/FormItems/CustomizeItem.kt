/*
 * Fills Material form fields from stored values and per-field settings, then validates what the
 * user typed. SetDataInputText clears the layout's error and looks up the last AdditionalFieldInfo
 * with the same name. That entry sets whether the field is editable and whether it shows a starred
 * hint or label, and an empty required value gets a required-field error. The value then goes into
 * the two radio buttons for "Genero" or into the text view for any other field.
 * ValidateRequiredInputText uses the same settings list to decide whether a field is required,
 * then checks for emptiness and, for email and CURP fields, format through BaseValidator. Each
 * method has matching overloads for TextInputEditText and AutoCompleteTextView.
 */
package com.norvivel.schoolmanageralumntutor.infraestructure.utils.FormItems

import android.app.Dialog
import android.content.Context
import android.widget.AutoCompleteTextView
import android.widget.RadioButton
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.BaseValidator
import com.norvivel.schoolmanageralumntutor.services.response.academic.AdditionalFieldInfo

/**
 * The context is used only to load the localized error strings shown on the layouts.
 */
class CustomizeItem(val context: Context) {
    /**
     * Supplies the email and CURP format checks used by the validation methods.
     */
    var baseValidator = BaseValidator()
    private var dialog: Dialog? = null
    fun SetDataInputText(
        nameField: String,
        inputText: TextInputEditText,
        inputTextLayout: TextInputLayout,
        radioM: RadioButton,
        radioF: RadioButton,
        tv: TextView,
        value: String,
        list: List<AdditionalFieldInfo> = ArrayList()
    ) {
        // Clears any error left by an earlier call, so an error shows again only if this call
        // finds a required field empty.
        inputTextLayout.isErrorEnabled = false
        // With duplicate names the later list entry wins. With no match, editability and hints
        // stay as they are and only the value is written.
        val info = list.findLast { it.name == nameField }
        info?.let {
            if (nameField == "Genero") {
                radioF.isEnabled = it.isEditable
                radioM.isEnabled = it.isEditable
                // trimStart keeps the star from stacking on repeated calls: a label "Sexo" becomes
                // "*Sexo", and a second call still gives "*Sexo".
                if (it.isRequiredDefault || it.isRequired) tv.text = "*${tv.text.toString().trimStart('*')}"
            } else {
                inputText.isEnabled = it.isEditable
                inputTextLayout.hint = it.name
                // For example, a required entry named "Teléfono" shows the hint "*Teléfono", and
                // with an empty value the layout also shows the required-field error.
                if (it.isRequiredDefault || it.isRequired) {
                    inputTextLayout.hint = "*${it.name}"
                    if (value.isEmpty()) {
                        inputTextLayout.isErrorEnabled = true
                        inputTextLayout.setErrorIconDrawable(R.drawable.ic_info_24)
                        inputTextLayout.error = context.getString(R.string.requiredField)
                    }
                }
            }
        }

        if (nameField == "Genero") {
            // Any value other than "M" or "F" leaves both radio buttons as they were.
            when (value) {
                "M" -> {
                    radioM.isChecked = true
                    radioF.isChecked = false
                }

                "F" -> {
                    radioM.isChecked = false
                    radioF.isChecked = true
                }
            }
            // Returning here keeps the gender value out of the text view.
            return
        }
        inputText.setText(value)
    }

    /**
     * Follows the same steps as the TextInputEditText overload for a dropdown-style
     * AutoCompleteTextView.
     */
    fun SetDataInputText(
        nameField: String,
        inputText: AutoCompleteTextView,
        inputTextLayout: TextInputLayout,
        radioM: RadioButton,
        radioF: RadioButton,
        tv: TextView,
        value: String,
        list: List<AdditionalFieldInfo> = ArrayList()
    ) {
        inputTextLayout.isErrorEnabled = false
        val info = list.findLast { it.name == nameField }
        info?.let {
            if (nameField == "Genero") {
                radioF.isEnabled = it.isEditable
                radioM.isEnabled = it.isEditable
                if (it.isRequiredDefault || it.isRequired) tv.text = "*${tv.text.toString().trimStart('*')}"
            } else {
                inputText.isEnabled = it.isEditable
                inputTextLayout.hint = it.name
                if (it.isRequiredDefault || it.isRequired) {
                    inputTextLayout.hint = "*${it.name}"
                    if (value.isEmpty()) {
                        inputTextLayout.isErrorEnabled = true
                        inputTextLayout.setErrorIconDrawable(R.drawable.ic_info_24)
                        inputTextLayout.error = context.getString(R.string.requiredField)
                    }
                }
            }
        }

        if (nameField == "Genero") {
            when (value) {
                "M" -> {
                    radioM.isChecked = true
                    radioF.isChecked = false
                }

                "F" -> {
                    radioM.isChecked = false
                    radioF.isChecked = true
                }
            }
            return
        }
        inputText.setText(value)
    }

    fun ValidateRequiredInputText(
        nameField: String,
        inputText: TextInputEditText,
        inputTextLayout: TextInputLayout,
        isRequired: Boolean,
        list: List<AdditionalFieldInfo> = ArrayList()
    ): Boolean {
        val text = inputText.text.toString()
        inputTextLayout.isErrorEnabled = false
        // When not forced by the caller, the field settings decide whether it is required
        val result = when {
            isRequired -> true
            else -> list.findLast { it.name == nameField }?.let {
                when {
                    it.isRequiredDefault -> true
                    it.isRequired -> true
                    else -> false
                }
            } ?: isRequired
        }
        if (result) {
            var r = true
            // An empty field, or one holding only spaces, fails this check.
            when {
                (text.isEmpty() || text.trim().isEmpty()) -> {
                    // The gender field has no text layout to mark, so it just reports failure.
                    if (nameField != "Genero") {
                        inputTextLayout.isErrorEnabled = true
                        inputTextLayout.setErrorIconDrawable(R.drawable.ic_info_24)
                        inputTextLayout.error = context.getString(R.string.requiredField)
                    }
                    r = false
                }
            }
            // This check runs even after the empty check. If isValidEmail rejects the text, its
            // message replaces the required-field message, because it is set later.
            if (nameField == "Correo electrónico" && !baseValidator.isValidEmail(text)) {
                inputTextLayout.isErrorEnabled = true
                inputTextLayout.setErrorIconDrawable(R.drawable.ic_info_24)
                inputTextLayout.error = context.getString(R.string.invalidMail)
                r = false
            }
            // A bad CURP ends validation at once with false and its own message.
            if (nameField == "CURP" && !baseValidator.isValidCurp(text)) {
                inputTextLayout.isErrorEnabled = true
                inputTextLayout.setErrorIconDrawable(R.drawable.ic_info_24)
                inputTextLayout.error = context.getString(R.string.invalidCurp)
                return false
            }
            return r
        }
        // A field that is not required passes without any format check, so an optional email or
        // CURP is never validated here.
        return true
    }

    /**
     * Follows the same steps as the TextInputEditText overload, reading the text from an
     * AutoCompleteTextView.
     */
    fun ValidateRequiredInputText(
        nameField: String,
        inputText: AutoCompleteTextView,
        inputTextLayout: TextInputLayout,
        isRequired: Boolean,
        list: List<AdditionalFieldInfo> = ArrayList()
    ): Boolean {
        val text = inputText.text.toString()
        inputTextLayout.isErrorEnabled = false
        // When not forced by the caller, the field settings decide whether it is required
        val result = when {
            isRequired -> true
            else -> list.findLast { it.name == nameField }?.let {
                when {
                    it.isRequiredDefault -> true
                    it.isRequired -> true
                    else -> false
                }
            } ?: isRequired
        }
        if (result) {
            var r = true
            when {
                (text.isEmpty() && text.trim().isEmpty()) -> {
                    if (nameField != "Genero") {
                        inputTextLayout.isErrorEnabled = true
                        inputTextLayout.setErrorIconDrawable(R.drawable.ic_info_24)
                        inputTextLayout.error = context.getString(R.string.requiredField)
                    }
                    r = false
                }
            }
            // As in the other overload, an email failure sets its own message after any
            // required-field message and marks the result false.
            if (nameField == "Correo electrónico" && !baseValidator.isValidEmail(text)) {
                inputTextLayout.isErrorEnabled = true
                inputTextLayout.setErrorIconDrawable(R.drawable.ic_info_24)
                inputTextLayout.error = context.getString(R.string.invalidMail)
                r = false
            }
            if (nameField == "CURP" && !baseValidator.isValidCurp(text)) {
                inputTextLayout.isErrorEnabled = true
                inputTextLayout.setErrorIconDrawable(R.drawable.ic_info_24)
                inputTextLayout.error = context.getString(R.string.invalidCurp)
                return false
            }
            return r
        }
        // An optional field is accepted as it stands, whatever it holds.
        return true
    }
}
