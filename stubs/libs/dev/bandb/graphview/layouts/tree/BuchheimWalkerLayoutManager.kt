// Stand-in for dev.bandb.graphview.layouts.tree.BuchheimWalkerLayoutManager: not the library; only the members this app calls.
package dev.bandb.graphview.layouts.tree

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dev.bandb.graphview.AbstractGraphAdapter
import kotlin.math.max

/**
 * Lays the nodes of the adapter's graph out as a tree, top to bottom: every node without a parent
 * starts a tree, each level sits below the previous one (levelSeparation apart, as tall as its
 * tallest node), children sit side by side (siblingSeparation apart) and each parent is centred
 * above the block of its children's subtrees; separate trees are subtreeSeparation apart. The
 * content is centred when narrower than the view and scrolls both ways when larger.
 */
class BuchheimWalkerLayoutManager(
    context: Context,
    private val configuration: BuchheimWalkerConfiguration
) : RecyclerView.LayoutManager() {
    private var adapter: AbstractGraphAdapter<*>? = null
    private var contentWidth = 0
    private var contentHeight = 0
    private var offsetX = 0
    private var offsetY = 0

    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
    )

    override fun isAutoMeasureEnabled() = true

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        (view.adapter as? AbstractGraphAdapter<*>)?.let { adapter = it }
    }

    override fun onAdapterChanged(oldAdapter: RecyclerView.Adapter<*>?, newAdapter: RecyclerView.Adapter<*>?) {
        adapter = newAdapter as? AbstractGraphAdapter<*>
        offsetX = 0
        offsetY = 0
    }

    /**
     * Nothing here reads configuration.orientation, so nodes are always laid out with roots on
     * top, unlike the library, which also uses the orientation it is given to lay trees out bottom
     * to top or sideways.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        val graph = adapter?.graph
        val n = if (graph == null) 0 else minOf(state.itemCount, graph.nodes.size)
        if (graph == null || n == 0) {
            contentWidth = 0
            contentHeight = 0
            return
        }
        val nodes = graph.nodes.subList(0, n)
        val views = ArrayList<View>(n)
        val w = IntArray(n)
        val h = IntArray(n)
        for (i in 0 until n) {
            val view = recycler.getViewForPosition(i)
            addView(view)
            val lp = view.layoutParams as RecyclerView.LayoutParams
            val hMargins = lp.leftMargin + lp.rightMargin
            val vMargins = lp.topMargin + lp.bottomMargin
            view.measure(
                getChildMeasureSpec(width, widthMode, paddingLeft + paddingRight + hMargins, lp.width, true),
                getChildMeasureSpec(height, heightMode, paddingTop + paddingBottom + vMargins, lp.height, true)
            )
            w[i] = view.measuredWidth + hMargins
            h[i] = view.measuredHeight + vMargins
            views.add(view)
        }

        // Each node's parent is the first node (breadth first from the roots) with an edge to it.
        val index = HashMap<Any, Int>()
        nodes.forEachIndexed { i, node -> index[node] = i }
        val kids = Array(n) { ArrayList<Int>() }
        val hasParent = BooleanArray(n)
        for ((src, dst) in graph.edges) {
            val s = index[src] ?: continue
            val d = index[dst] ?: continue
            if (s != d) hasParent[d] = true
        }
        val claimed = BooleanArray(n)
        val depth = IntArray(n)
        val roots = ArrayList<Int>()
        val order = ArrayList<Int>()
        fun claimTree(root: Int) {
            claimed[root] = true
            roots.add(root)
            val queue = ArrayDeque(listOf(root))
            while (queue.isNotEmpty()) {
                val p = queue.removeFirst()
                order.add(p)
                for (child in graph.successorsOf(nodes[p])) {
                    val c = index[child] ?: continue
                    if (claimed[c]) continue
                    claimed[c] = true
                    depth[c] = depth[p] + 1
                    kids[p].add(c)
                    queue.addLast(c)
                }
            }
        }
        for (i in 0 until n) if (!hasParent[i] && !claimed[i]) claimTree(i)
        for (i in 0 until n) if (!claimed[i]) claimTree(i) // nodes only reachable through a cycle

        val sibling = configuration.siblingSeparation
        val subtreeWidth = IntArray(n)
        for (i in order.asReversed()) {
            val children = kids[i].sumOf { subtreeWidth[it] } + sibling * max(0, kids[i].size - 1)
            subtreeWidth[i] = max(w[i], children)
        }
        val levels = (depth.maxOrNull() ?: 0) + 1
        val levelHeight = IntArray(levels)
        for (i in 0 until n) levelHeight[depth[i]] = max(levelHeight[depth[i]], h[i])
        val levelTop = IntArray(levels)
        for (d in 1 until levels) levelTop[d] = levelTop[d - 1] + levelHeight[d - 1] + configuration.levelSeparation

        val centerX = IntArray(n)
        // Each subtree gets its own block as wide as its widest row, and neighbouring blocks never
        // overlap. A tree can therefore come out wider than under the Buchheim–Walker algorithm of
        // the library, which pushes subtrees together along their contours.
        fun place(i: Int, left: Int) {
            centerX[i] = left + subtreeWidth[i] / 2
            val children = kids[i].sumOf { subtreeWidth[it] } + sibling * max(0, kids[i].size - 1)
            var x = left + (subtreeWidth[i] - children) / 2
            for (c in kids[i]) {
                place(c, x)
                x += subtreeWidth[c] + sibling
            }
        }
        var left = 0
        for (r in roots) {
            place(r, left)
            left += subtreeWidth[r] + configuration.subtreeSeparation
        }
        contentWidth = left - configuration.subtreeSeparation
        contentHeight = levelTop[levels - 1] + levelHeight[levels - 1]

        offsetX = offsetX.coerceIn(0, max(0, contentWidth - availableWidth()))
        offsetY = offsetY.coerceIn(0, max(0, contentHeight - availableHeight()))
        val originX = paddingLeft + max(0, (availableWidth() - contentWidth) / 2) - offsetX
        val originY = paddingTop - offsetY
        for (i in 0 until n) {
            val l = originX + centerX[i] - w[i] / 2
            val t = originY + levelTop[depth[i]]
            layoutDecoratedWithMargins(views[i], l, t, l + w[i], t + h[i])
        }
    }

    private fun availableWidth() = width - paddingLeft - paddingRight
    private fun availableHeight() = height - paddingTop - paddingBottom

    override fun canScrollHorizontally() = contentWidth > availableWidth()
    override fun canScrollVertically() = contentHeight > availableHeight()

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val next = (offsetX + dx).coerceIn(0, max(0, contentWidth - availableWidth()))
        val consumed = next - offsetX
        offsetX = next
        offsetChildrenHorizontal(-consumed)
        return consumed
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val next = (offsetY + dy).coerceIn(0, max(0, contentHeight - availableHeight()))
        val consumed = next - offsetY
        offsetY = next
        offsetChildrenVertical(-consumed)
        return consumed
    }
}
