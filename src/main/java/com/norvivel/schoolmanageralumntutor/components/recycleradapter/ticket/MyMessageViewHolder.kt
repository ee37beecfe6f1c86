/*
 * Shows a plain text message sent by the user in a ticket conversation row. The read marker and
 * the timestamp appear only when the message has a non-empty time.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.ticket

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.schoolmanageralumntutor.databinding.MyMessageMessengerLayoutBinding
import com.norvivel.schoolmanageralumntutor.models.adapters.ticket.AdapterMessengerModel

class MyMessageViewHolder (
    private val binding: MyMessageMessengerLayoutBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: AdapterMessengerModel){
        binding.txtTotextMessage.text = data.message
        // The read icon follows the same time rule as the date, so a message without a time shows
        // neither.
        binding.imgRead.visibility = if (data.time.isNotEmpty()) View.VISIBLE else View.GONE
        binding.txtDateToMessage.visibility = if (data.time.isNotEmpty()) View.VISIBLE else View.GONE
        binding.txtDateToMessage.text = data.time.ifEmpty { "" }
    }
}
