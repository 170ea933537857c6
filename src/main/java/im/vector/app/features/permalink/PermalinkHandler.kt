package im.vector.app.features.permalink

import android.content.Context
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.features.navigation.Navigator
import org.gallarel.android.sdk.api.session.permalinks.PermalinkService
import org.gallarel.android.sdk.api.session.room.model.Membership
import resources.UserPreferences
import javax.inject.Inject

/** Opens what a permalink points to: the room (at the event, if the link names one) or the user. */
class PermalinkHandler @Inject constructor(
        private val activeSessionHolder: ActiveSessionHolder,
        private val userPreferences: UserPreferences,
        private val navigator: Navigator,
) {

    /** Opens the target of [deepLink]; false when it is no permalink, or its room is not known. */
    suspend fun launch(context: Context, deepLink: Uri?): Boolean {
        val parts = deepLink?.toString()?.let(::parse) ?: return false
        val session = activeSessionHolder.getSafeActiveSession() ?: return false
        val id = parts.first()
        return when (id.first()) {
            '@' -> {
                (context as? FragmentActivity)?.let { navigator.openMatrixToBottomSheet(it, deepLink.toString()) } ?: navigator.openUserDetail(context, id)
                true
            }
            '!', '#' -> {
                val roomService = session.roomService()
                val roomId = if (id.startsWith("!")) {
                    id
                } else {
                    roomService.getRoomSummary(id)?.roomId ?: runCatching { roomService.getRoomAliasDescription(id, true) }.getOrNull()?.getOrNull()?.roomId
                }?.takeIf { roomService.getRoomSummary(it)?.membership == Membership.JOIN } ?: return (context as? FragmentActivity)?.let { navigator.openMatrixToBottomSheet(it, deepLink.toString()); true } ?: false
                navigator.openRoom(context, roomId, parts.getOrNull(1))
                true
            }
            else -> false
        }
    }

    /** The id and the event id (if any) of a matrix.to link, decoded; null for another link. */
    private fun parse(link: String): List<String>? {
        if (!link.startsWith(PermalinkService.MATRIX_TO_URL_BASE)) return null
        return link.removePrefix(PermalinkService.MATRIX_TO_URL_BASE).substringBefore('?')
                .split('/').filter { it.isNotEmpty() }.map { Uri.decode(it) }
                .takeIf { it.isNotEmpty() }
    }
}
