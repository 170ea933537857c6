/*
 * Converts DeactivateAccountParams to and from a JSON object with the keys "erase" and "auth"
 * through Moshi. fromJson keeps only those two keys and skips any others. An int mask records
 * whether auth was read, and that choice picks between the plain constructor and Kotlin's
 * synthetic defaults constructor, which is found by reflection. toJson always writes both keys.
 */
package org.gallarel.android.sdk.internal.session.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeactivateAccountParamsJsonAdapter(moshi: Moshi) : JsonAdapter<DeactivateAccountParams>() {
    /**
     * The order of names sets the selectName results, so "erase" is 0 and "auth" is 1 in the when
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("erase", "auth")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "erase")

    private val mapAdapter: JsonAdapter<Map<String, Any>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Types.subtypeOf(Any::class.java)),
            emptySet(), "auth")

    @Volatile
    private var constructorRef: Constructor<DeactivateAccountParams>? = null

    override fun toString(): String = "GeneratedJsonAdapter(DeactivateAccountParams)"

    override fun fromJson(reader: JsonReader): DeactivateAccountParams {
        var erase: Boolean? = null
        var auth: Map<String, Any>? = null
        // All bits start set, so every parameter uses its default; only bit 1 (value 2, auth) is
        // ever cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for erase fails here, while a missing erase fails only after
                // the object ends.
                0 -> erase = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("erase",
                                "erase", reader)
                1 -> {
                    auth = mapAdapter.fromJson(reader)
                    // auth was present, so clear its use-default bit
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        // -1 and 2.inv() gives -3, so this branch runs only when the auth key was read.
        return if (mask == -3) {
            DeactivateAccountParams(
                    erase = erase
                            ?: throw Util.missingProperty("erase", "erase", reader),
                    auth = auth
            )
        } else {
            // If auth is absent, the mask stays -1, so the synthetic constructor gives auth its
            // declared default; the trailing null fills the marker slot.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DeactivateAccountParams> =
                    constructorRef
                            ?: DeactivateAccountParams::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                                    Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                            ).also { constructorRef = it }
            localConstructor.newInstance(
                    erase ?: throw Util.missingProperty("erase", "erase", reader),
                    auth,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DeactivateAccountParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("erase")
        booleanAdapter.toJson(writer, value_.erase)
        writer.name("auth")
        mapAdapter.toJson(writer, value_.auth)
        writer.endObject()
    }
}
