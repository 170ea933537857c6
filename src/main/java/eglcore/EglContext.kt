package eglcore

import android.opengl.EGLContext

/** An EGL rendering context handle. */
class EglContext(val native: EGLContext?)
