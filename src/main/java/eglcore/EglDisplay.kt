package eglcore

import android.opengl.EGLDisplay

/** An EGL display handle. */
class EglDisplay(private val display: EGLDisplay?) {
    fun nativeDisplay(): EGLDisplay? = display
}
