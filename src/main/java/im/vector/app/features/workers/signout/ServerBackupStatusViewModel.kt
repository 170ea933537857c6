/*
 * Maps the key backup service's state to a banner state. The view model registers itself as that
 * service's listener when created, computes a first state at once, and unregisters when cleared.
 * Each change and each banner close recomputes the state, reading the dismissal flag from the
 * shared preferences every time.
 */
package im.vector.app.features.workers.signout

import android.content.SharedPreferences
import androidx.core.content.edit
import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysBackupState
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysBackupStateListener
import platform.SpaceIntent
import platform.VectorViewModel

/** What the key backup banner shows. */
sealed class BannerState {
    object Hidden : BannerState()

    /** No backup yet: the banner offers to set one up, unless the user dismissed it. */
    data class Setup(val doNotShowAgain: Boolean) : BannerState()
    /**
     * Keys are being sent or are queued to be sent.
     */
    object BackingUp : BannerState()
}

data class ServerBackupStatusViewState(
        val bannerState: BannerState = BannerState.Hidden
) : MavericksState

sealed interface ServerBackupStatusAction : SpaceIntent {
    object OnBannerDisplayed : ServerBackupStatusAction
    object OnBannerClosed : ServerBackupStatusAction
}

/** Watches the server-side key backup and tells the banner whether to offer it. */
class ServerBackupStatusViewModel(
        initialState: ServerBackupStatusViewState,
        private val session: Session,
        private val sharedPreferences: SharedPreferences
) : VectorViewModel<ServerBackupStatusViewState, ServerBackupStatusAction, Unit>(initialState), KeysBackupStateListener {

    interface Factory : MavericksAssistedViewModelFactory<ServerBackupStatusViewModel, ServerBackupStatusViewState> {
        override fun create(initialState: ServerBackupStatusViewState): ServerBackupStatusViewModel
    }

    companion object : MavericksViewModelFactory<ServerBackupStatusViewModel, ServerBackupStatusViewState> by ViewModelFactoryDelegate(ServerBackupStatusViewModel::class.java) {
        /**
         * Preference key of the dismissal flag; this class only ever writes true to it.
         */
        private const val BANNER_SETUP_DO_NOT_SHOW_AGAIN = "BANNER_SETUP_DO_NOT_SHOW_AGAIN"
    }

    private val keysBackupService = session.cryptoService().keysBackupService()

    init {
        keysBackupService.addListener(this)
        // Sets the banner from the current state right away rather than waiting for the first
        // change.
        onStateChange(keysBackupService.getState())
    }

    override fun onStateChange(newState: KeysBackupState) {
        val doNotShowAgain = sharedPreferences.getBoolean(BANNER_SETUP_DO_NOT_SHOW_AGAIN, false)
        setState {
            copy(
                    bannerState = when (newState) {
                        // Example: a disabled backup after the user closed the banner gives
                        // Setup(true). The flag is passed on, not applied, so hiding is left to
                        // the banner.
                        KeysBackupState.Disabled -> BannerState.Setup(doNotShowAgain)
                        KeysBackupState.WillBackUp, KeysBackupState.BackingUp -> BannerState.BackingUp
                        else -> BannerState.Hidden
                    }
            )
        }
    }

    override fun handle(action: ServerBackupStatusAction) {
        when (action) {
            ServerBackupStatusAction.OnBannerDisplayed -> Unit
            ServerBackupStatusAction.OnBannerClosed -> {
                sharedPreferences.edit { putBoolean(BANNER_SETUP_DO_NOT_SHOW_AGAIN, true) }
                // Recomputes so the state carries the new flag even when the backup state has not
                // changed.
                onStateChange(keysBackupService.getState())
            }
        }
    }

    override fun onCleared() {
        // Undoes the addListener in init, so a cleared view model stops receiving states.
        keysBackupService.removeListener(this)
        super.onCleared()
    }
}
