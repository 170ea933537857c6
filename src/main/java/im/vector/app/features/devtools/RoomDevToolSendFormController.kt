/*
 * Builds the send-event form from the whole view state: a type field, a state key field only for
 * state events, a content field and a send button. The controller writes nothing to the state.
 * Each edit and the button press goes through the listener as an action, and the updated draft
 * comes back in the next state to fill the fields.
 */
package im.vector.app.features.devtools

import com.airbnb.epoxy.TypedEpoxyController
import com.calbenex.app.R
import im.vector.app.features.form.FormEditTextItem_
import im.vector.app.features.form.FormMultiLineEditTextItem_
import im.vector.app.features.form.FormSubmitButtonItem_
import resources.StringProvider
import javax.inject.Inject

/** The form of an event to send: its type, its state key for a state event, and its JSON content. */
class RoomDevToolSendFormController @Inject constructor(
        private val stringProvider: StringProvider
) : TypedEpoxyController<RoomDevToolViewState>() {

    var interactionListener: DevToolsInteractionListener? = null

    override fun buildModels(data: RoomDevToolViewState?) {
        val state = data ?: return
        // No models are built when there is no state, or when the mode is anything but the form.
        // That happens after a successful send returns to Root, before the activity swaps the
        // screen.
        val isState = (state.displayMode as? RoomDevToolViewState.Mode.SendEventForm)?.isState ?: return
        val draft = state.sendEventDraft
        val host = this
        // Every input and the button are disabled while sending is true, so the draft can't change
        // while a send is in flight.
        FormEditTextItem_().id("type").enabled(!state.sending).value(draft?.type)
                .hint(stringProvider.getString(R.string.dev_tools_form_hint_type))
                .onTextChange { host.interactionListener?.processAction(RoomDevToolAction.CustomEventTypeChange(it)) }
                .addTo(this)
        if (isState) {
            FormEditTextItem_().id("state_key").enabled(!state.sending).value(draft?.stateKey)
                    .hint(stringProvider.getString(R.string.dev_tools_form_hint_state_key))
                    .onTextChange { host.interactionListener?.processAction(RoomDevToolAction.CustomEventStateKeyChange(it)) }
                    .addTo(this)
        }
        FormMultiLineEditTextItem_().id("content").enabled(!state.sending).value(draft?.content)
                .hint(stringProvider.getString(R.string.dev_tools_form_hint_event_content))
                .onTextChange { host.interactionListener?.processAction(RoomDevToolAction.CustomEventContentChange(it)) }
                .addTo(this)
        FormSubmitButtonItem_().id("send").enabled(!state.sending).buttonTitleId(R.string.dev_tools_send_event)
                .buttonClickListener { host.interactionListener?.processAction(RoomDevToolAction.SendCustomEventNow) }
                .addTo(this)
    }
}
