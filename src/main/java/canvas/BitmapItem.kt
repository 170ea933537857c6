/*
 * Holds a bitmap with an editable description and fixed rotation, scale and translation,
 * defaulting to no transform.
 */
package canvas

import android.graphics.Bitmap

class BitmapItem constructor(var bitmap: Bitmap,
                             var description: String = "",
                             val rotation: Float = 0f,
                             val scale: Float = 1f,
                             val translateX: Float = 0f,
                             val translateY: Float = 0f)
