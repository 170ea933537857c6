/*
 * Checks the EGL and GL helpers under Robolectric: context creation and release with GLES 3
 * requested, the attribute list built for a recordable config, the quad's vertex count and bounds,
 * and updateMatrix's requirement of 16 values.
 */
package gl.egl

import android.graphics.RectF
import android.opengl.EGL14
import app.opengl.QuadShape
import graphics.matrix.updateMatrix
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GlHelpersTest {

    /** An EGL core picks a config, makes a context (GLES 3 first when asked) and releases it. */
    @Test
    fun eglCoreCreatesAndReleasesContext() {
        val core = ManagedEglContext(EGL14.eglGetCurrentContext(), OverlayListener.FLAG_TRY_GLES3)
        assertNotNull(core.config)
        assertEquals(3, core.glVersion)
        assertTrue(core.context.native != EGL14.EGL_NO_CONTEXT)
        core.release()
        // After release, glVersion reads -1.
        assertEquals(-1, core.glVersion)

        // Built with GLES 2 and recordable set; the checks read fixed positions near the end and
        // the value after the renderable-type key.
        val attributes = EglConfigChooser().buildAttributes(2, recordable = true)
        assertEquals(12610, attributes[attributes.size - 3])
        assertEquals(EGL14.EGL_OPENGL_ES2_BIT, attributes[attributes.indexOf(EGL14.EGL_RENDERABLE_TYPE) + 1])
    }

    /** The quad's vertices span -1..1 on both axes; matrices must hold 16 values. */
    @Test
    fun quadBoundsAndMatrix() {
        val quad = QuadShape()
        assertEquals(4, quad.vertexCount)
        val bounds = RectF()
        quad.computeBounds(bounds)
        // The bounds' top is 1 and bottom is -1.
        assertEquals(RectF(-1f, 1f, 1f, -1f), bounds)
        quad.draw()

        val matrix = FloatArray(16) { 5f }.updateMatrix()
        assertArrayEquals(quad.vertices, matrix, 0f)
        // A 9-value array is refused with a RuntimeException.
        assertThrows(RuntimeException::class.java) { FloatArray(9).updateMatrix() }
    }
}
