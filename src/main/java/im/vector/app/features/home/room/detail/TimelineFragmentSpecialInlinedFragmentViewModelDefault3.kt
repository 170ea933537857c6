package im.vector.app.features.home.room.detail

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.MavericksViewModelProvider
import im.vector.app.features.home.room.detail.composer.MessageComposerViewState
import kotlin.reflect.KClass
import s3.d_2
import s3.i_2
import s3.o_2

class TimelineFragmentSpecialInlinedFragmentViewModelDefault3(val viewModelClass: KClass<MessageComposerViewModel>,
                                                              val fragment: Fragment,
                                                              val inlinedViewModelClass: KClass<*>) : (o_2<MessageComposerViewModel, MessageComposerViewState>) -> MessageComposerViewModel {
    /**
     * The fragment must be attached when this runs, since requireActivity throws
     * IllegalStateException otherwise. The key is inlinedViewModelClass's Java name, not
     * viewModelClass's.
     */
    override fun invoke(stateFactory: o_2<MessageComposerViewModel, MessageComposerViewState>): MessageComposerViewModel = MavericksViewModelProvider . get ( viewModelClass . java ,
        MessageComposerViewState ::
    class.java ,
    d_2 (
        fragment . requireActivity ( ) ,
        i_2 . a ( fragment )
        ,
        fragment
    ) , inlinedViewModelClass . java . name ,
    false , stateFactory
    )
}
