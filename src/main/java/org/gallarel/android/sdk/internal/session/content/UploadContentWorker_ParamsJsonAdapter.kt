/*
 * Converts UploadContentWorker.Params to and from a JSON object with Moshi, using field adapters
 * built once from the Moshi instance passed to the constructor. Reading matches each key against a
 * fixed name table and stores the value in a local. It then builds Params with the plain
 * constructor, or with a reflective defaults constructor when lastFailureMessage was absent. That
 * reflective constructor is cached in a volatile field, the only state kept between calls. Writing
 * emits all six fields in a fixed order.
 */
package org.gallarel.android.sdk.internal.session.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoIdentifiers
import java.lang.reflect.Constructor

class UploadContentWorker_ParamsJsonAdapter(
        moshi: Moshi
) : JsonAdapter<UploadContentWorker.Params>() {

    /**
     * The order of these names fixes the indexes selectName returns, which the when branches in
     * fromJson match by number, so reordering them would route values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "sessionId",
            "localEchoIds",
            "attachment",
            "isEncrypted",
            "compressBeforeSending",
            "lastFailureMessage"
    )

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "sessionId")

    private val localEchoIdsAdapter: JsonAdapter<List<LocalEchoIdentifiers>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    LocalEchoIdentifiers::class.java), emptySet(), "localEchoIds")

    private val attachmentAdapter: JsonAdapter<ContentAttachmentData> =
            moshi.adapter(ContentAttachmentData::class.java, emptySet(), "attachment")

    /**
     * Shared by both isEncrypted and compressBeforeSending, since both are primitive booleans.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isEncrypted")

    /**
     * Same String type as stringAdapter, but its result may be null, so a JSON null for
     * lastFailureMessage is stored instead of rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "lastFailureMessage")

    /**
     * Volatile so a constructor looked up on one thread is seen by others; two threads racing here
     * only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<UploadContentWorker.Params>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(UploadContentWorker.Params)"
    }

    override fun fromJson(reader: JsonReader): UploadContentWorker.Params {
        // Bit i set means parameter i keeps its default; only bit 5 (0x20, lastFailureMessage) is
        // ever cleared, turning -1 into 0xffffffdf.
        var mask0 = -1
        var sessionId: String? = null
        var localEchoIds: List<LocalEchoIdentifiers>? = null
        var attachment: ContentAttachmentData? = null
        var isEncrypted: Boolean? = null
        var compressBeforeSending: Boolean? = null
        var lastFailureMessage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside the table are skipped together with their values, so extra
                    // fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // A required field that is present but null throws here; a required field that is
                // absent is reported only after endObject.
                0 -> sessionId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sessionId", "sessionId", reader)
                1 -> localEchoIds = localEchoIdsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("localEchoIds", "localEchoIds", reader)
                2 -> attachment = attachmentAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("attachment", "attachment", reader)
                3 -> isEncrypted = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isEncrypted", "isEncrypted", reader)
                4 -> compressBeforeSending = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("compressBeforeSending",
                                "compressBeforeSending", reader)
                // The key's presence alone clears the bit, so even an explicit null overrides the
                // default.
                5 -> {
                    lastFailureMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // Example: if the JSON has lastFailureMessage, mask0 is -1 and 0xffffffdf, which is
        // 0xffffffdf, so the plain constructor runs. If the key is missing, mask0 stays -1 and the
        // else branch lets the defaults constructor supply the value.
        if (mask0 == 0xffffffdf.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly

            return UploadContentWorker.Params(
                    sessionId = sessionId ?: throw Util.missingProperty("sessionId",
                            "sessionId", reader),
                    localEchoIds = localEchoIds ?: throw Util.missingProperty("localEchoIds",
                            "localEchoIds", reader),
                    attachment = attachment ?: throw Util.missingProperty("attachment",
                            "attachment", reader),
                    isEncrypted = isEncrypted ?: throw Util.missingProperty("isEncrypted",
                            "isEncrypted", reader),
                    compressBeforeSending = compressBeforeSending
                            ?: throw Util.missingProperty("compressBeforeSending",
                                    "compressBeforeSending", reader),
                    lastFailureMessage = lastFailureMessage
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<UploadContentWorker.Params> =
                    this.constructorRef ?: UploadContentWorker.Params::class.java.getDeclaredConstructor(
                    String::class.java, List::class.java, ContentAttachmentData::class.java,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The mask tells the synthetic constructor which arguments to replace with defaults,
            // and the trailing null fills its marker parameter. Missing required fields throw
            // before the call, naming the property.
            return localConstructor.newInstance(
                    sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
                    localEchoIds ?: throw Util.missingProperty("localEchoIds", "localEchoIds",
                            reader),
                    attachment ?: throw Util.missingProperty("attachment", "attachment", reader),
                    isEncrypted ?: throw Util.missingProperty("isEncrypted", "isEncrypted", reader),
                    compressBeforeSending ?: throw Util.missingProperty("compressBeforeSending",
                            "compressBeforeSending", reader),
                    lastFailureMessage,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UploadContentWorker.Params?) {
        if (value_ == null) {
            // Null Params cannot be written by this adapter; callers must wrap it with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six names are written each time. Whether a null lastFailureMessage appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("sessionId")
        stringAdapter.toJson(writer, value_.sessionId)
        writer.name("localEchoIds")
        localEchoIdsAdapter.toJson(writer, value_.localEchoIds)
        writer.name("attachment")
        attachmentAdapter.toJson(writer, value_.attachment)
        writer.name("isEncrypted")
        booleanAdapter.toJson(writer, value_.isEncrypted)
        writer.name("compressBeforeSending")
        booleanAdapter.toJson(writer, value_.compressBeforeSending)
        writer.name("lastFailureMessage")
        nullableStringAdapter.toJson(writer, value_.lastFailureMessage)
        writer.endObject()
    }
}
