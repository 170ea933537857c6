package im.vector.app.features.roomdirectory.createroom

import com.calbenex.app.R
import resources.StringProvider
import javax.inject.Inject

/** The same form as [CreateRoomController], for a space made inside another space. */
class CreateSubSpaceController @Inject constructor(
        stringProvider: StringProvider,
        roomAliasErrorFormatter: RoomAliasErrorFormatter
) : CreateRoomController(stringProvider, roomAliasErrorFormatter) {

    override val submitTitleRes = R.string.create_space_action_create
}
