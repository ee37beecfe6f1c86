// Stand-in for dev.bandb.graphview.AbstractGraphAdapter: not the library; only the members this app calls.
package dev.bandb.graphview

import androidx.recyclerview.widget.RecyclerView
import dev.bandb.graphview.graph.Graph

/** A RecyclerView adapter with one item per graph node, in the graph's node order. */
abstract class AbstractGraphAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    internal var graph: Graph? = null
        private set

    fun submitGraph(graph: Graph) {
        this.graph = graph
        notifyDataSetChanged()
    }

    fun getNodeData(position: Int): Any? = graph?.nodes?.getOrNull(position)?.data

    override fun getItemCount(): Int = graph?.nodes?.size ?: 0
}
