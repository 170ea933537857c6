/*
 * Gives the EGL attribute keys and values as methods, for building the int list of a config
 * request, which ends with none().
 */
package eglcore

import android.opengl.EGL14
import android.opengl.EGLExt

/**
 * The EGL attribute keys and values a config request is built from.
 */
object EglConstants {
    fun redSize() = EGL14.EGL_RED_SIZE
    fun greenSize() = EGL14.EGL_GREEN_SIZE
    fun blueSize() = EGL14.EGL_BLUE_SIZE
    fun alphaSize() = EGL14.EGL_ALPHA_SIZE
    fun surfaceType() = EGL14.EGL_SURFACE_TYPE
    fun windowBit() = EGL14.EGL_WINDOW_BIT
    fun pbufferBit() = EGL14.EGL_PBUFFER_BIT
    fun renderableType() = EGL14.EGL_RENDERABLE_TYPE
    fun openGlEs2Bit() = EGL14.EGL_OPENGL_ES2_BIT
    /**
     * The ES3 renderable bit comes from the EGLExt KHR extension constant, not from EGL14.
     */
    fun openGlEs3Bit() = EGLExt.EGL_OPENGL_ES3_BIT_KHR
    fun none() = EGL14.EGL_NONE
}
