package org.gallarel.android.sdk.internal.session.room.send

import com.squareup.moshi.JsonClass

/** A local echo to send: the room and the local event id. */
@JsonClass(generateAdapter = false)
data class LocalEchoIdentifiers(val roomId: String, val eventId: String)
