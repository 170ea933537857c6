/*
 * Models a location message for Moshi, carrying each extensible field under both a stable key and
 * an unstable prefixed key. The getBest accessors take the stable value and fall back to the
 * unstable one, so readers need not know which key a sender used.
 */
package org.gallarel.android.sdk.api.session.room.model.message

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent

/** A location message: a geo URI, and the same location in the extensible event fields. */
@JsonClass(generateAdapter = true)
data class MessageLocationContent(
        @Json(name = "msgtype") override val msgType: String = MessageType.MSGTYPE_LOCATION,
        @Json(name = "body") override val body: String,
        @Json(name = "geo_uri") val geoUri: String,
        @Json(name = "m.relates_to") override val relatesTo: RelationDefaultContent? = null,
        @Json(name = "m.new_content") override val newContent: Content? = null,
        @Json(name = "org.gallarel.msc3488.location") val unstableLocationInfo: LocationInfo? = null,
        @Json(name = "m.location") val locationInfo: LocationInfo? = null,
        @Json(name = "org.gallarel.msc3488.ts") val unstableTimestampMillis: Long? = null,
        @Json(name = "m.ts") val timestampMillis: Long? = null,
        @Json(name = "org.gallarel.msc1767.text") val unstableText: String? = null,
        @Json(name = "m.text") val text: String? = null,
        @Json(name = "org.gallarel.msc3488.asset") val unstableLocationAsset: LocationAsset? = null,
        @Json(name = "m.asset") val locationAsset: LocationAsset? = null
) : MessageContent {
    /**
     * When both are present the stable m.location value wins; when neither is present the result
     * is null.
     */
    fun getBestLocationInfo() = locationInfo ?: unstableLocationInfo
    fun getBestTimestampMillis() = timestampMillis ?: unstableTimestampMillis
    fun getBestLocationAsset() = locationAsset ?: unstableLocationAsset
    /**
     * Uses the uri of the best location info, then geo_uri, so a location info whose uri is null
     * still falls back to geoUri.
     */
    fun getBestGeoUri() = getBestLocationInfo()?.geoUri ?: geoUri
}

@JsonClass(generateAdapter = false)
data class LocationInfo(
        @Json(name = "uri") val geoUri: String? = null,
        @Json(name = "description") val description: String? = null
)

/**
 * Keeps the asset type as a raw, nullable string.
 */
@JsonClass(generateAdapter = false)
data class LocationAsset(
        @Json(name = "type") val type: String? = null
)
