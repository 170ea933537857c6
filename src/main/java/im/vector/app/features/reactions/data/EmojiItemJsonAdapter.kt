/*
 * Converts EmojiItem to and from JSON objects with the short keys "a", "b", "j" and "cache", which
 * map to name, unicode, keywords and cache. fromJson reads the fields in one pass and uses a bit
 * mask to track whether keywords was read. It then builds the item through either the plain
 * constructor or a reflected one that lets the keywords default apply, and sets cache afterwards
 * as a property. toJson writes the same four keys in a fixed order. The reflected constructor is
 * looked up once and kept in a shared field.
 */
package im.vector.app.features.reactions.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class EmojiItemJsonAdapter(moshi: Moshi) : JsonAdapter<EmojiItem>() {

    /**
     * The position of each name here is the case number that selectName returns in fromJson, so
     * this order must match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("a", "b", "j", "cache")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "keywords")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "cache")

    @Volatile
    private var constructorRef: Constructor<EmojiItem>? = null

    override fun toString(): String {
        return buildString(31) {
            append("GeneratedJsonAdapter(")
            append("EmojiItem")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): EmojiItem {
        var name: String? = null
        var unicode: String? = null
        var keywords: List<String>? = null
        var cache: String? = null
        var cacheSet = false
        // With every bit set, each defaultable parameter takes its default; bit 2 stands for
        // keywords.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("name", "a", reader)
                1 -> unicode = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("unicode", "b", reader)
                2 -> {
                    keywords = listOfStringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("keywords", "j", reader)
                    // Clears bit 2 (0xfffffffb is ~4), so a mask of -1 becomes -5.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    cache = nullableStringAdapter.fromJson(reader)
                    // cacheSet records that the key was present, so an explicit JSON null still
                    // overwrites cache, while an absent key leaves the constructor's value.
                    cacheSet = true
                }
            }
        }
        reader.endObject()
        val result: EmojiItem
        // A mask of -5 means keywords was read, so all three values come from JSON. A JSON null
        // for name or unicode already failed with unexpectedNull; a missing key fails here with
        // missingProperty.
        if (mask0 == -5) {
            if (name == null) {
                throw missingProperty("name", "a", reader)
            }
            if (unicode == null) {
                throw missingProperty("unicode", "b", reader)
            }
            result = EmojiItem(
                    name = name,
                    unicode = unicode,
                    keywords = keywords!!
            )
        } else {
            // keywords was absent: use the synthetic constructor so its default value applies
            val constructor = this.constructorRef ?: EmojiItem::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The mask tells the constructor which arguments to replace with defaults, and the
            // trailing null fills the marker parameter.
            result = constructor.newInstance(
                    name ?: throw missingProperty("name", "a", reader),
                    unicode ?: throw missingProperty("unicode", "b", reader),
                    keywords,
                    mask0,
                    null
            )
        }
        if (cacheSet) {
            result.cache = cache
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: EmojiItem?) {
        // Only non-null values are accepted; wrap the adapter with nullSafe() to handle null.
        if (value_ == null) {
            throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("a")
        stringAdapter.toJson(writer, value_.name)
        writer.name("b")
        stringAdapter.toJson(writer, value_.unicode)
        writer.name("j")
        listOfStringAdapter.toJson(writer, value_.keywords)
        // The cache key is always written, even when its value is null, and the nullable adapter
        // handles that null.
        writer.name("cache")
        nullableStringAdapter.toJson(writer, value_.cache)
        writer.endObject()
    }
}
