package im.vector.app.features.home.room.detail.composer

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.MavericksViewModel
import im.vector.app.features.attachments.AttachmentTypeSelectorViewState
import kotlin.Lazy
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import s3.g_2
import s3.h_2
import s3.o_2

@Suppress("UNCHECKED_CAST")
class FragmentAttachmentDelegateProvider(
        private val viewModelClass: KClass<out MavericksViewModel<AttachmentTypeSelectorViewState>>,
        private val existingViewModel: Boolean,
        private val viewModelProvider: (o_2<MavericksViewModel<AttachmentTypeSelectorViewState>, AttachmentTypeSelectorViewState>) -> MavericksViewModel<AttachmentTypeSelectorViewState>,
        private val inlinedViewModelClass: KClass<out MavericksViewModel<AttachmentTypeSelectorViewState>>
) : h_2<Fragment, MavericksViewModel<AttachmentTypeSelectorViewState>>() {
    /**
     * Kotlin calls this once for each property delegated through this provider, with the owning
     * fragment and that property.
     */
    override fun provideDelegate(
            thisRef: Fragment,
            property: KProperty<*>
    ): Lazy<MavericksViewModel<AttachmentTypeSelectorViewState>> {
        // existingViewModel and viewModelProvider are passed through unchanged. The key comes from
        // inlinedViewModelClass via the name producer, matching the key the creator uses.
        return g_2.a.b()
                .a(
                        thisRef,
                        property,
                        viewModelClass,
                        FragmentAttachmentNameProducer(inlinedViewModelClass),
                        AttachmentTypeSelectorViewState::class,
                        existingViewModel,
                        viewModelProvider
                )
    }
}
