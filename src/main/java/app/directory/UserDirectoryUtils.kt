/*
 * Helpers for user directory search that complete a partial term into a full user id, strip an
 * https prefix, decide whether the user list shows, and detect a lookup that failed for lack of an
 * identity server.
 */
package app.directory

import async.FailedResult
import logging.AppLog
import matrix.UserIdPatterns
import org.gallarel.android.sdk.api.session.identity.IdentityServiceError
import app.settings.AppConfig
import util.UniqueUserIds
import util.forceTrailingSlash

internal fun String.normalizeServerUrl(): String {
    return forceTrailingSlash(startsWith("http://"))
}

internal fun spliceSearchTerm(homeServerLocalConfig: AppConfig, searchTerm: String?): String? {
    if (searchTerm.isNullOrEmpty() || UserIdPatterns.isUserId(searchTerm) || UniqueUserIds.isUniqueUserId(searchTerm)) {
        return searchTerm
    }
    val newSearchTerm = buildString {
        if (!searchTerm.startsWith("@")) {
            append("@")
        }
        append(searchTerm)
        if (searchTerm.endsWith(":")) {
            append(homeServerLocalConfig.homeServerName.normalizeServerUrl())
        } else if (!searchTerm.contains(":")) {
            append(":")
            append(homeServerLocalConfig.homeServerName.normalizeServerUrl())
        }
    }.trim()
    AppLog.d("spliceSearchTerm newSearchTerm:$newSearchTerm,oldSearchTerm:$searchTerm")
    return newSearchTerm
}

internal fun removeHttpsPrefix(url: String?): String? {
    return url?.removePrefix("https://")
}

/**
 * The list shows whenever the default allows it or any search text is present.
 */
internal fun shouldShowUserList(searchTerm: String?, defaultShowUserList: Boolean): Boolean {
    return defaultShowUserList || !searchTerm.isNullOrEmpty()
}
fun UserDirectoryState.isIdentityServerMissing(): Boolean {
    return this.lookupResult() is FailedResult &&
            (this.lookupResult() as FailedResult).getError() == IdentityServiceError.NoIdentityServerConfigured
}
