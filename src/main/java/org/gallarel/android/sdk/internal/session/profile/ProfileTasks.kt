/*
 * Each task calls ProfileAPI through executeRequest, so a failed request throws before any local
 * change or event. Adding a third-party id spans three tasks sharing ProfileStore: the add task
 * keeps a pending entry with its client secret and sid, the SMS task proves a phone number with
 * it, and the finalize task consumes it and appends the id to config. Changes are announced with
 * SessionEvent.ProfileChanged or ThreePidsChanged on eventBus. The wallet tasks instead return the
 * homeserver's status and leave storing it to the caller.
 */
package org.gallarel.android.sdk.internal.session.profile

import app.di.providers.EventBus
import app.di.providers.SessionEvent
import app.identityclient.IdentityClient
import app.identityconfig.IdentityConfig
import app.session.ProfileAPI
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
import livedata.Config
import org.gallarel.android.sdk.api.session.profile.ProfileService
import org.gallarel.android.sdk.api.session.profile.ThreePid
import org.gallarel.android.sdk.api.util.JsonDict
import org.gallarel.android.sdk.internal.auth.data.PubNonce
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.task.Task
import java.util.UUID

/** Reads a user's profile, and keeps the user's own in the session. */
class DefaultGetProfileInfoTask(private val api: ProfileAPI, private val eventBus: EventBus, private val config: Config) : ProfileInfoTask {
    override suspend fun execute(params: String): JsonDict {
        val profile = executeRequest(null) { api.getProfile(params) }
        // Only the session user's name and avatar are copied into config; a missing or non-String
        // value goes in as null.
        if (params == config.userId) {
            config.updateProfile(profile[ProfileService.DISPLAY_NAME_KEY] as? String, profile[ProfileService.AVATAR_URL_KEY] as? String)
        }
        return profile
    }
}

/**
 * Sets a user's display name and posts ProfileChanged once the server accepted it.
 */
class DefaultSetDisplayNameTask(private val api: ProfileAPI, private val eventBus: EventBus) : ProfileDisplayNameTask {
    override suspend fun execute(params: ProfileDisplayNameTask.Params) {
        executeRequest(null) { api.setDisplayName(params.userId, mapOf("displayname" to params.displayName)) }
        eventBus.post(SessionEvent.ProfileChanged(params.userId))
    }
}

/**
 * Sets a user's avatar URL, then posts ProfileChanged; a failed request posts nothing.
 */
class DefaultSetAvatarUrlTask(private val api: ProfileAPI, private val eventBus: EventBus) : ProfileAvatarTask {
    override suspend fun execute(params: ProfileAvatarTask.Params) {
        executeRequest(null) { api.setAvatarUrl(params.userId, mapOf("avatar_url" to params.avatarUrl)) }
        eventBus.post(SessionEvent.ProfileChanged(params.userId))
    }
}

/** Asks the homeserver to send a validation token to an email or a phone, and keeps the pending id. */
class DefaultAddThreePidTask(private val api: ProfileAPI, private val config: Config, private val store: ProfileStore, private val eventBus: EventBus) : ProfilePidTask {
    override suspend fun execute(params: ThreePid) {
        // The random secret and the returned sid are what the SMS and finalize tasks send back, so
        // both go into the pending entry.
        val clientSecret = UUID.randomUUID().toString()
        val body = when (params) {
            is ThreePid.Email -> mapOf("email" to params.email, "client_secret" to clientSecret, "send_attempt" to 1)
            is ThreePid.Msisdn -> mapOf("phone_number" to params.msisdn, "country" to "", "client_secret" to clientSecret, "send_attempt" to 1)
        }
        val response = executeRequest(null) { api.requestToken(params.medium, body) }
        // Stored only after the request succeeded; later steps look it up by the same ThreePid.
        store.addPending(ProfileStore.Pending(params, clientSecret, response.sid))
        eventBus.post(SessionEvent.ThreePidsChanged)
    }
}

/** Checks the code the user received by SMS for a pending phone number. */
class DefaultValidateSmsCodeTask(private val api: ProfileAPI, private val config: Config, private val store: ProfileStore, private val eventBus: EventBus) : ProfileValidateTask {
    override suspend fun execute(params: ProfileValidateTask.Params) {
        // The add task must have run first for this number; without a pending entry there is no
        // sid to submit, and the task throws.
        val pending = store.getPending(params.threePid) ?: throw IllegalStateException("No pending phone number ${params.threePid.msisdn}")
        val result = executeRequest(null) { api.submitSmsCode(mapOf("sid" to pending.sid, "client_secret" to pending.clientSecret, "token" to params.code)) }
        // Only a Boolean true passes. The pending entry is kept either way, so the user can retry
        // or go on to finalize.
        if (result["success"] != true) throw IllegalStateException("The code was refused")
    }
}

