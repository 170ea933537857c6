/*
 * Draws a quad from four 2D corners spanning -1 to 1, stored once in the vertex buffer and drawn
 * by one glDrawArrays call between GL error checks.
 */
package app.opengl

import android.opengl.GLES20
import buffers.BufferUtils
import egl.GlUtils
import glutil.GlConstants
import java.nio.FloatBuffer

/**
 * Specializes Shape to draw a quad.
 */
open class QuadShape : PointShape() {

    companion object {
        @Deprecated("")
        val QUAD_VERTICES: FloatArray = floatArrayOf(
            -1.0f, -1.0f,
            1.0f, -1.0f,
            -1.0f, 1.0f,
            1.0f, 1.0f)
    }

    override var buffer: FloatBuffer = BufferUtils.floatBufferOf(QUAD_VERTICES.size)
            .apply {
                put(QUAD_VERTICES)
                // Resets position to zero so reads and draws start at the first vertex.
                clear()
            }

    // Draws an individual quad
    override fun draw() {
        GlUtils.checkGlError("glDrawArrays start")
        GLES20.glDrawArrays(GlConstants.drawMode(), 0, vertexCount)
        GlUtils.checkGlError("glDrawArrays end")
    }
}
