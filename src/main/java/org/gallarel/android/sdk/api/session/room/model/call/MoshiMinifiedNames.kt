package org.gallarel.android.sdk.api.session.room.model.call

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

// The JSON adapters of this package were compiled against a minified Moshi; these give its reader
// and writer the short names they call.
internal fun JsonReader.b() = beginObject()
internal fun JsonReader.r() = hasNext()
internal fun JsonReader.L0(options: JsonReader.Options) = selectName(options)
internal fun JsonReader.S0() = skipName()
internal fun JsonReader.T0() = skipValue()
internal fun JsonReader.j() = endObject()
internal fun JsonWriter.c(): JsonWriter = beginObject()
internal fun JsonWriter.P(name: String): JsonWriter = name(name)
internal fun JsonWriter.v(): JsonWriter = endObject()
