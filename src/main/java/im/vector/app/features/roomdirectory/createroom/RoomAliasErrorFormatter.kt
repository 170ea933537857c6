package im.vector.app.features.roomdirectory.createroom

import com.calbenex.app.R
import org.gallarel.android.sdk.api.session.directory.RoomAliasError
import resources.StringProvider
import javax.inject.Inject

/** Says what is wrong with an alias the user typed, or nothing when there is no error. */
class RoomAliasErrorFormatter @Inject constructor(private val stringProvider: StringProvider) {

    fun format(roomAliasError: RoomAliasError?): String? = when (roomAliasError) {
        is RoomAliasError.AliasIsBlank -> R.string.create_room_alias_empty
        is RoomAliasError.AliasNotAvailable -> R.string.create_room_alias_already_in_use
        is RoomAliasError.AliasInvalid -> R.string.create_room_alias_invalid
        null -> null
    }?.let { stringProvider.getString(it) }
}
