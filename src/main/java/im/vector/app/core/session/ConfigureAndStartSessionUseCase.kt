package im.vector.app.core.session

import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/** Opens a session that was just created or restored, and starts its sync. */
class ConfigureAndStartSessionUseCase @Inject constructor() {

    fun execute(session: Session, startSyncing: Boolean = true) {
        session.open()
        if (startSyncing) {
            session.startSync(true)
        }
    }
}
