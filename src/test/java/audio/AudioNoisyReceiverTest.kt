/*
 * Sends the audio-becoming-noisy broadcast to the app and counts how often the receiver's callback
 * runs. The main looper is drained after each send, so delivery has happened before the count is
 * read.
 */
package audio

import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AudioNoisyReceiverTest {

    /** Registered, the receiver passes the becoming-noisy broadcast on; unregistered, it does not. */
    @Test
    fun forwardsBecomingNoisyWhileRegistered() {
        val app = RuntimeEnvironment.getApplication()
        var calls = 0
        val receiver = AudioNoisyReceiver(app)
        receiver.register { calls++ }
        app.sendBroadcast(Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, calls)
        receiver.unregister()
        // Unregistering twice is part of the test, and the second call must not throw.
        receiver.unregister()
        app.sendBroadcast(Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, calls)
    }
}
