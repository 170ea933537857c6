package gl.egl

/**
 * Runs block with this scope bound and unbinds afterwards.
 */
fun EglScope.runWithin(block : () -> Unit) {
    bind()
    block()
    unbind()
}
