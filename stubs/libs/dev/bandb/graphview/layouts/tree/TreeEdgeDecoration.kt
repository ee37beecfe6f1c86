// Stand-in for dev.bandb.graphview.layouts.tree.TreeEdgeDecoration: not the library; only the members this app calls.
package dev.bandb.graphview.layouts.tree

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import androidx.recyclerview.widget.RecyclerView
import dev.bandb.graphview.AbstractGraphAdapter

/** Draws each edge of the adapter's graph as an elbow line from the parent's bottom centre to the child's top centre. */
class TreeEdgeDecoration : RecyclerView.ItemDecoration() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.DKGRAY
        strokeWidth = 2f * Resources.getSystem().displayMetrics.density
    }
    private val path = Path()

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val graph = (parent.adapter as? AbstractGraphAdapter<*>)?.graph ?: return
        val layoutManager = parent.layoutManager ?: return
        for ((source, destination) in graph.edges) {
            val from = layoutManager.findViewByPosition(graph.nodes.indexOf(source)) ?: continue
            val to = layoutManager.findViewByPosition(graph.nodes.indexOf(destination)) ?: continue
            val startX = (from.left + from.right) / 2f + from.translationX
            val startY = from.bottom + from.translationY
            val endX = (to.left + to.right) / 2f + to.translationX
            val endY = to.top + to.translationY
            val middleY = (startY + endY) / 2f
            path.reset()
            path.moveTo(startX, startY)
            path.lineTo(startX, middleY)
            path.lineTo(endX, middleY)
            path.lineTo(endX, endY)
            c.drawPath(path, paint)
        }
    }
}
