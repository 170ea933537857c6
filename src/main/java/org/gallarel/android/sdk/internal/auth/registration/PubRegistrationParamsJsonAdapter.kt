/*
 * Moshi JSON adapter that converts PubRegistrationParams to and from a JSON object with snake_case
 * keys. fromJson matches keys by their index in options and skips unknown keys. It clears one bit
 * in a mask for each optional property it reads, and it rejects a JSON null for the two required
 * strings. If every optional key was present, it uses the primary constructor. Otherwise it calls
 * the Kotlin defaults constructor through reflection, cached in constructorRef, which fills in
 * defaults for the bits still set. toJson always writes all five keys in a fixed order.
 */
package org.gallarel.android.sdk.internal.auth.registration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class PubRegistrationParamsJsonAdapter(moshi: Moshi) : JsonAdapter<PubRegistrationParams>() {
    /**
     * The order here sets the indices returned by selectName, which must match the branches in
     * fromJson: auth 0, pub_address 1, username 2, password 3, initial_device_display_name 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("auth", "pub_address", "username", "password",
            "initial_device_display_name")

    private val nullableAuthParamsAdapter: JsonAdapter<AuthParams?> = moshi.adapter(AuthParams::class.java, emptySet(),
            "auth")

    /**
     * Shared by pub_address and username. The null checks for both are done by the caller.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "pubAddress")

    /**
     * Shared by password and initial_device_display_name, both of which may be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "password")

    /**
     * Volatile makes a cached constructor visible to other threads. Threads that race may each
     * look it up, but they store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PubRegistrationParams>? = null

    override fun fromJson(reader: JsonReader): PubRegistrationParams {
        // Bits still set mark the optional properties that were not read
        var mask = -1

        var auth: AuthParams? = null
        var pubAddress: String? = null
        var username: String? = null
        var password: String? = null
        var initialDeviceDisplayName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    auth = nullableAuthParamsAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    // An explicit JSON null fails here. A key that is absent instead fails later
                    // at missingProperty, when the object is built.
                    pubAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pubAddress", "pub_address",
                            reader)
                }
                2 -> {
                    username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username", "username", reader)
                }
                3 -> {
                    password = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    initialDeviceDisplayName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                -1 -> {
                    // Names not in options give -1, and their value is skipped whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Bits 1 and 2 are never cleared, because the required properties take no defaults. So the
        // test is true only when all three optional keys were read.
        if (mask == 0xffffffe6.toInt()) {
            // Every optional property was read: the primary constructor can be used
            @Suppress("UNCHECKED_CAST")
            return PubRegistrationParams(
                    auth = auth,
                    pubAddress = pubAddress ?: throw Util.missingProperty("pubAddress", "pub_address", reader),
                    username = username ?: throw Util.missingProperty("username", "username", reader),
                    password = password,
                    initialDeviceDisplayName = initialDeviceDisplayName
            )
        } else {
            // Looks up the constructor with the five properties, an Int mask and the marker. It is
            // built once per adapter.
            val localConstructor: Constructor<PubRegistrationParams> = this.constructorRef ?:
            PubRegistrationParams::class.java.getDeclaredConstructor(AuthParams::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The mask tells the constructor which parameters to default. For example, if only
            // password is missing, the mask is 0xffffffee, so password gets its default null.
            return localConstructor.newInstance(
                    auth,
                    pubAddress ?: throw Util.missingProperty("pubAddress", "pub_address", reader),
                    username ?: throw Util.missingProperty("username", "username", reader),
                    password,
                    initialDeviceDisplayName,
                    mask, // $mask
                    null // $DefaultConstructorMarker
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PubRegistrationParams?) {
        if (value == null) {
            // A null top-level value is refused. Null properties inside an object are still
            // written through the nullable adapters.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("auth")
        nullableAuthParamsAdapter.toJson(writer, value.auth)
        writer.name("pub_address")
        stringAdapter.toJson(writer, value.pubAddress)
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("password")
        nullableStringAdapter.toJson(writer, value.password)
        writer.name("initial_device_display_name")
        nullableStringAdapter.toJson(writer, value.initialDeviceDisplayName)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 43 only presizes the buffer and does not limit the length of the result.
        return buildString(43) {
            append("GeneratedJsonAdapter(").append("PubRegistrationParams").append(')')
        }
    }
}
