/*
 * Keeps its own copies of a path and paint, unaffected by later edits to either.
 */
package canvas

import android.graphics.Paint
import android.graphics.Path

class PaintedPath(path: Path, paint: Paint) {
    val paint: Paint = Paint(paint)
    val path: Path = Path(path)
}
