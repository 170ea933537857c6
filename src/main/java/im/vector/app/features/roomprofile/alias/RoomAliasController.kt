/*
 * Turns a RoomAliasViewState into list rows: one row per published address, or one placeholder row
 * when there are none, then the new-address field and the add button. Row clicks, text edits and
 * the button reach the fragment through callback, and the fragment turns them into view model
 * actions.
 */
package im.vector.app.features.roomprofile.alias

import app.ui.dialog.GenericButtonItem
import com.airbnb.epoxy.TypedEpoxyController
import com.calbenex.app.R
import error.ErrorFormatter
import im.vector.app.features.form.FormEditTextItem_
import im.vector.app.features.form.FormSubmitButtonItem_
import im.vector.app.features.roomdirectory.createroom.RoomAliasErrorFormatter
import org.gallarel.android.sdk.api.session.directory.RoomAliasError
import resources.ColorProvider
import resources.StringProvider
import javax.inject.Inject

/** A room's published addresses, the main one first, and the form that adds an address on the user's homeserver. */
class RoomAliasController @Inject constructor(
        private val stringProvider: StringProvider,
        private val errorFormatter: ErrorFormatter,
        private val colorProvider: ColorProvider,
        private val roomAliasErrorFormatter: RoomAliasErrorFormatter
) : TypedEpoxyController<RoomAliasViewState>() {

    /**
     * Set by the fragment in onViewCreated and cleared in onDestroyView; while it is null, clicks
     * and edits are dropped.
     */
    var callback: Callback? = null

    override fun buildModels(data: RoomAliasViewState?) {
        val state = data ?: return
        // The lambdas read host.callback when they fire, not when the rows are built, so a
        // callback set or cleared after this build is still honored.
        val host = this
        if (state.allAliases.isEmpty()) {
            GenericButtonItem().id("none").text(stringProvider.getString(R.string.room_alias_none)).addTo(this)
        }
        state.allAliases.forEach { alias ->
            val isMain = alias == state.canonicalAlias
            // Only the canonical alias is bold and labelled through the main-address string; with
            // canonicalAlias #a and altAliases [#b], #a gets that label and #b shows as it is.
            GenericButtonItem()
                    .id(alias)
                    .text(if (isMain) stringProvider.getString(R.string.room_alias_main, alias) else alias)
                    .bold(isMain)
                    .clickAction { host.callback?.onAliasClicked(alias, isMain) }
                    .addTo(this)
        }
        // The field is disabled while isLoading so the local part can't change during an add; a
        // RoomAliasError gets the alias-specific message, and any other failure gets the generic
        // one.
        FormEditTextItem_()
                .id("newAlias")
                .enabled(!state.isLoading)
                .value(state.newAliasLocalPart)
                .hint(stringProvider.getString(R.string.room_alias_new_hint))
                .prefixText("#")
                .errorMessage(state.newAliasError?.let { (it as? RoomAliasError)?.let(roomAliasErrorFormatter::format) ?: errorFormatter.toHumanReadable(it) })
                .onTextChange { host.callback?.onNewAliasChanged(it) }
                .addTo(this)
        FormSubmitButtonItem_()
                .id("addAlias")
                .enabled(!state.isLoading)
                .buttonTitleId(R.string.room_alias_add)
                .buttonClickListener { host.callback?.onAddAliasClicked() }
                .addTo(this)
    }

    interface Callback {
        fun onAliasClicked(alias: String, isMain: Boolean)
        fun onNewAliasChanged(aliasLocalPart: String)
        fun onAddAliasClicked()
    }
}
