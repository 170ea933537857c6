/*
 * Builds the property delegate for a view model whose state is AttachmentTypeSelectorViewState by
 * passing everything to Mavericks' global delegate factory. The instance is stored under the key
 * that FragmentAttachmentNameProducer takes from inlinedViewModelClass. viewModelClass is the
 * class that is actually built. viewModelProvider, for example a
 * FragmentAttachmentViewModelCreator, receives the state factory and returns the instance.
 */
package im.vector.app.features.home.room.detail.composer

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.MavericksViewModel
import im.vector.app.features.attachments.AttachmentTypeSelectorViewState
import kotlin.Lazy
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksDelegateProvider
import com.airbnb.mvrx.MavericksStateFactory

/**
 * The unchecked cast only narrows the declared `out` class type to the exact type that
 * createLazyViewModel expects.
 */
@Suppress("UNCHECKED_CAST")
class FragmentAttachmentDelegateProvider(
        private val viewModelClass: KClass<out MavericksViewModel<AttachmentTypeSelectorViewState>>,
        private val existingViewModel: Boolean,
        private val viewModelProvider: (MavericksStateFactory<MavericksViewModel<AttachmentTypeSelectorViewState>, AttachmentTypeSelectorViewState>) -> MavericksViewModel<AttachmentTypeSelectorViewState>,
        private val inlinedViewModelClass: KClass<out MavericksViewModel<AttachmentTypeSelectorViewState>>
) : MavericksDelegateProvider<Fragment, MavericksViewModel<AttachmentTypeSelectorViewState>>() {
    override fun provideDelegate(
            thisRef: Fragment,
            property: KProperty<*>
    ): Lazy<MavericksViewModel<AttachmentTypeSelectorViewState>> {
        // thisRef must be a VectorBaseFragment; any other Fragment makes this cast throw
        // ClassCastException as soon as the delegate is provided.
        return Mavericks.viewModelDelegateFactory
                .createLazyViewModel(
                        thisRef as im.vector.app.core.platform.VectorBaseFragment<*>,
                        property,
                        viewModelClass as KClass<MavericksViewModel<AttachmentTypeSelectorViewState>>,
                        FragmentAttachmentNameProducer(inlinedViewModelClass),
                        AttachmentTypeSelectorViewState::class,
                        existingViewModel,
                        viewModelProvider
                )
    }
}
