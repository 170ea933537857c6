package org.gallarel.android.sdk.internal.auth.registration

import com.squareup.moshi.JsonWriter

// The JSON adapters of this package were compiled against a minified Moshi; these give its writer
// the short names they call.
internal fun JsonWriter.c(): JsonWriter = beginObject()
internal fun JsonWriter.P(name: String): JsonWriter = name(name)
internal fun JsonWriter.v(): JsonWriter = endObject()
