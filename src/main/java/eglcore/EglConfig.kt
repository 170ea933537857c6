package eglcore

import android.opengl.EGLConfig

/** An EGL frame buffer configuration. */
class EglConfig(val native: EGLConfig)
