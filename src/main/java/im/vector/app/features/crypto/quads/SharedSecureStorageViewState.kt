package im.vector.app.features.crypto.quads

import android.os.Parcelable
import com.airbnb.mvrx.MavericksState
import kotlinx.parcelize.Parcelize
import platform.SpaceIntent

/** The secrets to read from the secret storage, with its key [keyId] (the default key when null). */
@Parcelize
data class SharedSecureStorageArgs(
        val keyId: String? = null,
        val requestedSecrets: List<String> = emptyList(),
) : Parcelable

data class SharedSecureStorageViewState(
        val keyId: String? = null,
        val requestedSecrets: List<String> = emptyList(),
        val isLoading: Boolean = false,
        val error: String? = null,
) : MavericksState {
    constructor(args: SharedSecureStorageArgs) : this(keyId = args.keyId, requestedSecrets = args.requestedSecrets)
}

sealed class SharedSecureStorageAction : SpaceIntent {
    data class SubmitPassphrase(val passphrase: String) : SharedSecureStorageAction()
}

sealed class SharedSecureStorageViewEvent {
    /** The requested secrets, by name. */
    data class FinishSuccess(val secrets: Map<String, String>) : SharedSecureStorageViewEvent()
}
