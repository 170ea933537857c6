/*
 * Renders the room settings form from a RoomSettingsViewState as Epoxy models and forwards each
 * edit and click to its Callback, which the fragment sets. Each field and button shows the pending
 * value when there is one and the room's saved value otherwise, so unsaved edits stay visible.
 * Every setData call rebuilds the whole form from the state; only the callback is kept between
 * builds.
 */
package im.vector.app.features.roomprofile.settings

import app.ui.dialog.GenericButtonItem
import com.airbnb.epoxy.TypedEpoxyController
import com.calbenex.app.R
import im.vector.app.features.form.FormEditTextItem_
import im.vector.app.features.form.FormSubmitButtonItem_
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.detail.timeline.format.RoomHistoryVisibilityFormatter
import im.vector.app.features.roomprofile.settings.joinrule.joinRuleTitleRes
import im.vector.app.features.settings.VectorPreferences
import resources.StringProvider
import utils.DimensionConverter
import javax.inject.Inject

/** The settings form of a room: its name and topic, who can read its history, who can join it, and the save button. */
class RoomSettingsController @Inject constructor(
        private val stringProvider: StringProvider,
        private val avatarRenderer: AvatarRenderer,
        private val dimensionConverter: DimensionConverter,
        private val roomHistoryVisibilityFormatter: RoomHistoryVisibilityFormatter,
        private val vectorPreferences: VectorPreferences
) : TypedEpoxyController<RoomSettingsViewState>() {

    /**
     * Set by the fragment while its view exists and set back to null afterwards. The item lambdas
     * read it through host at click time, so clicks that arrive after the view is gone are
     * dropped.
     */
    var callback: Callback? = null

    override fun buildModels(data: RoomSettingsViewState?) {
        val state = data ?: return
        // Nothing is built until the view model holds a room summary, so the list stays empty. The
        // text fields need the summary's name and topic as their fallback.
        val summary = state.roomSummary() ?: return
        val host = this
        // Every keystroke records a pending name. Typing and then deleting back to the saved name
        // still leaves newName non-null, so the save button stays.
        FormEditTextItem_()
                .id("name")
                .enabled(!state.isLoading)
                .value(state.newName ?: summary.name)
                .hint(stringProvider.getString(R.string.room_settings_name_hint))
                .onTextChange { host.callback?.onNameChanged(it) }
                .addTo(this)
        FormEditTextItem_()
                .id("topic")
                .enabled(!state.isLoading)
                .value(state.newTopic ?: summary.topic)
                .singleLine(false)
                .hint(stringProvider.getString(R.string.room_settings_topic_hint))
                .onTextChange { host.callback?.onTopicChanged(it) }
                .addTo(this)
        // The pending choice wins over the saved one, and it is what the sheet receives as its
        // current value. Both can be null when the room has no such state event.
        val historyVisibility = state.newHistoryVisibility ?: state.historyVisibility
        GenericButtonItem()
                .id("historyVisibility")
                .text(stringProvider.getString(R.string.room_settings_history_visibility, roomHistoryVisibilityFormatter.getNoticeSuffix(historyVisibility)))
                .clickAction { host.callback?.onHistoryVisibilityClicked(historyVisibility) }
                .addTo(this)
        val joinRule = state.newJoinRule ?: state.joinRule
        GenericButtonItem()
                .id("joinRule")
                .text(stringProvider.getString(R.string.room_settings_join_rule, stringProvider.getString(joinRuleTitleRes(joinRule))))
                .clickAction { host.callback?.onJoinRuleClicked(joinRule) }
                .addTo(this)
        // The save button appears only while at least one pending value is set, and it is disabled
        // while a save runs.
        if (state.hasChanges()) {
            FormSubmitButtonItem_()
                    .id("save")
                    .enabled(!state.isLoading)
                    .buttonTitleId(R.string.room_settings_save)
                    .buttonClickListener { host.callback?.onSaveClicked() }
                    .addTo(this)
        }
    }

    interface Callback {
        fun onNameChanged(name: String)
        fun onTopicChanged(topic: String)
        fun onHistoryVisibilityClicked(current: String?)
        fun onJoinRuleClicked(current: String?)
        fun onSaveClicked()
    }
}
