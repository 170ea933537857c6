/*
 * Directed connection from a source node to a destination node.
 */
package app.graph

data class GraphEdge(val source: GraphNode, val destination: GraphNode)
