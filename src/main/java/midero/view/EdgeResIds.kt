package midero.view

import widget.R

/** The four crack images that the edge layer draws its segments with, in turn. */
object EdgeResIds {
    val zeroRes = R.drawable.glass_edge_zero
    val oneRes = R.drawable.glass_edge_one
    val twoRes = R.drawable.glass_edge_two
    val threeRes = R.drawable.glass_edge_three
}
