/*
 * Converts JSON objects with the keys action, response and credentials into JavascriptResponse and
 * back, using Moshi adapters for the string and Credentials values. While reading, a bitmask
 * records which of the three keys appeared. When all three are present the primary constructor is
 * called. Otherwise a reflected defaults constructor, looked up once and kept in a volatile field,
 * receives the mask so that absent fields keep their declared defaults. Writing emits all three
 * keys.
 */
package im.vector.app.features.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.gallarel.android.sdk.api.auth.data.Credentials
import java.lang.reflect.Constructor

class JavascriptResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JavascriptResponse>() {

    /**
     * The indices 0, 1 and 2 returned by selectName follow this order and pick the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action", "response",
            "credentials")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "action")

    private val nullableCredentialsAdapter: JsonAdapter<Credentials?> =
            moshi.adapter<Credentials?>(Credentials::class.java, emptySet(), "credentials")

    @Volatile
    private var constructorRef: Constructor<JavascriptResponse>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("JavascriptResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): JavascriptResponse {
        // Every bit starts set, and each key read clears its own bit: bit 0 for action, bit 1 for
        // response, bit 2 for credentials.
        var mask0 = -1
        var action: String? = null
        var response: String? = null
        var credentials: Credentials? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    action = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    response = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    credentials = nullableCredentialsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                -1 -> {
                    // Keys other than the three are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all three keys read, -1 with the low three bits cleared is -8. If only action and
        // credentials appear, the mask is -6, and the bit still set tells the constructor to
        // default response.
        return if (mask0 == -8) {
            JavascriptResponse(
                    action = action,
                    response = response,
                    credentials = credentials
            )
        } else {
            // Some fields are missing: use the synthetic defaults constructor
            val localConstructor = constructorRef ?:
                    JavascriptResponse::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, Credentials::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The trailing null fills the marker parameter that the defaults constructor signature
            // requires.
            localConstructor.newInstance(
                    action,
                    response,
                    credentials,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: JavascriptResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written even when their value is null, so null fields appear as explicit JSON
        // nulls.
        writer.name("action")
        nullableStringAdapter.toJson(writer, value_.action)
        writer.name("response")
        nullableStringAdapter.toJson(writer, value_.response)
        writer.name("credentials")
        nullableCredentialsAdapter.toJson(writer, value_.credentials)
        writer.endObject()
    }
}
