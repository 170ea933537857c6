/*
 * Converts ContentAttachmentData to and from a JSON object with eleven named properties using
 * Moshi. The init block builds a name table and one delegate adapter per value type, and fromJson
 * and toJson share them. fromJson reads properties in any order into locals and uses a bit mask to
 * track which defaultable ones appeared. It then calls the ordinary constructor when all of them
 * appeared, or a reflected default-argument constructor that fills in the rest. toJson writes
 * every property back in a fixed order.
 */
package org.gallarel.android.sdk.api.session.content

import android.net.Uri
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class ContentAttachmentDataJsonAdapter(moshi: Moshi) : JsonAdapter<ContentAttachmentData>() {
    /**
     * Name table whose positions 0 to 10 are the cases of the when in fromJson, so reordering
     * these names requires reordering those cases and the mask bits.
     */
    private val options: JsonReader.Options
    private val longAdapter: JsonAdapter<Long>
    private val nullableLongAdapter: JsonAdapter<Long?>
    private val intAdapter: JsonAdapter<Int>
    private val nullableStringAdapter: JsonAdapter<String?>
    private val uriAdapter: JsonAdapter<Uri?>
    private val typeAdapter: JsonAdapter<ContentAttachmentData.Type?>
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?>

    /**
     * Cached reflective default-argument constructor, looked up on the first read that lacks a
     * defaultable property; volatile so a reference stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<ContentAttachmentData>? = null

    init {
        options = JsonReader.Options.of(
            "size",
            "duration",
            "date",
            "height",
            "width",
            "exifOrientation",
            "name",
            "queryUri",
            "mimeType",
            "type",
            "waveform"
        )

        // Shared by size and date; the last argument only names a property for Moshi's error
        // messages.
        longAdapter = moshi.adapter<Long>(
            Long::class.java,
            emptySet(),
            "size")

        // Boxed Long type so JSON null can be returned; shared by duration, height and width.
        nullableLongAdapter = moshi.adapter<Long?>(
            Long::class.javaObjectType,
            emptySet(),
            "duration")

        intAdapter = moshi.adapter<Int>(
            Int::class.java,
            emptySet(),
            "exifOrientation")

        // Shared by name and mimeType.
        nullableStringAdapter = moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "name")

        uriAdapter = moshi.adapter<Uri?>(
            Uri::class.java,
            emptySet(),
            "queryUri")

        typeAdapter = moshi.adapter<ContentAttachmentData.Type?>(
            ContentAttachmentData.Type::class.java,
            emptySet(),
            "type")

        // List of boxed Integer, since List<Int> holds objects.
        nullableListOfIntAdapter = moshi.adapter<List<Int>?>(
            Types.newParameterizedType(
                List::class.java,
                Int::class.javaObjectType
            ),
            emptySet(),
            "waveform")
    }

    override fun fromJson(reader: JsonReader): ContentAttachmentData {
        // Locals start at placeholder values; a placeholder left for an absent defaultable
        // property is ignored, because its mask bit tells the constructor to use the default
        // instead.
        var value0: Long = 0L
        var value1: Long? = null
        var value2: Long = 0L
        var value3: Long? = null
        var value4: Long? = null
        var value5: Int = 0
        var value6: String? = null
        var value7: Uri? = null
        var value8: String? = null
        var value9: ContentAttachmentData.Type? = null
        var value10: List<Int>? = null
        // A cleared bit marks a defaultable property that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Each index is a position in options; a key seen twice keeps its last value.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a non-null property throws a JsonDataException
                    // naming the path.
                    value0 = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("size", "size", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    value1 = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    value2 = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("date", "date", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    value3 = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    value4 = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    value5 = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("exifOrientation", "exifOrientation", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    value6 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    // queryUri, mimeType and type never clear a mask bit, since they take no
                    // default; an absent queryUri or type is rejected below, and an absent
                    // mimeType stays null.
                    value7 = uriAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("queryUri", "queryUri", reader)
                }
                8 -> {
                    value8 = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    value9 = typeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("type", "type", reader)
                }
                10 -> {
                    value10 = nullableListOfIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The eight defaultable bits are 0x1 to 0x40 and 0x400, summing to 1151, so -1 with them
        // cleared is -1152: every defaultable property appeared. For example, JSON lacking only
        // waveform leaves bit 0x400 set, mask0 is -128, and the constructor path below runs.
        if (mask0 == -1152) {
            return ContentAttachmentData(
                size = value0,
                duration = value1,
                date = value2,
                height = value3,
                width = value4,
                exifOrientation = value5,
                name = value6,
                queryUri = value7
                        ?: throw Util.missingProperty("queryUri", "queryUri", reader),
                mimeType = value8,
                type = value9
                        ?: throw Util.missingProperty("type", "type", reader),
                waveform = value10
            )
        }
        // Some defaultable properties were absent: the synthetic constructor fills in their defaults.
        val localConstructor: Constructor<ContentAttachmentData> = this.constructorRef
            ?: ContentAttachmentData::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                Long::class.javaObjectType,
                Long::class.javaPrimitiveType,
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                Int::class.javaPrimitiveType,
                String::class.java,
                Uri::class.java,
                String::class.java,
                ContentAttachmentData.Type::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Arguments follow the declared parameter types, then mask0, whose set bits select
        // defaults, then null for the marker parameter.
        return localConstructor.newInstance(
            value0,
            value1,
            value2,
            value3,
            value4,
            value5,
            value6,
            value7 ?: throw Util.missingProperty("queryUri", "queryUri", reader),
            value8,
            value9 ?: throw Util.missingProperty("type", "type", reader),
            value10,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ContentAttachmentData?) {
        // Non-null by contract; nullable input must go through nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eleven names are always written in a fixed order; whether null values appear follows
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("size")
        longAdapter.toJson(writer, value.size)
        writer.name("duration")
        nullableLongAdapter.toJson(writer, value.duration)
        writer.name("date")
        longAdapter.toJson(writer, value.date)
        writer.name("height")
        nullableLongAdapter.toJson(writer, value.height)
        writer.name("width")
        nullableLongAdapter.toJson(writer, value.width)
        writer.name("exifOrientation")
        intAdapter.toJson(writer, value.exifOrientation)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("queryUri")
        uriAdapter.toJson(writer, value.queryUri)
        writer.name("mimeType")
        nullableStringAdapter.toJson(writer, value.mimeType)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("waveform")
        nullableListOfIntAdapter.toJson(writer, value.waveform)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ContentAttachmentData)"
    }
}
