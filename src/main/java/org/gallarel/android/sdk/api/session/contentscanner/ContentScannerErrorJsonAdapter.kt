/*
 * Moshi adapter that reads and writes ContentScannerError as a JSON object with optional info and
 * reason strings. fromJson records in a bit mask which keys appeared. When both did, it calls the
 * ordinary constructor; otherwise it calls a cached default-argument constructor so absent
 * properties get their declared defaults.
 */
package org.gallarel.android.sdk.api.session.contentscanner

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter

class ContentScannerErrorJsonAdapter(moshi: Moshi): JsonAdapter<ContentScannerError>() {
    private val options: JsonReader.Options
    private val nullableStringAdapter: JsonAdapter<String?>

    /**
     * Looked up once and cached; volatile so other threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<ContentScannerError>? = null

    init {
        options = JsonReader.Options.of("info", "reason")
        nullableStringAdapter = moshi.adapter<String?>(
            String::class.java, emptySet(),
            "info")
    }

    override fun fromJson(reader: JsonReader): ContentScannerError {
        var value0: String? = null
        var value1: String? = null
        // A cleared bit marks a defaultable property that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is info and 1 is reason, matching options; an explicit null is accepted for
            // both.
            when (reader.selectName(options)) {
                0 -> {
                    value0 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    value1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0x1 and 0x2 from -1 gives -4, meaning both keys appeared; with only info
        // present the mask is -3 and the constructor path runs.
        if (mask0 == -4) {
            return ContentScannerError(
                info = value0,
                reason = value1)
        }
        // Some properties were absent: the synthetic constructor fills in their defaults.
        val localConstructor: Constructor<ContentScannerError> = this.constructorRef
            ?: ContentScannerError::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Set bits in mask0 tell the constructor which parameters take their defaults; the
        // trailing null fills the marker parameter.
        return localConstructor.newInstance(
            value0,
            value1,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ContentScannerError?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both names are always written; null values appear only if the writer serializes nulls.
        writer.beginObject()
        writer.name("info")
        nullableStringAdapter.toJson(writer, value.info)
        writer.name("reason")
        nullableStringAdapter.toJson(writer, value.reason)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ContentScannerError)"
    }
}
