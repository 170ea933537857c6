/*
 * Carries a QR code string, sent under the JSON key qrcode.
 */
package org.gallarel.android.sdk.internal.auth.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PubQrLoginParams(

    @Json(name = "qrcode")
    val qrCode: String
)
