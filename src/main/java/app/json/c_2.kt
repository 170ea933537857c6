package app.json

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

/** Moshi's internal Util under the minified names some generated JSON adapters call. */
object c_2 {
    @JvmField val c: Class<*> = Util.DEFAULT_CONSTRUCTOR_MARKER!!

    @JvmStatic fun w(propertyName: String, jsonName: String, reader: JsonReader): JsonDataException = Util.unexpectedNull(propertyName, jsonName, reader)

    @JvmStatic fun o(propertyName: String, jsonName: String, reader: JsonReader): JsonDataException = Util.missingProperty(propertyName, jsonName, reader)
}
