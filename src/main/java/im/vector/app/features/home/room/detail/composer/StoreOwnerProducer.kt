/*
 * Calls ownerProducer on every call without caching, so the owner is resolved each time.
 */
package im.vector.app.features.home.room.detail.composer

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner): () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
