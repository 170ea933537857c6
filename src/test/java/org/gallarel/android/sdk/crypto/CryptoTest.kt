/*
 * Walks a message through an encrypted room between two users and then through a key backup. Both
 * crypto services must have started before the room is created with encryption and bob joins.
 * Alice's device list for bob must hold only bob's own device. The test reads the server's
 * timeline directly to see that only ciphertext was stored, and bob's sync must yield the
 * plaintext body. Alice then creates a backup version and uploads her group sessions. A fresh
 * login of alice restores at least one key with the recovery key.
 */
package org.gallarel.android.sdk.crypto

import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHome
import org.gallarel.android.sdk.api.session.room.model.CreateRoomParams
import org.gallarel.android.sdk.eventually
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A message in an encrypted room reaches the other user's device only as ciphertext, decrypted there; its key is backed up and restored on a new device. */
@RunWith(RobolectricTestRunner::class)
class CryptoTest {
    private val home = SdkHome()

    @After fun tearDown() = home.stop()

    @Test
    fun encryptedMessageIsDecryptedByTheOtherDeviceAndItsKeyRestoredFromBackup() = runBlocking {
        val alice = home.register("alice")
        val bob = home.register("bob")
        // takeIf gives null until both services report started, which keeps eventually polling.
        eventually { alice.cryptoService().isStarted().takeIf { it && bob.cryptoService().isStarted() } }
        val roomId = alice.roomService().createRoom(CreateRoomParams(name = "Secrets", invitedUserIds = mutableListOf(bob.myUserId), enableEncryption = true))
        bob.roomService().joinRoom(roomId)
        alice.syncOnce()
        assertTrue(alice.cryptoService().isRoomEncrypted(roomId))
        // Bob's entry must name exactly one device, and that device must be his own session's.
        assertEquals(bob.sessionParams.deviceId, alice.cryptoService().downloadKeys(listOf(bob.myUserId), true)[bob.myUserId]!!.keys.single())

        alice.roomService().getRoom(roomId)!!.sendService().sendTextMessage("The key is under the mat")
        // Looks at the homeserver's stored timeline, not at the client's, for the last
        // m.room.encrypted event.
        val sent = eventually { home.server.state.rooms[roomId]!!.timeline.lastOrNull { it.type == "m.room.encrypted" } }
        // The plaintext must not appear anywhere in the stored event's JSON.
        assertFalse(sent.json.toString().contains("under the mat"))
        bob.startSync(true)
        // The latest previewable event only counts once its content has a body, that is, once it
        // has been decrypted on bob's side.
        val received = eventually { bob.roomService().getRoomSummary(roomId)?.latestPreviewableEvent?.root?.takeIf { it.content?.get("body") != null } }
        assertEquals("The key is under the mat", received.content!!["body"])
        bob.stopSync()

        val backup = alice.cryptoService().keysBackupService()
        // prepareKeysBackupVersion produces the version info together with the recovery key used
        // at 505.
        val info = backup.prepareKeysBackupVersion()
        val version = backup.createKeysBackupVersion(info)
        // At least the session that encrypted the message should be uploaded.
        assertTrue(backup.backupAllGroupSessions() >= 1)
        // A second login gives alice a new device that has not received the room key yet.
        val newDevice = home.login("alice")
        // The version is fetched by the id returned at 502 and unlocked with the recovery key from
        // 501.
        val restored = newDevice.cryptoService().keysBackupService().restoreKeysWithRecoveryKey(newDevice.cryptoService().keysBackupService().getVersion(version.version)!!, info.recoveryKey)
        assertTrue(restored >= 1)
    }
}
