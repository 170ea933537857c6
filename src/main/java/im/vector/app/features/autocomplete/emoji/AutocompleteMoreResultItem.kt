package im.vector.app.features.autocomplete.emoji

import app.epoxy.items.VectorEpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder

/**
 * The last row of a list cut short: there are more matches than shown.
 */
@EpoxyModelClass
abstract class AutocompleteMoreResultItem : VectorEpoxyModel<AutocompleteMoreResultItem.Holder>(R.layout.item_autocomplete_more_result) {

    class Holder : VectorEpoxyHolder()
}
