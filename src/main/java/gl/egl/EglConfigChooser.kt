/*
 * Asks EGL for a single RGBA8888 configuration usable for window and pbuffer surfaces, for a given
 * GLES version and optionally recordable. chooseConfig passes the list from buildAttributes to one
 * EGL14.eglChooseConfig call and wraps the first match in EglConfig. It returns null when the call
 * fails or matches nothing.
 */
package gl.egl

import android.opengl.EGL14
import android.opengl.EGLConfig
import android.util.Log
import eglcore.EglConfig
import eglcore.EglConstants
import eglcore.EglDisplay

open class EglConfigChooser() {

    /**
     * Choose an RGBA8888 configuration for the given GLES version.
     *
     * @param recordable If `true`, ask for a configuration that is recordable.
     */
    fun chooseConfig(
        display: EglDisplay,
        version: Int,
        recordable: Boolean
    ): EglConfig? {
        val attrList = buildAttributes(version, recordable)
        val configs = arrayOfNulls<EglConfig>(1)
        val numConfigs = IntArray(1)
        val eglConfigs = arrayOfNulls<EGLConfig>(1)
        // Only one slot is offered, so EGL hands back at most its single best match.
        val codeResult = EGL14.eglChooseConfig(
            display.nativeDisplay(), attrList, 0,
            eglConfigs, 0, eglConfigs.size, numConfigs, 0
        )
        if (codeResult) {
            for (i in configs.indices) {
                val config = eglConfigs[i]
                configs[i] = if (config == null) null else EglConfig(config)
            }
        }
        if (!codeResult) {
            Log.w(
                "EglConfigChooser",
                "Unable to find RGB8888 / $version EGLConfig"
            )
            return null
        }
        // A successful call that matched no config leaves slot 0 null, so null is returned in that
        // case as well.
        return configs[0]
    }

    /**
     * Version 3 or higher asks for both the ES2 and ES3 renderable bits, while lower versions ask
     * only for ES2. When recordable is false, the recordable pair is replaced by none() and 0.
     */
    fun buildAttributes(version: Int, recordable: Boolean): IntArray {
        return intArrayOf(
            EglConstants.redSize(), 8,
            EglConstants.greenSize(), 8,
            EglConstants.blueSize(), 8,
            EglConstants.alphaSize(), 8,
            EglConstants.surfaceType(), EglConstants.windowBit() or EglConstants.pbufferBit(),
            EglConstants.renderableType(), if (version >= 3) EglConstants.openGlEs2Bit() or EglConstants.openGlEs3Bit() else EglConstants.openGlEs2Bit(),
            if (recordable) EGL_RECORDABLE_ANDROID else EglConstants.none(), if (recordable) 1 else 0,
            EglConstants.none()
        )
    }

    companion object {

        private const val EGL_RECORDABLE_ANDROID = 12610
    }
}
