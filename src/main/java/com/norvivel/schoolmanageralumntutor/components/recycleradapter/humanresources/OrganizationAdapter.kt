/*
 * Binds a list of OrganizationItemAdapterModel nodes into rows from organization_node_item_rcv,
 * showing each node's title and avatar. A node with a support ticket id or an agent id gets its
 * avatar card tinted with the primary color; any other node has its tint cleared. Avatars are
 * loaded through Glide, with a user icon as both placeholder and error image.
 */
package com.norvivel.schoolmanageralumntutor.components.recycleradapter.humanresources

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.DateTime.DateTimeFormatWS
import com.norvivel.schoolmanageralumntutor.models.adapters.organization.OrganizationItemAdapterModel
import com.norvivel.schoolmanageralumntutor.services.ServicesWS

class OrganizationAdapter(
    private var adapterModel: List<OrganizationItemAdapterModel>,
    private var context: Context,
    private val servicesWS: ServicesWS,
    private val util: Utilities,
    private var dateTimeFormatWS: DateTimeFormatWS,
    private var lifeCycleScope: LifecycleCoroutineScope,
    private var launcherIntent: ActivityResultLauncher<Intent>
) : RecyclerView.Adapter<OrganizationAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(v: View, position: Int, obj: OrganizationItemAdapterModel)
    }

    /**
     * Looks up the row's views once per holder, so onBindViewHolder only assigns values to them.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val avatar: ImageView = itemView.findViewById(R.id.imgAvatarRcv)
        val title: TextView = itemView.findViewById(R.id.titleRcv)
        val cdV: CardView = itemView.findViewById(R.id.crdvwAvatarActiveRcv)
        val clItem: ConstraintLayout = itemView.findViewById(R.id.clItem)


        override fun onClick(v: View?) {
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.organization_node_item_rcv, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        //set value
        val item = adapterModel[position]
        holder.title.text = item.title

        //validate if is an active element (Ticket, or item linked to an agent)
        if(item.idSupportTicket != null){
            holder.cdV.background.setTint(context.getColor(R.color.primaryColor))
            holder.clItem.setOnClickListener{
            }
        }else if(item.idAgent != null){
            holder.cdV.background.setTint(context.getColor(R.color.primaryColor))
            holder.clItem.setOnClickListener{
            }
        }else{
            // Clearing the tint is needed because holders are reused: a row last bound to a ticket
            // node would otherwise keep the primary color when it is rebound to a plain node.
            holder.cdV.background.setTintList(null)
        }

        //load avatar
        val requestOptions = RequestOptions().centerCrop().override(200,200)
            .placeholder(ContextCompat.getDrawable(
            holder.avatar.context,
            R.drawable.ic_user)
            )
            .error(ContextCompat.getDrawable(
                holder.avatar.context,
                R.drawable.ic_user)
            )
        // Glide.with on the view's context ties the request to that context's lifecycle, and
        // loading into the same ImageView replaces any request left over from the row's previous
        // item.
        Glide.with(holder.avatar.context).load(item.imgAvatar).apply(requestOptions).into(holder.avatar)
    }

    override fun getItemCount(): Int {
        return adapterModel.size
    }
}
