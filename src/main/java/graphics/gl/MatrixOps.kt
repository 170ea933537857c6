package graphics.gl

import android.opengl.Matrix

object MatrixOps {
    /** Resets a 4x4 matrix to identity. */
    fun update(matrix: FloatArray) {
        Matrix.setIdentityM(matrix, 0)
    }
}
