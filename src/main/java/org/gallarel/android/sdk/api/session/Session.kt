package org.gallarel.android.sdk.api.session

import org.gallarel.android.sdk.api.session.permalinks.PermalinkService
import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.StateFlow
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.session.content.ContentUrlResolver
import org.gallarel.android.sdk.api.session.crypto.CryptoService
import org.gallarel.android.sdk.api.session.directory.RoomDirectoryService
import org.gallarel.android.sdk.api.session.file.FileService
import org.gallarel.android.sdk.api.session.identity.IdentityService
import org.gallarel.android.sdk.api.session.profile.ProfileService
import org.gallarel.android.sdk.api.session.pushers.PushersService
import org.gallarel.android.sdk.api.session.room.Room
import org.gallarel.android.sdk.api.session.room.RoomService
import org.gallarel.android.sdk.api.session.sync.InitialSyncStep
import org.gallarel.android.sdk.api.session.sync.SyncState
import org.gallarel.android.sdk.api.session.user.UserService
import org.gallarel.android.sdk.api.session.user.model.User
import org.gallarel.android.sdk.api.session.velrovia.PushRuleService

/**
 * A signed-in user on one device. It is opened once, then syncs with the homeserver; its services
 * reach the rooms, the profile, the pushers and push rules, the identity server and the crypto of
 * that user.
 */
interface Session {
    val sessionId: String
    val myUserId: String
    val sessionParams: SessionParams
    val isOpenable: Boolean

    fun open()
    fun close()

    /** Starts syncing with the homeserver, in a loop while the app is in the foreground. */
    fun startSync(fromForeground: Boolean)
    fun stopSync()

    /** Syncs once (the initial sync when none was done yet) and returns when it is stored. */
    suspend fun syncOnce(timeoutMillis: Long = 0L)

    fun hasAlreadySynced(): Boolean

    fun syncState(): StateFlow<SyncState>
    fun getSyncStateLive(): LiveData<SyncState>
    fun initialSyncStep(): StateFlow<InitialSyncStep?>

    fun roomService(): RoomService
    fun roomDirectoryService(): RoomDirectoryService
    fun profileService(): ProfileService
    fun userService(): UserService
    fun permalinkService(): PermalinkService
    fun pushRuleService(): PushRuleService
    fun pushersService(): PushersService
    fun identityService(): IdentityService
    fun cryptoService(): CryptoService
    fun fileService(): FileService
    fun contentUrlResolver(): ContentUrlResolver
    fun termsService(): org.gallarel.android.sdk.api.session.terms.TermsService
    fun callService(): calls.CallService

    /** The user's account data, kept on the homeserver by type and brought by the sync. */
    fun accountDataService(): accountdata.AccountDataService

    /** The previews the homeserver makes of the URLs in messages. */
    fun previewService(): preview.PreviewService

    /** Logs out on the homeserver (when asked), then closes the session and forgets it. */
    suspend fun signOut(signOutFromHomeserver: Boolean)

    /** What the account can do to itself on the homeserver: log out, deactivate. */
    fun accountService(): auth.AuthService

    /** The versions of the client-server API that the homeserver speaks. */
    suspend fun homeServerVersions(): List<String>

    fun addListener(listener: Listener)
    fun removeListener(listener: Listener)

    interface Listener {
        fun onSessionStarted(session: Session) = Unit
        fun onSessionStopped(session: Session) = Unit
        fun onGlobalError(session: Session, globalError: GlobalError) = Unit
    }

    // The app's compiled code reaches a few members of the session under short names.
    fun myUserId(): String = myUserId
    fun c(userId: String): User? = userService().getUser(userId)
}

/** The session under the name some of the app's generated code gives it. */
interface Session2 : Session

sealed class GlobalError {
    data class InvalidToken(val softLogout: Boolean) : GlobalError()
    data class ConsentNotGivenError(val consentUri: String) : GlobalError()
    data class CertificateError(val message: String) : GlobalError()
}

fun Session.findRoom(roomId: String): Room? = roomService().getRoom(roomId)
