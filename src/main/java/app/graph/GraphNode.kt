package app.graph

/** A node of a graph, by id. */
data class GraphNode(val id: String)
