/*
 * Checks an alias local part in three steps. It first rejects a null or blank value, then any
 * whitespace, ':' or '#'. Last, it resolves on the server the full alias that AliasTask builds. A
 * lookup that succeeds means the alias is taken; only a server error with M_NOT_FOUND means it is
 * free.
 */
package org.gallarel.android.sdk.internal.session.room.alias

import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.api.failure.MatrixError
import org.gallarel.android.sdk.api.session.directory.AliasAvailabilityResult
import org.gallarel.android.sdk.api.session.directory.RoomAliasError
import roomtasks.AliasTask
import roomtasks.DirectoryTask

/** Whether an alias is free on the user's homeserver: blank and malformed ones are not, taken ones neither. */
class RoomAliasAvailabilityChecker(internal val aliasTask: AliasTask, private val directoryTask: DirectoryTask) {
    suspend fun check(aliasLocalPart: String?): AliasAvailabilityResult {
        if (aliasLocalPart.isNullOrBlank()) return AliasAvailabilityResult.NotAvailable(RoomAliasError.AliasIsBlank)
        if (aliasLocalPart.any { it.isWhitespace() || it == ':' || it == '#' }) return AliasAvailabilityResult.NotAvailable(RoomAliasError.AliasInvalid)
        return try {
            // searchOnServer is true so the answer comes from the homeserver, not only from what
            // is known locally.
            directoryTask.resolve(aliasTask.aliasOf(aliasLocalPart), searchOnServer = true)
            AliasAvailabilityResult.NotAvailable(RoomAliasError.AliasNotAvailable)
        } catch (failure: Failure.ServerError) {
            // Any other server error is returned as the reason rather than thrown; failures that
            // are not a Failure.ServerError still propagate to the caller.
            if (failure.error.code == MatrixError.M_NOT_FOUND) AliasAvailabilityResult.Available else AliasAvailabilityResult.NotAvailable(failure)
        }
    }
}
