package graphics.matrix

import graphics.gl.MatrixOps

/**
 * Function to check that the FloatArray is a matrix of 16 values.
 *
 * @throws RuntimeException if the matrix size is not 16.
 */
internal fun FloatArray.checkMatrixLength() {
    if (size != 16) {
        throw RuntimeException("Need a 16 values matrix.")
    }
}

/**
 * Checks the matrix length, updates the matrix in place and returns it.
 */
fun FloatArray.updateMatrix(): FloatArray {
    // Checked first, so a wrong-sized array throws before MatrixOps receives it.
    checkMatrixLength()
    MatrixOps.update(this)
    // Returns the same array so calls can be chained.
    return this
}
