/*
 * Converts SendEventTaskInfo to and from a JSON object with the keys type, localEchoId, encrypt
 * and order. fromJson reads each known key into a nullable local, skips unknown keys, and marks in
 * mask0 whether type was present. With type present it calls the constructor directly; without it,
 * it calls the Kotlin defaults constructor, which is looked up reflectively once and kept in
 * constructorRef so the declared default fills type. toJson writes all four keys in a fixed order
 * through the same adapters that fromJson uses, so a written object reads back unchanged.
 */
package org.gallarel.android.sdk.internal.session.room.send.queue

import com.squareup.moshi.internal.Util as MoshiUtil
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter

/**
 * [com.squareup.moshi.JsonAdapter] for [SendEventTaskInfo].
 */
class SendEventTaskInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SendEventTaskInfo>() {
    /**
     * The position of each key is the index that selectName returns (0 type, 1 localEchoId, 2
     * encrypt, 3 order), and the when branches below depend on this order.
     */
    private val options = JsonReader.Options.of("type",
            "localEchoId",
            "encrypt",
            "order")

    /**
     * One adapter serves both type and localEchoId, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Requested with the boxed Boolean type, so encrypt can be read and written as null.
     */
    private val encryptAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "encrypt")

    private val orderAdapter: JsonAdapter<Int> = moshi.adapter(kotlin.Int::class.javaPrimitiveType, emptySet(), "order")

    @Volatile
    private var constructorRef: Constructor<SendEventTaskInfo>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"SendEventTaskInfo"})"

    override fun fromJson(reader: JsonReader): SendEventTaskInfo {
        var type: String? = null
        var localEchoId: String? = null
        var encrypt: Boolean? = null
        var order: Int? = null
        // All bits start set. Bit 0 tracks type and is cleared when type is read; any bit left set
        // makes the defaults constructor substitute that parameter's declared default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("type", "type",
                            reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // localEchoId has no default: a JSON null fails here, and a missing key fails when
                // the object is built.
                1 -> localEchoId = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("localEchoId",
                        "localEchoId", reader)
                // No null check, so encrypt stays null whether the key is missing or holds JSON
                // null.
                2 -> encrypt = encryptAdapter.fromJson(reader)
                3 -> order = orderAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("order",
                        "order", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"type":"TYPE_SEND","localEchoId":"a","order":2}, mask0 becomes -2 (0xfffffffe) and
        // the direct branch runs; for {"localEchoId":"a","order":2}, mask0 stays -1 and the
        // reflective branch gives type "TYPE_SEND".
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            SendEventTaskInfo(
                    type = type as String,
                    localEchoId = localEchoId ?: throw MoshiUtil.missingProperty("localEchoId",
                            "localEchoId", reader),
                    encrypt = encrypt,
                    order = order ?: throw MoshiUtil.missingProperty("order", "order", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    SendEventTaskInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java, Boolean::class.javaObjectType, kotlin.Int::class.javaPrimitiveType, kotlin.Int::class.javaPrimitiveType, MoshiUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The arguments match the defaults-constructor layout: the four properties in
            // declaration order, then the mask, then null for the marker parameter.
            localConstructor.newInstance(
                    type,
                    localEchoId ?: throw MoshiUtil.missingProperty("localEchoId", "localEchoId", reader),
                    encrypt,
                    order ?: throw MoshiUtil.missingProperty("order", "order", reader),
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SendEventTaskInfo?) {
        // A null value is refused rather than written; writing nullable values needs this adapter
        // wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("localEchoId")
        stringAdapter.toJson(writer, value_.localEchoId)
        writer.name("encrypt")
        encryptAdapter.toJson(writer, value_.encrypt)
        writer.name("order")
        orderAdapter.toJson(writer, value_.order)
        writer.endObject()
    }
}
