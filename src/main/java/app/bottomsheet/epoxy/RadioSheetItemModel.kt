package app.bottomsheet.epoxy

import bottomsheet.RadioBottomSheetItem_
import platform.SpaceIntent as ViewModelAction

/**
 *  An action that is shown as a single item in radio bottom sheets.
 */
open class RadioSheetItemModel(
    open val title: String?,
    open val description: String? = null,
    open val isSelected: Boolean,
) : ViewModelAction {
    fun toRadioBottomSheetItem() = RadioBottomSheetItem_().apply {
        // The Epoxy id is built from the title, so titles should be unique within a sheet. A null
        // title gives "action_null".
        id("action_${this@RadioSheetItemModel.title}")
        title(this@RadioSheetItemModel.title)
        selected(this@RadioSheetItemModel.isSelected)
        description(this@RadioSheetItemModel.description)
    }
}
