/*
 * Converts server ACL event content between JSON and RoomServerAclContent with Moshi. fromJson
 * walks the object once, matches the three known keys by index, skips any others, and records each
 * key it finds by clearing that key's bit in a mask. When all three keys arrive, it calls the
 * plain constructor. Otherwise it passes the mask to Kotlin's default-argument constructor so the
 * data class defaults fill the gaps. toJson writes all three keys in a fixed order.
 */
package org.gallarel.android.sdk.api.session.room.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as MoshiUtil
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types as MoshiTypes
import java.lang.reflect.Constructor

class RoomServerAclContentJsonAdapter(moshi: Moshi) : JsonAdapter<RoomServerAclContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("allow_ip_literals", "allow",
            "deny")
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "allowIpLiterals")
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(MoshiTypes.newParameterizedType(List::class.java, String::class.java), emptySet(),
                    "allowList")
    @Volatile
    private var constructorRef: Constructor<RoomServerAclContent>? = null
    override fun fromJson(reader: JsonReader): RoomServerAclContent {
        // This false is only a placeholder: if the key is absent, its mask bit stays set and the
        // constructor substitutes the class default of true.
        var allowIpLiterals: Boolean? = false
        var allowList: List<String>? = null
        var denyList: List<String>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here fails with Moshi's unexpected-null error, naming both the
                    // property and the key, because the property is non-nullable; a missing key
                    // does not fail.
                    allowIpLiterals = booleanAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("allowIpLiterals", "allow_ip_literals", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // One List<String> adapter, resolved once in the field above, serves both the
                    // allow and deny lists.
                    allowList = listOfStringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("allowList", "allow", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    denyList = listOfStringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("denyList", "deny", reader)
                    // Bits 0, 1 and 2 map to allow_ip_literals, allow and deny, in that order.
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with the low three bits cleared, meaning every key was present. For example,
        // {"allow":["a"]} leaves mask0 at -3, so the default path sets allowIpLiterals to true and
        // denyList to an empty list.
        if (mask0 == -8) {
            return RoomServerAclContent(allowIpLiterals as Boolean, allowList as List<String>, denyList as List<String>)
        } else {
            val localConstructor: Constructor<RoomServerAclContent> =
                    this.constructorRef
                            ?: RoomServerAclContent::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                                    List::class.java, List::class.java, Int::class.javaPrimitiveType,
                                    MoshiUtil.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter that sets this constructor's signature
            // apart from the primary one.
            return localConstructor.newInstance(allowIpLiterals, allowList, denyList,
                    mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: RoomServerAclContent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("allow_ip_literals")
        booleanAdapter.toJson(writer, value.allowIpLiterals)
        writer.name("allow")
        listOfStringAdapter.toJson(writer, value.allowList)
        writer.name("deny")
        listOfStringAdapter.toJson(writer, value.denyList)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("RoomServerAclContent").append(')')
    }
}
