/*
 * Runs a transcode request whose only source file does not exist and checks the failure path. The
 * future throws with a file-not-found error two causes deep, and the completion callback never
 * fires.
 */
package app.transcode2

import android.os.Looper
import com.otaliastudios.transcoder.TranscoderListener
import java.io.File
import java.util.concurrent.TimeUnit
import java.io.FileNotFoundException
import java.util.concurrent.ExecutionException
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TranscoderTest {

    /** A request runs on the app executor through the engine; its failure comes out of get(). */
    @Test
    fun requestRunsThroughEngineOnExecutor() {
        val dir = RuntimeEnvironment.getApplication().cacheDir
        var completed = false
        val request = Transcoder.builder(File(dir, "out.mp4").path)
            .addDataSource(File(dir, "missing.mp4").path)
            .setListener(object : TranscoderListener {
                override fun onTranscodeProgress(progress: Double) {}
                override fun onTranscodeCompleted(successCode: Int) {
                    completed = true
                }
                override fun onTranscodeCanceled() {}
                override fun onTranscodeFailed(exception: Throwable) {}
            })
            .build()
        val future = Transcoder.create().transcode(request)
        // get waits at most 10 seconds, so a hung engine fails the test instead of blocking it.
        val error = assertThrows(ExecutionException::class.java) { future.get(10, TimeUnit.SECONDS) }
        // ExecutionException wraps the engine's error, which in turn wraps the
        // FileNotFoundException.
        assertTrue(error.cause!!.cause is FileNotFoundException)
        // Idling the main looper runs any listener callbacks posted there before completed is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(completed)
    }
}
