/*
 * Builds a view model factory function: given a Mavericks state factory, it fetches or creates a
 * MessageComposerViewModel scoped to the stored fragment. Its function type matches the
 * viewModelProvider parameter of the MessageComposerViewModel delegate provider, so an instance
 * can be passed there.
 */
package im.vector.app.features.home.room.detail

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.MavericksViewModelProvider
import im.vector.app.features.home.room.detail.composer.MessageComposerViewState
import im.vector.app.features.home.room.detail.composer.MessageComposerViewModel
import kotlin.reflect.KClass
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx._fragmentArgsProvider
import com.airbnb.mvrx.MavericksStateFactory

class TimelineFragmentSpecialInlinedFragmentViewModelDefault3(val viewModelClass: KClass<MessageComposerViewModel>,
                                                              val fragment: Fragment,
                                                              val inlinedViewModelClass: KClass<*>) : (MavericksStateFactory<MessageComposerViewModel, MessageComposerViewState>) -> MessageComposerViewModel {
    /**
     * The context combines the fragment's activity, arguments and the fragment itself, and the key
     * is the name of inlinedViewModelClass. requireActivity throws unless the fragment is
     * attached, so call this only after attachment.
     */
    override fun invoke(stateFactory: MavericksStateFactory<MessageComposerViewModel, MessageComposerViewState>): MessageComposerViewModel = MavericksViewModelProvider . get ( viewModelClass . java ,
        MessageComposerViewState ::
    class.java ,
    FragmentViewModelContext (
        fragment . requireActivity ( ) ,
        fragment . _fragmentArgsProvider ( )
        ,
        fragment
    ) , inlinedViewModelClass . java . name ,
    false , stateFactory
    )
}
