/*
 * Displays a ticket conversation in a RecyclerView, choosing one of five row layouts for each
 * AdapterMessengerModel. getItemViewType sorts each item by its sender, file and date flags into a
 * view-type code. onCreateViewHolder inflates the binding and holder that match that code, and
 * onBindViewHolder picks the bind call by the holder's class. ListAdapter finds list changes with
 * ListTickerMessageAdapterDiffUtil.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.ticket

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.norvivel.schoolmanageralumntutor.databinding.DateMessengerLayoutBinding
import com.norvivel.schoolmanageralumntutor.databinding.FromFileMessengerLayoutBinding
import com.norvivel.schoolmanageralumntutor.databinding.FromMessageMessengerLayoutBinding
import com.norvivel.schoolmanageralumntutor.databinding.MyFileMessengerLayoutBinding
import com.norvivel.schoolmanageralumntutor.databinding.MyMessageMessengerLayoutBinding
import com.norvivel.schoolmanageralumntutor.models.adapters.ticket.AdapterMessengerModel

class ListTicketMessageAdapter(
    private val listener: OnItemClickListener
) : ListAdapter<AdapterMessengerModel,
        RecyclerView.ViewHolder>(ListTickerMessageAdapterDiffUtil()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Only getItemViewType produces these codes, so the else branch is reached only if the two
        // methods fall out of step. For example, a new code returned there without a matching case
        // here would reach it.
        return when (viewType) {
            // Each binding is inflated with attachToRoot set to false because RecyclerView adds
            // the row to its parent itself.
            DATE_VIEW -> DateViewHolder(
                DateMessengerLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            FROM_FILE_VIEW -> FromFileViewHolder(
                FromFileMessengerLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            FROM_MESSAGE_VIEW -> FromMessageViewHolder(
                FromMessageMessengerLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            MY_FILE_VIEW -> MyFileViewHolder(
                MyFileMessengerLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            MY_MESSAGE_VIEW -> MyMessageViewHolder(
                MyMessageMessengerLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> throw IllegalArgumentException("Invalid type of view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val messenger = getItem(position)

        // Binding goes by holder class rather than by viewType because each holder declares its
        // own bind method. A holder of any other class is left unbound.
        when (holder) {
            is MyMessageViewHolder -> {
                holder.bind(messenger!!)
            }
            is FromMessageViewHolder -> {
                holder.bind(messenger!!)
            }
            is MyFileViewHolder -> {
                holder.bind(messenger!!)
            }
            is FromFileViewHolder -> {
                holder.bind(messenger!!)
            }
            is DateViewHolder -> {
                holder.bind(messenger!!)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val data = getItem(position)

        // Order matters: the file and sender checks run before changeDate, so only a message of
        // your own that is not a file can become a date row. For example, isFrom=false,
        // isFile=false and changeDate=true give DATE_VIEW, while isFrom=true, isFile=false and
        // changeDate=true give FROM_MESSAGE_VIEW.
        return when {
            data == null -> DATE_VIEW
            data.isFrom && data.isFile -> FROM_FILE_VIEW
            !data.isFrom && data.isFile -> MY_FILE_VIEW
            data.isFrom && !data.isFile -> FROM_MESSAGE_VIEW
            data.changeDate -> DATE_VIEW
            else -> MY_MESSAGE_VIEW
        }
    }

    /**
     * These values serve only as RecyclerView view-type keys. They must stay distinct, and each
     * one needs a matching case in onCreateViewHolder.
     */
    private companion object {
        private const val FROM_MESSAGE_VIEW = 1
        private const val MY_MESSAGE_VIEW = 0
        private const val MY_FILE_VIEW = 2
        private const val FROM_FILE_VIEW = 3
        private const val DATE_VIEW = 4
    }

    /**
     * Callback for taps on an item's media link, receiving the whole model.
     */
    interface OnItemClickListener {
        fun onItemMediaUrlClick(data: AdapterMessengerModel)
    }
}
