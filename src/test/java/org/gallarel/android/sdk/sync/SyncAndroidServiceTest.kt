/*
 * Starts the SDK's SyncAndroidService through a test subclass under Robolectric and records which
 * hooks it calls. Robolectric creates the service instance, so the subclass reads its Matrix from
 * companion fields and writes its calls into them; clearCalls empties the lists before each test.
 * Each test puts bob's session id, a zero timeout and the periodic flag in the intent. It then
 * expects one onStart call with true and one reschedule for that session, and checks that the
 * session has synced.
 */
package org.gallarel.android.sdk.sync

import android.content.Intent
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHome
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.api.session.room.model.CreateRoomParams
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.sync.job.SyncAndroidService
import org.gallarel.android.sdk.eventually
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The SDK's sync service, started with a session id in its intent as the app's subclass
 * (VectorSyncAndroidService, of another part) is: it syncs that session once, then asks to be rescheduled.
 */
@RunWith(RobolectricTestRunner::class)
class SyncAndroidServiceTest {
    private val home = SdkHome()

    /** The app's subclass in this test: its Matrix is the app graph's. */
    class AppSyncService : SyncAndroidService() {
        // The test must set matrix before the service is built, or this !! throws.
        override fun provideMatrix(): Matrix = matrix!!
        // Records each isInitialSync value in call order.
        override fun onStart(isInitialSync: Boolean) { starts += isInitialSync }
        // Records only the session id; the timeout and delay are ignored.
        override fun onRescheduleAsked(sessionId: String, syncTimeoutSeconds: Int, syncDelaySeconds: Int) { rescheduled += sessionId }
        // A no-op, so this subclass records nothing when the service reports a network error.
        override fun onNetworkError(sessionId: String, syncTimeoutSeconds: Int, syncDelaySeconds: Int, isPeriodic: Boolean) = Unit

        companion object {
            /**
             * Companion fields are shared by every instance and every test, hence the clearing in
             * clearCalls.
             */
            var matrix: Matrix? = null
            val starts = mutableListOf<Boolean>()
            val rescheduled = mutableListOf<String>()
        }
    }

    @Before fun clearCalls() {
        AppSyncService.starts.clear()
        AppSyncService.rescheduled.clear()
    }

    @After fun tearDown() = home.stop()

    @Test
    fun theServiceSyncsTheSessionOfItsIntentAndAsksForTheNextSync() = runBlocking {
        val alice = home.register("alice")
        val bob = home.register("bob")
        val roomId = alice.roomService().createRoom(CreateRoomParams(name = "Picnic", invitedUserIds = mutableListOf(bob.myUserId)))
        // Set before the service is built, because provideMatrix reads it.
        AppSyncService.matrix = home.graph.sdk.matrix.get()

        val intent = Intent(home.app, AppSyncService::class.java)
                .putExtra(SyncAndroidService.EXTRA_SESSION_ID, bob.sessionId)
                .putExtra(SyncAndroidService.EXTRA_TIMEOUT_SECONDS, 0)
                .putExtra(SyncAndroidService.EXTRA_PERIODIC, true)
        // create() then startCommand(0, 1) runs the service's onCreate and onStartCommand, with
        // flags 0 and start id 1.
        Robolectric.buildService(AppSyncService::class.java, intent).create().startCommand(0, 1)

        // starts is checked at once, so onStart must have run by the time startCommand returns;
        // the reschedule comes after the sync, so it is polled.
        assertEquals(listOf(true), AppSyncService.starts)
        eventually { AppSyncService.rescheduled.takeIf { it.isNotEmpty() } }
        assertEquals(listOf(bob.sessionId), AppSyncService.rescheduled)
        assertTrue(bob.hasAlreadySynced())
        // The invite alice sent before the service started reached bob through that one sync.
        assertEquals(Membership.INVITE, bob.roomService().getRoomSummary(roomId)?.membership)
    }

    @Test
    fun theServiceRestartedWhenTheNetworkIsBackSyncsAndAsksForTheNextSync() = runBlocking {
        val bob = home.register("bob")
        AppSyncService.matrix = home.graph.sdk.matrix.get()

        val intent = Intent(home.app, AppSyncService::class.java)
                .putExtra(SyncAndroidService.EXTRA_SESSION_ID, bob.sessionId)
                .putExtra(SyncAndroidService.EXTRA_TIMEOUT_SECONDS, 0)
                .putExtra(SyncAndroidService.EXTRA_PERIODIC, true)
                .putExtra(SyncAndroidService.EXTRA_NETWORK_BACK_RESTART, true)
        Robolectric.buildService(AppSyncService::class.java, intent).create().startCommand(0, 1)

        assertEquals(listOf(true), AppSyncService.starts)
        eventually { AppSyncService.rescheduled.takeIf { it.isNotEmpty() } }
        assertEquals(listOf(bob.sessionId), AppSyncService.rescheduled)
        assertTrue(bob.hasAlreadySynced())
    }
}
