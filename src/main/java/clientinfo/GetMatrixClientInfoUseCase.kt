package clientinfo

import org.gallarel.android.sdk.api.session.Session
import resources.BuildMeta
import javax.inject.Inject

/**
 * The client information of a session. This app knows its own (the current session); other sessions publish theirs
 * in the account data, which the SDK does not keep: they have none here.
 */
class GetMatrixClientInfoUseCase @Inject constructor(
        private val buildMeta: BuildMeta,
) {

    fun execute(session: Session, deviceId: String): MatrixClientInfoContent? {
        if (deviceId != session.sessionParams.deviceId) return null
        return MatrixClientInfoContent(name = buildMeta.applicationName, version = buildMeta.versionName)
    }
}
