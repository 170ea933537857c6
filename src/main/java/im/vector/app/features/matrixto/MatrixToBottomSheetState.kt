package im.vector.app.features.matrixto

import android.net.Uri
import android.os.Parcelable
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import kotlinx.parcelize.Parcelize
import org.gallarel.android.sdk.api.session.permalinks.PermalinkService
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.util.MatrixItem

/** The matrix.to link the sheet opens. */
@Parcelize
data class MatrixToBottomSheetArgs(val matrixToLink: String) : Parcelable

/** What a link to a room or a space shows: as much as can be seen of it, or that it was not found. */
sealed class RoomInfoResult {
    data class FullInfo(
            val roomItem: MatrixItem,
            val topic: String?,
            val memberCount: Int?,
            val membership: Membership,
            val isSpace: Boolean
    ) : RoomInfoResult()

    data class NotFound(val roomIdOrAlias: String) : RoomInfoResult()
}

/** The link, the id it names (a user's, or a room's id or alias), what is known of it, and the request that joins or opens it. */
data class MatrixToBottomSheetState(
        val deepLink: String,
        val linkedId: String? = linkedId(deepLink),
        val matrixItem: Async<MatrixItem> = Uninitialized,
        val roomPeekResult: Async<RoomInfoResult> = Uninitialized,
        val startChattingState: Async<Unit> = Uninitialized
) : MavericksState {
    constructor(args: MatrixToBottomSheetArgs) : this(deepLink = args.matrixToLink)

    companion object {
        /** The user, room or alias id a matrix.to link names, decoded; null when the link names none. */
        fun linkedId(link: String): String? = link.takeIf { it.startsWith(PermalinkService.MATRIX_TO_URL_BASE) }
                ?.removePrefix(PermalinkService.MATRIX_TO_URL_BASE)
                ?.substringBefore('?')?.split('/')?.firstOrNull { it.isNotEmpty() }
                ?.let { Uri.decode(it) }
                ?.takeIf { it.length > 1 && it.first() in "@!#" }
    }
}
