/*
 * Supplies the storage key for the room detail view model: the JVM class name of
 * inlinedViewModelClass, read on each call.
 */
package im.vector.app.features.home.room.detail.composer

import com.airbnb.mvrx.MavericksViewModel
import im.vector.app.features.home.room.detail.RoomDetailViewState
import kotlin.reflect.KClass

class ParentRoomDetailNameProducer(private val inlinedViewModelClass: KClass<out MavericksViewModel<RoomDetailViewState>>) : () -> String {
    override fun invoke() = inlinedViewModelClass.java.name
}
