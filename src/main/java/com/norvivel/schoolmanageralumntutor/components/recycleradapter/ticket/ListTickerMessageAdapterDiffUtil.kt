package com.norvivel.schoolmanageralumntutor.components.recycleradapter.ticket

import androidx.recyclerview.widget.DiffUtil
import com.norvivel.schoolmanageralumntutor.models.adapters.ticket.AdapterMessengerModel

/** Rows of ListTicketMessageAdapter (messages, files and date headers), matched by their row id. */
class ListTickerMessageAdapterDiffUtil : DiffUtil.ItemCallback<AdapterMessengerModel>() {
    override fun areItemsTheSame(oldItem: AdapterMessengerModel, newItem: AdapterMessengerModel): Boolean =
        oldItem.idMessage == newItem.idMessage

    override fun areContentsTheSame(oldItem: AdapterMessengerModel, newItem: AdapterMessengerModel): Boolean =
        oldItem == newItem
}
