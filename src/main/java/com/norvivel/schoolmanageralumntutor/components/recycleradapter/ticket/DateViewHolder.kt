/*
 * Shows a date separator row by making its constraint group visible and writing the model's date
 * into textDate.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.ticket

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.norvivel.schoolmanageralumntutor.databinding.DateMessengerLayoutBinding
import com.norvivel.schoolmanageralumntutor.models.adapters.ticket.AdapterMessengerModel

class DateViewHolder(private val binding: DateMessengerLayoutBinding): RecyclerView.ViewHolder(binding.root) {
    fun bind(data: AdapterMessengerModel)
    {
        // The date group is set visible on every bind, so a recycled holder never keeps the group
        // in another visibility state.
        binding.constraintGroupDate.visibility = View.VISIBLE
        binding.textDate.text = data.date
    }
}