/** Adds a validated third-party id to the account. */
class DefaultFinalizeAddingThreePidTask(private val api: ProfileAPI, private val config: Config, private val store: ProfileStore, private val eventBus: EventBus) : ProfileFinalizeTask {
    override suspend fun execute(params: ThreePid) {
        // As with the SMS code, no request is made without a pending entry.
        val pending = store.getPending(params) ?: throw IllegalStateException("No pending third-party id ${params.value}")
        executeRequest(null) { api.finalizeAddThreePid(mapOf("sid" to pending.sid, "client_secret" to pending.clientSecret)) }
        // Removed only after the server accepted the id, so a failed finalize can be retried with
        // the same entry.
        store.removePending(params)
        // Appends to the stored list locally instead of fetching it again.
        config.setThreePids(config.threePids() + params)
        eventBus.post(SessionEvent.ThreePidsChanged)
    }
}

/**
 * Removes a third-party id from the account on the homeserver and posts ThreePidsChanged; the
 * stored list is left to a refresh.
 */
class DefaultDeleteThreePidTask(private val api: ProfileAPI, private val eventBus: EventBus) : ProfileDeleteTask {
    override suspend fun execute(params: ThreePid) {
        executeRequest(null) { api.deleteThreePid(mapOf("medium" to params.medium, "address" to params.value)) }
        eventBus.post(SessionEvent.ThreePidsChanged)
    }
}

/** Fetches the account's third-party ids again. */
class DefaultRefreshUserThreePidsTask(private val api: ProfileAPI, private val config: Config, private val eventBus: EventBus) : ProfileRefreshTask {
    override suspend fun execute(params: Unit) {
        // A missing list counts as empty, and the result replaces the whole stored list.
        val list = executeRequest(null) { api.getThreePIDs() }.threePids.orEmpty().map { ThreePid.from(it.medium, it.address) }
        config.setThreePids(list)
    }
}

/** Binds the account's third-party ids on the identity server it uses. */
class DefaultBindThreePidsTask(
        private val api: ProfileAPI,
        private val identityClient: IdentityClient,
        private val identityConfig: IdentityConfig,
        private val eventBus: EventBus
) : Task<DefaultBindThreePidsTask.Params, Unit> {
    data class Params(val clientSecret: String, val sid: String)

    override suspend fun execute(params: Params) {
        /**
         * The client's current values are preferred, with identityConfig as fallback for both
         * server and token.
         */
        val server = identityClient.currentServerUrl() ?: identityConfig.identityServerUrl ?: throw IllegalStateException("No identity server")
        val token = identityClient.currentToken() ?: identityConfig.token ?: throw IllegalStateException("Not registered on the identity server")
        executeRequest(null) { api.bindThreePid(BindThreePidBody(params.clientSecret, server.substringAfter("://"), token, params.sid)) }
        eventBus.post(SessionEvent.ThreePidsChanged)
    }
}

/** Unbinds one of the account's third-party ids from the identity server; returns whether it did. */
class DefaultUnbindThreePidsTask(private val api: ProfileAPI, private val identityClient: IdentityClient, private val eventBus: EventBus) : Task<ThreePid, Boolean> {
    override suspend fun execute(params: ThreePid): Boolean {
        // Null when no identity server is set, and it is passed on as is.
        val server = identityClient.currentServerUrl()?.substringAfter("://")
        val result = executeRequest(null) { api.unbindThreePid(UnbindThreePidBody(server, params.medium, params.value)) }.isSuccess
        // Posted whether or not the unbind reported success, but not when the request threw.
        eventBus.post(SessionEvent.ThreePidsChanged)
        return result
    }
}

/** Gets the nonce a wallet signs to prove it holds an address. */
class DefaultProfileGetPubNonceTask(private val api: ProfileAPI) : ProfileGetPubNonceTask {
    override suspend fun execute(params: String): PubNonce = executeRequest(null) { api.getPubNonce(params) }
}

/** Binds or checks the wallet address of the account; returns the binding state. */
class DefaultUserBindAddressTask(private val api: ProfileAPI) : ProfileBindTask {
    /**
     * Bind sends the address with its signature; Verify sends only the address. Both return just
     * the status from the response.
     */
    override suspend fun execute(params: ProfileBindTask.Params): String = when (params) {
        is ProfileBindTask.Params.Bind -> executeRequest(null) { api.bindAddress(UserConfirmAddressBody(params.pubAddress, params.signature)) }.status
        is ProfileBindTask.Params.Verify -> executeRequest(null) { api.verifyBindAddress(mapOf("pub_address" to params.pubAddress)) }.status
    }
}

/** Confirms a binding that waits, with the wallet's signature of the current nonce. */
class DefaultUserConfirmAddressTask(private val api: ProfileAPI) : ProfileConfirmTask {
    override suspend fun execute(params: ProfileConfirmTask.Params): String =
            executeRequest(null) { api.confirmAddress(UserConfirmAddressBody(params.pubAddress, params.signature)) }.status
}

/** Reads the wallet binding of a user. */
class DefaultGetUserBindAddressStatusTask(private val api: ProfileAPI) : ProfileNonceTask {
    /**
     * Returns the whole response; DefaultProfileService reads status and pub_address from it.
     */
    override suspend fun execute(params: String): BindStatusResponse = executeRequest(null) { api.getBindStatus(params) }
}
