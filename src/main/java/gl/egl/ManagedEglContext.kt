package gl.egl

import android.opengl.EGLContext
import eglcore.EglContext

/**
 * Core that wraps the shared [EGLContext] and is released when garbage collected.
 */
class ManagedEglContext(sharedContext: EGLContext, flags: Int) : OverlayListener(
    EglContext(sharedContext), flags
) {
    /**
     * Collection also runs release, which destroys the wrapped context.
     */
    protected fun finalize() {
        release() // Release when garbage collected
    }

    fun release() {
        super.destroy()
    }
}
