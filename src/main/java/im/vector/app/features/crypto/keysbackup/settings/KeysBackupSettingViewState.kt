package im.vector.app.features.crypto.keysbackup.settings

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysBackupState
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysVersionResult

data class KeysBackupSettingViewState(
        val keysBackupState: KeysBackupState? = null,
        /** The homeserver's last backup version, once read; null in a success when there is none. */
        val keysBackupVersion: Async<KeysVersionResult?> = Uninitialized,
        val deleteBackupRequest: Async<Unit> = Uninitialized,
) : MavericksState
