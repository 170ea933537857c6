/*
 * Error body with optional info and reason strings, read and written through its JSON adapter.
 */
package org.gallarel.android.sdk.api.session.contentscanner

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentScannerError(
        @Json(name = "info") val info: String? = null,
        @Json(name = "reason") val reason: String? = null
) {
    companion object
}
