package im.vector.app.features.analytics

import android.os.Looper
import im.vector.app.core.di.SingletonC
import io.sentry.Sentry
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import receiver.ReportReceiver

/** The crash reports go, once the user consents, through the app's Sentry transport to the receiver the settings name. */
@RunWith(RobolectricTestRunner::class)
class SentryTransportTest {

    @Test
    fun crashReportIsSentAfterConsent() {
        ReportReceiver().use { receiver ->
            Sentry.close() // Sentry is one for the JVM: an earlier test's consent may have started it.
            val graph = SingletonC(RuntimeEnvironment.getApplication())
            val analytics = graph.core.vectorAnalytics.get()
            analytics.init()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue("no crash reporting before consent", !Sentry.isEnabled())

            runBlocking { analytics.setUserConsent(true) }
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(Sentry.isEnabled())

            Sentry.captureException(IllegalStateException("report me"))
            Sentry.flush(5_000)
            val envelopes = receiver.receivedAt("/api/1/envelope")
            assertTrue("the receiver got ${receiver.received.map { it.path }}", envelopes.any { it.text.contains("report me") })
            Sentry.close()
        }
    }
}
