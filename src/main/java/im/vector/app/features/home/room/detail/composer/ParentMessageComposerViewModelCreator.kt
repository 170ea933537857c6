/*
 * Resolves a MessageComposerViewState view model that is shared through the fragment's ancestors.
 * It first walks the parents from the nearest one upward and asks Mavericks for an existing
 * instance under inlinedViewModelClass's name. If no ancestor holds one, it creates the instance
 * in the topmost ancestor using the given state factory. Every lookup uses this fragment's
 * activity and arguments; only the owning fragment changes.
 */
package im.vector.app.features.home.room.detail.composer

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx.ViewModelDoesNotExistException
import kotlin.reflect.KClass
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx._fragmentArgsProvider
import com.airbnb.mvrx.MavericksStateFactory

class ParentMessageComposerViewModelCreator(
        private val fragment: Fragment,
        private val viewModelClass: KClass<out MavericksViewModel<MessageComposerViewState>>,
        private val inlinedViewModelClass: KClass<out MavericksViewModel<MessageComposerViewState>>
) : (MavericksStateFactory<MavericksViewModel<MessageComposerViewState>, MessageComposerViewState>) -> MavericksViewModel<MessageComposerViewState> {
    override fun invoke(stateFactory: MavericksStateFactory<MavericksViewModel<MessageComposerViewState>, MessageComposerViewState>): MavericksViewModel<MessageComposerViewState> {
        // With no parent there is nowhere to search or create, so it fails with the same exception
        // Mavericks uses for a missing view model.
        if (fragment.parentFragment == null) {
            throw ViewModelDoesNotExistException("There is no parent fragment for ${fragment::class.java.simpleName} so view model ${viewModelClass.simpleName} could not be found.")
        }
        var target: Fragment? = fragment.parentFragment

        // Look for an existing view model in the parent chain first
        while (target != null) {
            try {
                // true requests an existing instance only; when target has none, the caught
                // exception moves the search one level up.
                return MavericksViewModelProvider.get(
                        viewModelClass.java,
                        MessageComposerViewState::class.java,
                        FragmentViewModelContext(fragment.requireActivity(), fragment._fragmentArgsProvider(), target),
                        inlinedViewModelClass.java.name,
                        true
                )
            } catch (e: ViewModelDoesNotExistException) {
                target = target.parentFragment
            }
        }

        // None found: create it in the topmost parent fragment
        var parentParentFragment = fragment.parentFragment
        // Climbs to the root of the chain, so child → A → B ends at B; the null check above keeps
        // the !! below from throwing.
        while (parentParentFragment?.parentFragment != null) {
            parentParentFragment = parentParentFragment.parentFragment
        }

        // false lets Mavericks create the instance with stateFactory in that root fragment.
        return MavericksViewModelProvider.get(
                viewModelClass.java,
                MessageComposerViewState::class.java,
                FragmentViewModelContext(fragment.requireActivity(), fragment._fragmentArgsProvider(), parentParentFragment!!),
                inlinedViewModelClass.java.name,
                false,
                stateFactory
        )
    }
}
