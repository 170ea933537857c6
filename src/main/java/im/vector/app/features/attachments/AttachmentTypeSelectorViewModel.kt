/*
 * Holds only the list of attachment types; it has no actions and never changes that list itself.
 * The assisted factory lets the state be supplied at creation. The companion, which delegates to
 * ViewModelFactoryDelegate, is what Mavericks uses to build the view model.
 */
package im.vector.app.features.attachments

import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.MavericksAssistedViewModelFactory

/** Keeps which attachment kinds the composer's attachment menu shows. */
class AttachmentTypeSelectorViewModel @AssistedInject constructor(
        @Assisted initialState: AttachmentTypeSelectorViewState
) : MavericksViewModel<AttachmentTypeSelectorViewState>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<AttachmentTypeSelectorViewModel, AttachmentTypeSelectorViewState> {
        override fun create(initialState: AttachmentTypeSelectorViewState): AttachmentTypeSelectorViewModel
    }

    companion object : MavericksViewModelFactory<AttachmentTypeSelectorViewModel, AttachmentTypeSelectorViewState>
    by ViewModelFactoryDelegate(AttachmentTypeSelectorViewModel::class.java)
}
