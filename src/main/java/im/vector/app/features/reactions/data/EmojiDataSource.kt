package im.vector.app.features.reactions.data

import android.content.res.Resources
import com.calbenex.app.R
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import okio.buffer
import okio.source
import javax.inject.Inject

/**
 * The emoji the app knows, read once, in the background, from the raw resource
 * emoji_picker_datasource.json: an object whose "emojis" member maps each emoji's id to its
 * [EmojiItem].
 */
class EmojiDataSource @Inject constructor(
        appScope: CoroutineScope,
        private val resources: Resources
) {
    private val emojis = appScope.async(Dispatchers.IO) { load() }

    private fun load(): Map<String, EmojiItem> {
        val adapter = Moshi.Builder().build().adapter<Map<String, EmojiItem>>(
                Types.newParameterizedType(Map::class.java, String::class.java, EmojiItem::class.java)
        )
        resources.openRawResource(R.raw.emoji_picker_datasource).source().buffer().use { source ->
            val reader = JsonReader.of(source)
            var result: Map<String, EmojiItem> = emptyMap()
            reader.beginObject()
            while (reader.hasNext()) {
                if (reader.nextName() == "emojis") {
                    result = adapter.fromJson(reader).orEmpty()
                } else {
                    reader.skipValue()
                }
            }
            reader.endObject()
            return result
        }
    }

    /**
     * The emoji whose name or one of whose keywords holds [query], ignoring case: those whose name
     * starts with it first, then those whose name holds it, then those found by a keyword.
     */
    /** All the emoji, in the order of the data. */
    suspend fun getAll(): List<EmojiItem> = emojis.await().values.toList()

    suspend fun filterWith(query: String): List<EmojiItem> {
        val search = query.trim().lowercase()
        if (search.isEmpty()) return emptyList()
        val all = emojis.await().values
        val byNameStart = all.filter { it.name.lowercase().startsWith(search) }
        val byName = all.filter { it.name.lowercase().contains(search) }
        val byKeyword = all.filter { item -> item.keywords.any { it.lowercase().contains(search) } }
        return (byNameStart + byName + byKeyword).distinct()
    }
}
