package assets

import android.content.Context
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

/** Reads the text files the app ships in its assets, each once. */
class AssetReader @Inject constructor(private val context: Context) {

    private val cache = ConcurrentHashMap<String, String>()

    /** The file's text, or null when the app ships no such file. */
    fun readAssetFile(assetFilename: String): String? {
        cache[assetFilename]?.let { return it }
        return runCatching { context.assets.open(assetFilename).use { it.bufferedReader().readText() } }
                .getOrNull()
                ?.also { cache[assetFilename] = it }
    }

    fun clearCache() = cache.clear()
}
