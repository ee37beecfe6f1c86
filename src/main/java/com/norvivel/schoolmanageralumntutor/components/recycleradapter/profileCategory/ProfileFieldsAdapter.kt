/*
 * Shows the fields of one profile category as text inputs and reports each edit through
 * onFieldChanged as a field id and text pair. Each ViewHolder keeps the TextWatcher it attached
 * last. bind() removes that watcher before writing the new field's text and attaches a fresh one
 * afterwards. Because of this order, text set in code is not reported as an edit, and a recycled
 * row never reports under the previous field's id.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.profileCategory

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.databinding.ProfileFieldLayoutBinding
import com.norvivel.schoolmanageralumntutor.models.adapters.academic.AdditionalField

class ProfileFieldsAdapter(
    private val onFieldChanged: (String, String) -> Unit
) : ListAdapter<AdditionalField, ProfileFieldsAdapter.ViewHolder>(
    ProfileFieldsAdapterDiffUtil()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ProfileFieldLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ViewHolder(private val binding: ProfileFieldLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The watcher added by the latest bind, and null before the first one.
         */
        private var watcher: TextWatcher? = null

        fun bind(field: AdditionalField) {
            listeners()
            // This must come before setText below. Otherwise the old watcher would fire with the
            // new text under the previous field's id.
            watcher?.let { binding.txt.removeTextChangedListener(it) }

            binding.txtlayout.hint = field.name
            // A hidden field collapses only the input layout and still gets a watcher.
            binding.txtlayout.visibility = if(field.hidden) View.GONE else View.VISIBLE
            binding.txt.setText(field.value)
            binding.txt.isEnabled = field.isEditable

            // An empty required field shows the requiredField message as soon as it is bound,
            // before any typing.
            if (field.value.isEmpty() && field.isRequired) {
                binding.txtlayout.error = binding.root.context.getString(R.string.requiredField)
            }

            val newWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Clearing a required field reports the marker "DELETEFIELD" instead of the
                    // empty text. For example, deleting the last character of a required field
                    // sends (id, "DELETEFIELD"), while an optional field sends (id, "").
                    if (field.isRequired && s.toString().isEmpty()) {
                        binding.txtlayout.isErrorEnabled = true
                        binding.txtlayout.setErrorIconDrawable(R.drawable.ic_info_24)
                        binding.txtlayout.error = binding.root.context.getString(R.string.requiredField)
                        onFieldChanged(field.additionalFieldId, "DELETEFIELD")
                    } else {
                        binding.txtlayout.isErrorEnabled = false
                        onFieldChanged(field.additionalFieldId, s.toString())
                    }
                }
            }
            watcher = newWatcher
            // Attached after setText, so only later edits reach onFieldChanged.
            binding.txt.addTextChangedListener(newWatcher)
        }

        private fun listeners() {

        }
    }
}
