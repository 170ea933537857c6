package org.gallarel.android.sdk.workers

import android.os.Looper
import androidx.work.WorkManager
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHome
import org.gallarel.android.sdk.api.session.room.model.CreateRoomParams
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.eventually
import org.gallarel.android.sdk.internal.di.WorkManagerProvider
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A session asked to sync in the background (the app left the foreground) gets its invite through SyncWorker, which then schedules the next one. */
@RunWith(RobolectricTestRunner::class)
class SyncWorkerTest {
    private val home = SdkHome()

    @After fun tearDown() = home.stop()

    @Test
    fun backgroundSyncRunsInSyncWorkerAndReschedules() = runBlocking {
        val alice = home.register("alice")
        val bob = home.register("bob")
        val roomId = alice.roomService().createRoom(CreateRoomParams(name = "Walk", invitedUserIds = mutableListOf(bob.myUserId)))
        assertFalse(bob.hasAlreadySynced())

        bob.startSync(false)
        val workManager = WorkManager.getInstance(home.app)
        eventually { workManager.getWorkInfosByTag(WorkManagerProvider.tagOf(bob.sessionId)).get().takeIf { it.isNotEmpty() } }
        Thread.sleep(1000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(SYNC_DELAY_SECONDS + 1)) // the app stays in the background a minute
        eventually(120) { bob.roomService().getRoomSummary(roomId)?.takeIf { it.membership == Membership.INVITE } }
        // The periodic sync has put the next one in the queue.
        eventually { workManager.getWorkInfosByTag(WorkManagerProvider.tagOf(bob.sessionId)).get().filter { !it.state.isFinished }.takeIf { it.isNotEmpty() } }
        bob.stopSync()
    }

    private companion object {
        const val SYNC_DELAY_SECONDS = 60L
    }
}
