/*
 * Epoxy model for a divider row: it has no attributes, and its holder binds no views.
 */
package app.epoxy.items

import app.di.ResourceIds2
import com.airbnb.epoxy.EpoxyModelClass
import im.vector.app.core.epoxy.VectorEpoxyHolder

@EpoxyModelClass
abstract class DividerEpoxyModel : BaseEpoxyModel<DividerEpoxyModel.DividerEpoxyHolder>(ResourceIds2.item_divider) {

    class DividerEpoxyHolder : VectorEpoxyHolder()

}
