/*
 * Loads full image files for the big image viewer through Glide's download-only requests.
 * loadImage records each request by id, waits for it on one background thread and posts the
 * outcome to the main thread. cancel clears a request only while it is still recorded, and
 * prefetch starts a request that is never recorded.
 */
package im.vector.app.features.media

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import com.github.piasy.biv.loader.ImageLoader
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

/** Fetches the full image file that the big image viewer pages through, with Glide's download cache. */
class GlideFileImageLoader(context: Context) : ImageLoader {

    private val context = context.applicationContext
    private val mainHandler = Handler(Looper.getMainLooper())
    private val executor = Executors.newSingleThreadExecutor()
    private val requests = ConcurrentHashMap<Int, FutureTarget<File>>()

    override fun loadImage(requestId: Int, uri: Uri, callback: ImageLoader.Callback) {
        val target = Glide.with(context).downloadOnly().load(uri).submit()
        requests[requestId] = target
        callback.onStart()
        // get() blocks until the file is downloaded, so it runs on the executor, whose single
        // thread serves the loads one at a time.
        executor.execute {
            val result = runCatching { target.get() }
            requests.remove(requestId)
            mainHandler.post {
                result.onSuccess { file ->
                    callback.onCacheMiss(requestId, file)
                    callback.onFinish()
                    callback.onSuccess(file)
                }.onFailure { callback.onFail(it as? Exception ?: Exception(it)) }
            }
        }
    }

    override fun prefetch(uri: Uri) {
        Glide.with(context).downloadOnly().load(uri).submit()
    }

    override fun cancel(requestId: Int) {
        requests.remove(requestId)?.let { Glide.with(context).clear(it) }
    }

    override fun cancelAll() {
        // Walks a copy of the ids, because cancel removes entries from the map.
        requests.keys.toList().forEach { cancel(it) }
    }
}
