package im.vector.app.core.platform

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import platform.MutableDataSource
import platform.PublishDataSource

/** Marks what one screen tells the others of its activity through a shared action view model. */
interface VectorSharedAction

/**
 * A view model that the fragments of one activity share to tell each other what to do: one posts
 * an action, the others collect the stream.
 */
open class VectorSharedActionViewModel<T : VectorSharedAction>(
        private val store: MutableDataSource<T> = PublishDataSource()
) : ViewModel() {

    fun post(action: T) {
        store.post(action)
    }

    fun stream(): Flow<T> = store.stream()
}
