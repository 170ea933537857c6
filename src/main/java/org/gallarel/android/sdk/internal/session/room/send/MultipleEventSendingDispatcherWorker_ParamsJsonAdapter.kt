/*
 * Converts MultipleEventSendingDispatcherWorker.Params to and from a JSON object with Moshi,
 * handing each of the four properties to its own field adapter. fromJson reads the object once and
 * matches each key against options. It then builds Params through the primary constructor, or
 * through a reflected constructor that fills in a default when lastFailureMessage was absent.
 * toJson writes the four names in a fixed order.
 */
package org.gallarel.android.sdk.internal.session.room.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as MoshiUtil
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types as MoshiTypes
import java.lang.reflect.Constructor

internal class MultipleEventSendingDispatcherWorker_ParamsJsonAdapter(moshi: Moshi) : JsonAdapter<MultipleEventSendingDispatcherWorker.Params>() {

    /**
     * Position in this list is the index selectName returns, so the when branches in fromJson
     * depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sessionId",
            "localEchoIds",
            "isEncrypted",
            "lastFailureMessage")

    private val sessionIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "sessionId")

    private val localEchoIdsAdapter: JsonAdapter<List<LocalEchoIdentifiers>> = moshi.adapter(MoshiTypes.newParameterizedType(List::class.java, LocalEchoIdentifiers::class.java), emptySet(),
            "localEchoIds")

    private val isEncryptedAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isEncrypted")

    /**
     * Declared nullable, so a JSON null is accepted for lastFailureMessage, unlike the other three
     * properties, which throw on null.
     */
    private val lastFailureMessageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "lastFailureMessage")

    @Volatile
    private var cachedConstructor: Constructor<MultipleEventSendingDispatcherWorker.Params>? = null

    override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(").append("MultipleEventSendingDispatcherWorker.Params").append(')')
    }

    override fun fromJson(reader: JsonReader): MultipleEventSendingDispatcherWorker.Params {
        var sessionId: String? = null
        var localEchoIds: List<LocalEchoIdentifiers>? = null
        var isEncrypted: Boolean? = null
        var lastFailureMessage: String? = null
        // A cleared bit marks a property with a default value that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options, so unknown keys are skipped
            // together with their values rather than rejected.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required property throws at once. If a key appears twice,
                    // the later value overwrites the earlier one.
                    sessionId = sessionIdAdapter.fromJson(reader) ?: throw unexpectedNull("sessionId",
                            "sessionId", reader)
                }
                1 -> {
                    localEchoIds = localEchoIdsAdapter.fromJson(reader) ?: throw unexpectedNull("localEchoIds",
                            "localEchoIds", reader)
                }
                2 -> {
                    isEncrypted = isEncryptedAdapter.fromJson(reader) ?: throw unexpectedNull("isEncrypted",
                            "isEncrypted", reader)
                }
                3 -> {
                    lastFailureMessage = lastFailureMessageAdapter.fromJson(reader)
                    // Clears bit 3, the index of lastFailureMessage, recording that the key was
                    // present even when its value was null.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Worked example: with lastFailureMessage present, mask0 is -1 with bit 3 cleared, which
        // equals 0xfffffff7, so the primary constructor is used. When the key is absent, mask0
        // stays -1 and the else branch runs. In both branches a missing required key throws
        // missingProperty.
        return if (mask0 == 0xfffffff7.toInt()) {
            MultipleEventSendingDispatcherWorker.Params(
                    sessionId = sessionId ?: throw missingProperty("sessionId", "sessionId", reader),
                    localEchoIds = localEchoIds ?: throw missingProperty("localEchoIds", "localEchoIds",
                            reader),
                    isEncrypted = isEncrypted ?: throw missingProperty("isEncrypted", "isEncrypted", reader),
                    lastFailureMessage = lastFailureMessage
            )
        } else {
            // The synthetic constructor fills in the defaults for the properties flagged in the mask
            val localConstructor: Constructor<MultipleEventSendingDispatcherWorker.Params> =
                    this.cachedConstructor ?: MultipleEventSendingDispatcherWorker.Params::class.java.getDeclaredConstructor(String::class.java, List::class.java, Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, MoshiUtil.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
            // Arguments follow the parameter types looked up above. mask0 tells the constructor
            // which parameters to replace with defaults, and the trailing null fills the marker
            // slot.
            localConstructor.newInstance(
                    sessionId ?: throw missingProperty("sessionId", "sessionId", reader),
                    localEchoIds ?: throw missingProperty("localEchoIds", "localEchoIds", reader),
                    isEncrypted ?: throw missingProperty("isEncrypted", "isEncrypted", reader),
                    lastFailureMessage,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, params: MultipleEventSendingDispatcherWorker.Params?) {
        if (params == null) {
            // Null is refused here, so callers that must write null have to wrap this adapter with
            // nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names are written in the same order as options, so output read back by fromJson maps
        // each key to the same branch.
        writer.name("sessionId")
        sessionIdAdapter.toJson(writer, params.sessionId)
        writer.name("localEchoIds")
        localEchoIdsAdapter.toJson(writer, params.localEchoIds)
        writer.name("isEncrypted")
        isEncryptedAdapter.toJson(writer, params.isEncrypted)
        writer.name("lastFailureMessage")
        lastFailureMessageAdapter.toJson(writer, params.lastFailureMessage)
        writer.endObject()
    }
}
