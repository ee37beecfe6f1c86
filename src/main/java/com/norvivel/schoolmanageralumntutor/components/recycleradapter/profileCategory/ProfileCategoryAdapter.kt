/*
 * Shows one card per category of additional profile fields in a RecyclerView, and opens a bottom
 * sheet for a category when its card is tapped. ListAdapter diffs submitted lists with
 * ProfileAdapterDiffUtil, which matches items by category id. When a category's field list
 * changed, the diff returns an UpdateFieldsData payload, and the partial bind reruns only
 * listeners() instead of the full bind(). Both paths work out the card and required-marker
 * visibility from the fields, so a card stays hidden while every field in it is hidden. The
 * adapter's BottomSheetListener is handed to each bottom sheet it opens.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.profileCategory

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.databinding.ProfileCardLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.bottomsheets.ProfileCategoryBottomSheet
import com.norvivel.schoolmanageralumntutor.models.adapters.academic.AdditionalFieldValueModel
import com.norvivel.schoolmanageralumntutor.ui.profile.BottomSheetListener
import java.text.Normalizer
import java.util.Locale

class ProfileCategoryAdapter(val listener: BottomSheetListener) : ListAdapter<AdditionalFieldValueModel, ProfileCategoryAdapter.ViewHolder>(
    ProfileAdapterDiffUtil()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ProfileCardLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Only the last payload is read. Any other payload type, or an empty payload list, falls
        // back to the full bind below.
        val item = payloads.lastOrNull() as? ChangePayload.UpdateFieldsData
        if (item != null) {
            holder.listeners(item.newFieldData)
        } else {
            onBindViewHolder(holder, position)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = getItem(position)
        holder.bind(category)
    }

    private sealed interface ChangePayload {
        data class UpdateFieldsData(val newFieldData: AdditionalFieldValueModel) : ChangePayload
    }

    /**
     * Inner so the card's click handler can pass the adapter's listener to the bottom sheet.
     */
    inner class ViewHolder(private val binding: ProfileCardLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(category: AdditionalFieldValueModel) {

            val icon: Drawable?
            binding.root.visibility = View.GONE

            binding.text.text = category.description

            // Matched on the normalized description, and any unmatched name gets the ic_add
            // drawable.
            icon = getIconForCategory(binding.root.context, category.description)
            val color = ContextCompat.getColor(binding.root.context, R.color.primaryDarkColor)

            icon?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)

            binding.icon.visibility = View.GONE

            // Visibility and the click handler are set in listeners(), which the payload path also
            // calls on its own.
            listeners(category)
        }

        fun listeners(category: AdditionalFieldValueModel) {

            // Both views are reset to GONE first because holders are recycled and the loop below
            // only ever turns them on.
            binding.required.visibility = View.GONE
            binding.root.visibility = View.GONE

            // The card is shown only if at least one field is visible
            category.additionalFields.forEach { field ->
                if (field.value.isEmpty() && field.isRequired && !field.hidden) {
                    // For example, a single field with an empty value, required and not hidden
                    // shows both the marker and the card. The same field with hidden set shows
                    // neither.
                    binding.required.visibility = View.VISIBLE
                }
                if (!field.hidden) {
                    binding.root.visibility = View.VISIBLE
                }
            }

            // Each tap builds a new sheet for the category bound at that moment. The cast throws
            // ClassCastException unless the view's context is an AppCompatActivity.
            binding.materialCard.setOnClickListener {
                val bottomSheet = ProfileCategoryBottomSheet(category)
                bottomSheet.show((binding.root.context as AppCompatActivity).supportFragmentManager, "ModalBottomSheet")
                bottomSheet.setListener(listener)

            }
        }

        private fun getIconForCategory(context: Context, category: String): Drawable? {
            // For example, " Información Personal " normalizes to "informacion personal" and gets
            // ic_personal_information. "informacion basica" maps to the same drawable.
            return when (normalizeCategory(category)) {
                "informacion personal" -> ContextCompat.getDrawable(context, R.drawable.ic_personal_information)
                "seguridad" -> ContextCompat.getDrawable(context, R.drawable.ic_security)
                "trabajo" -> ContextCompat.getDrawable(context, R.drawable.ic_work_24)
                "direccion" -> ContextCompat.getDrawable(context, R.drawable.ic_home_pin)
                "finanzas" -> ContextCompat.getDrawable(context, R.drawable.ic_finance)
                "contacto" -> ContextCompat.getDrawable(context, R.drawable.ic_contact)
                "educacion" -> ContextCompat.getDrawable(context, R.drawable.ic_education)
                "redes sociales" -> ContextCompat.getDrawable(context, R.drawable.ic_social)
                "salud" -> ContextCompat.getDrawable(context, R.drawable.ic_health)
                "informacion basica" -> ContextCompat.getDrawable(context, R.drawable.ic_personal_information)
                else -> ContextCompat.getDrawable(context, R.drawable.ic_add)
            }
        }

        // Strips accents, lowercases and trims so category names can be matched
        private fun normalizeCategory(category: String): String {
            // NFD splits an accented letter into its base letter plus a combining mark, and the
            // regex drops the mark. For example, "Dirección" becomes "Direccion".
            val normalized = Normalizer.normalize(category, Normalizer.Form.NFD)
                .replace("\\p{InCombiningDiacriticalMarks}".toRegex(), "")
            // Locale.ROOT keeps lowercasing independent of the device language, so the keys in
            // getIconForCategory match the same way everywhere.
            return normalized.lowercase(Locale.ROOT).trim()
        }
    }

    class ProfileAdapterDiffUtil : DiffUtil.ItemCallback<AdditionalFieldValueModel>() {
        override fun areItemsTheSame(oldItem: AdditionalFieldValueModel, newItem: AdditionalFieldValueModel): Boolean {
            // Identity is the category id, so a category whose description or fields change is
            // rebound in place rather than removed and reinserted.
            return oldItem.idAdditionalFieldCategory == newItem.idAdditionalFieldCategory
        }

        override fun areContentsTheSame(oldItem: AdditionalFieldValueModel, newItem: AdditionalFieldValueModel): Boolean {
            // Uses the model's own equals, so whatever that compares decides whether the row is
            // rebound at all.
            return oldItem == newItem
        }

        override fun getChangePayload(oldItem: AdditionalFieldValueModel, newItem: AdditionalFieldValueModel): Any? {
            // A changed field list yields the payload for the light rebind. Any other difference
            // returns the default null, which sends onBindViewHolder down the full bind().
            if (oldItem.additionalFields != newItem.additionalFields) {
                return ChangePayload.UpdateFieldsData(newItem)
            }
            return super.getChangePayload(oldItem, newItem)
        }
    }
}
