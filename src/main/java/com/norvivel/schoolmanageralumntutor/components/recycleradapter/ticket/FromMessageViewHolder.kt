/*
 * Shows an incoming text message and its time, hiding the time view when the model's time string
 * is empty.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.ticket

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.norvivel.schoolmanageralumntutor.databinding.FromMessageMessengerLayoutBinding
import com.norvivel.schoolmanageralumntutor.models.adapters.ticket.AdapterMessengerModel

class FromMessageViewHolder(private val binding: FromMessageMessengerLayoutBinding) :RecyclerView.ViewHolder(binding.root) {
    fun bind(data: AdapterMessengerModel)
    {
        binding.txtFromtextMessage.text = data.message
        // An empty time collapses the view with GONE instead of leaving a blank gap, and the
        // recycled text is cleared too.
        binding.txtDateFromMessage.visibility = if(data.time.isEmpty()){View.GONE} else {View.VISIBLE}
        binding.txtDateFromMessage.text = if(data.time.isEmpty()){""} else {data.time}
    }
}
