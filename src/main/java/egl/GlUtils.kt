package egl

import android.opengl.GLES20
import android.opengl.GLU

object GlUtils {
    /** The 4x4 identity matrix, column-major, that shapes start their own values from. */
    val BASE_VERTICES: FloatArray = floatArrayOf(
        1f, 0f, 0f, 0f,
        0f, 1f, 0f, 0f,
        0f, 0f, 1f, 0f,
        0f, 0f, 0f, 1f
    )

    /** Throws when the last GL call left an error, naming the operation. */
    fun checkGlError(opName: String) {
        val error = GLES20.glGetError()
        if (error != GLES20.GL_NO_ERROR) {
            throw RuntimeException("Error during $opName: glError 0x${Integer.toHexString(error)}: ${GLU.gluErrorString(error)}")
        }
    }
}
