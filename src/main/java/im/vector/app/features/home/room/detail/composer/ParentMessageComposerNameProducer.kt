/*
 * Supplies the storage key for the composer view model: inlinedViewModelClass's JVM class name.
 */
package im.vector.app.features.home.room.detail.composer

import com.airbnb.mvrx.MavericksViewModel
import kotlin.reflect.KClass

class ParentMessageComposerNameProducer(private val inlinedViewModelClass: KClass<out MavericksViewModel<MessageComposerViewState>>) : () -> String {
    override fun invoke() = inlinedViewModelClass.java.name
}
