package im.vector.app.features.home.room.detail.composer

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.MavericksViewModel
import kotlin.Lazy
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import s3.g_2
import s3.h_2
import s3.o_2

@Suppress("UNCHECKED_CAST")
class ParentMessageComposerDelegateProvider(
        private val viewModelClass: KClass<out MavericksViewModel<MessageComposerViewState>>,
        private val existingViewModel: Boolean,
        private val viewModelProvider: (o_2<MavericksViewModel<MessageComposerViewState>, MessageComposerViewState>) -> MavericksViewModel<MessageComposerViewState>,
        private val inlinedViewModelClass: KClass<out MavericksViewModel<MessageComposerViewState>>
) : h_2<Fragment, MavericksViewModel<MessageComposerViewState>>() {
    /**
     * Kotlin calls this once for each property delegated through this provider, with the owning
     * fragment and that property.
     */
    override fun provideDelegate(
            thisRef: Fragment,
            property: KProperty<*>
    ): Lazy<MavericksViewModel<MessageComposerViewState>> {
        // existingViewModel and viewModelProvider pass through unchanged. The key comes from
        // inlinedViewModelClass, matching the key ParentMessageComposerViewModelCreator uses.
        return g_2.a.b()
                .a(
                        thisRef,
                        property,
                        viewModelClass,
                        ParentMessageComposerNameProducer(inlinedViewModelClass),
                        MessageComposerViewState::class,
                        existingViewModel,
                        viewModelProvider
                )
    }
}
