/*
 * Extends PointF with in-place normalization and a signed angle between two vectors, computed from
 * the atan2 direction of each vector.
 */
package app.drawing

import android.graphics.PointF

class Vector2D(x: Float, y: Float) : PointF(x, y) {

    /**
     * Divides both components by the length to give unit length; a zero vector yields NaN
     * components.
     */
    fun normalize() {
        val lengthSquared = x * x + y * y
        val distance = Math.sqrt(lengthSquared.toDouble()).toFloat()
        x /= distance
        y /= distance
    }

    companion object {
        private fun normalizeVector(vector: Vector2D) {
            vector.normalize()
        }

        // Calculates the angle in degrees from vector1 to vector2; both vectors are normalized in place
        fun angleBetween(vector1: Vector2D, vector2: Vector2D): Float {
            normalizeVector(vector1)
            normalizeVector(vector2)
            val angel1 = Math.atan2(vector1.y.toDouble(), vector1.x.toDouble())
            val angel2 = Math.atan2(vector2.y.toDouble(), vector2.x.toDouble())
            // The difference is not wrapped, so going from 170° to -170° gives -340, not 20.
            val angleRad = angel2 - angel1
            return (angleRad * (180.0 / Math.PI)).toFloat()
        }
    }
}
