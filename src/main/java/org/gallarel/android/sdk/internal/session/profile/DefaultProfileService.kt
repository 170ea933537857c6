/*
 * Implements ProfileService by forwarding each call to its task and mirroring results for the
 * signed-in user into config; config's userId decides when local state changes. Adding a
 * third-party id runs addThreePid, then submitSmsCode for phone numbers, then
 * finalizeAddingThreePid, with the pending entry kept in profileStore between steps. Wallet
 * binding gets a nonce with getPubNonce, then calls bindAddress or confirmAddress, and each stores
 * the returned status in config next to the address.
 */
package org.gallarel.android.sdk.internal.session.profile

import android.net.Uri
import androidx.lifecycle.LiveData
import app.session.ProfileAvatarTask
import app.session.ProfileBindTask
import app.session.ProfileConfirmTask
import app.session.ProfileDeleteTask
import app.session.ProfileDisplayNameTask
import app.session.ProfileFinalizeTask
import app.session.ProfileGetPubNonceTask
import app.session.ProfileInfoTask
import app.session.ProfileNonceTask
import app.session.ProfilePidTask
import app.session.ProfileRefreshTask
import app.session.ProfileStore
import app.session.ProfileValidateTask
import kotlinx.coroutines.launch
import livedata.Config
import org.gallarel.android.sdk.api.session.profile.ProfileService
import org.gallarel.android.sdk.api.session.profile.ThreePid
import org.gallarel.android.sdk.api.util.JsonDict
import org.gallarel.android.sdk.api.util.Optional
import org.gallarel.android.sdk.internal.auth.data.PubNonce
import org.gallarel.android.sdk.internal.session.content.FileUploader
import org.gallarel.android.sdk.internal.task.TaskExecutor
import store.CryptoStore
import upload.Uploader

/** The user's profile, third-party ids and wallet binding, through the profile tasks. */
class DefaultProfileService(
        private val taskExecutor: TaskExecutor,
        private val config: Config,
        private val cryptoStore: CryptoStore,
        private val getProfileInfoTask: ProfileInfoTask,
        private val setAvatarUrlTask: ProfileAvatarTask,
        private val setDisplayNameTask: ProfileDisplayNameTask,
        private val bindAddressTask: ProfileBindTask,
        private val addThreePidTask: ProfilePidTask,
        private val bindStatusTask: ProfileNonceTask,
        private val confirmAddressTask: ProfileConfirmTask,
        private val validateSmsCodeTask: ProfileValidateTask,
        private val finalizeAddingThreePidTask: ProfileFinalizeTask,
        private val refreshThreePidsTask: ProfileRefreshTask,
        private val getPubNonceTask: ProfileGetPubNonceTask,
        private val deleteThreePidTask: ProfileDeleteTask,
        private val profileStore: ProfileStore,
        private val uploader: Uploader,
        private val fileUploader: FileUploader
) : ProfileService {

    /**
     * No value, or a non-String one, under the display name key gives an empty Optional.
     * getProfile also refreshes config when userId is the session user.
     */
    override suspend fun getDisplayName(userId: String) = Optional.from(getProfile(userId)[ProfileService.DISPLAY_NAME_KEY] as? String)

    override suspend fun setDisplayName(userId: String, newDisplayName: String) {
        setDisplayNameTask.execute(ProfileDisplayNameTask.Params(userId, newDisplayName))
        // Config changes only after the task succeeded, and only for the signed-in user; other
        // users' names are not kept locally.
        if (userId == config.userId) config.updateProfile(newDisplayName, null)
    }

    override suspend fun getAvatarUrl(userId: String) = Optional.from(getProfile(userId)[ProfileService.AVATAR_URL_KEY] as? String)

    override suspend fun updateAvatar(userId: String, newAvatarUri: Uri, fileName: String) {
        // The image is uploaded first, and its content URI, not the local Uri, is what the profile
        // stores.
        val contentUri = fileUploader.uploadFromUri(newAvatarUri, fileName, uploader.mimeTypeOf(newAvatarUri))
        setAvatarUrlTask.execute(ProfileAvatarTask.Params(userId, contentUri))
        if (userId == config.userId) config.updateProfile(null, contentUri)
    }

    override suspend fun getProfile(userId: String): JsonDict = getProfileInfoTask.execute(userId)

    override fun getThreePids(): List<ThreePid> = config.threePids()

    override fun getThreePidsLive(refreshData: Boolean): LiveData<List<ThreePid>> {
        // The refresh runs in the background and its failures are dropped. The returned LiveData
        // is given at once, and the refresh task writes its result into config.
        if (refreshData) taskExecutor.launch { runCatching { refreshThreePids() } }
        return config.threePidsLive()
    }

    override fun getPendingThreePids(): List<ThreePid> = profileStore.allPending().map { it.threePid }

    override suspend fun addThreePid(threePid: ThreePid) = addThreePidTask.execute(threePid)

    override suspend fun submitSmsCode(threePid: ThreePid.Msisdn, code: String) = validateSmsCodeTask.execute(ProfileValidateTask.Params(threePid, code))

    override suspend fun finalizeAddingThreePid(threePid: ThreePid) = finalizeAddingThreePidTask.execute(threePid)

    override suspend fun cancelAddingThreePid(threePid: ThreePid) {
        // Local only: the homeserver is not told, and the client secret and sid kept for this id
        // are lost.
        profileStore.removePending(threePid)
    }

    override suspend fun deleteThreePid(threePid: ThreePid) {
        deleteThreePidTask.execute(threePid)
        // Reloads the list from the server so config matches it after the deletion.
        refreshThreePids()
    }

    override suspend fun refreshThreePids() = refreshThreePidsTask.execute(Unit)

    override suspend fun getPubNonce(pubAddress: String): PubNonce = getPubNonceTask.execute(pubAddress)

    override suspend fun bindAddress(pubAddress: String, signNonce: String): String =
            bindAddressTask.execute(ProfileBindTask.Params.Bind(pubAddress, signNonce)).also { config.updateBinding(pubAddress, it) }

    /**
     * Unlike bindAddress, the status is only returned, not stored.
     */
    override suspend fun bindAddressWithVerify(bindAddress: String): String = bindAddressTask.execute(ProfileBindTask.Params.Verify(bindAddress))

    override suspend fun confirmAddress(pubAddress: String, signature: String): String =
            confirmAddressTask.execute(ProfileConfirmTask.Params(pubAddress, signature)).also { config.updateBinding(pubAddress, it) }

    override suspend fun getBindAddressStatus(userId: String) =
            bindStatusTask.execute(userId).also { if (userId == config.userId) config.updateBinding(it.pub_address.ifEmpty { null }, it.status) }

    /** Drops the binding the session keeps for [userId] (the app calls it once a binding changed): the user's own is read again. */
    override suspend fun removeBinding(userId: String) {
        if (userId == config.userId) getBindAddressStatus(userId)
    }
}
