/*
 * Wraps each key backup endpoint of KeysBackupApi in a Task whose execute runs one API call
 * through executeRequest, with the shared GlobalErrorReceiver. No class keeps state beyond the API
 * and the receiver, so the tasks may run in any order. What ties them together is the version
 * string the caller passes. Only the last-version task turns a server error into a result; every
 * other failure reaches the caller.
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup.tasks

import app.di.providers.GlobalErrorReceiver
import k40.BackupKeysResult
import k40.CreateKeysBackupVersionBody
import k40.KeyBackupData
import k40.KeysBackupApi
import k40.KeysBackupData
import k40.RoomKeysBackupData
import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.api.failure.MatrixError
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysVersion
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysVersionResult
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.task.Task

/** Creates a backup version on the homeserver. */
class DefaultCreateKeysBackupVersionTask(private val keysBackupApi: KeysBackupApi, private val globalErrorReceiver: GlobalErrorReceiver) :
        Task<CreateKeysBackupVersionBody, KeysVersion> {
    /**
     * The body goes to the API unchanged; in this file only the update task below reads its
     * version field.
     */
    override suspend fun execute(params: CreateKeysBackupVersionBody) =
            executeRequest(globalErrorReceiver) { keysBackupApi.createKeysBackupVersion(params) }
}

/** The last backup version on the homeserver, or null when there is none. */
class DefaultGetKeysBackupLastVersionTask(private val keysBackupApi: KeysBackupApi, private val globalErrorReceiver: GlobalErrorReceiver) :
        Task<Unit, KeysVersionResult?> {
    /**
     * A server that answers M_NOT_FOUND yields null, so callers can tell "no backup" apart from a
     * failed request.
     */
    override suspend fun execute(params: Unit): KeysVersionResult? = try {
        executeRequest(globalErrorReceiver) { keysBackupApi.getKeysBackupLastVersion() }
    } catch (failure: Failure.ServerError) {
        // Any other server error code is rethrown unchanged, and failures that are not
        // Failure.ServerError never reach this catch.
        if (failure.error.code == MatrixError.M_NOT_FOUND) null else throw failure
    }
}

/** One backup version, by its version string. */
class DefaultGetKeysBackupVersionTask(private val keysBackupApi: KeysBackupApi, private val globalErrorReceiver: GlobalErrorReceiver) :
        Task<String, KeysVersionResult> {
    /**
     * Errors, including an unknown version, reach the caller; unlike the last-version task,
     * M_NOT_FOUND is not turned into null here.
     */
    override suspend fun execute(params: String) = executeRequest(globalErrorReceiver) { keysBackupApi.getKeysBackupVersion(params) }
}

/** Changes the authentication data of a backup version. */
class DefaultUpdateKeysBackupVersionTask(private val keysBackupApi: KeysBackupApi, private val globalErrorReceiver: GlobalErrorReceiver) :
        Task<CreateKeysBackupVersionBody, Unit> {
    /**
     * The version comes from the body itself; when it is null, error throws IllegalStateException
     * from inside the request block before the API is called, so no request is sent.
     */
    override suspend fun execute(params: CreateKeysBackupVersionBody) =
            executeRequest(globalErrorReceiver) { keysBackupApi.updateKeysBackupVersion(params.version ?: error("No version to update"), params) }
}

/** Deletes a backup version and its keys. */
class DefaultDeleteBackupTask(private val keysBackupApi: KeysBackupApi, private val globalErrorReceiver: GlobalErrorReceiver) : Task<String, Unit> {
    /**
     * The params string is the version to delete.
     */
    override suspend fun execute(params: String) = executeRequest(globalErrorReceiver) { keysBackupApi.deleteBackup(params) }
}

/** Sends room keys to a backup version. */
class DefaultStoreSessionsDataTask(private val keysBackupApi: KeysBackupApi, private val globalErrorReceiver: GlobalErrorReceiver) :
        Task<DefaultStoreSessionsDataTask.Params, BackupKeysResult> {
    /**
     * Pairs the target version with the keys to upload, since the API takes them as two separate
     * arguments.
     */
    data class Params(val version: String, val keysBackupData: KeysBackupData)

    /**
     * The server's BackupKeysResult is returned as it is.
     */
    override suspend fun execute(params: Params) =
            executeRequest(globalErrorReceiver) { keysBackupApi.storeSessionsData(params.version, params.keysBackupData) }
}

/** All the room keys of a backup version. */
class DefaultGetSessionsDataTask(private val keysBackupApi: KeysBackupApi, private val globalErrorReceiver: GlobalErrorReceiver) :
        Task<String, KeysBackupData> {
    /**
     * params is the version string; the keys of every room in that version come back together in
     * one KeysBackupData.
     */
    override suspend fun execute(params: String) = executeRequest(globalErrorReceiver) { keysBackupApi.getSessionsData(params) }
}

/** The room keys of one room in a backup version. */
class DefaultGetRoomSessionsDataTask(private val keysBackupApi: KeysBackupApi, private val globalErrorReceiver: GlobalErrorReceiver) :
        Task<DefaultGetRoomSessionsDataTask.Params, RoomKeysBackupData> {
    /**
     * Both fields are required and are passed to the API as roomId, then version.
     */
    data class Params(val roomId: String, val version: String)

    override suspend fun execute(params: Params) = executeRequest(globalErrorReceiver) { keysBackupApi.getRoomSessionsData(params.roomId, params.version) }
}

/** One room key of a backup version. */
class DefaultGetRoomSessionDataTask(private val keysBackupApi: KeysBackupApi, private val globalErrorReceiver: GlobalErrorReceiver) :
        Task<DefaultGetRoomSessionDataTask.Params, KeyBackupData> {
    /**
     * sessionId picks one key within the room; all three strings are non-null, so a call always
     * names a complete key.
     */
    data class Params(val roomId: String, val sessionId: String, val version: String)

    override suspend fun execute(params: Params) =
            executeRequest(globalErrorReceiver) { keysBackupApi.getRoomSessionData(params.roomId, params.sessionId, params.version) }
}
