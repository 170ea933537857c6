package im.vector.app.features.permalink

import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/** Makes the links (permalinks) that the user shares to point others to a user, a room or an event. */
class PermalinkFactory @Inject constructor(
        private val session: Session,
) {
    fun createPermalink(id: String): String? = session.permalinkService().createPermalink(id)
}
