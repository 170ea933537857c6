/*
 * Holds four int values and current and previous indexes, both starting at -1.
 */
package gl.egl

abstract class EglSlotState {

    val values: IntArray = IntArray(4)

    var index: Int = -1

    var previousIndex: Int = -1
}
