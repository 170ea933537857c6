/*
 * Builds the create-room form as Epoxy models from a CreateRoomViewState. Each field shows the
 * state's value and reports edits to the Listener, which sends them on as actions; the state that
 * comes back then rebuilds the list. The address field exists only for a public room, and every
 * field and the button are disabled while a creation request is loading. Subclasses can change
 * only the button's title.
 */
package im.vector.app.features.roomdirectory.createroom

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Loading
import com.calbenex.app.R
import im.vector.app.features.form.FormEditTextItem_
import im.vector.app.features.form.FormSubmitButtonItem_
import im.vector.app.features.form.FormSwitchItem_
import resources.StringProvider
import javax.inject.Inject

/** The create-room form: name, topic, whether the room is public and then its address, and the create button. */
open class CreateRoomController @Inject constructor(
        private val stringProvider: StringProvider,
        val roomAliasErrorFormatter: RoomAliasErrorFormatter
) : TypedEpoxyController<CreateRoomViewState>() {

    /**
     * Read when an edit or click happens, not when models are built, so a listener set or cleared
     * later takes effect without a rebuild.
     */
    var listener: Listener? = null

    /** The title of the create button. */
    protected open val submitTitleRes = R.string.create_room_action_create

    override fun buildModels(viewState: CreateRoomViewState) {
        val host = this
        // False only while the request is Loading; Uninitialized, Success and Fail all leave the
        // form editable.
        val enabled = viewState.asyncCreateRoomRequest !is Loading
        FormEditTextItem_()
                .id("name")
                .enabled(enabled)
                .value(viewState.roomName)
                .hint(stringProvider.getString(R.string.create_room_name_hint))
                .autoCapitalize(true)
                .onTextChange { host.listener?.onNameChange(it) }
                .addTo(this)
        FormEditTextItem_()
                .id("topic")
                .enabled(enabled)
                .value(viewState.roomTopic)
                .singleLine(false)
                .hint(stringProvider.getString(R.string.create_room_topic_hint))
                .onTextChange { host.listener?.onTopicChange(it) }
                .addTo(this)
        FormSwitchItem_()
                .id("public")
                .enabled(enabled)
                .title(stringProvider.getString(R.string.create_room_public_title))
                .summary(stringProvider.getString(R.string.create_room_public_description))
                .switchChecked(viewState.isPublic)
                .listener { host.listener?.setIsPublic(it) }
                .addTo(this)
        // Turning the switch off removes this field, but aliasLocalPart stays in state and
        // reappears when the switch is turned back on.
        if (viewState.isPublic) {
            FormEditTextItem_()
                    .id("alias")
                    .enabled(enabled)
                    .value(viewState.aliasLocalPart)
                    .hint(stringProvider.getString(R.string.create_room_alias_hint))
                    .prefixText("#")
                    .errorMessage(roomAliasErrorFormatter.format(viewState.aliasError))
                    .onTextChange { host.listener?.setAliasLocalPart(it) }
                    .addTo(this)
        }
        FormSubmitButtonItem_()
                .id("submit")
                .enabled(enabled)
                .buttonTitleId(submitTitleRes)
                .buttonClickListener { host.listener?.submit() }
                .addTo(this)
    }

    interface Listener {
        fun onNameChange(newName: String)
        fun onTopicChange(newTopic: String)
        fun setIsPublic(isPublic: Boolean)
        fun setAliasLocalPart(aliasLocalPart: String)
        fun submit()
    }
}
