// Stand-in for dev.bandb.graphview (graph model): not the library; only the members this app calls.
package dev.bandb.graphview.graph

/** A node holds one item of the caller's data; two nodes with equal data stay distinct. */
class Node(val data: Any)

/** A directed graph: nodes in insertion order (their adapter positions) and source→destination edges. */
class Graph {
    private val nodeList = ArrayList<Node>()
    internal val edges = ArrayList<Pair<Node, Node>>()

    val nodes: List<Node> get() = nodeList

    fun addNode(node: Node) {
        if (node !in nodeList) nodeList.add(node)
    }

    fun addEdge(source: Node, destination: Node) {
        addNode(source)
        addNode(destination)
        edges.add(source to destination)
    }

    fun hasNodes(): Boolean = nodeList.isNotEmpty()

    internal fun successorsOf(node: Node): List<Node> = edges.filter { it.first === node }.map { it.second }
}
