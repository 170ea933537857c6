/*
 * Turns a CreateRoomViewState into the Epoxy models of a create-room screen: an avatar picker,
 * titled name and topic fields, and, when there are invitees, a titled list of invited users with
 * dividers. Each time Epoxy passes a new state to buildModels, the form is built first and the
 * invite list after it, which fixes their order on screen. Edits and clicks in the form go to the
 * mutable listener field rather than being handled here. The inputs are disabled while the state's
 * create request is Loading.
 */
package com.calbenex.app.features.roomdirectory.createroom

import com.airbnb.mvrx.Loading
import com.airbnb.epoxy.TypedEpoxyController
import divider.DividerModel_
import app.form.FormEditTextModel
import im.vector.app.features.discovery.SettingsSectionTitleItem_
import im.vector.app.features.form.FormEditableAvatarItem_
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.roomdirectory.createroom.RoomAliasErrorFormatter
import org.gallarel.android.sdk.api.util.MatrixItems
import resources.ColorProvider
import resources.DrawableProvider
import resources.StringProvider
import app.di.ColorRes
import app.di.Colors
import app.di.DimenRes
import app.di.DrawableRes
import app.di.StringResources
import userdirectory.UserKnownUserItemModel_
import viewstate.CreateRoomViewState

/**
 * Builds the Epoxy models of the create-room form and of its invite list.
 */
class NewCreateRoomController(
    private val stringProvider: StringProvider,
    private val avatarRenderer: AvatarRenderer,
    private val drawableProvider: DrawableProvider,
    private val colorProvider: ColorProvider,
    private val roomAliasErrorFormatter: RoomAliasErrorFormatter
) : TypedEpoxyController<CreateRoomViewState>() {
    interface Listener {
        fun setAliasLocalPart(aliasLocalPart: String)
        fun selectVisibility()
        fun onAvatarChange()
        fun onAvatarDelete()
        fun onNameChange(name: String)
        fun onTopicChange(topic: String)
        fun submit()
    }

    /**
     * Every callback reads this field through a safe call at the moment the event fires, so
     * setting it after the models are built still works, and events are ignored while it is null.
     */
    var listener: Listener? = null
    var index: Int = 0

    /**
     * Only the avatar, name and topic models receive enableInteraction; the section titles are
     * static and stay unaffected.
     */
    private fun buildForm(viewState: CreateRoomViewState, enableInteraction: Boolean) {
        FormEditableAvatarItem_().apply {
            id("avatar")
            enabled(enableInteraction)
            imageUri(viewState.avatarUri)
            // The this@ qualifier is needed because inside apply the bare name would resolve
            // against the model, not the controller.
            clickListener { this@NewCreateRoomController.listener?.onAvatarChange() }
            deleteListener { this@NewCreateRoomController.listener?.onAvatarDelete() }
            containerBackground(drawableProvider.getDrawable(DrawableRes.avatar_container_background))
            scaleFor128(0.7f)
            addIconTint(colorProvider.getColorFromAttribute(ColorRes.add_icon_tint))
            paddingBottom(DimenRes.avatar_padding_bottom)
            paddingTop(DimenRes.form_item_spacing)
        }.addTo(this)

        SettingsSectionTitleItem_().apply {
            id("nameSection")
            titleResId(StringResources.create_room_name_section)
            titleSize(DimenRes.section_title_text_size)
            backgroundColor(0)
            bold(false)
            paddingTop(DimenRes.section_title_padding_top)
            paddingBottom(DimenRes.form_item_spacing)
        }.addTo(this)

        FormEditTextModel().apply {
            id("name")
            enabled(enableInteraction)
            // On every rebuild the field is set to whatever the state holds, so the shown text
            // follows the state rather than the view.
            value(viewState.roomName)
            hint(stringProvider.getString(StringResources.create_room_name_hint))
            autoCapitalize(true)
            onTextChange { this@NewCreateRoomController.listener?.onNameChange(it) }
        }.addTo(this)

        SettingsSectionTitleItem_().apply {
            id("topicSection")
            titleResId(StringResources.create_room_topic_section)
            titleSize(DimenRes.section_title_text_size)
            backgroundColor(0)
            bold(false)
            paddingTop(DimenRes.section_title_padding_top)
            paddingBottom(DimenRes.form_item_spacing)
        }.addTo(this)

        FormEditTextModel().apply {
            id("topic")
            enabled(enableInteraction)
            value(viewState.roomTopic)
            singleLine(false)
            hint(stringProvider.getString(StringResources.create_room_topic_hint))
            minLines(4)
            onTextChange { this@NewCreateRoomController.listener?.onTopicChange(it) }
        }.addTo(this)
    }

    /**
     * Null and empty invitee lists are treated alike: nothing is added, not even the section
     * title.
     */
    private fun buildInviteModels(viewState: CreateRoomViewState) {
        val invites = viewState.invitees
        if (invites.isNullOrEmpty()) return

        SettingsSectionTitleItem_().apply {
            id("inviteMember")
            titleResId(StringResources.create_room_invite_section)
            titleSize(DimenRes.section_title_text_size)
            backgroundColor(0)
            bold(false)
            paddingTop(DimenRes.section_title_padding_top)
            paddingBottom(DimenRes.invite_section_padding_bottom)
        }.addTo(this)

        // Each invitee yields a user row followed by a divider, so a divider also follows the last
        // row; with two invitees the list is row, divider, row, divider.
        invites.forEach { member ->
            UserKnownUserItemModel_()
                .id(member.userId)
                .matrixItem(MatrixItems.toMatrixItem(member))
                .avatarRenderer(avatarRenderer)
                .addTo(this)
            // The "divider-" prefix keeps divider ids distinct from the user row ids, which use
            // the raw userId; both rely on each userId appearing only once in the list.
            DividerModel_()
                .id("divider-${member.userId}")
                .dividerHeight(DimenRes.divider_height)
                .dividerMargin(DimenRes.divider_margin)
                .dividerColor(colorProvider.getColor(Colors.divider_color))
                .addTo(this)
        }
    }

    override fun buildModels(viewState: CreateRoomViewState) {
        // The form stays editable unless the room creation request is loading
        buildForm(viewState, viewState.createRoomRequest !is Loading<*>)
        buildInviteModels(viewState)
    }
}
