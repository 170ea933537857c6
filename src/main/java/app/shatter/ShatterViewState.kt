/*
 * Holds the segments and curves of one shatter view together with selection and index bookkeeping.
 * Callers read segments and curves by index through bounds-checked getters, record a selection and
 * an index range, and pass a curve to judgeShatteredDraw, which marks the segments linked to it as
 * shattered once their curves have all left state 1.
 */
package app.shatter

import logging.AppLog
import geometry.BracketCurve
import geometry.BracketSegment
import geometry.ChartInfo

class ShatterViewState(
    var shatterInfo: ChartInfo?, var draws: List<BracketSegment>?, var triangles: List<BracketCurve>?
) {
    /**
     * A set, so adding an equal segment twice keeps one entry; clearPending empties it.
     */
    val pendingDraws = mutableSetOf<BracketSegment>()

    fun clearPending() {
        pendingDraws.clear()
    }
    fun getDrawCount():Int{
        return draws?.size?:0
    }

    fun getDraw(index: Int):BracketSegment?{
        // Indexes outside 0 until the count give null instead of throwing; with a null list the
        // count is 0, so every index gives null.
        if(index in 0..<getDrawCount()){
            return draws?.get(index)
        }
        return null
    }

    fun getTriangleCount():Int{
        return triangles?.size?:0
    }

    fun getTriangle(index: Int): BracketCurve? {
        if(index in 0..<getTriangleCount()){
            return triangles?.get(index)
        }
        return null
    }

    var selectedDraw: BracketSegment? = null
    var selectedIndex: Int = -1

    var lastIndex = -1
    var firstIndex = -1
    var targetIndex = -1
    var phase = 0
    var viewState= 0

    init {
        resetSelection()
        phase=0
        viewState=0
        lastIndex = -1
        firstIndex = -1
        targetIndex = -1
    }

    // A draw is shattered once none of the triangles sharing its index is in state 1.
    fun judgeShatteredDraw(index: Int, triangle: BracketCurve){
        AppLog.i("judgeShatteredViewDraw index:$index")
        // Each index on the given curve is checked on its own, against every curve in the list
        // that also holds that index, including the given curve if it is in the list.
        val triangleIndexes = triangle.indexes
        triangleIndexes?.forEach { item ->
            val connectedTriangle = triangles?.filter {
                it.indexes?.any { triangleIndex -> triangleIndex == item } == true
            }
            // If triangles is null the result is null and the comparison with true fails, so
            // nothing is marked. Example: the given curve, in state 0, has indexes [2, 5], another
            // curve holding 5 is in state 1, and no curve holding 2 is, so only segment 2 is
            // marked.
            val shatter = connectedTriangle?.none {
                it.state == 1
            } == true
            if(shatter){
                val draw = getDraw(item)
                draw?.setShattered(true)
            }
        }
    }
    fun resetSelection() {
        selectedDraw = null
        selectedIndex = -1
    }

    fun selectDraw(index: Int, draw: BracketSegment?) {
        selectedIndex = index
        selectedDraw = draw
    }

    fun setIndices(startIndex: Int, endIndex: Int, clickedIndex: Int) {
        lastIndex = startIndex
        firstIndex = endIndex
        targetIndex = clickedIndex
    }

}
