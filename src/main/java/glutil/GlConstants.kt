package glutil

import android.opengl.GLES20

object GlConstants {
    /** Quads are drawn as a strip of two triangles over their four corners. */
    fun drawMode() = GLES20.GL_TRIANGLE_STRIP
}
