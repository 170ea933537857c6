package im.vector.app.features.roomprofile.alias

import com.airbnb.mvrx.MavericksState
import im.vector.app.features.roomprofile.RoomProfileArgs

/** A room's published addresses (its main one and the others of m.room.canonical_alias), and the address being added. */
data class RoomAliasViewState(
        val roomId: String,
        val canonicalAlias: String? = null,
        val altAliases: List<String> = emptyList(),
        val newAliasLocalPart: String = "",
        val newAliasError: Throwable? = null,
        val isLoading: Boolean = false
) : MavericksState {
    constructor(args: RoomProfileArgs) : this(roomId = args.roomId)

    val allAliases get() = listOfNotNull(canonicalAlias) + altAliases
}
