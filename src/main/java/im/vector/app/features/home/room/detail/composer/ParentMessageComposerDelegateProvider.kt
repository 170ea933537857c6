/*
 * Builds the property delegate for a MessageComposerViewState view model through Mavericks' global
 * delegate factory. The instance is keyed by the name that ParentMessageComposerNameProducer takes
 * from inlinedViewModelClass. viewModelProvider, for example a
 * ParentMessageComposerViewModelCreator, turns the state factory into the instance.
 */
package im.vector.app.features.home.room.detail.composer

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.MavericksViewModel
import kotlin.Lazy
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksDelegateProvider
import com.airbnb.mvrx.MavericksStateFactory

/**
 * The unchecked cast only narrows the declared `out` class type to the exact type
 * createLazyViewModel needs.
 */
@Suppress("UNCHECKED_CAST")
class ParentMessageComposerDelegateProvider(
        private val viewModelClass: KClass<out MavericksViewModel<MessageComposerViewState>>,
        private val existingViewModel: Boolean,
        private val viewModelProvider: (MavericksStateFactory<MavericksViewModel<MessageComposerViewState>, MessageComposerViewState>) -> MavericksViewModel<MessageComposerViewState>,
        private val inlinedViewModelClass: KClass<out MavericksViewModel<MessageComposerViewState>>
) : MavericksDelegateProvider<Fragment, MavericksViewModel<MessageComposerViewState>>() {
    override fun provideDelegate(
            thisRef: Fragment,
            property: KProperty<*>
    ): Lazy<MavericksViewModel<MessageComposerViewState>> {
        // The VectorBaseFragment cast fails with ClassCastException for any other Fragment
        // subclass.
        return Mavericks.viewModelDelegateFactory
                .createLazyViewModel(
                        thisRef as im.vector.app.core.platform.VectorBaseFragment<*>,
                        property,
                        viewModelClass as KClass<MavericksViewModel<MessageComposerViewState>>,
                        ParentMessageComposerNameProducer(inlinedViewModelClass),
                        MessageComposerViewState::class,
                        existingViewModel,
                        viewModelProvider
                )
    }
}
