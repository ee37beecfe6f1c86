/*
 * Fetches an organization tree from a web service and draws it as a top-down tree of cards in a
 * RecyclerView, using the graphview library's Buchheim-Walker layout. findOrganization runs the
 * request off the main thread, then for each returned record calls createOrganization, which turns
 * the record's nodes into a flat list stored in treeNodes, and then loadAdapter, which builds a
 * Graph from that list through loadGraph and binds an adapter. treeNodes is the state these steps
 * share, so createOrganization must run before loadAdapter on every pass. The adapter picks one of
 * three card styles per node, and the tree is fetched again whenever an activity started through
 * resultLauncher returns OK or canceled.
 */
package com.norvivel.schoolmanageralumntutor.ui.organization

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.humanresources.OrganizationAdapter
import com.norvivel.schoolmanageralumntutor.databinding.OrganizationLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.error.ErrorCode
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.DateTime.DateTimeFormatWS
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.statusCode.ResolverMessage
import com.norvivel.schoolmanageralumntutor.models.adapters.organization.AdapterOrganizationTreeModel
import com.norvivel.schoolmanageralumntutor.models.adapters.organization.OrganizationItemAdapterModel
import com.norvivel.schoolmanageralumntutor.services.ServicesWS
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import com.norvivel.schoolmanageralumntutor.services.response.humanResource.OrganizationalTreeCompleteResponse
import dev.bandb.graphview.AbstractGraphAdapter
import dev.bandb.graphview.graph.Graph
import dev.bandb.graphview.graph.Node
import dev.bandb.graphview.layouts.tree.BuchheimWalkerConfiguration
import dev.bandb.graphview.layouts.tree.BuchheimWalkerLayoutManager
import dev.bandb.graphview.layouts.tree.TreeEdgeDecoration
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OrganizationActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: OrganizationLayoutBinding
    lateinit var servicesWS: ServicesWS
    private lateinit var util: Utilities
    private var resolverMessage: ResolverMessage? = null

    /**
     * Flat list of tree nodes, written as a whole by createOrganization and read by loadGraph; it
     * starts empty, which yields an empty graph.
     */
    private var treeNodes: List<AdapterOrganizationTreeModel> = ArrayList()
    private val dateTimeFormatWS = DateTimeFormatWS()
    private var refreshBack : Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OrganizationLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Both helpers are built from the root view's context, and both must exist before
        // findOrganization runs, since it uses them for the request and for showing messages.
        servicesWS = ServicesWS(binding.root.context)
        util = Utilities(binding.root.context)
        util.hasNavigationBar(binding.root)
        // The toolbar's navigation icon goes through the back dispatcher, so it acts the same as
        // the system back action.
        binding.tbrApp.setNavigationOnClickListener{
            onBackPressedDispatcher.onBackPressed()
        }

        this.findOrganization()
        refreshBack = false;
    }

    /**
     * Registered in a property initializer, so registration happens while the activity is being
     * constructed, before it is started. Only RESULT_OK and RESULT_CANCELED trigger a reload; any
     * other result code leaves the tree as it is.
     */
    var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK || result.resultCode == Activity.RESULT_CANCELED) {
                this.findOrganization()
            }
        }

     fun loadAdapter(){
         try {
             // Siblings, levels and subtrees are each spaced by 100 layout units, and the tree
             // grows from the root at the top downward.
             val configuration: BuchheimWalkerConfiguration = BuchheimWalkerConfiguration.Builder()
                 .setSiblingSeparation(100)
                 .setLevelSeparation(100)
                 .setSubtreeSeparation(100)
                 .setOrientation(BuchheimWalkerConfiguration.ORIENTATION_TOP_BOTTOM) // vertical layout
                 .build()
             binding.rvOrganization.layoutManager = BuchheimWalkerLayoutManager(this, configuration)
             binding.rvOrganization.addItemDecoration(TreeEdgeDecoration())

             val data = Graph()
             this.loadGraph(data);

             // Each node is bound from its AdapterOrganizationTreeModel, and the layout manager
             // set above places the views according to the graph's edges.
             binding.rvOrganization.adapter = (object: AbstractGraphAdapter<NodeViewHolder>(){
                 override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NodeViewHolder {
                     val view = LayoutInflater.from(parent.context).inflate(R.layout.organization_node_layout, parent, false)
                     return NodeViewHolder(view)
                 }
                 override fun onBindViewHolder(holder: NodeViewHolder, position: Int) {
                     // getNodeData returns the object wrapped in the Node, and loadGraph only
                     // wraps AdapterOrganizationTreeModel values, so the cast holds for graphs
                     // built here.
                     val d = getNodeData(position)
                     val c = d as AdapterOrganizationTreeModel
                     // The contact line is hidden in every card style.
                     holder.contact.visibility = View.GONE

                     // Avatars are center-cropped and sized to 200 by 200, with the ic_user
                     // drawable shown both while loading and when loading fails.
                     val options = RequestOptions().centerCrop().override(200, 200)
                         .placeholder(ContextCompat.getDrawable(holder.avatar.context,R.drawable.ic_user))
                         .error(ContextCompat.getDrawable(holder.avatar.context,R.drawable.ic_user))

                     // Three card styles: an employee card, a card for a node whose team has
                     // exactly one entry, and a simple icon card for every other node, including
                     // nodes with an empty team.
                     if(c.isEmployee){

                         holder.title.text = c.name
                         // The subtitle joins the charge with the team size, for example "Manager
                         // - 3" for a team of three.
                         holder.subTitle.text = "${c.charge} - ${c.team.size}"
                         holder.cv.visibility = View.VISIBLE
                         holder.cvSimple.visibility = View.GONE
                         holder.rvListPosition.visibility = View.GONE
                         Glide
                             .with(holder.avatar.context)
                             .load(c.avatar)
                             .apply(options)
                             .into(holder.avatar)

                     } else if(c.team.size == 1){

                             // The single team entry built by createOrganization carries every
                             // employee of the node in its own team. With more than one employee
                             // the card shows the node's charge as its title and lists the
                             // employees in a nested list instead of one avatar.
                             if(c.team[0].team.size > 1){
                                 holder.title.text = c.charge
                                 holder.subTitle.text = ""
                                 holder.cvAvatar.visibility = View.GONE
                                 holder.cv.visibility = View.VISIBLE
                                 holder.cvSimple.visibility = View.GONE
                                 holder.rvListPosition.visibility = View.VISIBLE

                                 val lstNewOrg = ArrayList<OrganizationItemAdapterModel>()
                                 for (d in c.team[0].team){
                                     // Each row uses the employee's avatar and name with the
                                     // node's charge as its position, and keeps the agent and
                                     // support ticket ids for the nested adapter.
                                     lstNewOrg.add(OrganizationItemAdapterModel(d.avatar,d.name,c.charge,"", d.idAgent, d.idSupportTicket))
                                 }
                                 holder.rvListPosition.layoutManager = LinearLayoutManager(holder.rvListPosition.context)
                                 // The nested adapter receives resultLauncher along with the
                                 // shared helpers.
                                 holder.rvListPosition.adapter = OrganizationAdapter(lstNewOrg,this@OrganizationActivity, servicesWS,util, dateTimeFormatWS, lifecycleScope, resultLauncher)
                                 // View holders are rebound as they are recycled, and this guard
                                 // keeps the dividers from stacking up on each rebind.
                                 if (holder.rvListPosition.itemDecorationCount == 0) {
                                     holder.rvListPosition.addItemDecoration(DividerItemDecoration(holder.rvListPosition.context, DividerItemDecoration.VERTICAL))
                                 }

                             } else {
                                 // With exactly one employee, the card shows that employee's name
                                 // as its title and the node's charge below it.
                                 val name = c.team.first().name
                                 val avatar = c.team.first().avatar

                                 holder.title.text = name
                                 holder.subTitle.text = c.charge
                                 holder.cvAvatar.visibility = View.VISIBLE
                                 holder.cv.visibility = View.VISIBLE
                                 holder.cvSimple.visibility = View.GONE
                                 Glide
                                     .with(holder.avatar.context)
                                     .load(avatar)
                                     .apply(options)
                                     .into(holder.avatar)
                                 holder.rvListPosition.visibility = View.GONE

                                 // The avatar card is tinted with the primary color when a team
                                 // entry has a support ticket id or an agent id; a support ticket
                                 // id is checked first, and either case sets an empty click
                                 // listener.
                                 for (d in c.team){
                                     if(d.idSupportTicket != null){
                                         holder.cvAvatar.background.setTint(getColor(R.color.primaryColor))
                                         holder.cv.setOnClickListener { }
                                     } else if (d.idAgent !== null){
                                         holder.cvAvatar.background.setTint(getColor(R.color.primaryColor))
                                         holder.cv.setOnClickListener { }
                                     }
                                 }

                             }
                     } else {
                         // Nodes without a single team entry show only their charge and an icon
                         // chosen from their relation type.
                         holder.titleSimple.text = c.charge
                         holder.cv.visibility = View.GONE
                         holder.cvSimple.visibility = View.VISIBLE
                         holder.imgSimple.visibility = View.VISIBLE

                         // The relation type is matched exactly, so any value other than these
                         // four, including a change in letter case, gets the info icon.
                         when(c.relationType){
                             "campus" -> {
                                 holder.imgSimple.setImageResource(R.drawable.ic_university)
                             }
                             "position" -> {
                                 holder.imgSimple.setImageResource(R.drawable.ic_work_24)
                             }
                             "department" -> {
                                 holder.imgSimple.setImageResource(R.drawable.account_group)
                             }
                             "institution" -> {
                                 holder.imgSimple.setImageResource(R.drawable.ic_domain_24)
                             }
                             else -> {
                                 holder.imgSimple.setImageResource(R.drawable.ic_info_24)
                             }
                         }
                     }
                 }
             }.apply { submitGraph(data) })

         } catch (e : Exception){
             // Any exception while setting up the layout or adapter is only logged at debug level.
             Log.d("grahp", e.message.toString())
         }

    }

    /**
     * All nodes must be in the graph before edges are added, because an edge joins two existing
     * Node objects. A parent-to-child edge is added for each entry whose parentId equals another
     * entry's idOrganizationalTree. An empty treeNodes list leaves the graph empty.
     */
    private fun loadGraph(data : Graph){
        // Every entry becomes a node first, so the edge pass below can find both ends of each edge
        // among the graph's nodes.
        if(treeNodes.size > 0){
            for (item in treeNodes){
                val node = Node(item)
                data.addNode(node)
            }
        }

        if(data.hasNodes()){
            for (item in data.nodes){
                val c = item.data as AdapterOrganizationTreeModel

                val listSon = ArrayList<AdapterOrganizationTreeModel>()
                // A node's children are the entries whose parentId equals its
                // idOrganizationalTree. For example, entries with ids 1, 2 and 3 and parentIds
                // none, 1 and 1 give edges 1→2 and 1→3. An entry whose parentId matches no id gets
                // no incoming edge and is drawn as a root.
                for (i in treeNodes){if(i.parentId == c.idOrganizationalTree){ listSon.add(i)}}
                for (i in listSon){
                    for (d in data.nodes){
                        val l = d.data as AdapterOrganizationTreeModel
                        // The children are found again among the graph's nodes by id, because an
                        // edge needs the Node objects themselves. If two nodes share an id, each
                        // of them receives an edge.
                        if(l.idOrganizationalTree == i.idOrganizationalTree){
                            data.addEdge(item,d)
                        }
                    }
                }
            }
        }

    }

    override fun onClick(v: View) {
    }

    private fun findOrganization(){
        lifecycleScope.launch {
            try {
                // The call runs on the IO dispatcher, and withContext returns its result to the
                // lifecycle scope's main thread, so the views can be touched afterwards.
                val result = withContext(Dispatchers.IO){
                    servicesWS.organization().find();
                };
                // The body is parsed before the HTTP status is checked, so that error responses
                // can also supply a code and message.
                val body = util.gson.fromJson(result.result, BaseResponse::class.java);
                if(result.status == HttpStatusCode.OK){
                    if(body.code == ErrorCode.Successfull){
                        // Serializing the records back to JSON and parsing them as an array turns
                        // Gson's untyped result into typed response objects.
                        val json = util.gson.toJson(body.records);
                        val data = util.gson.fromJson(json, Array<OrganizationalTreeCompleteResponse>::class.java);
                        // Each pass overwrites `treeNodes` and rebuilds the graph, so after the loop
                        // the view shows the graph built from the last record in the response.
                        for (o in data){
                           createOrganization(o);
                           loadAdapter();
                        }
                    } else {
                        // HTTP OK with an unsuccessful application code shows the server's own
                        // code and message.
                        util.resolverMessage?.messageStatusCodeSM(body.code,body.message);
                    }
                } else {
                    // For a failed HTTP status, an empty code in the body falls back to a message
                    // chosen from the HTTP status alone.
                    if(body.code.isEmpty()){
                        util.resolverMessage?.messageStatusCode(result.status);
                    } else {
                        util.resolverMessage?.messageStatusCodeSM(body.code,body.message);
                    }
                }
            } catch (e : Exception){
                // Network and parsing errors all end here and are shown with a null code.
                util.resolverMessage?.messageStatusCodeSM(null,e.message.toString());
            }
        }
    }

    private fun createOrganization(organization : OrganizationalTreeCompleteResponse) {
        // Each response node becomes one AdapterOrganizationTreeModel, with its employees nested
        // in its team list, in the same order as the response.
        var lstNodes = organization.nodes.toMutableList();
        val lstNodeEnd = ArrayList<AdapterOrganizationTreeModel>();

        for (n in lstNodes){
            val tree = ArrayList<AdapterOrganizationTreeModel>();


            // The first employee becomes the node's only team entry, and that entry's own team
            // holds all of the node's employees, the first one included. For example, employees E1
            // and E2 give a team of [E1], where E1's team is [E1, E2]; a node without employees
            // keeps an empty team.
            if(n.listOrganizationalTreeEmployee.iterator().hasNext()){
                val emp = n.listOrganizationalTreeEmployee.iterator().next();

                val lstEmp = ArrayList<AdapterOrganizationTreeModel>()

                // Every employee model is flagged as an employee and keeps its agent and support
                // ticket ids, and a missing employee record gives empty strings for the name and
                // avatar.
                for (s in n.listOrganizationalTreeEmployee){
                    lstEmp.add(AdapterOrganizationTreeModel(s.idOrganizationalTreeEmployee,
                                                            s.organizationalTreeId,"",
                                                            s.employee?.getGetfullName() ?: "",
                                                            "",
                                                            "",
                                                            s.employee?.avatar ?: "",
                                                            "",
                                                            true,
                                                            s.idAgent,
                                                            s.idSupportTicket,
                                                            ArrayList()));
                }
                tree.add(AdapterOrganizationTreeModel(emp.idOrganizationalTreeEmployee,
                                                      emp.organizationalTreeId,
                                                      "",
                                                      emp.employee?.getGetfullName() ?: "",
                                                      "",
                                                      "",
                                                      emp.employee?.avatar ?: "",
                                                      "",
                                                      true,
                                                      emp.idAgent,
                                                      emp.idSupportTicket,
                                                      if (lstEmp.size > 0) lstEmp else  ArrayList()));
            }

            // The node model is not flagged as an employee and carries no agent or support ticket
            // ids. It takes the first employee's full name and avatar, or empty strings when the
            // node has no employees, together with the node's own name, relation id and relation
            // type.
            lstNodeEnd.add(
                AdapterOrganizationTreeModel(
                    n.idOrganizationalTree,
                    n.parentId,
                    n.relationId,
                    if(n.listOrganizationalTreeEmployee.size >0) n.listOrganizationalTreeEmployee[0].employee?.getGetfullName() ?: "" else "",
                    n.name,
                    "",
                    if(n.listOrganizationalTreeEmployee.size >0) n.listOrganizationalTreeEmployee[0].employee?.avatar ?: "" else "",
                    n.relationType,
                    false,
                    null,
                    null,
                    tree));

        }

        // The new list replaces treeNodes outright, so only the most recently processed record is
        // kept for the next graph build.
        treeNodes = lstNodeEnd;
    }
    /**
     * Looks up all card views once per holder so that onBindViewHolder can switch card styles by
     * toggling visibility instead of inflating different layouts.
     */
    inner class NodeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cst: ConstraintLayout = itemView.findViewById(R.id.grpItem);
        val cv: CardView = itemView.findViewById(R.id.cvItem);
        val cvSimple: CardView = itemView.findViewById(R.id.cvItemSimple);
        val cvAvatar : CardView = itemView.findViewById(R.id.crdvwAvatarActive);
        val title: TextView = itemView.findViewById(R.id.title);
        val subTitle: TextView = itemView.findViewById(R.id.subTitle);
        val contact: TextView = itemView.findViewById(R.id.contact);
        val avatar: ImageView = itemView.findViewById(R.id.imgAvatar);
        val titleSimple: TextView = itemView.findViewById(R.id.titleSimple);
        val imgSimple: ImageView = itemView.findViewById(R.id.imgSimple);
        val rvListPosition: RecyclerView = itemView.findViewById(R.id.rvListPosition);
    }
}
