// Stand-in for epoxy-glide-preloading's GlidePreloadRequestHolder (that library is not served):
// the requests of one preload slot, made through Glide and cleared when the slot is reused.
package com.airbnb.epoxy

import com.airbnb.epoxy.preload.PreloadRequestHolder
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.Target

class GlidePreloadRequestHolder(private val requestManager: RequestManager) : PreloadRequestHolder {

    private val targets = mutableListOf<Target<*>>()

    /** Preloads [request] at the given size, keeping its target so that [clear] can cancel it. */
    fun <T> startRequest(request: RequestBuilder<T>, width: Int, height: Int) {
        targets.add(request.preload(width, height))
    }

    override fun clear() {
        targets.forEach { requestManager.clear(it) }
        targets.clear()
    }
}
