/*
 * Gets or creates the AttachmentTypeSelectorViewState view model scoped to the given fragment
 * itself, not to a parent or the activity. It passes Mavericks the fragment's activity, its
 * arguments and the fragment as owner, and keys the instance by inlinedViewModelClass's JVM name.
 */
package im.vector.app.features.home.room.detail.composer

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelProvider
import im.vector.app.features.attachments.AttachmentTypeSelectorViewState
import kotlin.reflect.KClass
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx._fragmentArgsProvider
import com.airbnb.mvrx.MavericksStateFactory

class FragmentAttachmentViewModelCreator(
        private val viewModelClass: KClass<out MavericksViewModel<AttachmentTypeSelectorViewState>>,
        private val fragment: Fragment,
        private val inlinedViewModelClass: KClass<out MavericksViewModel<AttachmentTypeSelectorViewState>>
) : (MavericksStateFactory<MavericksViewModel<AttachmentTypeSelectorViewState>, AttachmentTypeSelectorViewState>) -> MavericksViewModel<AttachmentTypeSelectorViewState> {
    override fun invoke(stateFactory: MavericksStateFactory<MavericksViewModel<AttachmentTypeSelectorViewState>, AttachmentTypeSelectorViewState>): MavericksViewModel<AttachmentTypeSelectorViewState> {
        // false lets Mavericks build the instance with stateFactory if none is stored yet;
        // requireActivity throws IllegalStateException if the fragment is detached.
        return MavericksViewModelProvider.get(
                viewModelClass.java,
                AttachmentTypeSelectorViewState::class.java,
                FragmentViewModelContext(fragment.requireActivity(), fragment._fragmentArgsProvider(), fragment),
                inlinedViewModelClass.java.name,
                false,
                stateFactory
        )
    }
}
