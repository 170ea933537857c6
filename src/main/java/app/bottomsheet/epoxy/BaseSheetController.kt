/*
 * Turns a sheet state into Epoxy models: an optional title row, then one radio row per action.
 * Each row's click is routed through the shared listener field, which the owning sheet sets and
 * clears.
 */
package app.bottomsheet.epoxy

import bottomsheet.RadioBottomSheetItem_
import com.airbnb.epoxy.TypedEpoxyController

/** Builds a bottom sheet's title and its radio choices for a state; a click on a choice goes to [listener]. */
abstract class BaseSheetController<STATE : BaseViewState, ACTION : RadioSheetItemModel> : TypedEpoxyController<STATE>() {

    var listener: ((ACTION) -> Unit)? = null

    abstract fun getTitle(): String?

    abstract fun getActions(state: STATE): List<ACTION>

    override fun buildModels(data: STATE?) {
        // With no data set yet, nothing is built and the list stays empty.
        val state = data ?: return
        getTitle()?.let { title ->
            BottomSheetTitleModel().id("title").title(title).addTo(this)
        }
        getActions(state).forEach { action ->
            ClickableRadioItem { listener?.invoke(action) }.apply {
                // The id comes from the title alone, so two actions with the same title would get
                // the same id; titles should differ within a sheet.
                id("action_${action.title}")
                title(action.title)
                selected(action.isSelected)
                description(action.description)
            }.addTo(this)
        }
    }

    /**
     * Adds the click handler on each bind, because recycled row views keep whatever handler the
     * previous bind gave them.
     */
    private class ClickableRadioItem(private val onClick: () -> Unit) : RadioBottomSheetItem_() {
        override fun bind(holder: Holder) {
            super.bind(holder)
            holder.view.setOnClickListener { onClick() }
        }
    }
}
