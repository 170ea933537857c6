package im.vector.app.features.home.room.detail

import androidx.fragment.app.Fragment
import im.vector.app.features.home.room.detail.composer.MessageComposerViewState
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import s3.g_2
import s3.h_2
import s3.o_2

/**
 * Builds the property delegate for MessageComposerViewModel with MessageComposerViewState as its
 * state class.
 */
class TimelineFragmentSpecialInlinedFragmentViewModelDefault4(val viewModelClass: KClass<MessageComposerViewModel>,
                                                              val existingViewModel: Boolean,
                                                              val viewModelProvider: (o_2<MessageComposerViewModel, MessageComposerViewState>) -> MessageComposerViewModel,
                                                              val inlinedViewModelClass: KClass<*>) : h_2<Fragment, MessageComposerViewModel>() {
    /**
     * existingViewModel and viewModelProvider pass through unchanged. The key is a lambda over
     * inlinedViewModelClass's Java name, evaluated only if the callee invokes it.
     */
    override fun provideDelegate(
        thisRef: Fragment,
        property: KProperty<*>
    ): Lazy<MessageComposerViewModel> = g_2.b().a(
            thisRef ,
            property ,
            viewModelClass ,
            { inlinedViewModelClass . java . name } ,
            MessageComposerViewState ::
        class,
        existingViewModel ,
        viewModelProvider
    )
}
