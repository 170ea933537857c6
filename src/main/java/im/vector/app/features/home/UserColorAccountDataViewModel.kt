package im.vector.app.features.home

import app.factory.ViewModelFactoryDelegate
import attachments.AttachmentArgs
import com.airbnb.mvrx.MavericksViewModelFactory
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.features.home.room.detail.timeline.helper.MatrixItemColorProvider
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.gallarel.android.sdk.api.session.Session2
import platform.EmptyAction
import platform.VectorViewModel

/** Hands the colours the user chose for some users (kept in the account data) to the colour provider, and again when they change. */
class UserColorAccountDataViewModel(
        initialState: AttachmentArgs,
        private val session: Session2,
        private val matrixItemColorProvider: MatrixItemColorProvider,
) : VectorViewModel<AttachmentArgs, EmptyAction, Unit>(initialState) {

    interface Factory : MavericksAssistedViewModelFactory<UserColorAccountDataViewModel, AttachmentArgs> {
        override fun create(initialState: AttachmentArgs): UserColorAccountDataViewModel
    }

    companion object : MavericksViewModelFactory<UserColorAccountDataViewModel, AttachmentArgs> by
            ViewModelFactoryDelegate<UserColorAccountDataViewModel, AttachmentArgs>(UserColorAccountDataViewModel::class.java) {
        /** Its content maps a user id to a colour, "#rrggbb". */
        const val TYPE_OVERRIDE_COLORS = "im.vector.setting.override_colors"
    }

    init {
        session.accountDataService().getLiveUserAccountDataEvent(TYPE_OVERRIDE_COLORS)
                .onEach { content -> matrixItemColorProvider.setOverrideColors(content?.mapNotNull { (userId, color) -> (color as? String)?.let { userId to it } }?.toMap()) }
                .launchIn(viewModelScope)
    }

    override fun handle(action: EmptyAction) = Unit
}
