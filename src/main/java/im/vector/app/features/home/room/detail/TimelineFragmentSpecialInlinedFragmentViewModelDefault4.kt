/*
 * Supplies a Fragment property delegate that lazily obtains a MessageComposerViewModel through the
 * Mavericks delegate factory. Its viewModelProvider can be an instance of the matching factory
 * function class, which builds the view model in a fragment-scoped context. Both use the name of
 * inlinedViewModelClass as the key.
 */
package im.vector.app.features.home.room.detail

import androidx.fragment.app.Fragment
import im.vector.app.features.home.room.detail.composer.MessageComposerViewState
import im.vector.app.features.home.room.detail.composer.MessageComposerViewModel
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksDelegateProvider
import com.airbnb.mvrx.MavericksStateFactory

class TimelineFragmentSpecialInlinedFragmentViewModelDefault4(val viewModelClass: KClass<MessageComposerViewModel>,
                                                              val existingViewModel: Boolean,
                                                              val viewModelProvider: (MavericksStateFactory<MessageComposerViewModel, MessageComposerViewState>) -> MessageComposerViewModel,
                                                              val inlinedViewModelClass: KClass<*>) : MavericksDelegateProvider<Fragment, MessageComposerViewModel>() {
    /**
     * Nothing is created here; the returned Lazy runs the factory on first read of the property.
     * The cast to TimelineFragment throws ClassCastException for any other fragment.
     */
    override fun provideDelegate(
        thisRef: Fragment,
        property: KProperty<*>
    ): Lazy<MessageComposerViewModel> = Mavericks.viewModelDelegateFactory.createLazyViewModel(
            thisRef as TimelineFragment ,
            property ,
            viewModelClass ,
            { inlinedViewModelClass . java . name } ,
            MessageComposerViewState ::
        class,
        existingViewModel ,
        viewModelProvider
    )
}
