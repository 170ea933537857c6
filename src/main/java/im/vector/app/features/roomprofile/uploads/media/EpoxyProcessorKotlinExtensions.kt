package im.vector.app.features.roomprofile.uploads.media

import com.airbnb.epoxy.ModelCollector

/**
 * DSL-style extension function that instantiates [UploadsImageItemBuilder] and invokes [modelInitializer].
 */
inline fun ModelCollector.uploadsImageItem(modelInitializer: UploadsImageItemBuilder.() -> Unit) {
    // The initializer runs on the new model before add, so the collector receives an already
    // configured item.
    add(UploadsImageItem_().apply { modelInitializer() })
}

/**
 * DSL-style extension function that instantiates [UploadsVideoItemBuilder] and invokes [modelInitializer].
 */
inline fun ModelCollector.uploadsVideoItem(modelInitializer: UploadsVideoItemBuilder.() -> Unit) {
    // Same order as for images: configure first, then add.
    add(UploadsVideoItem_().apply { modelInitializer() })
}
