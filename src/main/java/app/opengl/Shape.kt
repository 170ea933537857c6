package app.opengl

import gl.egl.EglSlotState
import egl.GlUtils
import glutil.FloatArrays
import java.nio.FloatBuffer

/**
 * Top-level abstract class describing a shape which can be drawn.
 * 绘制形状 - 抽象类
 */
abstract class Shape: EglSlotState() {
    /** Own copy of the shared base values. */
    val vertices: FloatArray = FloatArrays.copy(GlUtils.BASE_VERTICES)

    /** The vertex buffer. */
    abstract val buffer: FloatBuffer

    /**
     * Floats per vertex. vertexStride and vertexCount are both derived from this.
     */
    abstract val componentCount: Int

    /** Stride in bytes between consecutive vertices in [buffer]. */
    open val vertexStride: Int get() = componentCount * 4

    var offset = 0

    /**
     * Counts vertices, not floats. For example, a limit of 8 floats with 2 components gives 4
     * vertices.
     */
    open val vertexCount: Int get() = buffer.limit() / componentCount

    /** Draws the shape. */
    abstract fun draw()
}
