/*
 * Binds the scope, runs the block, then unbinds it.
 */
package gl.egl

import com.otaliastudios.opengl.core.GlBindable as EglScope

fun EglScope.runWithin(block : () -> Unit) {
    bind()
    block()
    unbind()
}
