/*
 * Epoxy controller that turns room members into AutocompleteMatrixItem rows and sends a tapped
 * member to listener.
 */
package im.vector.app.features.autocomplete.member

import android.content.Context
import com.airbnb.epoxy.TypedEpoxyController
import im.vector.app.features.autocomplete.AutocompleteClickListener
import im.vector.app.features.autocomplete.AutocompleteMatrixItem_
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.session.room.model.RoomMember
import org.gallarel.android.sdk.api.util.MatrixItem
import javax.inject.Inject

/** Lists the room's members that match what was typed after the '@': avatar, name and user id. */
class AutocompleteMemberController @Inject constructor(private val context: Context) : TypedEpoxyController<List<RoomMember>>() {

    /**
     * Set by field injection after construction, so it cannot be used inside the constructor.
     */
    @Inject lateinit var avatarRenderer: AvatarRenderer

    var listener: AutocompleteClickListener<RoomMember>? = null

    override fun buildModels(data: List<RoomMember>?) {
        // Null data builds no rows. The user id is both the row id and the second line, and the
        // display name and avatar URL go into the MatrixItem that the row shows.
        data?.forEach { member ->
            AutocompleteMatrixItem_()
                    .id(member.userId)
                    .matrixItem(MatrixItem.Entry(member.userId, member.displayName, member.avatarUrl))
                    .subName(member.userId)
                    .avatarRenderer(avatarRenderer)
                    .clickListener { listener?.onItemClick(member) }
                    .addTo(this)
        }
    }
}
