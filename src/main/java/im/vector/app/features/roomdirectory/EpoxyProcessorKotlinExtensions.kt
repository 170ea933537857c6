/*
 * Extension functions on Epoxy's ModelCollector that create a room item model, run the caller's
 * builder lambda on it, then add it to the collector.
 */
package im.vector.app.features.roomdirectory

import com.airbnb.epoxy.ModelCollector

@Suppress("ClassName", "DEPRECATION")
inline fun ModelCollector.publicRoomItem(modelInitializer: im.vector.app.features.roomdirectory.PublicRoomItemBuilder.() -> Unit) {
    val builder = im.vector.app.features.roomdirectory.PublicRoomItem_()
    // The lambda runs before add, so the model enters the collector already configured.
    builder.modelInitializer()
    add(builder)
}

@Suppress("ClassName", "DEPRECATION")
inline fun ModelCollector.unknownRoomItem(modelInitializer: im.vector.app.features.roomdirectory.UnknownRoomItemBuilder.() -> Unit) {
    val builder = im.vector.app.features.roomdirectory.UnknownRoomItem_()
    // Same order as above: configure first, then add.
    builder.modelInitializer()
    add(builder)
}
