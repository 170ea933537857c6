/*
 * Models the unbind reply with one optional result string; isSuccess is true only for the exact,
 * case-sensitive value "success", so null means false.
 */
package org.gallarel.android.sdk.internal.session.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnbindThreePidResponse(
        @Json(name = "id_server_unbind_result")
        val idServerUnbindResult: String?
) {
    val isSuccess: Boolean
            get() = idServerUnbindResult == "success"
}
