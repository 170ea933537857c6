package org.gallarel.android.sdk.api.session.space.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The m.space.parent state of a room: a space it belongs to, and how to reach it. */
@JsonClass(generateAdapter = true)
data class SpaceParentContent(
        @Json(name = "via") val via: List<String>? = null,
        @Json(name = "canonical") val canonical: Boolean? = false
)
